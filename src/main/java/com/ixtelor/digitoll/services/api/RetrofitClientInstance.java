package com.ixtelor.digitoll.services.api;

import android.os.Handler;
import android.os.Looper;

import com.ixtelor.digitoll.services.api.interceptors.LanguageInterceptor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The Retrofit clients of the API. The server is the system property "digitoll.baseUrl"
 * (default http://127.0.0.1:8080/); a client is rebuilt when that setting changes. Callbacks run
 * on the main thread, where they set LiveData values.
 */
public class RetrofitClientInstance {

    private static Retrofit retrofit;
    private static Retrofit retrofitIntercepted;
    private static Retrofit retrofitPlainString;

    public static Retrofit getRetrofitInstance() {
        if (isStale(retrofit)) {
            retrofit = builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Sends the Accept-Language header of LanguageInterceptor with every request.
     */
    public static Retrofit getRetrofitInterceptedInstance() {
        if (isStale(retrofitIntercepted)) {
            retrofitIntercepted = builder()
                    .client(new OkHttpClient.Builder().addInterceptor(new LanguageInterceptor()).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitIntercepted;
    }

    /**
     * Reads a String body as plain text, other types as JSON.
     */
    public static Retrofit getRetrofitInstancePlainStringResponce() {
        if (isStale(retrofitPlainString)) {
            retrofitPlainString = builder()
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitPlainString;
    }

    private static HttpUrl baseUrl() {
        return HttpUrl.get(System.getProperty("digitoll.baseUrl", "http://127.0.0.1:8080/"));
    }

    private static boolean isStale(Retrofit instance) {
        return instance == null || !instance.baseUrl().equals(baseUrl());
    }

    private static Retrofit.Builder builder() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .callbackExecutor(mainHandler::post);
    }
}
