package com.quexin.pickmedialib;

import java.util.ArrayList;

/**
 * Replacement for the media picker library: the picked items, none when the pick was cancelled.
 */
public class MediaPickerResult {

    private final ArrayList<MediaModel> resultData;

    MediaPickerResult(ArrayList<MediaModel> resultData) {
        this.resultData = resultData;
    }

    public boolean isSuccess() {
        return !resultData.isEmpty();
    }

    public ArrayList<MediaModel> getResultData() {
        return resultData;
    }
}
