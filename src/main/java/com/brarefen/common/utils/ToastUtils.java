package com.brarefen.common.utils;

/**
 * The common module's toasts, shown through the same utility toast the app's screens use.
 */
public class ToastUtils {
    public static void showShort(CharSequence text) {
        com.blankj.utilcode.util.ToastUtils.showShort(text);
    }
}
