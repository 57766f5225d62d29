/*
 * Launches a WeChat payment. It creates and registers an IWXAPI under the app's id, copies the
 * prepay fields from the bean into a PayReq and sends it. It then shows a toast if the WeChat
 * client package is not installed. The static api field is replaced on each call.
 */
package com.alsaria.app.weixin;

import android.content.Context;
import android.os.Looper;

import com.alsaria.app.constant.Constants;
import com.alsaria.app.util.ToastUtil;
import com.alsaria.app.weixin.bean.PayWeiXinBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatPayUtil {

    private static IWXAPI api;

    public static void payWeiXin(final Context mContext, PayWeiXinBean wxpayDataBean) {
        // A null context or bean returns without sending anything.
        if (mContext == null || wxpayDataBean == null)
            return;
        api = WXAPIFactory.createWXAPI(mContext, Constants.WEIXIN_APP_ID);
        api.registerApp(Constants.WEIXIN_APP_ID);
        PayReq req = new PayReq();
        req.appId = wxpayDataBean.appid; // appid
        req.partnerId = wxpayDataBean.partnerid; // 商户号
        req.prepayId = wxpayDataBean.prepayid; // 支付交易会话ID
        req.nonceStr = wxpayDataBean.noncestr; // 随机字符串
        req.timeStamp = wxpayDataBean.timestamp; // 时间戳
        req.packageValue = wxpayDataBean.packageValue;// 扩展字段
        req.sign = wxpayDataBean.sign;// 签名

        System.out.println("调起了微信支付---wxpayDataBean--" + wxpayDataBean.toString());
        System.out.println("调起了微信支付--------------------------------");
        api.sendReq(req);

        // This check runs after sendReq, so the request is sent even when the client is absent.
        if (!WeiXinShareUtil.isInstallApp(mContext, "com.tencent.mm")) {
            // 在子线程中弹出提示，需要准备Looper
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The new thread has no Looper until prepare, and Android's Toast needs one on
                    // the calling thread; loop then keeps this thread processing messages.
                    Looper.prepare();
                    ToastUtil.showShortToast("您需要安装微信客户端");
                    Looper.loop();
                }
            }).start();
        }

    }


}
