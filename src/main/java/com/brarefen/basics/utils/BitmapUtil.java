package com.brarefen.basics.utils;

import android.graphics.Bitmap;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

/**
 * Turns photos upright.
 */
public class BitmapUtil {

    /** How far the photo's EXIF data says it is turned, in degrees; 0 when it says nothing. */
    public static int readPictureDegree(String path) {
        try {
            return new ExifInterface(path).getRotationDegrees();
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        return ImageUtils.rotateBitmap(bitmap, angle, false, false);
    }
}
