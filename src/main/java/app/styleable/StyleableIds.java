package app.styleable;

/**
 * Styleable attribute arrays and the indices of their entries.
 */
public final class StyleableIds {

    /**
     * Indices into {@link #themeAttrIds}.
     */
    public static final int indexZero = 0;
    public static final int indexOne = 1;

    /**
     * Indices into {@link #viewAttrIds}.
     */
    public static final int altIndexZero = 0;
    public static final int altIndexOne = 1;
    public static final int indexTwo = 2;
    public static final int indexThree = 3;
    public static final int indexFour = 4;
    public static final int indexFive = 5;
    public static final int indexSix = 6;

    /**
     * Entry order matters: indexZero and indexOne name positions here, so reordering or inserting
     * entries requires updating them.
     */
    public static final int[] themeAttrIds = {
        2130903498,
        2130904201
    };

    /**
     * Seven entries match altIndexZero through indexSix; adding one needs a new index constant.
     */
    public static final int[] viewAttrIds = {
        16842931,
        2130903507,
        2130903508,
        2130903509,
        2130903554,
        2130903563,
        2130903564
    };
}
