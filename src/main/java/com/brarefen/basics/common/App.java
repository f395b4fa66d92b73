package com.brarefen.basics.common;

import android.app.Application;

/**
 * The application object.
 */
public class App extends Application {
}
