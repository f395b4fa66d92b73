/*
 * Replacement for the OkGo HTTP library (not served by the registries), written from its callers
 * on okhttp3: get and post requests whose callbacks run on the main thread. Requests go through
 * the JVM's proxy settings (http.proxyHost / http.proxyPort), which is how runs and tests point
 * the app's addresses at the local stub server.
 */
package com.lzy.okgo;

import com.lzy.okgo.request.base.Request;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static OkHttpClient client() {
        return CLIENT;
    }

    public static <T> Request.Get<T> get(String url) {
        return new Request.Get<>(url);
    }

    public static <T> Request.Post<T> post(String url) {
        return new Request.Post<>(url);
    }
}
