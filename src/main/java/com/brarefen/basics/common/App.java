package com.brarefen.basics.common;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.brarefen.basics.word_reader.WordReadHelper;

/**
 * The application object.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        WordReadHelper.init(this);
    }
}
