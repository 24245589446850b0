package com.quexin.pickmedialib;

/**
 * Replacement for the media picker library: one picked item, its path being the content URI.
 */
public class MediaModel {

    private final String path;

    MediaModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
