/*
 * Lazily creates and keeps two OkHttp clients behind a synchronized singleton. The token client is
 * derived from the plain one, so both share its 15s connect and 20s read timeouts. The token
 * client adds an interceptor that puts the stored token into an X-Access-Token header.
 */
package com.alsaria.app.retrofit2RxJava.http;

import com.alsaria.app.App;
import com.alsaria.app.constant.GetTokenUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The two HTTP clients: a plain one, and one that sends the stored token as X-Access-Token.
 */
public class OkHttpClientHelper {
    private static OkHttpClientHelper instance;
    private OkHttpClient mClient;
    private OkHttpClient mClientToken;

    /**
     * Only getInstance is synchronized; the two client getters are not.
     */
    public static synchronized OkHttpClientHelper getInstance() {
        if (instance == null) {
            instance = new OkHttpClientHelper();
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        if (mClient == null) {
            mClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
        return mClient;
    }

    public OkHttpClient getOkHttpClientToken() {
        if (mClientToken == null) {
            // newBuilder keeps the plain client's settings and shares its connection pool.
            mClientToken = getOkHttpClient().newBuilder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // The token is read on every request, so a newly saved token applies without
                    // rebuilding the client; header() replaces any X-Access-Token already set.
                    Request request = chain.request().newBuilder()
                            .header("X-Access-Token", GetTokenUtil.getToken(App.getInstance()))
                            .build();
                    return chain.proceed(request);
                }
            }).build();
        }
        return mClientToken;
    }
}
