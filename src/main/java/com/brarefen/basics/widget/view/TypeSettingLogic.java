package com.brarefen.basics.widget.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

/**
 * Lays copies of an ID photo out on a print sheet. Sizes are in cm; the ratio is pixels per cm.
 */
public class TypeSettingLogic {
    /** The space between copies and around them, in cm. */
    private static final float GAP = 0.2f;
    private Bitmap cardBitmap;
    private float radio;
    private float widthCard;
    private float heightCard;

    public void setCardBitmap(Bitmap cardBitmap) {
        this.cardBitmap = cardBitmap;
    }

    public void setRadio(float radio) {
        this.radio = radio;
    }

    public void setWidthCard(float widthCard) {
        this.widthCard = widthCard;
    }

    public void setHeightCard(float heightCard) {
        this.heightCard = heightCard;
    }

    /** A white sheet with cols x rows copies of the photo, each at the card's size. */
    public Bitmap get(int cols, int rows) {
        int cardW = Math.round(widthCard * radio);
        int cardH = Math.round(heightCard * radio);
        int gap = Math.round(GAP * radio);
        Bitmap sheet = Bitmap.createBitmap(cols * (cardW + gap) + gap, rows * (cardH + gap) + gap, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(sheet);
        canvas.drawColor(Color.WHITE);
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                int left = gap + col * (cardW + gap);
                int top = gap + row * (cardH + gap);
                canvas.drawBitmap(cardBitmap, null, new Rect(left, top, left + cardW, top + cardH), null);
            }
        }
        return sheet;
    }
}
