/*
 * Replacement for the image edit library's native beauty filter (not served by the registries),
 * in plain Java on the bitmap's pixels: smoothing blends each pixel with the mean of its
 * neighbourhood, whitening lifts the tones along a log curve. Levels run from 0 to 100.
 */
package com.xinlan.imageeditlibrary.editimage.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {

    /** Smooths and whitens the mutable bitmap in place. */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, int smoothLevel, int whiteLevel) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        if (smoothLevel > 0) {
            smooth(pixels, width, height, Math.max(1, Math.min(width, height) / 100), smoothLevel / 100f);
        }
        if (whiteLevel > 0) {
            double beta = 1 + whiteLevel / 10.0;
            int[] curve = new int[256];
            for (int i = 0; i < 256; i++) {
                curve[i] = (int) Math.round(255 * Math.log(i / 255.0 * (beta - 1) + 1) / Math.log(beta));
            }
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                pixels[i] = (p & 0xFF000000) | curve[(p >> 16) & 0xFF] << 16 | curve[(p >> 8) & 0xFF] << 8 | curve[p & 0xFF];
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /** Blends each pixel towards the mean of the square of the given radius around it. */
    private static void smooth(int[] pixels, int width, int height, int radius, float amount) {
        long[][] sums = new long[3][(width + 1) * (height + 1)];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int p = pixels[y * width + x];
                for (int c = 0; c < 3; c++) {
                    int at = (y + 1) * (width + 1) + x + 1;
                    sums[c][at] = ((p >> (16 - 8 * c)) & 0xFF) + sums[c][at - 1] + sums[c][at - width - 1] - sums[c][at - width - 2];
                }
            }
        }
        int[] out = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            int top = Math.max(0, y - radius);
            int bottom = Math.min(height, y + radius + 1);
            for (int x = 0; x < width; x++) {
                int left = Math.max(0, x - radius);
                int right = Math.min(width, x + radius + 1);
                int area = (bottom - top) * (right - left);
                int p = pixels[y * width + x];
                int result = p & 0xFF000000;
                for (int c = 0; c < 3; c++) {
                    long[] s = sums[c];
                    long sum = s[bottom * (width + 1) + right] - s[top * (width + 1) + right]
                            - s[bottom * (width + 1) + left] + s[top * (width + 1) + left];
                    int value = (p >> (16 - 8 * c)) & 0xFF;
                    result |= Math.round(value + (sum / (float) area - value) * amount) << (16 - 8 * c);
                }
                out[y * width + x] = result;
            }
        }
        System.arraycopy(out, 0, pixels, 0, pixels.length);
    }
}
