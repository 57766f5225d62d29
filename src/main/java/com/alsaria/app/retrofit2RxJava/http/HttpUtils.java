/*
 * Static entry point for the app's API calls. Each request method takes plain arguments and a
 * Subscriber, gets an Observable from the shared INetService, and hands both to setSubscriber.
 * setSubscriber subscribes on a background scheduler and delivers results on the Android main
 * thread. The service is built once when the class loads, from RetrofitHelper.getRetrofit, so
 * loading HttpUtils also creates the RetrofitHelper singleton and its OkHttp clients. Results and
 * failures both reach the caller's Subscriber; nothing here checks arguments or retries.
 */
package com.alsaria.app.retrofit2RxJava.http;

import com.alsaria.app.retrofit2RxJava.RetrofitHelper;

import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HttpUtils {

    /**
     * Runs at class load. Inside getService mService is still null, so the service is always
     * created here from RetrofitHelper.getRetrofit(), on the plain client.
     */
    private static INetService mService = getService();

    /**
     * 商家列表
     *
     * @param subscriber
     */
    public static void requestGetmerchantsByPost(int page, int size, String order, String lat, String lng, Subscriber subscriber) {
        // Paging, order and coordinates go to the service unchanged. lat and lng stay Strings
        // here, so any number formatting is up to the caller.
        setSubscriber(mService.getmerchantsPost(page, size, order, lat, lng), subscriber);
    }

    /**
     * 获取公告
     *
     * @param curpage
     * @param subscriber
     */
    public static void requestNoticeListByGet(String curpage, Subscriber subscriber) {
        // curpage is a String here, unlike the int page numbers used by the product lists.
        setSubscriber(mService.getNoticeListGet(curpage), subscriber);
    }

    /**
     * 注册信息
     *
     * @param registUserDto
     * @param subscriber
     */
    public static void requestRegisterByPost(RequestBody registUserDto, Subscriber subscriber) {
        // The caller builds the RequestBody; this layer sets no content type or encoding.
        setSubscriber(mService.getRegisterPost(registUserDto), subscriber);
    }

    /**
     * 登陆
     *
     * @param sysLoginModel
     * @param subscriber
     */
    public static void requestLoginByPost(RequestBody sysLoginModel, Subscriber subscriber) {
        // Both login variants forward a body built by the caller and differ only in the service
        // method they call.
        setSubscriber(mService.getLoginPost(sysLoginModel), subscriber);
    }

    /**
     * 登陆
     *
     * @param sysLoginModel
     * @param subscriber
     */
    public static void requestLoginPhoneByPost(RequestBody sysLoginModel, Subscriber subscriber) {
        setSubscriber(mService.getLoginPhonePost(sysLoginModel), subscriber);
    }

    /**
     * 用途
     *
     * @param subscriber
     */
    public static void requestUsesTypeInfoByPost(Subscriber subscriber) {
        // Takes no arguments, so each call fetches the list again; nothing is cached here.
        setSubscriber(mService.getUsesTypePost(), subscriber);
    }

    /**
     * 性别
     *
     * @param subscriber
     */
    public static void requestGenderTypeInfoByPost(Subscriber subscriber) {
        setSubscriber(mService.getGenderTypePost(), subscriber);
    }

    /**
     * 获取上传图片
     *
     * @param body
     * @param subscriber
     */
    public static void requestUploadImageInfoByPost(String auth_token,RequestBody body, Subscriber subscriber) {
        setSubscriber(mService.settUploadImagePost(body), subscriber);
    }

    /**
     * 广告
     *
     * @param subscriber
     */
    public static void requestHomeAdByGet(Subscriber subscriber) {
        setSubscriber(mService.getHomeAdGet(), subscriber);
    }
    /**
     * 资讯动态
     *  @param subscriber
     */
    public static void requestNewInfoByGet(int pageNo, int pageSize, String searchKey, Subscriber subscriber) {
        // pageNo, pageSize and searchKey are forwarded without range or null checks, so a zero or
        // negative page reaches the service as given.
        setSubscriber(mService.getNewInfoGet(pageNo, pageSize, searchKey), subscriber);
    }
    /**
     * 购买历史
     *  @param subscriber
     */
    public static void requestHistoryInfoByGet(int pageNo, int pageSize, String searchKey, Subscriber subscriber) {
        setSubscriber(mService.getHistoryInfoGet(pageNo, pageSize, searchKey), subscriber);
    }

    /**
     * The product list methods below share the pageNo and pageSize pair and differ only in the
     * service method they call.
     */
    public static void requestProductTodayInfoByGet(int pageNo, int pageSize, Subscriber subscriber) {
        setSubscriber(mService.getProductTodayInfoGet(pageNo, pageSize), subscriber);
    }

    public static void requestProductSampeInfoByGet(int pageNo, int pageSize, Subscriber subscriber) {
        setSubscriber(mService.getProductSampeInfoGet(pageNo, pageSize), subscriber);
    }

    public static void requestProductHotInfoByGet(int pageNo, int pageSize, Subscriber subscriber) {
        setSubscriber(mService.getProductHotInfoGet(pageNo, pageSize), subscriber);
    }

    public static void requestHomeProductClassifyInfoByGet(Subscriber subscriber) {
        // Takes no arguments, so the category list is requested whole, with no paging here.
        setSubscriber(mService.getHomeProductClassifyInfoGet(), subscriber);
    }

    public static void requestHomeProductSearchInfoByGet(String keywords,int pageNo, int pageSize, Subscriber subscriber) {
        setSubscriber(mService.getHomeProductSearchInfoGet(keywords, pageNo, pageSize), subscriber);
    }

    public static void requestArticleOneByGet(Subscriber subscriber) {
        setSubscriber(mService.getHomeArticleOneInfoGet(), subscriber);
    }

    /**
     * storeId follows the paging pair, in the service method's order. All three are ints, so
     * swapping them would still compile but query the wrong store or page.
     */
    public static void requestStroeMoreInfoByGet(int pageNo, int pageSize, int storeId, Subscriber subscriber) {
        setSubscriber(mService.getStroeMoreInfoGet(pageNo, pageSize, storeId), subscriber);
    }
    /**
     *
     * 商品
     * @param subscriber
     */
    public static void requestProductClassifyInfoByGet(int pageNo, int pageSize, Subscriber subscriber) {
        setSubscriber(mService.getProductClassifyInfoGet(pageNo, pageSize), subscriber);
    }

    /**
     * Overload with a leading categoryId. Java picks between the two by argument count, so passing
     * only the paging values reaches the two-argument version above.
     */
    public static void requestProductClassifyInfoByGet(int categoryId, int pageNo, int pageSize, Subscriber subscriber) {
        setSubscriber(mService.getProductClassifyInfoGet(categoryId, pageNo, pageSize), subscriber);
    }

    public static void requestProductDetailInfoByGet(int id, String auth_token,Subscriber subscriber) {
        // The product id and token are forwarded as given; a null auth_token is passed straight to
        // the service method.
        setSubscriber(mService.getProductDetailInfoGet(id,auth_token), subscriber);
    }

    public static void requestStoreCollectCheckByGet(int storeId, String auth_token,Subscriber subscriber) {
        setSubscriber(mService.getStoreCollectCheckGet(storeId,auth_token), subscriber);
    }

    public static void requestStoreCollectByGet(int storeId, String auth_token,Subscriber subscriber) {
        setSubscriber(mService.getStoreCollectGet(storeId,auth_token), subscriber);
    }

    public static void requestCancelStoreCollectByGet(int id, String auth_token,Subscriber subscriber) {
        setSubscriber(mService.setCancelStoreCollectGet(id,auth_token), subscriber);
    }

    public static void requestAddShopCartByGet(int quantity,int skuId, String auth_token,Subscriber subscriber) {
        // quantity and skuId are both ints, so their order here must match the service method. A
        // swap would compile and add the wrong amount or item.
        setSubscriber(mService.getAddShopCartPost(quantity,skuId,auth_token),subscriber);
    }

    public static void requestDelShopCartByGet(String cartItemId, String auth_token,Subscriber subscriber) {
        // cartItemId is a String here but a long in the update call below; each is forwarded
        // without conversion.
        setSubscriber(mService.getDelShopCartPost(cartItemId,auth_token),subscriber);
    }

    public static void requestDelAllShopCartByGet(String auth_token,Subscriber subscriber) {
        setSubscriber(mService.getDelAllShopCartPost(auth_token),subscriber);
    }

    public static void requestUpdateShopCartByGet(int quantity, long cartItemId, String auth_token,Subscriber subscriber) {
        // quantity comes before cartItemId here, the reverse of the id-first order in the delete
        // call; both go to the service in the order received.
        setSubscriber(mService.getUpdateShopCartPost(quantity,cartItemId, auth_token),subscriber);
    }

    public static void requestShopCartInfoByGet(String auth_token,Subscriber subscriber) {
        setSubscriber(mService.getShopCartInfoPost(auth_token),subscriber);
    }

    public static void requestStoreDetailInfoByGet(int storeId, String auth_token,Subscriber subscriber) {
        // Store detail takes storeId and the token, like the collection calls, and forwards
        // storeId without checks.
        setSubscriber(mService.getStoreDetailInfoGet(storeId,auth_token),subscriber);
    }
    /**
     * 修改密码
     *
     * @param sysChagePasswordModel
     * @param subscriber
     */
    public static void requestChangePasswordByPost(RequestBody sysChagePasswordModel, Subscriber subscriber) {
        setSubscriber(mService.getChangePasswordPost(sysChagePasswordModel), subscriber);
    }

    /**
     * 发票
     * @param subscriber 订阅者
     */
    public static void requestInvoiceByPost(Subscriber subscriber) {
        setSubscriber(mService.getInvoicePost(), subscriber);
    }
    /**
     * 短信发送
     * @param phone
     * @param subscriber
     */
    public static void requestSmsSendByPost(String phone,Subscriber subscriber) {
        // The phone number is forwarded as typed, with no format check before the service call.
        setSubscriber(mService.getSmsSendPost(phone), subscriber);
    }
    /**
     * 登出
     * @param auth_token
     * @param subscriber
     */
    public static void requestLogoutByPost(String auth_token,Subscriber subscriber) {
        setSubscriber(mService.setLogoutPost(auth_token), subscriber);
    }
    /**
     * 我的收藏信息
     *@param auth_token
     * @param subscriber
     */
    public static void requestCollectStoreByPost(String auth_token,Subscriber subscriber) {
        setSubscriber(mService.getCollectStoreInfoPost(auth_token), subscriber);
    }
    /**
     * 修改密码
     *@param auth_token
     * @param subscriber
     */
    public static void requestChangePasswordByPost(String auth_token,RequestBody parts,Subscriber subscriber) {
        setSubscriber(mService.setChangePasswordPost(parts), subscriber);
    }
    /**
     * 行业地图
     *
     * @param subscriber 订阅者
     */
    public static void requestIndustryMapInfoByPost(String auth_token,String keywords,Subscriber subscriber) {
        // Token and keywords are both Strings, so swapping them would still compile; keep the
        // service call's order.
        setSubscriber(mService.getIndustryMapInfoPost(auth_token,keywords), subscriber);
    }
    /**
     * 我的
     *
     * @param subscriber 订阅者
     */
    public static void requestMyInfoByPost(String auth_token,Subscriber subscriber) {
        // auth_token goes first to the service method, as in the order and address calls below.
        setSubscriber(mService.getMyInfoPost(auth_token), subscriber);
    }
    /**
     * 订单
     *
     * @param subscriber 订阅者
     */
    public static void requestOrderInfoByPost(String auth_token,int pageNo, int pageSize, String status, String keyword, Subscriber subscriber) {
        // status and keyword are Strings passed as given; a null value reaches the service call
        // unchanged.
        setSubscriber(mService.getOrderInfoPost(auth_token,pageNo,pageSize,status,keyword), subscriber);
    }
    /**
     * 商家订单
     *
     * @param subscriber 订阅者
     */
    public static void requestShopOrderInfoByPost(String auth_token,int pageNo, int pageSize, String status, String keyword, Subscriber subscriber) {
        setSubscriber(mService.getShopOrderInfoPost(auth_token,pageNo,pageSize,status,keyword), subscriber);
    }
    /**
     * 订单状态
     *
     * @param subscriber 订阅者
     */
    public static void requestOrderStatusInfoByPost(String auth_token,Subscriber subscriber) {
        setSubscriber(mService.getOrderStatusInfoPost(auth_token), subscriber);
    }
    /**
     * 订单详细
     *
     * @param subscriber 订阅者
     */
    public static void requestOrderDetailInfoByPost(String auth_token,long orderId,Subscriber subscriber) {
        // orderId is a long here but a String in requestOrderReceiveByPost, so callers must supply
        // each type.
        setSubscriber(mService.getOrderDetailInfoPost(auth_token,orderId), subscriber);
    }
    /**
     * 确认收货
     *
     * @param subscriber 订阅者
     */
    public static void requestOrderReceiveByPost(String auth_token,String orderId,Subscriber subscriber) {
        setSubscriber(mService.getOrderReceivePost(auth_token,orderId), subscriber);
    }
    /**
     * 地址列表
     *
     * @param subscriber 订阅者
     */
    public static void requestAddressListInfoByPost(String auth_token,int pageNo, int pageSize,Subscriber subscriber) {
        // The address list uses the same paging pair as the product lists, placed after the token.
        setSubscriber(mService.getAddressListPost(auth_token,pageNo,pageSize), subscriber);
    }
    /**
     * 地址删除
     *
     * @param subscriber 订阅者
     */
    public static void requestAddressDelByPost(String auth_token,long receiverId,Subscriber subscriber) {
        setSubscriber(mService.getAddressDelPost(auth_token,receiverId), subscriber);
    }
    /**
     * 地址添加
     *
     * @param subscriber 订阅者
     */
    public static void requestAddressAddByPost(String auth_token, String address, int areaId, String receiver, boolean isDefault, String phone, String zip, Subscriber subscriber) {
        // address, receiver, phone and zip are all Strings, so only their position tells them
        // apart; the order here must mirror the service method's parameters.
        setSubscriber(mService.getAddressAddPost(auth_token,address,areaId,receiver,isDefault,phone,zip), subscriber);
    }
    /**
     * 地址更新
     *
     * @param subscriber 订阅者
     */
    public static void requestAddressUpdateByPost(String auth_token, long id, String address, int areaId, String receiver, boolean isDefault, String phone, String zip, Subscriber subscriber) {
        // Same field order as the add call, with the existing record's id inserted after the
        // token.
        setSubscriber(mService.getAddressUpdatePost(auth_token,id,address,areaId,receiver,isDefault,phone,zip), subscriber);
    }
    /**
     * 设为默认地址
     *
     * @param subscriber 订阅者
     */
    public static void requestAddressSetDefaultByPost(String auth_token,String userId,long receiverId,Subscriber subscriber) {
        // userId is a String and receiverId a long, so the compiler rejects swapping the two.
        setSubscriber(mService.getAddressSetDefaultPost(auth_token,userId,receiverId), subscriber);
    }
    /**
     * 确认订单
     *
     * @param subscriber 订阅者
     */
    public static void requestSureOrderNowBuyByPost(String auth_token,RequestBody parts, Subscriber subscriber) {
        setSubscriber(mService.getSureOrderNowBuyPost(auth_token,parts), subscriber);
    }
    /**
     * 立刻支付
     *
     * @param subscriber 订阅者
     */
    public static void requestPayOrderByPost(String auth_token,String payment_code,String order_sn, Subscriber subscriber) {
        // payment_code and order_sn are both Strings after the token, so their order must match
        // the service method's.
        setSubscriber(mService.getPayOrderBuyPost(auth_token,payment_code,order_sn), subscriber);
    }
    /**
     * 确认订单
     *
     * @param subscriber 订阅者
     */
    public static void requestSureOrderCombitByPost(String auth_token,RequestBody parts, Subscriber subscriber) {
        // The two order confirmations take the same token and caller-built body and differ only in
        // the service method they call.
        setSubscriber(mService.getSureOrderCombitPost(auth_token,parts), subscriber);
    }
    /**
     * 整单购买
     *
     * @param subscriber 订阅者
     */
    public static void requestsetSureOrderNowBuyCommbitByPost(String auth_token, String entrance, String invoiceTaxNumber, String invoiceTitle,
                                                              String memo, int paymentMethodId, int quantity, long receiverId, int shippingMethodId, int skuId, Subscriber subscriber) {
        // Ten values are forwarded in declaration order. paymentMethodId, quantity,
        // shippingMethodId and skuId are all ints, so a reordering would compile and send the
        // wrong values.
        setSubscriber(mService.setSureOrderNowBuyCommbitPost(auth_token,entrance,invoiceTaxNumber,invoiceTitle,memo,paymentMethodId,quantity,
                receiverId,shippingMethodId,skuId), subscriber);
    }
    /**
     *获取支付方式
     *
     * @param subscriber 订阅者
     */
    public static void requestPayTypeByPost(String auth_token,Subscriber subscriber) {
        setSubscriber(mService.getPayTypePost(auth_token), subscriber);
    }
    /**
     * 获取配送方式
     *
     * @param subscriber 订阅者
     */
    public static void requestExpressageTypeByPost(String auth_token,Subscriber subscriber) {
        setSubscriber(mService.getExpressageTypePost(auth_token), subscriber);
    }
    /**
     * 获取地区信息
     *
     * @param subscriber 订阅者
     */
    public static void requestGetAreaTopByPost(Subscriber subscriber) {
        // Pairs with requestGetAreaChildByGet, which loads areas for a given int code.
        setSubscriber(mService.getAreaTopInfoGet(), subscriber);
    }

    /**
     * 获取地区信息
     *
     * @param subscriber 订阅者
     */
    public static void requestGetAreaChildByGet(int code,Subscriber subscriber) {
        setSubscriber(mService.getAreaChildInfoGet(code), subscriber);
    }
    /**
     * @param goods_id   参数
     * @param subscriber 订阅者
     */
    public static void requestBabyCollectionByPost(String goods_id, String key, Subscriber subscriber) {
    }

    /**
     * @param url        请求路径
     * @param uid        参数
     * @param subscriber 订阅者
     */
    public static void requestNetByPost(String url, String uid, Subscriber subscriber) {
    }

    public static void requestGetStore(String act, String op, Subscriber subscriber) {
    }

    /**
     * @param url        请求路径
     * @param fieldMap   参数
     * @param subscriber 订阅者
     */
    public static void requestNetByPostMap(String url, Map<Integer, String> fieldMap, Subscriber subscriber) {
    }

    /**
     * @param url        请求路径
     * @param fieldMap   参数
     * @param subscriber 订阅者
     */
    public static void requestNetByGetMap(String url, Map<Integer, String> fieldMap, Subscriber subscriber) {
    }

    /**
     * @param url        请求路径
     * @param uid        参数
     * @param subscriber 订阅者
     */
    public static void getCache(String url, String uid, Subscriber subscriber) {
    }

    /**
     * 在后台线程执行请求,在主线程回调订阅者
     *
     * @param observable 被观察者
     * @param subscriber 订阅者
     */
    public static <T> void setSubscriber(Observable<T> observable, Subscriber<T> subscriber) {
        // subscribe is what starts the request, because an Observable from the Retrofit RxJava
        // adapter does nothing until it is subscribed. observeOn moves onNext, onError and
        // onCompleted to the Android main thread, so subscribers may update views there. Nothing
        // is returned; to cancel, the caller unsubscribes the Subscriber it passed in, which is
        // itself a Subscription.
        observable.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * @return 返回Api接口类
     */
    private static INetService getService() {
        // Only the field initializer calls this method. The request methods read mService
        // directly, so the service is built once per class load.
        if (mService == null) {
            // create builds a proxy that implements INetService from its annotations. This uses
            // the plain client, so tokens travel as method arguments rather than through the token
            // client.
            mService = RetrofitHelper.getInstance()
                    .getRetrofit()
                    .create(INetService.class);
        }

        return mService;
    }
}
