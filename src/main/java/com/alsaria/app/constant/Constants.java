/*
 * Static settings shared across the app: response codes that GetTokenUtil.isSuccess checks, the
 * expected business code, the page size, a fallback token, error texts and an app ID. None of them
 * is final, so any class can change them at runtime, and readers see the change.
 */
package com.alsaria.app.constant;

import com.alsaria.app.my.order.bean.OrderStatusEnumBean;

import java.util.List;

public class Constants {
    public static List<OrderStatusEnumBean> enumBeens;

    /*====线上请求状态码====*/
    // 请求成功状态码
    public static int WEB_RESP_CODE_SUCCESS =  200;
    public static int WEB_RESP_CODE_203 =  203;


    // 自定义200，来处理一些逻辑正确的
    public static int DEFAULT_CODE_SUCCESS =  0;;

    /*====无效Token======*/
    public static int TOKEN_EXPRIED =  1;

    public static String bizCode = "0000";

    // 加载数据数量
    public static int pageSize = 10;

    // token
    public static String token = "";

    //网络异常
    public static String serverInternalError= "访问异常";
    public static String cannotConnectedServer= "未连接至网络或服务";
    //微信APPID
    public static String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";


}
