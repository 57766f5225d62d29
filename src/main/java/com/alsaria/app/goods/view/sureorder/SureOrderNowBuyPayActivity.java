/*
 * Shows the confirm-and-pay screen for an order whose number arrives in the "sn" extra. The screen
 * fetches an order preview through SureOrderNowBuyPresenter, using the serialized "bean" list, and
 * setData fills in the address, item list, shipping and totals. Pressing pay asks
 * PayOrderPresenter for payment parameters, then hands them to Alipay's PayTask on a worker thread
 * or to WeChatPayUtil. Alipay results return to the main thread through mHandler, while a sticky
 * OrderPaySuccessEvent also closes the screen. EventBus registration in initEventAndData is undone
 * in onDestroy, which also drops the sticky event.
 */
package com.alsaria.app.goods.view.sureorder;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseTitleActivity;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.customview.MyListView;
import com.alsaria.app.dialog.NoDataDialog;
import com.alsaria.app.eventbus.EventBusUtils;
import com.alsaria.app.eventbus.order.OrderPaySuccessEvent;
import com.alsaria.app.glideUtil.GlideHelper;
import com.alsaria.app.goods.bean.ChooiceExpressageTypeBean;
import com.alsaria.app.goods.bean.PayOrderBean;
import com.alsaria.app.goods.bean.SureOrderCommbitBean;
import com.alsaria.app.goods.bean.SureOrderNowBuyBean;
import com.alsaria.app.goods.bean.SureOrderOrderitemListBean;
import com.alsaria.app.goods.model.IPayOrderModel;
import com.alsaria.app.goods.model.ISureOrderNowBuyModel;
import com.alsaria.app.goods.presenter.PayOrderPresenter;
import com.alsaria.app.goods.presenter.SureOrderNowBuyCombitPresenter;
import com.alsaria.app.goods.presenter.SureOrderNowBuyPresenter;
import com.alsaria.app.goods.requestbean.RSureOrderCombitBean;
import com.alsaria.app.goods.requestbean.RSureOrderCombitSkusBean;
import com.alsaria.app.goods.requestbean.RSureOrderNowBuyBean;
import com.alsaria.app.intentmanager.Intentmanager;
import com.alsaria.app.my.bean.AddressItemBean;
import com.alsaria.app.my.order.adapter.SureOrderAdapter;
import com.alsaria.app.my.order.view.ChoosePayMethodActivity;
import com.alsaria.app.util.EditTextUtil;
import com.alsaria.app.util.KeepDecimalUtil;
import com.alsaria.app.util.ToastUtil;
import com.alsaria.app.util.json.JsonUtil;
import com.alsaria.app.weixin.WeChatPayUtil;
import com.alsaria.app.weixin.ailpay.PayResult;
import com.alsaria.app.weixin.bean.PayWeiXinBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ISureOrderNowBuyModel so the SureOrderNowBuyPresenter built with this as its argument
 * reports the preview response back through onSuccess and showError.
 */
public class SureOrderNowBuyPayActivity extends BaseTitleActivity implements ISureOrderNowBuyModel {

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.ll_address_right)
    LinearLayout llAddressRight;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.iv_shop_img)
    ImageView ivShopImg;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_kuaidi_name)
    TextView tvKuaidiName;
    @BindView(R.id.tv_baoyou)
    TextView tvBaoyou;
    @BindView(R.id.tv_piaowu_info)
    TextView tvPiaowuInfo;
    @BindView(R.id.tv_bottom_allnum)
    TextView tvBottomAllnum;
    @BindView(R.id.tv_bottom_allmoney)
    TextView tvBottomAllmoney;
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;
    @BindView(R.id.mylv_content)
    MyListView mylvContent;
    @BindView(R.id.image_right)
    ImageView imageRight;

    /**
     * Receives the whole orderitemList in setData; it must be attached to mylvContent before the
     * preview request so the response has a list to fill.
     */
    private SureOrderAdapter sureOrderAdapter;
    private SureOrderNowBuyPresenter nowBuyPresenter;//确认现在予以的网络请求
    /**
     * Built only when the preview response has a null result; it cannot be cancelled, and its OK
     * button closes the screen.
     */
    private NoDataDialog noDataDialog;
    /**
     * First element of the preview result, kept by setData; the shop-name click returns early
     * while this is still null.
     */
    private SureOrderNowBuyBean.ResultBean resultBean;
    /**
     * Request body whose skus list gets one entry per order item in setData; entries are appended
     * without clearing, so each setData call adds another full set.
     */
    private RSureOrderCombitBean combitBean;
    private SureOrderNowBuyCombitPresenter combitPresenter;

    /**
     * Order number read from the intent and passed to getPayOrderInfo; setCombitBean overwrites it
     * with the sn of the first submitted order.
     */
    private String sn = "";//订单编号
    public String invoicetaxnumber = "";//发票纳税人识别号
    public String invoiceTitle;//发票抬头
    /**
     * Replaced in initEventAndData by the intent's "bean" extra and sent to the preview request as
     * JSON built by JsonUtil.getList.
     */
    private List<RSureOrderNowBuyBean> buyBeens = new ArrayList<>();
    private AddressItemBean addressItemBean;
    /**
     * Starts as "ali" to match the initial Alipay label; only onActivityResult request 2 changes
     * it. sureOrder treats "ali" as Alipay and any other value as WeChat.
     */
    private String payState = "ali";// 选择支付方式：ali-支付宝，weixin微信
    /**
     * Used by setCombitBean only; sureOrder builds its own local presenter.
     */
    private PayOrderPresenter orderPresenter;
    /**
     * Set in setCombitBean from the displayed pay-type label rather than from payState, then used
     * to choose the payment branch there.
     */
    private String payName = "";


    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Left empty; the presenters are created in initEventAndData instead.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sure_order;
    }

    @Override
    protected void initEventAndData() {
        setTitle("订单详情");
        sn = getIntent().getStringExtra("sn");//订单编号

        // An address passed in by the caller takes precedence: setData fills the address views
        // from the server's receiver only when this is null.
        addressItemBean = (AddressItemBean) getIntent().getSerializableExtra("addressBean");
        if (addressItemBean != null) {
            tvUserName.setText("" + addressItemBean.consignee);
            tvUserPhone.setText("" + addressItemBean.phone);
            tvUserAddress.setText(addressItemBean.areaname + " " + addressItemBean.address);
        }
        imageRight.setVisibility(View.GONE);
        tvPayType.setText("支付宝");
        sureOrderAdapter = new SureOrderAdapter(this);
        mylvContent.setAdapter(sureOrderAdapter);
        tvSubmitOrder.setText("立即支付");
        // Unchecked cast of the serialized extra; anything that is not a List of
        // RSureOrderNowBuyBean fails here.
        buyBeens = (List<RSureOrderNowBuyBean>) getIntent().getSerializableExtra("bean");
        nowBuyPresenter = new SureOrderNowBuyPresenter(this);
        nowBuyPresenter.getSureOrderNowBuyInfo(this, JsonUtil.getList(buyBeens).toString());
        combitPresenter = new SureOrderNowBuyCombitPresenter();
        combitBean = new RSureOrderCombitBean();
        combitBean.skus = new ArrayList<>();
        // Needed so the sticky OrderPaySuccessEvent subscriber below receives events; it is paired
        // with unregister in onDestroy.
        EventBusUtils.register(this);
    }

    /**
     * Handles four cases. A null result shows the blocking dialog, and this check runs before the
     * bizCode/code check. An empty list is ignored. A successful response uses only its first
     * element. A failure code is dropped silently.
     */
    @Override
    public void onSuccess(SureOrderNowBuyBean sureOrderNowBuyBean) {
        if (sureOrderNowBuyBean != null) {
            if (sureOrderNowBuyBean.result == null) {
                noDataDialog = new NoDataDialog(this);
                noDataDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        noDataDialog.dismiss();
                        finish();
                    }
                });
                noDataDialog.setCancelable(false);
                noDataDialog.show();
                return;
            }
            if (GetTokenUtil.isSuccess(sureOrderNowBuyBean.bizCode, sureOrderNowBuyBean.code)) {
                if (sureOrderNowBuyBean.result.size() == 0) {
                    return;
                }
                setData(sureOrderNowBuyBean.result.get(0));
            }
        }
    }

    /**
     * Fills the screen from one preview result and builds combitBean.skus. Example: two items,
     * 12.5 × 2 and 3.0 × 1, give allPrice 28.0; with fee 1 and freight 5 the bottom total is fee +
     * allPrice + freight = 34, passed through keepTwoDecimals.
     */
    private void setData(SureOrderNowBuyBean.ResultBean resultBean) {
        this.resultBean = resultBean;
        if (sureOrderAdapter != null) {
            sureOrderAdapter.addAllData(resultBean.orderitemList);
        }
        // Server receiver data is used only when no address came with the intent; in that case
        // receiverId is also taken from the server.
        if (addressItemBean == null) {
            if (resultBean.receiver != null) {
                tvUserName.setText("" + resultBean.receiver.consignee);
                tvUserPhone.setText("" + resultBean.receiver.phone);
                tvUserAddress.setText(resultBean.receiver.areaname + " " + resultBean.receiver.address);
                receiverId = resultBean.receiver.id;
            } else {
                tvUserName.setText("请选择添加收货地址");
            }
        }
        // Counts order lines, not units: two lines with quantity 3 each still show 共2件.
        tvAllNum.setText("共" + resultBean.orderitemList.size() + "件");
        // Zero freight shows the free-shipping text; otherwise the raw double is appended, so 5
        // shows as ¥5.0.
        if (resultBean.freight == 0) {
            tvBaoyou.setText("包邮");
        } else {
            tvBaoyou.setText("¥" + resultBean.freight);
        }
        tvKuaidiName.setText("" + resultBean.shippingmethodname);
        if (resultBean.orderitemList != null && resultBean.orderitemList.size() > 0) {
            // The shop logo and name come from the first item's store only.
            SureOrderOrderitemListBean orderitem = resultBean.orderitemList.get(0);
            if (orderitem.store != null) {
                GlideHelper.showImageView(this, orderitem.store.logo, ivShopImg);
                tvShopName.setText("" + orderitem.store.name);
            }
            double allPrice = 0;
            int i = 0;
            // If anything in the loop throws, both price labels keep their previous text, and any
            // sku entries already added stay in combitBean.
            try {
                for (; i < resultBean.orderitemList.size(); i++) {
                    allPrice += resultBean.orderitemList.get(i).price * resultBean.orderitemList.get(i).quantity;
                    if (combitBean.skus == null) {
                        combitBean.skus = new ArrayList<>();
                    }
                    RSureOrderCombitSkusBean skusBean = new RSureOrderCombitSkusBean();
                    skusBean.skuId = resultBean.orderitemList.get(i).skuId;
                    skusBean.quantity = resultBean.orderitemList.get(i).quantity;
                    // When an item has no store, storeId keeps its default value.
                    if (resultBean.orderitemList.get(i).store != null)
                        skusBean.storeId = resultBean.orderitemList.get(i).store.id;
                    combitBean.skus.add(skusBean);
                }
                tvAllMoney.setText("¥" + KeepDecimalUtil.keepTwoDecimals(allPrice));
                tvBottomAllmoney.setText("¥" + KeepDecimalUtil.keepTwoDecimals(resultBean.fee + allPrice + resultBean.freight));
            } catch (Exception e) {

            }
        }
        tvPiaowuInfo.setText("" + resultBean.invoicetitle);
        tvBottomAllnum.setText("共" + resultBean.orderitemList.size() + "件");
        invoiceTitle = "" + resultBean.invoicetitle;
        // Every setData call resets shippingMethodId to 1; a later request-3 result in
        // onActivityResult can replace it.
        shippingMethodId = 1;
        paymentMethodId = resultBean.paymentmethodId;
    }

    private int id;
    private int skuId;//商品库存id（sku）
    private int quantity;//商品购买数量


    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Set from the server receiver in setData or from a request-1 result in onActivityResult.
     */
    private long receiverId;//收货人id
    private int paymentMethodId;//支付方式id
    private int shippingMethodId;//配送方式id


    /**
     * A fresh Intent is built on every click. Submit starts payment, and the pay-type row opens
     * ChoosePayMethodActivity with request code 2, whose answer arrives in onActivityResult.
     */
    @OnClick({R.id.ll_address_right, R.id.tv_pay_type, R.id.tv_shop_name, R.id.tv_baoyou, R.id.tv_submit_order})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_submit_order:
                sureOrder();
                break;
            case R.id.tv_pay_type://支付方式
                intent.setClass(this, ChoosePayMethodActivity.class);
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_shop_name://点击店铺
                if (resultBean == null) {
                    return;
                }
                break;
        }
    }

    /**
     * Pays the existing order sn through the channel in payState. Each call creates a new
     * presenter and sends a new request, so each accepted tap asks the server again.
     */
    private void sureOrder() {
        PayOrderPresenter orderPresenter = new PayOrderPresenter();
        orderPresenter.getPayOrderInfo(this, payState, sn, new IPayOrderModel() {
            @Override
            public void onSuccess(final PayOrderBean bean) {
                if (bean != null) {
                    if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                        if (bean.result == null) {
                            return;
                        }
                        if ("ali".equals(payState)) {
                            // PayTask.payV2 blocks until the Alipay flow ends, so it runs on its
                            // own thread; its result map is posted to mHandler under SDK_PAY_FLAG.
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(SureOrderNowBuyPayActivity.this);
                                    Map<String, String> result = alipay.payV2(bean.result.orderString, true);
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            // Copies the server's prepay fields into the WeChat request;
                            // packageValue is the fixed "Sign=WXPay" that WeChat app payments
                            // expect.
                            PayWeiXinBean payWeiXinBean = new PayWeiXinBean();
                            payWeiXinBean.appid = bean.result.appid;
                            payWeiXinBean.partnerid = bean.result.mch_id;
                            payWeiXinBean.prepayid = bean.result.prepay_id;
                            payWeiXinBean.noncestr = bean.result.nonce_str;
                            payWeiXinBean.sign = bean.result.sign;
                            payWeiXinBean.packageValue = "Sign=WXPay";
                            payWeiXinBean.timestamp = bean.result.timestamp;
                            // The WeChat branch does not report back through mHandler; a posted
                            // OrderPaySuccessEvent reaching receiveEventBus is what closes this
                            // screen.
                            WeChatPayUtil.payWeiXin(SureOrderNowBuyPayActivity.this, payWeiXinBean);
                        }
                    }
                }
            }
        });
    }

    /**
     * A null or empty result returns without changing anything. Otherwise the first result's sn
     * becomes the order number and the same two-branch payment flow as sureOrder runs, with the
     * channel taken from the label.
     */
    private void setCombitBean(final List<SureOrderCommbitBean.ResultBean> result) {
        if (result == null || result.size() == 0) {
            return;
        }
        this.sn = result.get(0).sn;//订单编号
        orderPresenter = new PayOrderPresenter();
        // The label and payState change together in onActivityResult, so the text check picks the
        // same channel as payState for "ali" and "weixin".
        if (EditTextUtil.getTextViewContent(tvPayType).contains("支付宝")) {
            payName = "ali";
        } else {
            payName = "weixin";
        }
        orderPresenter.getPayOrderInfo(this, payName, sn, new IPayOrderModel() {
            @Override
            public void onSuccess(final PayOrderBean bean) {
                if (bean != null) {
                    if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                        if (bean.result == null) {
                            return;
                        }
                        if ("ali".equals(payName)) {
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(SureOrderNowBuyPayActivity.this);
                                    Map<String, String> result = alipay.payV2(bean.result.orderString, true);
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            PayWeiXinBean payWeiXinBean = new PayWeiXinBean();
                            payWeiXinBean.appid = bean.result.appid;
                            payWeiXinBean.partnerid = bean.result.mch_id;
                            payWeiXinBean.prepayid = bean.result.prepay_id;
                            payWeiXinBean.noncestr = bean.result.nonce_str;
                            payWeiXinBean.sign = bean.result.sign;
                            payWeiXinBean.packageValue = "Sign=WXPay";
                            payWeiXinBean.timestamp = bean.result.timestamp;
                            WeChatPayUtil.payWeiXin(SureOrderNowBuyPayActivity.this, payWeiXinBean);
                        }
                    }
                }
            }
        });
    }

    /**
     * Tag on messages from the Alipay worker thread; mHandler handles only this value.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created during activity construction on the main thread, so the Alipay result is handled
     * where toasts, startActivity and finish are allowed.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showShortToast("支付成功");
                        Intent intent = new Intent();
                        Intentmanager.paySuccessActivity(SureOrderNowBuyPayActivity.this, intent);
                        finish();
                    } else {
                        ToastUtil.showShortToast("支付失败");
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * Because the subscription is sticky, an event posted before this screen registered is
     * delivered at registration and closes it at once. MAIN mode makes finish run on the UI
     * thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OrderPaySuccessEvent event) {
        if (event != null) {
            finish();
        }
    }

    /**
     * Results with no data, or with any resultCode other than 100, are ignored before the request
     * code is checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (resultCode != 100) {
            return;
        }
        switch (requestCode) {
            case 1://设置地址
                if (data != null) {
                    // Replaces the shown address and sets receiverId from the returned "bean"
                    // extra.
                    AddressItemBean bean = (AddressItemBean) data.getSerializableExtra("bean");
                    if (bean != null) {
                        tvUserName.setText("" + bean.consignee);
                        tvUserPhone.setText("" + bean.phone);
                        tvUserAddress.setText(bean.areaname + " " + bean.address);
                        receiverId = bean.id;
                    }
                }
                break;
            case 2:
                if (data != null) {
                    String chosenPayState = data.getStringExtra("payState");
                    // A null or empty payState keeps the previous choice. Any non-empty value is
                    // stored as is, but only "weixin" switches the label to WeChat.
                    if (!"".equals(chosenPayState) && chosenPayState != null) {
                        payState = chosenPayState;
                        if ("weixin".equals(chosenPayState)) {
                            tvPayType.setText("微信支付");
                        } else {
                            tvPayType.setText("支付宝");
                        }
                    }
                }
                break;
            case 3:
                // Reads the chosen shipping method from the "bean" extra; shippingMethodId keeps
                // its value when the extra is absent.
                ChooiceExpressageTypeBean.ResultBean eBean = (ChooiceExpressageTypeBean.ResultBean) data.getSerializableExtra("bean");
                if (eBean != null) {
                    shippingMethodId = eBean.id;
                    tvKuaidiName.setText("" + eBean.name);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sticky event is removed first so it cannot close the next instance of this screen as
        // soon as that instance registers.
        EventBusUtils.removeStickyEvent(OrderPaySuccessEvent.class);
        EventBusUtils.unregister(this);
    }


}
