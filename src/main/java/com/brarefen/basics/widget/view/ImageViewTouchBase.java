package com.brarefen.basics.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that fits its bitmap to the view and zooms around the view's centre, easing
 * each zoom with Cubic.
 */
public class ImageViewTouchBase extends AppCompatImageView {
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final Easing easing = new Cubic();

    public interface CallBack {
        void onSucc();
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /** Shows the bitmap fitted to the view, then calls back once the view has its size. */
    public void setImageBitmap(Bitmap bitmap, CallBack callBack) {
        super.setImageBitmap(bitmap);
        post(() -> {
            baseMatrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
            suppMatrix.reset();
            setImageMatrix(getImageViewMatrix());
            callBack.onSucc();
        });
    }

    /** The smallest zoom, at which the whole bitmap fits the view. */
    public float getMinScale() {
        return 1f;
    }

    private float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Zooms from the current scale to the given one over durationMs. */
    public void zoomTo(float scale, float durationMs) {
        long start = SystemClock.uptimeMillis();
        float from = getScale();
        post(new Runnable() {
            @Override
            public void run() {
                float t = Math.min(durationMs, SystemClock.uptimeMillis() - start);
                float target = (float) easing.easeOut(t, from, scale - from, durationMs);
                float factor = target / getScale();
                suppMatrix.postScale(factor, factor, getWidth() / 2f, getHeight() / 2f);
                setImageMatrix(getImageViewMatrix());
                if (t < durationMs) {
                    postOnAnimation(this);
                }
            }
        });
    }

    /** The matrix that maps the bitmap onto the view. */
    public Matrix getImageViewMatrix() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        return displayMatrix;
    }
}
