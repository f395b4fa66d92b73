package com.brarefen.basics.bean;

import com.brarefen.basics.common.CardDataProvider;

import java.io.Serializable;

/**
 * A background colour: its value such as "#FFFFFF" and the swatch that shows it.
 */
public class ColorEntity implements Serializable {
    private final String color;
    private final int bg;

    public ColorEntity(String color, int bg) {
        this.color = color;
        this.bg = bg;
    }

    /** The first colour of the list, the one that starts selected. */
    public static ColorEntity getDefault() {
        return CardDataProvider.getColorData().get(0);
    }

    public String getColor() {
        return color;
    }

    public int getBg() {
        return bg;
    }
}
