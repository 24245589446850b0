package app.util;

import android.util.Log;

/**
 * Class used to log error messages while logging is enabled.
 */
public class DebugLog {

    /**
     * Private with no setter in this class, so it stays true and every call logs.
     */
    private static boolean enabled = true;

    /**
     * Show the associated message to an error.
     *
     * @param tag - to help identify message.
     * @param message to be logged.
     */
    public static void logError(String tag, String message) {

        if (enabled) {
            Log.e(tag, message);
        }
    }
}
