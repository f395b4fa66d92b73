/*
 * Replacement for OkGo's callback base (not served by the registries): onStart before the call,
 * then onSuccess or onError on the main thread; convertResponse turns the answer into the body.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {
    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
        if (response.getException() != null) {
            response.getException().printStackTrace();
        }
    }

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
