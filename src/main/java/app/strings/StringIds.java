/*
 * Holds one int constant that callers read by name.
 */
package app.strings;

/**
 * Resource ids.
 */
public final class StringIds {

    public static final int primaryString = 2131689591;
}
