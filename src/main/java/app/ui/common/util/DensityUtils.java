/*
 * Scales a dp length by the display density and rounds it to whole pixels; 10 dp at density 2.75
 * gives 27.5, which Math.round turns into 28.
 */
package app.ui.common.util;

import android.content.Context;

public class DensityUtils {

    /**
     * Converts dp to pixels for the screen density, rounded to the nearest pixel.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
