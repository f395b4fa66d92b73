package com.brarefen.basics.widget.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * A sticker on the photo: its bitmap and where it is drawn in view coordinates.
 */
public class StickerItem {
    public Bitmap bitmap;
    public Matrix matrix = new Matrix();
}
