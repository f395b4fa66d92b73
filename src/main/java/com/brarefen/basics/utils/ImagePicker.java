package com.brarefen.basics.utils;

import android.app.Activity;

import com.zhihu.matisse.Matisse;

/**
 * Picks photos from the album; the screen gets them in onActivityResult with REQUEST_CODE.
 */
public class ImagePicker {
    public static final int REQUEST_CODE = 23;

    /**
     * Opens the picker for up to maxCount photos. The picker offers no camera of its own, so
     * capture is not passed on: the camera screen takes photos.
     */
    public static void getImagesPath(Activity activity, int maxCount, boolean capture) {
        Matisse.from(activity).maxSelectable(maxCount).forResult(REQUEST_CODE);
    }
}
