/*
 * Static helpers that get RxJava Observables from a shared INetService proxy and subscribe a
 * caller's Subscriber to them. The two request methods with bodies ask the service for an
 * Observable, then pass it and the subscriber to setSubscriber, which starts the request and picks
 * the threads it runs and reports on.
 */
package com.alsaria.app.retrofit2RxJava.http;

import com.alsaria.app.retrofit2RxJava.RetrofitHelper;
import com.alsaria.app.retrofit2RxJava.SuccessBean;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 带token的网络请求方法
 */

public class HttpUtilsToken {
    /**
     * Built once during class initialization and shared by every request method; the proxy comes
     * from the Retrofit that RetrofitHelper's getRetrofitToken returns.
     */
    private static INetService mService = getService();



    //商家列表
    public static void requestGetmerchantsByPost(int page, int size, String order, String lat, String lng, Subscriber
            subscriber) {
        // The service call only builds a cold Observable; nothing is sent until setSubscriber
        // subscribes.
        Observable<SuccessBean> mObservable = mService.getmerchantsPost(page, size, order, lat, lng);
        setSubscriber(mObservable, subscriber);
    }

    //H-商城-公告列表
    public static void requestNoticeListByGet(String curpage, Subscriber
            subscriber) {
        Observable<SuccessBean> mObservable = mService.getNoticeListGet(curpage);
        setSubscriber(mObservable, subscriber);
    }

    //H-宝贝收藏
    public static void requestBabyCollectionByPost(String goods_id, String key, Subscriber
            subscriber) {
    }

    public static void requestNetByPost(String url, String uid, Subscriber
            subscriber) {
    }

    public static void requestGetStore(String act, String op, Subscriber
            subscriber) {
    }

    public static void requestNetByPostMap(String url, Map<Integer, String> map, Subscriber
            subscriber) {
    }

    public static void requestNetByGetMap(String url, Map<Integer, String> map, Subscriber
            subscriber) {
    }

    //获取缓存
    public static void getCache(String url, String uid, Subscriber
            subscriber) {
    }



    //数据的订阅
    public static <T> void setSubscriber(Observable<T> mObservable, Subscriber<T> subscriber) {
        // The request runs on a background scheduler and results are delivered on the Android main
        // thread, so subscriber callbacks may update views; the subscribe call is what starts the
        // request.
        mObservable.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 得到接口服务
     *
     * @return
     */
    private static INetService getService() {
        mService = RetrofitHelper.getInstance().getRetrofitToken().create(INetService.class);
        return mService;
    }
}
