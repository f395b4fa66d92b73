/*
 * Tiles the labels as faint grey text across the bounds, turned about the centre by the given
 * degrees. Rows are three line heights apart and take the labels in turn, and alternate rows are
 * shifted by half a step so the text is staggered.
 */
package com.brarefen.basics.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * A watermark: its lines of text repeated across the bounds, turned by the given degrees.
 */
public class WaterMarkBg extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> labels;
    private final int degrees;

    public WaterMarkBg(Context context, List<String> labels, int degrees, int fontSizeSp) {
        this.labels = labels;
        this.degrees = degrees;
        // Alpha 90 of 255 keeps the text faint over what lies beneath it.
        paint.setColor(Color.argb(90, 128, 128, 128));
        // Converts sp to pixels with scaledDensity, so the text follows the user's font scale.
        paint.setTextSize(fontSizeSp * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void draw(Canvas canvas) {
        int width = getBounds().width();
        int height = getBounds().height();
        // A line height is 1.5 times the text size: 20 px text gives 30 px lines, and the loop
        // below places rows at y = 30, 120, 210 and so on.
        float lineHeight = paint.getTextSize() * 1.5f;
        canvas.save();
        canvas.rotate(degrees, width / 2f, height / 2f);
        int index = 0;
        for (float y = lineHeight; y < height; y += lineHeight * 3) {
            // Labels cycle through the rows; the list must not be empty, since the modulo would
            // divide by zero.
            String label = labels.get(index++ % labels.size());
            // Each copy takes the label's width plus two line heights of space.
            float step = paint.measureText(label) + lineHeight * 2;
            // index has already been bumped, so the first row (index 1) starts at x = 0 and the
            // second (index 2) at -step / 2, staggering the rows by half a step.
            for (float x = (index % 2) * step / 2 - step / 2; x < width; x += step) {
                canvas.drawText(label, x, y, paint);
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
