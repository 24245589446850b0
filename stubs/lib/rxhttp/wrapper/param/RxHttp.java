package rxhttp.wrapper.param;

import com.ixrotro.gijcwn.geez.entity.ApiConfig;

import okhttp3.OkHttpClient;

/**
 * Replacement for the RxHttp library (not served on Maven Central), built on OkHttp: the entry
 * point for requests. A relative url is taken from ApiConfig.baseUrl, the default domain.
 */
public class RxHttp {

    static OkHttpClient client = new OkHttpClient();
    static boolean debug;

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /**
     * With debug on, each request and its answer are logged.
     */
    public static void setDebug(boolean debug, boolean segmentPrint) {
        // segmentPrint is ignored; in RxHttp it splits long logs into segments.
        RxHttp.debug = debug;
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(url.startsWith("http") ? url : ApiConfig.baseUrl + url);
    }
}
