/*
 * Retrofit interface for the app's HTTP endpoints; Retrofit generates an implementation whose
 * methods each return an RxJava Observable that performs its request when subscribed. Annotations
 * decide how arguments travel: @Query values join the URL, @Field and @FieldMap values form a
 * url-encoded body (which Retrofit only allows with @FormUrlEncoded), @Body sends a caller-built
 * RequestBody, @Part adds a multipart part, and @Header("X-Access-Token") passes the caller's
 * token per call. Paths are relative, so they resolve against the base URL of whichever Retrofit
 * created the proxy. Replies are converted by that Retrofit's converters into the type named in
 * each return type.
 */
package com.alsaria.app.retrofit2RxJava.http;

import com.alsaria.app.common.bean.CommonBean;
import com.alsaria.app.common.bean.UploadImageBean;
import com.alsaria.app.goods.bean.CheckStoreCollectBean;
import com.alsaria.app.goods.bean.ChooiceExpressageTypeBean;
import com.alsaria.app.goods.bean.ChooicePayTypeBean;
import com.alsaria.app.goods.bean.PayOrderBean;
import com.alsaria.app.goods.bean.ProductDetailBean;
import com.alsaria.app.goods.bean.StoreDetailBean;
import com.alsaria.app.goods.bean.SureOrderCommbitBean;
import com.alsaria.app.goods.bean.SureOrderNowBuyBean;
import com.alsaria.app.home.bean.HomeBean;
import com.alsaria.app.home.bean.HomeProductClassifyBean;
import com.alsaria.app.home.bean.HomeProductSearchBean;
import com.alsaria.app.home.bean.ProductSampleBean;
import com.alsaria.app.home.bean.ProductTodayBean;
import com.alsaria.app.information.bean.NewInfoBean;
import com.alsaria.app.login.bean.RegisterSuccessBean;
import com.alsaria.app.my.bean.AddressBean;
import com.alsaria.app.my.bean.AreaChildBean;
import com.alsaria.app.my.bean.AreaTopBean;
import com.alsaria.app.my.bean.CollectStoreBean;
import com.alsaria.app.my.bean.MyInfoBean;
import com.alsaria.app.my.map.bean.IndustryMapBean;
import com.alsaria.app.my.order.bean.OrderBean;
import com.alsaria.app.my.order.bean.OrderDetailBean;
import com.alsaria.app.retrofit2RxJava.SuccessBean;
import com.alsaria.app.shopcart.bean.ShopCartBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 定义网络请求接口
 */

public interface INetService {

    //商家列表
    @FormUrlEncoded
    Observable<SuccessBean> getmerchantsPost(@Field("page") int page, @Field("size") int size,
            @Field("order") String order,
            @Field("lat") String lat,
            @Field("lng") String lng);

    //H-商城-获取菜单
    @GET("bjws/app.menu/getMenu")
    Observable<SuccessBean> getMainMenu();

    //H-商城-公告列表
    @GET("mobile/index.php?act=article&op=article_list&page=10&ac_id=1")
    Observable<SuccessBean> getNoticeListGet(@Query("curpage") String curpage);

    //H-添加到购物车
    @FormUrlEncoded
    @POST("mobile/index.php?act=member_cart&op=cart_add")
    Observable<SuccessBean> getAddCartGoodsPost(@FieldMap Map<String, String> map);

    /**
     * Unlike cart_add above, the path fixes only act=member_cart; each map entry becomes one form
     * field, so the request holds exactly what the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("mobile/index.php?act=member_cart")
    Observable<SuccessBean> getCartAddSubtractPost(@FieldMap Map<String, String> map);

    //V-登陆接口
    @FormUrlEncoded
    @POST("bjws/app.user/login")
    Observable<SuccessBean>
    getVerfcationCodePostMap(@FieldMap Map<String, String> map);

    //V-登陆接口
    @FormUrlEncoded
    @POST("bjws/app.user/login")
    Observable<SuccessBean>
    getVerfcationGetCache(@Field("tel") String tel, @Field("password") String password);

    //V-登录
    @POST("api/v1.0/api-user/login")
    Observable<RegisterSuccessBean> getLoginPost(@Body RequestBody body);

    //V-消息列表
    @GET("api/v1.0/api-article/article-new-page")
    Observable<NewInfoBean> getNewInfoGet(@Query("pageNo") int pageNo,@Query("pageSize") int pageSize,@Query("searchKay") String searchKay);

    //V-首页消息
    @GET("api/v1.0/api-article/article-get-one")
    Observable<NewInfoBean> getHomeArticleOneInfoGet();
    //V-浏览历史
    @GET("api/v1.0/api-article/article-history-page")
    Observable<NewInfoBean> getHistoryInfoGet(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("searchKay") String searchKay);

    //V-获取更新验证码
    @FormUrlEncoded
    @POST("api/v1.0/api-user/sms-send")
    Observable<CommonBean>
    getSmsSendPost(@Field("phone") String phone);

    //V-注册
    @POST("api/v1.0/api-user/regist-user")
    Observable<RegisterSuccessBean> getRegisterPost(@Body RequestBody body);

    //V-发票
    @POST("api/v1.0/api-user/invoice")
    Observable<RegisterSuccessBean>
    getInvoicePost();

    //V-登出
    @POST("api/v1.0/api-user/logout")
    Observable<CommonBean>
    setLogoutPost(@Header("X-Access-Token")String token);

    //V-修改密码
    @POST("api/v1.0/api-user/change-password")
    Observable<CommonBean>
    setChangePasswordPost(@Body RequestBody body);

    //V-修改密码
    @POST("api/v1.0/api-user/change-password")
    Observable<RegisterSuccessBean>
    getChangePasswordPost(@Body RequestBody body);

    //V-获取用户类型
    @GET("api/v1.0/api-user/uses-type")
    Observable<String>
    getUsesTypePost();

    //V-获取性别类型
    @GET("api/v1.0/api-user/gender-type")
    Observable<RegisterSuccessBean> getGenderTypePost();

    //V-登录
    @POST("api/v1.0/api-user/phone-login")
    Observable<RegisterSuccessBean>
    getLoginPhonePost(@Body RequestBody body);



    //V-购物车
    @GET("api/v1.0/api-cart/cart-list")
    Observable<ShopCartBean>
    getShopCartInfoPost(@Header("X-Access-Token") String token);
    /**
     * Carries no fields; the token header is the only per-call value sent.
     */
    @POST("api/v1.0/api-cart/delete-all-cart")
    Observable<CommonBean> getDelAllShopCartPost(@Header("X-Access-Token")String token);

    /**
     * quantity and productId go as form fields in the body while the token goes as a header.
     */
    @FormUrlEncoded
    @POST("api/v1.0/api-cart/add-cart")
    Observable<CommonBean> getAddShopCartPost(@Field("quantity")int quantity,@Field("productId")int productId,@Header("X-Access-Token")String token);

    /**
     * cartItemId is a String here but a long in getUpdateShopCartPost; Retrofit sends both in
     * string form, so 42L and "42" produce the same field.
     */
    @FormUrlEncoded
    @POST("api/v1.0/api-cart/delete-cart")
    Observable<CommonBean> getDelShopCartPost(@Field("cartItemId") String cartItemId,@Header("X-Access-Token") String token);

    /**
     * Field values are written with their string form, so a cartItemId of 1234567890123L is sent
     * whole as cartItemId=1234567890123.
     */
    @FormUrlEncoded
    @POST("api/v1.0/api-cart/update-cart")
    Observable<CommonBean> getUpdateShopCartPost(@Field("quantity")int quantity,@Field("cartItemId") long cartItemId,@Header("X-Access-Token") String token);


    //V-地区
    @GET("api/v1.0/api-comm/get-area-top")
    Observable<AreaTopBean> getAreaTopInfoGet();

    /**
     * Sends no token; pId=5 requests get-area-child?pId=5.
     */
    @GET("api/v1.0/api-comm/get-area-child")
    Observable<AreaChildBean> getAreaChildInfoGet(@Query("pId") int pId);

    //V-收货地址

    @FormUrlEncoded
    @POST("api/v1.0/api-receiver/receiver-add")
    Observable<CommonBean> getAddressAddPost(@Header("X-Access-Token")String token,@Field("address")String address,@Field("areaId") int areaId,
                                               @Field("consignee")String consignee,@Field("isdefault") boolean isdefault,
    @Field("phone")String phone,@Field("zipCode") String zipCode);

    /**
     * Takes the same fields as receiver-add plus receiverId; the boolean isdefault is sent as the
     * text true or false.
     */
    @FormUrlEncoded
    @POST("api/v1.0/api-receiver/receiver-update")
    Observable<CommonBean> getAddressUpdatePost(@Header("X-Access-Token")String token,@Field("receiverId")long receiverId,@Field("address")String address,@Field("areaId") int areaId,
                                          @Field("consignee")String consignee,@Field("isdefault") boolean isdefault,
                                          @Field("phone")String phone,@Field("zipCode") String zipCode);

    /**
     * Token header plus one form field; receiverId 7 gives the body receiverId=7.
     */
    @FormUrlEncoded
    @POST("api/v1.0/api-receiver/receiver-del")
    Observable<CommonBean> getAddressDelPost(@Header("X-Access-Token")String token,@Field("receiverId") long receiverId);

    /**
     * The form key is usetId exactly as written in the annotation; changing that string changes
     * the key the server receives.
     */
    @FormUrlEncoded
    @POST("api/v1.0/api-receiver/receiver-default")
    Observable<CommonBean> getAddressSetDefaultPost(@Header("X-Access-Token")String token,@Field("usetId") String usetId,
                                                          @Field("receiverId") long receiverId);

    /**
     * Paged GET: pageNo=1 and pageSize=10 append ?pageNo=1&pageSize=10 to the path, with the token
     * in the header.
     */
    @GET("api/v1.0/api-receiver/receiver-page")
    Observable<AddressBean> getAddressListPost(@Header("X-Access-Token")String token,@Query("pageNo")int pageNo,@Query("pageSize") int pageSize);

    /**
     * Takes only the token header.
     */
    @GET("api/v1.0/api-shipping-method/method-list")
    Observable<ChooiceExpressageTypeBean> getExpressageTypePost(@Header("X-Access-Token")String token);

    /**
     * Takes only the token header.
     */
    @GET("api/v1.0/api-pay-config/pay-method")
    Observable<ChooicePayTypeBean> getPayTypePost(@Header("X-Access-Token")String token);

    /**
     * Same path as getSureOrderCombitPost, but sends nine separate form fields and parses the
     * reply as SureOrderNowBuyBean; a null String field is left out of the form rather than sent
     * empty.
     */
    @FormUrlEncoded
    @POST("api/v1.0/api-order/buy-order-orders")
    Observable<SureOrderNowBuyBean> setSureOrderNowBuyCommbitPost(@Header("X-Access-Token")String token,@Field("entrance")String entrance,
                                                             @Field("invoiceTaxNumber")String invoiceTaxNumber,
                                                             @Field("invoiceTitle")String invoiceTitle,
@Field("memo")String memo,@Field("paymentMethodId")int paymentMethodId,@Field("quantity") int quantity,
@Field("receiverId")long receiverId,@Field("shippingMethodId")int shippingMethodId,@Field("skuId")int skuId);

    @POST("api/v1.0/api-order/buy-now")
    Observable<SureOrderNowBuyBean> getSureOrderNowBuyPost(@Header("X-Access-Token")String token,@Body RequestBody body);

    /**
     * Shares the path with setSureOrderNowBuyCommbitPost; this variant takes a caller-built body
     * and parses into SureOrderCommbitBean, so the method chosen decides how the reply is read.
     */
    @POST("api/v1.0/api-order/buy-order-orders")
    Observable<SureOrderCommbitBean> getSureOrderCombitPost(@Header("X-Access-Token")String token,@Body RequestBody body);

    //V-订单
    @GET("api/v1.0/api-order/order-page")
    Observable<OrderBean> getOrderInfoPost(@Header("X-Access-Token")String token,@Query("pageNo")int pageNo,@Query("pageSize")int pageSize,
                                                 @Query("status")String status,@Query("keyword") String keyword);

    /**
     * pluginid and sns go as form fields; a null value for either is dropped from the body.
     */
    @FormUrlEncoded
    @POST("api/v1.0/api-order/pay-order")
    Observable<PayOrderBean> getPayOrderBuyPost(@Header("X-Access-Token")String token,@Field("pluginid") String pluginid,@Field("sns")String sns);

    /**
     * Identifies the order by the String orderSn, whereas getOrderDetailInfoPost takes a long id.
     */
    @FormUrlEncoded
    @POST("api/v1.0/api-order/receive-order")
    Observable<CommonBean>
    getOrderReceivePost(@Header("X-Access-Token") String token, @Field("orderSn") String orderSn);

    /**
     * With a String return type, the Retrofit behind this proxy needs a converter able to produce
     * a String, or the Observable emits an error instead of a value.
     */
    @GET("api/v1.0/api-enum/orderStatusEnum")
    Observable<String> getOrderStatusInfoPost(@Header("X-Access-Token") String token);

    //V-订单详情
    @GET("api/v1.0/api-order/order-details")
    Observable<OrderDetailBean> getOrderDetailInfoPost(@Header("X-Access-Token") String token, @Query("id") long id);

    //V-首页广告
    @GET("api/v1.0/api-ad/adposition-by-list")
    Observable<HomeBean> getHomeAdGet();


    //V-店铺订单
    @GET("api/v1.0/api-order/order-business-page")
    Observable<OrderBean> getShopOrderInfoPost(@Header("X-Access-Token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("status") String status, @Query("keyword") String keyword);

    //V-首页产品分类
    @GET("api/v1.0/api-product/productcategory-list")
    Observable<HomeProductClassifyBean> getHomeProductClassifyInfoGet();

    //V-首页产品搜索
    @GET("api/v1.0/index/search-product")
    Observable<HomeProductSearchBean> getHomeProductSearchInfoGet(@Query("keyword") String keyword,@Query("pageNo") int pageNo,
                                                                  @Query("pageSize")int pageSize);

    //V-商品分类
    @GET("api/v1.0/api-product/product-page")
    Observable<ProductSampleBean> getProductClassifyInfoGet(@Query("pageNo")  int pageNo,@Query("pageSize") int pageSize);

    /**
     * Overload picked by argument count: (1, 10) calls the version above with no category, while
     * (3, 1, 10) adds productcategoryId=3 to the same endpoint.
     */
    @GET("api/v1.0/api-product/product-page")
    Observable<ProductSampleBean> getProductClassifyInfoGet(@Query("productcategoryId") int productcategoryId,
                                                            @Query("pageNo")  int pageNo, @Query("pageSize") int pageSize);

    /**
     * Same endpoint filtered by store, with storeId last; (1, 10, 8) requests
     * pageNo=1&pageSize=10&storeId=8.
     */
    @GET("api/v1.0/api-product/product-page")
    Observable<ProductSampleBean> getStroeMoreInfoGet(@Query("pageNo")  int pageNo, @Query("pageSize") int pageSize,@Query("storeId")int storeId);

    //V-商品分类精品推荐
    @GET("api/v1.0/api-product/product-sample-page")
    Observable<ProductSampleBean> getProductSampeInfoGet(@Query("pageNo") int pageNo,@Query("pageSize") int pageSize);

    //V-首页-今日推荐
    @GET("api/v1.0/api-product/product-today")
    Observable<ProductTodayBean> getProductTodayInfoGet(@Query("pageNo") int pageNo, @Query("pageSize") int
            pageSize);

    //V-首页-热销产品
    @GET("api/v1.0/api-product/product-hot-page")
    Observable<ProductSampleBean> getProductHotInfoGet(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    //V-商品详情
    @GET("api/v1.0/api-product/product-detail")
    Observable<ProductDetailBean> getProductDetailInfoGet(@Query("id") int id, @Header("X-Access-Token") String token);

    //V-店铺详情
    @GET("api/v1.0/api-store/store-detail")
    Observable<StoreDetailBean> getStoreDetailInfoGet(@Query("id") int id, @Header("X-Access-Token") String token);


    //V-用户主界面信息
    @GET("api/v1.0/api-center/get-personal-center")
    Observable<MyInfoBean> getMyInfoPost(@Header("X-Access-Token")String token);


    //V-上传图片
    @Multipart
    @POST("api/v1.0/api-comm/upload")
    Observable<UploadImageBean> settUploadImagePost(@Part("file\"; filename=\"avatar.jpg") RequestBody bean);

    //V-收藏店铺
    @GET("api/v1.0/api-store/store-collect-check")
    Observable<CheckStoreCollectBean> getStoreCollectCheckGet(@Query("storeId") int storeId,@Header("X-Access-Token") String token);

    /**
     * Despite the name, this is a form POST of storeId with the token header, parsed into the same
     * CheckStoreCollectBean as the check call above.
     */
    @FormUrlEncoded
    @POST("api/v1.0/api-store/store-collect")
    Observable<CheckStoreCollectBean> getStoreCollectGet(@Field("storeId") int storeId,@Header("X-Access-Token") String token);

    /**
     * The token header is the only value sent.
     */
    @GET("api/v1.0/api-store/store-list")
    Observable<CollectStoreBean> getCollectStoreInfoPost(@Header("X-Access-Token")String token);

    /**
     * Form POST of storeId to store-cancel; check, collect and cancel all parse into
     * CheckStoreCollectBean, so callers can read all three replies the same way.
     */
    @FormUrlEncoded
    @POST("api/v1.0/api-store/store-cancel")
    Observable<CheckStoreCollectBean> setCancelStoreCollectGet(@Field("storeId") int storeId,@Header("X-Access-Token") String token);

    /**
     * keywords is a query parameter; a null keywords is left out of the URL.
     */
    @GET("api/v1.0/api-map/get-industry-map")
    Observable<IndustryMapBean> getIndustryMapInfoPost(@Header("X-Access-Token")String token,@Query("keywords")String keywords);


}
