/*
 * Holds four distinct int constants, ascending in declaration order, for callers to use.
 */
package app.images;

/**
 * Resource ids.
 */
public final class ImageIds {

    public static final int imageOne = 2131231169;
    public static final int imageTwo = 2131231170;
    public static final int imageThree = 2131231278;
    public static final int imageFour = 2131231279;
}
