/*
 * Saves, copies and locates ID photo files. saveBitmapToFile depends on ImageUtil.saveBitmapFile,
 * which deletes a file it failed to write, so a missing file afterwards becomes an IOException
 * here. copyFile overwrites a target that exists, and getZJZPath names a ZJZ folder under the
 * shared pictures directory without creating it.
 */
package com.brarefen.basics.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Files of the ID photos.
 */
public class FileUtils {

    public static void saveBitmapToFile(Bitmap bitmap, String path) throws IOException {
        if (!ImageUtil.saveBitmapFile(bitmap, new File(path)).exists()) {
            throw new IOException("Cannot write " + path);
        }
    }

    public static void copyFile(String from, String to) throws IOException {
        Files.copy(new File(from).toPath(), new File(to).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** The folder of saved ID photos in the pictures of external storage. */
    public static String getZJZPath(Context context) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ZJZ").getPath();
    }
}
