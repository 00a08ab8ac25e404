/*
 * OkHttp interceptor that tags each request it handles with an Accept-Language header chosen from
 * the device's default locale: "bg" when the language is bg, otherwise "en".
 */
package com.ixtelor.digitoll.services.api.interceptors;

import android.util.Log;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LanguageInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Log.d("Intercepted", "intercept: "+ Locale.getDefault().getLanguage());
        final String lang;
        if (Locale.getDefault().getLanguage().equals("bg")){
            lang = "bg";

        }else {
            lang = "en";
        }
        Log.d("Lang","intercept: "+lang);

        // Request customization: add request headers
        Request.Builder requestBuilder = original.newBuilder().addHeader("Accept-Language", lang);

        // The header is appended rather than replaced, so a request that already carries
        // Accept-Language ends up with two values.
        Request request = requestBuilder.build();

        return chain.proceed(request);
    }
}
