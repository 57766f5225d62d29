/*
 * Shows one shop order's details and lets the user confirm receipt of it or pay for it.
 * initEventAndData reads the order id from the launching Intent and asks OrderDetailPresenter for
 * the details. The presenter answers through onSuccess(OrderDetailBean), which fills the item
 * list, money totals, buyer, dates and shipping text, and keeps the order in orderItemBean.
 * onViewClicked then relies on the fields sn and payState to choose which order to act on and
 * which payment channel to use. An Alipay payment runs on a worker thread and reports back through
 * mHandler on the main thread, while the payment-method picker reports back through
 * onActivityResult and updates payState.
 */
package com.alsaria.app.shopcart.view;

import android.annotation.SuppressLint;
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
import com.alsaria.app.common.bean.CommonBean;
import com.alsaria.app.common.model.ICommonModel;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.customview.MyListView;
import com.alsaria.app.dialog.NoDataDialog;
import com.alsaria.app.goods.bean.PayOrderBean;
import com.alsaria.app.goods.model.IPayOrderModel;
import com.alsaria.app.goods.presenter.PayOrderPresenter;
import com.alsaria.app.intentmanager.Intentmanager;
import com.alsaria.app.my.order.adapter.MyOrderItemAdapter;
import com.alsaria.app.my.order.bean.OrderDetailBean;
import com.alsaria.app.my.order.bean.OrderItemBean;
import com.alsaria.app.my.order.model.IOrderDetailModel;
import com.alsaria.app.my.order.presenter.OrderDetailPresenter;
import com.alsaria.app.my.order.presenter.OrderReceivePresenter;
import com.alsaria.app.my.order.view.ChoosePayMethodActivity;
import com.alsaria.app.util.DateUtils;
import com.alsaria.app.util.EditTextUtil;
import com.alsaria.app.util.ToastUtil;
import com.alsaria.app.weixin.WeChatPayUtil;
import com.alsaria.app.weixin.ailpay.PayResult;
import com.alsaria.app.weixin.bean.PayWeiXinBean;

import java.util.Map;

public class ShopOrderDetailActivity extends BaseTitleActivity implements IOrderDetailModel, ICommonModel {
    @BindView(R.id.ll_logistics)
    LinearLayout llLogistics;
    @BindView(R.id.tv_logistics_state)
    TextView tvLogisticsState;
    @BindView(R.id.tv_logistics_content)
    TextView tvLogisticsContent;
    @BindView(R.id.tv_logistics_time)
    TextView tvLogisticsTime;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.image_right)
    ImageView imageRight;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.mylv_content)
    MyListView mylvContent;
    @BindView(R.id.tv_shangping_zongji)
    TextView tvShangpingZongji;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_ddbh)
    TextView tvDdbh;
    @BindView(R.id.ll_paytype)
    LinearLayout llPaytype;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.tv_piao)
    TextView tvPiao;
    @BindView(R.id.tv_cjsj)
    TextView tvCjsj;
    @BindView(R.id.ll_paytime)
    LinearLayout llPaytime;
    @BindView(R.id.tv_fksj)
    TextView tvFksj;
    @BindView(R.id.ll_fahuotime)
    LinearLayout llFahuotime;
    @BindView(R.id.tv_fhsj)
    TextView tvFhsj;
    @BindView(R.id.tv_look_logistics)
    TextView tvLookLogistics;
    @BindView(R.id.tv_confirm_receipt)
    TextView tvConfirmReceipt;
    /**
     * Order id taken from the Intent extra "id"; it is 0 when the extra is absent, and it is only
     * used for the detail request.
     */
    private long id;
    /**
     * Order number that receipt and payment requests send; it starts as the Intent extra "sn" and
     * is replaced by the server's value once the detail arrives.
     */
    private String sn;
    private NoDataDialog noDataDialog;
    private OrderDetailPresenter detailPresenter;
    private MyOrderItemAdapter detailAdapter;
    private OrderReceivePresenter receivePresenter;

    /**
     * Last order loaded by onSuccess; it stays null until then, so the shop-name click does
     * nothing before the details load.
     */
    private OrderItemBean orderItemBean;
    private View address_view;

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_order_detail;
    }

    /**
     * The adapter is attached and the request sent here, so the adapter already exists when
     * onSuccess fills it; the address, logistics and pay blocks start hidden.
     */
    @Override
    protected void initEventAndData() {
        setTitle("订单详情");
        id = getIntent().getLongExtra("id", 0);
        sn = getIntent().getStringExtra("sn");
        detailAdapter = new MyOrderItemAdapter(this);
        mylvContent.setAdapter(detailAdapter);
        detailPresenter = new OrderDetailPresenter(this);
        // The reply comes back asynchronously through onSuccess(OrderDetailBean), not through a
        // return value.
        detailPresenter.getOrderDetailInfo(ShopOrderDetailActivity.this, id);
        imageRight.setVisibility(View.GONE);
        receivePresenter = new OrderReceivePresenter(this);
        System.out.println("订单详情-----id=" + id);
        // This view is looked up by hand because it has no bound field in this class.
        address_view = findViewById(R.id.address_view);
        address_view.setVisibility(View.GONE);
        llLogistics.setVisibility(View.GONE);
        llPay.setVisibility(View.GONE);
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Applies the order only when the bean is non-null and GetTokenUtil.isSuccess accepts its
     * bizCode and code; in any other case the screen stays as it is.
     */
    @Override
    public void onSuccess(OrderDetailBean bean) {
        if (bean != null) {
            if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                // A successful reply without a result opens a dialog that cannot be dismissed with
                // Back, and its OK button closes the whole screen, so the user never stays on an
                // empty detail page.
                if (bean.result == null) {
                    noDataDialog = new NoDataDialog(this);
                    noDataDialog.setOk(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            noDataDialog.dismiss();
                            finish();
                        }
                    });
                    noDataDialog.setCancelable(false);
                    noDataDialog.show();
                } else {
                    // Later receipt and payment calls use the server's order number, not the one
                    // from the Intent.
                    sn = bean.result.sn;
                    detailAdapter.addAllData(bean.result.orderitemList);


                    orderItemBean = bean.result;
                    // Sums price times quantity over the items; for example, items 12.5×2 and
                    // 3.0×1 give 28.0, shown as "¥28.0".
                    double allmoney = 0;
                    if (bean.result.orderitemList != null) {
                        if (bean.result.orderitemList.size() > 0) {
                            for (int i = 0; i < bean.result.orderitemList.size(); i++) {
                                // An exception on one item leaves the sum as it was and moves on
                                // to the next item.
                                try {

                                    allmoney = allmoney + bean.result.orderitemList.get(i).price * bean.result.orderitemList.get(i).quantity;
                                } catch (Exception e) {
                                }
                            }
                            // The goods subtotal is written only for a non-empty list; with no
                            // items, allmoney stays 0 and the label keeps its layout text.
                            tvShangpingZongji.setText("¥" + allmoney);
                        }
                    }

                    tvYunfei.setText("¥" + orderItemBean.freight);
                    // Total is freight plus the item sum; continuing the example above with
                    // freight 5.0, it shows "¥33.0".
                    tvAllMoney.setText("¥" + (orderItemBean.freight + allmoney));
                    if (bean.result.store != null)
                        tvShopName.setText("" + bean.result.store.name);

                    tvUserName.setText("" + orderItemBean.consignee);
                    tvUserAddress.setText(orderItemBean.areaname+orderItemBean.address);
                    tvDdbh.setText("" + orderItemBean.sn);
                    // When orderpayment is present, its method text picks the channel: any text
                    // containing "微信" selects "weixin", and any other text selects "ali".
                    if (orderItemBean.orderpayment != null) {
                        tvZfb.setText(orderItemBean.orderpayment.paymentmethodname == null ? "" : orderItemBean.orderpayment.paymentmethodname);
                        tvFksj.setText("" + DateUtils.timedate(orderItemBean.orderpayment.lastmodifieddate));
                        if (orderItemBean.orderpayment.paymentmethod.contains("微信")) {
                            payState = "weixin";
                        } else {
                            payState = "ali";
                        }
                    }
                    // These two lines run after the orderpayment block and set the same two
                    // labels, so the values written here are the ones left on screen.
                    tvZfb.setText(orderItemBean.paymentmethodname == null ? "" : orderItemBean.paymentmethodname);
                    tvFksj.setText("" + DateUtils.timedate(orderItemBean.lastmodifieddate));
                    if (orderItemBean.invoicetitle != null) {
                        tvPiao.setText("" + orderItemBean.invoicetitle);

                    }
                    // Concatenating with "" turns the value into text, so the creation time is
                    // skipped only when that text is empty.
                    if (!"".equals("" + orderItemBean.createddate)) {
                        tvCjsj.setText("" + DateUtils.timedate(orderItemBean.createddate));

                    }
                    // Shipping time and carrier are filled only when shipping data exists; the
                    // label uses the same timestamp for logistics time and delivery time.
                    if (orderItemBean.ordershipping != null) {
                        tvLogisticsTime.setText("" + DateUtils.timedate(orderItemBean.ordershipping.lastmodifieddate));
                        tvLogisticsContent.setText(orderItemBean.ordershipping.shippingmethod + "：" + orderItemBean.ordershipping.deliverycorp);
                        tvFhsj.setText("" + DateUtils.timedate(orderItemBean.ordershipping.lastmodifieddate));
                    }


                    tvLookLogistics.setVisibility(View.GONE);
                }

            }
        }
    }

    private String getStateValue(String status) {
        String stateValue = "";
        switch (status) {
            case "PENDING_PAYMENT":
                stateValue = "等待付款";
                break;
            case "MERCHANT_CONFIRM"://商家确认
                stateValue = "商家确认";
                break;
            case "PENDING_REVIEW":
                stateValue = "等待审核";
                break;
            case "PENDING_SHIPMENT":
                stateValue = "等待发货";
                break;
            case "SHIPPED":
                stateValue = "已发货";
                break;
            case "RECEIVED":
                stateValue = "已收货";
                break;
            case "COMPLETED":
                stateValue = "已完成";
                break;
            case "FAILED":
                stateValue = "已失败";
                break;
            case "CANCELED":
                stateValue = "已取消";
                break;
            case "DENIED":
                stateValue = "已拒绝";
                break;

            default:

                break;
        }
        return stateValue;
    }


    @Override
    public void onSuccess(CommonBean bean) {

    }

    @Override
    public void onFail() {

    }

    /**
     * One handler serves all four bound views and tells them apart by view id.
     */
    @OnClick({R.id.tv_pay_type, R.id.tv_shop_name, R.id.tv_look_logistics, R.id.tv_confirm_receipt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_type:
                Intent payMethodIntent = new Intent();
                payMethodIntent.setClass(this, ChoosePayMethodActivity.class);
                // Request code 100 ties the picker's answer to the case in onActivityResult.
                startActivityForResult(payMethodIntent, 100);
                break;
            case R.id.tv_shop_name:
                if (orderItemBean != null && orderItemBean.store != null) {
                    Intent storeIntent = new Intent();
                    storeIntent.putExtra("id", orderItemBean.store.id);
                    Intentmanager.storeActivity(this, storeIntent);
                }
                break;
            case R.id.tv_look_logistics:
                break;
            case R.id.tv_confirm_receipt:

                // The button's current label decides the action: "确认收货" sends a receipt
                // confirmation for sn, and "立即支付" starts a payment; any other label does nothing.
                if ("确认收货".equals(EditTextUtil.getTextViewContent(tvConfirmReceipt))) {
                    if (receivePresenter == null)
                        receivePresenter = new OrderReceivePresenter(this);
                    receivePresenter.setOrderReceive(this, sn);
                } else {
                    System.out.println("订单-----------" + sn);
                                    /*支付接口*/
                    if ("立即支付".equals(EditTextUtil.getTextViewContent(tvConfirmReceipt))) {
                        PayOrderPresenter orderPresenter = new PayOrderPresenter();
                        // Asks the server to prepare payment for sn on the channel held in
                        // payState; the answer arrives in the callback below.
                        orderPresenter.getPayOrderInfo(ShopOrderDetailActivity.this, payState, sn, new IPayOrderModel() {
                            @Override
                            public void onSuccess(PayOrderBean bean) {
                                if (bean != null) {
                                    if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                                        if (bean.result != null) {
                                            // "ali" hands the server's orderString to Alipay, and
                                            // any other payState value builds a WeChat pay request
                                            // from the server's fields.
                                            if ("ali".equals(payState)) {
                                                // 必须异步调用
                                                Runnable payRunnable = new Runnable() {
                                                    // payV2 blocks until the payment ends, so it runs on
                                                    // its own thread, and its result map is posted to
                                                    // mHandler so the UI is touched only on the main
                                                    // thread.
                                                    @Override
                                                    public void run() {
                                                        PayTask alipay = new PayTask(ShopOrderDetailActivity.this);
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
                                                // Copies the prepay fields from the server reply
                                                // into WeChatPayUtil's bean; "Sign=WXPay" is the
                                                // fixed package value a WeChat app-pay request
                                                // carries.
                                                PayWeiXinBean payWeiXinBean = new PayWeiXinBean();
                                                payWeiXinBean.appid = bean.result.appid;
                                                payWeiXinBean.partnerid = bean.result.mch_id;
                                                payWeiXinBean.prepayid = bean.result.prepay_id;
                                                payWeiXinBean.noncestr = bean.result.nonce_str;
                                                payWeiXinBean.sign = bean.result.sign;
                                                payWeiXinBean.packageValue = "Sign=WXPay";
                                                payWeiXinBean.timestamp = bean.result.timestamp;
                                                WeChatPayUtil.payWeiXin(ShopOrderDetailActivity.this, payWeiXinBean);
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * Message code that marks an Alipay result posted by the payment thread.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Payment channel, either "ali" or "weixin"; it defaults to "ali" and can be changed by the
     * loaded order or by the picker.
     */
    private String payState = "ali";
    /**
     * Created on the main thread, so handleMessage runs there and can show toasts and start
     * activities.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult reads the result map produced by payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the screen moves to the pay-success page and closes itself;
                        // on failure it shows a toast and stays open.
                        ToastUtil.showShortToast("支付成功");
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Intent intent = new Intent();
                        Intentmanager.paySuccessActivity(ShopOrderDetailActivity.this, intent);
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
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
     * Handles only request 100 with result 100; any other code pair is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                switch (resultCode) {
                    case 100:
                        if (data != null) {
                            // This local variable hides the field of the same name, so the field
                            // has to be written through this.payState.
                            String payState = data.getStringExtra("payState");
                            // A null or empty extra leaves the current channel and label
                            // unchanged; "weixin" shows the WeChat label, and any other value
                            // shows the Alipay label.
                            if (!"".equals(payState) && payState != null) {
                                this.payState = payState;
                                if ("weixin".equals(payState)) {
                                    tvPayType.setText("微信支付");
                                } else {
                                    tvPayType.setText("支付宝");
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

    }
}
