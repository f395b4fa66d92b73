/*
 * Replacement for OkGo's request (not served by the registries): builds the okhttp3 call, reports
 * onStart at once, converts the answer off the main thread and hands the result or the error to
 * the callback on the main thread.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private Object tag;
    private RequestBody body;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R upRequestBody(RequestBody body) {
        this.body = body;
        return (R) this;
    }

    protected abstract String method();

    public void execute(AbsCallback<T> callback) {
        callback.onStart(this);
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).tag(tag)
                .method(method(), body).build();
        OkGo.client().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onError(Response.error(e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response answer = response) {
                    if (!answer.isSuccessful()) {
                        throw new IOException("HTTP " + answer.code() + " for " + url);
                    }
                    T result = callback.convertResponse(answer);
                    MAIN.post(() -> callback.onSuccess(Response.success(result)));
                } catch (Throwable e) {
                    MAIN.post(() -> callback.onError(Response.error(e)));
                }
            }
        });
    }

    public static class Get<T> extends Request<T, Get<T>> {
        public Get(String url) {
            super(url);
        }

        @Override
        protected String method() {
            return "GET";
        }
    }

    public static class Post<T> extends Request<T, Post<T>> {
        public Post(String url) {
            super(url);
        }

        @Override
        protected String method() {
            return "POST";
        }
    }
}
