/*
 * Holds three distinct int constants for callers to use by name.
 */
package app.icons;

/**
 * Resource ids.
 */
public final class IconIds {

    public static final int iconFirst = 2131230943;
    public static final int iconSecond = 2131231210;
    public static final int iconThird = 2131231331;
}
