package com.brarefen.basics.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Camera pictures: turned, mirrored and saved in the camera folder.
 */
public class ImageUtils {

    /** The bitmap turned by the degrees and, if asked, mirrored; the original is recycled if asked. */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees, boolean mirror, boolean recycle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        if (mirror) {
            matrix.postScale(-1, 1);
        }
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (recycle && result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }

    /** Saves the bitmap as a JPEG; the path, or "" when it could not be written. */
    public static String saveBitmap(Bitmap bitmap) {
        File file = ImageUtil.saveBitmapFile(bitmap, newPictureFile());
        return file.exists() ? file.getPath() : "";
    }

    /** Saves JPEG bytes; the path, or "" when they could not be written. */
    public static String saveImage(byte[] jpeg) {
        File file = newPictureFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static File newPictureFile() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }
}
