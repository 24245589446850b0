/*
 * Holds four distinct int constants, ascending in declaration order, for callers to use.
 */
package app.dimens;

/**
 * Resource ids.
 */
public final class DimenIds {

    /**
     * Other classes compile this value in directly, so changing it means recompiling them.
     */
    public static final int dimenOne = 2131165318;
    public static final int dimenTwo = 2131165336;
    public static final int dimenThree = 2131165338;
    public static final int dimenFour = 2131165450;
}
