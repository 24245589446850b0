/*
 * Robolectric tests for the policy pages. Each test starts PolicyServer on the port of
 * ApiConfig.baseUrl, or starts no server, opens an entry from the launcher and checks which
 * address its WebView loaded. When the server knows the policies, the remote page loads; otherwise
 * the bundled asset page loads.
 */
package com.ixrotro.gijcwn.geez;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.ixrotro.gijcwn.geez.entity.ApiConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Path;
import java.util.Map;

import policy.PolicyServer;

/**
 * 隐私政策 and 用户协议 from the launcher, against the policy server stand-in on ApiConfig.baseUrl.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    private HttpServer server;

    private void startServer(Map<String, String> policies) throws IOException {
        // Serves from src/main/assets with the given policies map, on the port that the app's
        // requests to ApiConfig.baseUrl go to.
        server = PolicyServer.start(URI.create(ApiConfig.baseUrl).getPort(), Path.of("src/main/assets"), policies);
    }

    @After
    public void stopServer() {
        if (server != null) {
            // A delay of 0 stops the server at once and frees the port for the next test.
            server.stop(0);
        }
    }

    /**
     * Opens entry from the launcher and returns the address that the page loaded, once the loading
     * dialog has closed.
     */
    private static String open(String entry) {
        Activity page = Screens.tap(Screens.launcher().get(), entry);
        WebView webView = page.findViewById(R.id.webView);
        // Waits until an address is loaded and the loading dialog has closed, so the returned
        // address is the final page.
        Screens.await(() -> shadowOf(webView).getLastLoadedUrl() != null && !ShadowDialog.getLatestDialog().isShowing());
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void policyLoadsTheServersPage() throws IOException {
        startServer(PolicyServer.POLICIES);
        assertEquals(ApiConfig.baseUrl + "page/privacy_policy.html", open("隐私政策"));
    }

    @Test
    public void unknownAnswerCodeLoadsTheBundledPage() throws IOException {
        // An empty policies map gives an answer code the app does not know, so it loads its own
        // copy of the page.
        startServer(Map.of());
        assertEquals("file:///android_asset/user_agreement.html", open("用户协议"));
    }

    @Test
    public void unreachableServerLoadsTheBundledPages() {
        // No server is started, so both entries fall back to their bundled pages.
        assertEquals("file:///android_asset/privacy_policy.html", open("隐私政策"));
        assertEquals("file:///android_asset/user_agreement.html", open("用户协议"));
    }
}
