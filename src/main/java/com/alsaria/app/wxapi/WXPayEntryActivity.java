/*
 * Receives the result of a WeChat pay call. On creation the activity builds an SDK handle and
 * passes the launching intent to it. Any later intent delivered to the running instance goes the
 * same way, and the SDK then calls onResp. For pay responses it shows a toast chosen by error
 * code. On success it also opens the pay-success screen and posts an order-paid event before
 * closing.
 */
package com.alsaria.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.alsaria.app.eventbus.EventBusUtils;
import com.alsaria.app.eventbus.order.OrderPaySuccessEvent;
import com.alsaria.app.intentmanager.Intentmanager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXPayEntryActivity";
    /**
     * This is passed as the app id when the SDK handle is created in onCreate.
     */
    private String app_id = "";
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handle must exist before handleIntent runs here, and onNewIntent relies on it
        // already being set.
        api = WXAPIFactory.createWXAPI(this, app_id);

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent calls return it instead of the one that
        // first started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests from the SDK are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        Log.d(TAG, "onPayFinish, errStr = " + resp.errStr);
        Log.d(TAG, "onPayFinish, transaction = " + resp.transaction);
        System.out.println("支付失败-----------" + resp.errStr);
        System.out.println("支付失败-----------transaction =" + resp.transaction);

        // Responses of other command types, and pay error codes other than the three below, show
        // nothing and do not call finish, so the activity stays open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    Toast.makeText(this, "支付成功" , Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "onResp: resp.errCode = 0   支付成功");
                    Intent intent = new Intent();
                    // The success screen is started before this activity finishes.
                    Intentmanager.paySuccessActivity(this, intent);
                    EventBusUtils.postSticky(new OrderPaySuccessEvent());
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    Toast.makeText(this, "支付错误" + resp.errCode, Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "onResp: resp.errCode = -1  支付错误");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Log.d(TAG, "onResp: resp.errCode = -2  用户取消");
                    Toast.makeText(this, "用户取消" + resp.errCode, Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }
        }

    }
}
