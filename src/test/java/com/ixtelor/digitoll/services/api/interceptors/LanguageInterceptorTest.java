/*
 * Checks that requests from the intercepted Retrofit instance carry an Accept-Language header
 * following the JVM default locale: "bg" for a Bulgarian locale and "en" for others, with German
 * as the example. The default locale is process-wide, so it is saved and restored in finally.
 */
package com.ixtelor.digitoll.services.api.interceptors;

import static org.junit.Assert.assertEquals;

import com.ixtelor.digitoll.TestBackend;
import com.ixtelor.digitoll.services.api.RetrofitClientInstance;
import com.ixtelor.digitoll.services.api.vignetteAPI.APIVignette;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LanguageInterceptorTest {

    @Test
    public void sendsBgForABulgarianLocaleAndEnForAnyOther() throws Exception {
        BackendServer backend = TestBackend.get();
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("bg", "BG"));
            countries();
            assertEquals("bg", backend.lastAcceptLanguage());

            Locale.setDefault(Locale.GERMANY);
            countries();
            assertEquals("en", backend.lastAcceptLanguage());
        } finally {
            Locale.setDefault(before);
        }
    }

    private static void countries() throws Exception {
        // The call is synchronous and must return 200, so the backend has seen the request before
        // lastAcceptLanguage is read.
        assertEquals(200, RetrofitClientInstance.getRetrofitInterceptedInstance().create(APIVignette.class)
                .getCountries().execute().code());
    }
}
