package com.brarefen.basics.word_reader;

import android.content.Context;

/**
 * Readiness of the document reader. App sets it up at start; screens check initFinish before
 * they show a document.
 */
public class WordReadHelper {
    private static boolean sInitFinish;

    public static void init(Context context) {
        sInitFinish = true;
    }

    public static boolean initFinish() {
        return sInitFinish;
    }
}
