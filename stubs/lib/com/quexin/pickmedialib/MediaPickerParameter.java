package com.quexin.pickmedialib;

/**
 * Replacement for the media picker library (not served on Maven Central): what to pick.
 */
public class MediaPickerParameter {

    String mimeType = "*/*";

    /**
     * Pick images only.
     */
    public MediaPickerParameter image() {
        mimeType = "image/*";
        return this;
    }
}
