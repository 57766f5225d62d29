/*
 * Static helpers that each point a caller-supplied Intent at one fixed Activity class and start it
 * from the given Context. Every helper takes the same steps: return with no effect if either
 * argument is null, call setClass, then startActivity. The caller owns the Intent and fills in
 * extras and flags before the call. The helper changes the Intent's component, so if the same
 * Intent is reused afterwards it still targets the last screen. No value is returned and no
 * activity result is requested.
 */
package com.alsaria.app.intentmanager;

import android.content.Context;
import android.content.Intent;

import com.alsaria.app.MainActivity;
import com.alsaria.app.goods.GoodsDetailActivity;
import com.alsaria.app.goods.view.PaySuccessActivity;
import com.alsaria.app.goods.view.StoreActivity;
import com.alsaria.app.goods.view.sureorder.SureOrderNowBuyActivity;
import com.alsaria.app.goods.view.sureorder.SureOrderNowBuyPayActivity;
import com.alsaria.app.home.view.HomeSearchActivity;
import com.alsaria.app.login.GuidePageActivity;
import com.alsaria.app.login.LoginActivity;
import com.alsaria.app.login.view.RegisterActivity;
import com.alsaria.app.login.view.ResetPasswordActivity;
import com.alsaria.app.my.map.MapActivity;
import com.alsaria.app.my.map.view.MapSerachActivity;
import com.alsaria.app.my.order.MyOrderActivity;
import com.alsaria.app.my.order.view.ChoosePayMethodActivity;
import com.alsaria.app.my.order.view.LogisticsDetailActivity;
import com.alsaria.app.my.order.view.OrderDetailActivity;
import com.alsaria.app.my.view.AboutUsActivity;
import com.alsaria.app.my.view.AddAddressActivity;
import com.alsaria.app.my.view.AddressListActivity;
import com.alsaria.app.my.view.AreaChooiceActivity;
import com.alsaria.app.my.view.BulkSamplePurchaseActivity;
import com.alsaria.app.my.view.CollectStoreActivity;
import com.alsaria.app.my.view.SetCallPhoneActivity;
import com.alsaria.app.my.view.SetChangePasswordActivity;
import com.alsaria.app.my.view.SettingActivity;
import com.alsaria.app.my.view.UserAgreementActivity;
import com.alsaria.app.shopcart.view.ShopOrderActivity;
import com.alsaria.app.shopcart.view.ShopOrderDetailActivity;
import com.alsaria.app.web.CommonWebActivity;
import com.alsaria.app.web.CommonWebHtmlActivity;
import com.alsaria.app.xweb.XWebActivity;
import com.alsaria.app.zoomimage.ZoomImageActivity;
import com.alsaria.app.zoomimage.ZoomImageIntActivity;

/**
 * Holds no fields; all 34 methods are static and do not depend on each other.
 */
public class Intentmanager {

    public static void loginActivity(Context mContext, Intent mIntent){
        // A null Context or Intent is ignored rather than thrown, so the caller gets no sign that
        // nothing started; the same guard opens every helper below.
        if (mContext == null || mIntent == null) return;
        // setClass replaces any component already on the Intent and keeps its extras, action and
        // flags.
        mIntent.setClass(mContext, LoginActivity.class);
        // No flags are added here, so starting from a non-Activity Context needs
        // FLAG_ACTIVITY_NEW_TASK set by the caller on the Intent.
        mContext.startActivity(mIntent);
    }

    /**
     * Starts ResetPasswordActivity; any extras the caller put on mIntent travel with it.
     */
    public static void resetPasswordActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, ResetPasswordActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts RegisterActivity with the caller's Intent, guarded against null like the others.
     */
    public static void registerActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, RegisterActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts SetChangePasswordActivity; the caller's Intent object is retargeted in place.
     */
    public static void setChangePasswordActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, SetChangePasswordActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts SetCallPhoneActivity, using the supplied Context to launch it.
     */
    public static void setCallPhoneActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, SetCallPhoneActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts UserAgreementActivity; nothing happens when either argument is null.
     */
    public static void userAgreementActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, UserAgreementActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts AboutUsActivity with whatever extras and flags mIntent already carries.
     */
    public static void aboutUsActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, AboutUsActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts GoodsDetailActivity; extras on mIntent are the only data this helper passes along.
     */
    public static void goodsDetailActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, GoodsDetailActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts StoreActivity; any earlier component on the Intent is overwritten.
     */
    public static void storeActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, StoreActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts CollectStoreActivity from the given Context.
     */
    public static void collectStoreActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, CollectStoreActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts SettingActivity and returns silently on null input.
     */
    public static void settingActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, SettingActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts MyOrderActivity with the caller's extras.
     */
    public static void myOrderActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, MyOrderActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts ShopOrderActivity through the same guard, retarget and start steps as loginActivity.
     */
    public static void shopOrderActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, ShopOrderActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts LogisticsDetailActivity; extras are the only data this helper passes along.
     */
    public static void logisticsDetailActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, LogisticsDetailActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts OrderDetailActivity with the caller's Intent unchanged except for its component.
     */
    public static void orderDetailActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, OrderDetailActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts ShopOrderDetailActivity, a different class from OrderDetailActivity above.
     */
    public static void shopOrderDetailActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, ShopOrderDetailActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts SureOrderNowBuyActivity; sureOrderNowBuyPayActivity below targets the separate Pay
     * class.
     */
    public static void sureOrderNowBuyActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, SureOrderNowBuyActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts ChoosePayMethodActivity; no result is requested, so nothing is reported back to the
     * caller.
     */
    public static void choosePayMethodActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, ChoosePayMethodActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts CommonWebActivity with the caller's extras.
     */
    public static void commonWebActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, CommonWebActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts CommonWebHtmlActivity, a different class from CommonWebActivity.
     */
    public static void commonWebHtmlActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, CommonWebHtmlActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts PaySuccessActivity; null input is ignored.
     */
    public static void paySuccessActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, PaySuccessActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts MapActivity with the caller's extras and flags.
     */
    public static void mapActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, MapActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts MapSerachActivity; mapActivity targets a different class.
     */
    public static void mapSerachActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, MapSerachActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts AddressListActivity with plain startActivity, so no result comes back to the caller.
     */
    public static void addressListActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, AddressListActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts AddAddressActivity from the given Context.
     */
    public static void addAddressActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, AddAddressActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts AreaChooiceActivity behind the same null guard as every other helper.
     */
    public static void areaChooiceActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, AreaChooiceActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts BulkSamplePurchaseActivity with the caller's Intent.
     */
    public static void bulkSamplePurchaseActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, BulkSamplePurchaseActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts MainActivity; back-stack behaviour depends only on flags the caller sets, since none
     * are added here.
     */
    public static void mainActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, MainActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts HomeSearchActivity with the caller's extras.
     */
    public static void homeSearchActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, HomeSearchActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts XWebActivity, separate from the two CommonWeb helpers.
     */
    public static void xWebActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, XWebActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts ZoomImageActivity; zoomImageIntActivity targets another class.
     */
    public static void zoomImageActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, ZoomImageActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts ZoomImageIntActivity from the given Context.
     */
    public static void zoomImageIntActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, ZoomImageIntActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts GuidePageActivity; null input is ignored.
     */
    public static void guidePageActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, GuidePageActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Starts SureOrderNowBuyPayActivity, the last of the 34 helpers.
     */
    public static void sureOrderNowBuyPayActivity(Context mContext, Intent mIntent){
        if (mContext == null || mIntent == null) return;
        mIntent.setClass(mContext, SureOrderNowBuyPayActivity.class);
        mContext.startActivity(mIntent);
    }

}
