package com.brarefen.basics.common;

import okhttp3.Interceptor;

/**
 * Headers that every request to the app's services carries.
 */
public class OkhttpHeaderInterceptor {
    public static final Interceptor mInterceptor = chain -> chain.proceed(chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("Content-Type", "application/json; charset=utf-8")
            .build());
}
