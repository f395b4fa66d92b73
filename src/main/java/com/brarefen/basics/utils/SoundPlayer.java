package com.brarefen.basics.utils;

import android.content.Context;
import android.media.MediaActionSound;

/**
 * The camera's shutter sound.
 */
public class SoundPlayer {
    private static MediaActionSound sound;

    /** Loads the sound so that the first capture plays it without delay. */
    public static void init(Context context) {
        if (sound == null) {
            sound = new MediaActionSound();
            sound.load(MediaActionSound.SHUTTER_CLICK);
        }
    }

    public static void playShutter() {
        if (sound != null) {
            sound.play(MediaActionSound.SHUTTER_CLICK);
        }
    }
}
