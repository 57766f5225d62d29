/*
 * Builds and caches two Retrofit instances, one on a plain OkHttp client and one on a token
 * client, both taken from OkHttpClientHelper. getInstance creates the single helper, and its
 * constructor fetches both clients. Each getter builds its Retrofit on its first call and returns
 * that same object afterwards. Both share the base URL, converters and RxJava call adapter, and
 * differ only in the client.
 */
package com.alsaria.app.retrofit2RxJava;

import com.alsaria.app.constant.GlobalConstantUrl;
import com.alsaria.app.retrofit2RxJava.Converter.CustomGsonConverterFactory;
import com.alsaria.app.retrofit2RxJava.http.OkHttpClientHelper;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit 的使用工具类
 */

public class RetrofitHelper {
    /**
     * Created once by getInstance and shared; it holds both clients and a Retrofit for each of
     * them.
     */
    private static RetrofitHelper helper = null;
    /**
     * Static even though the constructor sets it; getRetrofit fetches it again if it is null when
     * first needed.
     */
    private static OkHttpClient mClient = null;
    private static OkHttpClient mClientToken = null;
    private Retrofit mRetrofit;
    private Retrofit mRetrofitToken;

    private RetrofitHelper() {

        mClient = OkHttpClientHelper.getInstance().getOkHttpClient();
        mClientToken = OkHttpClientHelper.getInstance().getOkHttpClientToken();
    }

    public static RetrofitHelper getInstance() {
        // The first check skips the lock once the helper exists. The second check, inside the
        // lock, stops a thread that waited for the lock from building another helper.
        if (helper == null) {
            synchronized (RetrofitHelper.class) {
                if (helper == null) {
                    helper = new RetrofitHelper();
                }
            }

        }
        return helper;
    }

    public Retrofit getRetrofit() {
        if (mClient == null) {

            mClient = OkHttpClientHelper.getInstance().getOkHttpClient();
        }
        if (mRetrofit == null) {
            // Retrofit asks converter factories in the order they were added. The scalars factory
            // therefore handles String and primitive bodies, and everything else falls to the
            // custom Gson factory.
            mRetrofit = new Retrofit.Builder()

                    .baseUrl(GlobalConstantUrl.BASE_SERVER)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(CustomGsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(mClient)
                    .build();
        }

        return mRetrofit;
    }

    /**
     * Built once on the token client, apart from getRetrofit's, so each getter keeps its own
     * client whichever runs first.
     */
    public Retrofit getRetrofitToken() {
        // Fetched on every call, but only the client present when mRetrofitToken is first built is
        // used; later calls keep that Retrofit.
        mClientToken = OkHttpClientHelper.getInstance().getOkHttpClientToken();
        if (mRetrofitToken == null) {
            mRetrofitToken = new Retrofit.Builder()

                    .baseUrl(GlobalConstantUrl.BASE_SERVER)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(CustomGsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(mClientToken)
                    .build();
        }
        return mRetrofitToken;
    }
}
