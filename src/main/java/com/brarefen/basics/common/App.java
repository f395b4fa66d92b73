package com.brarefen.basics.common;

import android.app.Application;
import android.os.Environment;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.brarefen.basics.word_reader.WordReadHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The application object; it also finds the Word documents on the device for the translation
 * screens.
 */
public class App extends Application {
    private static App instance;

    /** True while a document scan runs. */
    public final MutableLiveData<Boolean> showLoading = new MutableLiveData<>(false);
    /** The .docx files that the last scan found. */
    public final MutableLiveData<List<File>> documents = new MutableLiveData<>(new ArrayList<>());

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        WordReadHelper.init(this);
    }

    /**
     * Walks external storage off the main thread and publishes the .docx files it holds.
     */
    public void scanDocument() {
        showLoading.setValue(true);
        new Thread(() -> {
            List<File> found = new ArrayList<>();
            collect(Environment.getExternalStorageDirectory(), found);
            documents.postValue(found);
            showLoading.postValue(false);
        }).start();
    }

    private static void collect(File dir, List<File> found) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, found);
            } else if (file.getName().toLowerCase().endsWith(".docx")) {
                found.add(file);
            }
        }
    }
}
