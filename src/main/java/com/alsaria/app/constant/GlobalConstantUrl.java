package com.alsaria.app.constant;

/**
 * All fields but BASE_SERVER and those built on it are compile-time constants, so classes that use
 * them must be rebuilt after a change.
 */
public class GlobalConstantUrl {
  /**
   * Ends with a slash, so BASE_SERVER + loginUrl yields the host followed by
   * api/v1.0/api-user/login. The relative paths below therefore start without a slash.
   * The system property alsaria.server points it at another server (the stub server here).
   */
  public static final String BASE_SERVER = System.getProperty("alsaria.server", "https://api.shop.example/");


    /**
     * 用户 相关接口
     */
    public static final String loginUrl = "api/v1.0/api-user/login";      //用户登录
    public static final String phoneLoginUrl = "api/v1.0/api-user/phone-login";      //一键登录
    public static final String smsSendUrl = "api/v1.0/api-user/sms-send";      //短信发送
    public static final String logoutUrl = "api/v1.0/api-user/logout";      //用户登出
    public static final String changePasswordUrl = "api/v1.0/api-user/change-password";      //修改用户密码
    public static final String registUserUrl = "api/v1.0/api-user/regist-user";      //用户注册
    public static final String getPersonalCenterUrl = "api/v1.0/api-center/get-personal-center";      //返回用户中心
    public static final String invoiceUrl = "api/v1.0/api-user/invoice";      //个人中心（发票信息）
    public static final String usesTypeUrl = "api/v1.0/api-user/uses-type";      //个人中心（使用类型，性别)
    public static final String genderTypeUrl = "api/v1.0/api-user/gender-type";      //个人中心（性别)

    /**
     * 商品 相关接口
     */
    public static final String productPageUrl = "api/v1.0/api-product/product-page";      //商品首页
    public static final String productHotUrl = "api/v1.0/api-product/product-hot-page";     //热卖商品
    public static final String productSampleUrl = "api/v1.0/api-product/product-sample-page";     //适用样品
    public static final String productDetailUrl = "api/v1.0/api-product/product-detail";     //商品详情
    public static final String productcategoryListUrl = "api/v1.0/api-product/productcategory-list";     //商品分类列表
    public static final String productTodayUrl = "api/v1.0/api-product/product-today";     //今日商品
    public static final String getIndustryMapUrl = "api/v1.0/api-map/get-industry-map";     //获取默认行业
    public static final String adpositionByListUrl = "api/v1.0/api-ad/adposition-by-list";     //获取广告位详情

    /**
     * 文章信息 相关接口
     */
    public static final String articleNewPageUrl = "api/v1.0/api-article/article-new-page";     //最新动态
    public static final String articleGetOneUrl = "api/v1.0/api-article/article-get-one";     //文章详细信息
    public static final String articleHistoryPageUrl = "api/v1.0/api-article/article-history-page";     //历史纪事

    /**
     * 订单 相关接口
     */
    public static final String orderBusinessUrl = "api/v1.0/api-order/order-business-page";     //营业员订单记录
    public static final String orderDetailsUrl = "api/v1.0/api-order/order-details";     //查看物流/订单详情/商品清单
    public static final String receiveOrderUrl = "api/v1.0/api-order/receive-order";     //确认收货
    public static final String orderStatusEnumUrl = "api/v1.0/api-enum/orderStatusEnum";     //订单状态枚举
    public static final String orderPageUrl = "api/v1.0/api-order/order-page";     //购买记录
    public static final String buyNowUrl = "api/v1.0/api-order/buy-now";     //立即购买
    public static final String buyOrderOrdersUrl = "api/v1.0/api-order/buy-order-orders";     //下单
    public static final String payMethodUrl = "api/v1.0/api-pay-config/pay-method";     //支付方式
    public static final String payOrderUrl = "api/v1.0/api-order/pay-order";     //确认支付


    /**
     * 购物车 相关接口
     */

    public static final String cartListUrl = "api/v1.0/api-cart/cart-list";     //购物车列表
    public static final String addCartUrl = "api/v1.0/api-cart/add-cart";     //添加商品至购物车
    public static final String updateCartUrl = "api/v1.0/api-cart/update-cart";     //更新购物车商品
    public static final String deleteCartUrl = "api/v1.0/api-cart/delete-cart";     //删除购物车商品
    public static final String deleteAllCartUrl = "api/v1.0/api-cart/delete-all-cart";     //清空购物车

    /**
     * 公共 相关接口
     */
    //图片验证码
    public static final String imageCodeUrl = BASE_SERVER + "api/v1.0/api-comm/image-code";
    /**
     * This is relative, unlike imageCodeUrl just above, which already includes BASE_SERVER and
     * must not be prefixed again.
     */
    public static final String commUploadUrl = "api/v1.0/api-comm/upload";     //文件上传

    //获取省份接口
    public static final String getAreaTopUrl = "api/v1.0/api-comm/get-area-top";

    //获取城市接口
    public static final String getAreaChildUrl = "api/v1.0/api-comm/get-area-child";


    /**
     * 地址管理 相关接口
     */
    public static final String receiverPageUrl = "api/v1.0/api-receiver/receiver-page";     //接收地址列表
    public static final String receiverAddUrl = "api/v1.0/api-receiver/receiver-add";     //新增接收地址
    public static final String receiverDelUrl = "api/v1.0/api-receiver/receiver-del";     //删除接收地址
    public static final String receiverUpdateUrl = "api/v1.0/api-receiver/receiver-update";     //更新接收地址
    public static final String receiverDefaultUrl = "api/v1.0/api-receiver/receiver-default";     //设置默认接收地址

    /**
     * 物流方式 相关接口
     */
    public static final String methodListUrl = "api/v1.0/api-shipping-method/method-list";     //订单配送方式

    /**
     * 收藏 相关接口
     */
    public static final String storeListUrl = "api/v1.0/api-store/store-list";     //收藏的商品
    public static final String storeCollectCheckUrl = "api/v1.0/api-store/store-collect-check";     //用户收藏检查
    public static final String storeDetailUrl = "api/v1.0/api-store/store-detail";     //详细收藏记录
    public static final String storeCollectUrl = "api/v1.0/api-store/store-collect";     //用户收藏商品
    public static final String storeCancelUrl = "api/v1.0/api-store/store-cancel";     //用户取消收藏的商品


    /**
     * 首页 相关接口
     */
    public static final String searchProductUrl = "api/v1.0/index/search-product";     //搜索商品


    /**
     * 协议 相关接口
     */
    public static final String privacyHtmlUrl = "https://static.shop.example/agreement/privacy.html";
    /**
     * Like privacyHtmlUrl, these are full URLs on a separate static host and take no BASE_SERVER
     * prefix.
     */
    public static final String userHtmlUrl = "https://static.shop.example/agreement/user.html";
    public static final String payHtmlUrl = "https://static.shop.example/agreement/pay.html";

}
