/*
 * Application entry point that keeps the application context in a static field, then starts
 * LitePal and HttpInitializer with this application.
 */
package com.ixrotro.gijcwn.geez;

import android.app.Application;
import android.content.Context;

import com.ixrotro.gijcwn.geez.data.HttpInitializer;

import org.litepal.LitePal;

public class App extends Application {

    /**
     * Null until onCreate runs; it holds the application context, not an activity's, so it lives
     * as long as the process.
     */
    private static Context context;

    /**
     * The application context, set in onCreate.
     */
    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getContext returns a context from here on, including while the two init
        // calls below run.
        context = getApplicationContext();
        LitePal.initialize(this);
        HttpInitializer.init(this);
    }
}
