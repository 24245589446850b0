/*
 * Sets up RxHttp with an OkHttp client that stores cookies in a RxHttpCookie folder under the
 * external cache directory and allows 10 seconds each to connect, read and write. It then turns on
 * debug logging and a disk cache in RxHttpCache, which is read only when a network request fails.
 */
package com.ixrotro.gijcwn.geez.data;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

import okhttp3.OkHttpClient;

/**
 * 功能说明：网络请求初始化
 */
public class HttpInitializer {
    public static void init(Application application) {
        File cookieDir = new File(application.getExternalCacheDir(), "RxHttpCookie");

        RxHttp.init(new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cookieDir))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build());

        RxHttp.setDebug(true, true);
        // 缓存目录，网络请求失败时读取缓存
        RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000L, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // Parameters named time are left out of the cache key, so requests that differ only in
        // that value share one cache entry.
        RxHttpPlugins.setExcludeCacheKeys("time");

    }

    static {
        new OkHttpClient.Builder().build();
    }
}
