package com.brarefen.basics.common;

import com.brarefen.basics.R;
import com.brarefen.basics.bean.BeautyEntity;
import com.brarefen.basics.bean.ColorEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices of the ID-photo making panel.
 */
public class CardDataProvider {

    /** Background colours; the first is the default and index 2 is the light one. */
    public static List<ColorEntity> getColorData() {
        List<ColorEntity> colors = new ArrayList<>();
        colors.add(new ColorEntity("#438EDB", R.drawable.bg_color_blue));
        colors.add(new ColorEntity("#D9001B", R.drawable.bg_color_red));
        colors.add(new ColorEntity("#FFFFFF", R.drawable.bg_color_white));
        colors.add(new ColorEntity("#7F7F7F", R.drawable.bg_color_grey));
        return colors;
    }

    public static List<BeautyEntity> getBeautyData() {
        List<BeautyEntity> beauty = new ArrayList<>();
        beauty.add(new BeautyEntity("美颜", R.mipmap.icon_meiyan));
        return beauty;
    }
}
