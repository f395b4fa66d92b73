package com.brarefen.common.api;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Requests to the app's services, as Observables of their JSON answers.
 */
public class ApiWrapper {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    /**
     * Posts the body as JSON through the header interceptor and parses the answer into maps and
     * lists.
     */
    public Observable<Object> commonRequest_post_object_onHeader(String url, Object body, Interceptor headerInterceptor) {
        return Observable.fromCallable(() -> {
            OkHttpClient withHeaders = client.newBuilder().addInterceptor(headerInterceptor).build();
            Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, gson.toJson(body))).build();
            try (Response response = withHeaders.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                return gson.fromJson(response.body().charStream(), Object.class);
            }
        });
    }
}
