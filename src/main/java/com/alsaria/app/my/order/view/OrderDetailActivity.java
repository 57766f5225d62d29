/*
 * Order detail screen. It loads one order by the "id" extra through OrderDetailPresenter, and
 * onSuccess renders the items, totals, consignee, payment and shipping data. Depending on status,
 * onSuccess turns the action button into "confirm receipt" or "pay now". Payment goes through
 * PayOrderPresenter using the current payState. Alipay runs PayTask.payV2 on a worker thread and
 * reports back through mHandler, while WeChat is handed to WeChatPayUtil. The user can switch the
 * method through ChoosePayMethodActivity (request code 100). orderItemBean and sn keep the last
 * loaded order for the click handlers.
 */
package com.alsaria.app.my.order.view;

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
import com.alsaria.app.util.DateUtils;
import com.alsaria.app.util.DoubleUtil;
import com.alsaria.app.util.EditTextUtil;
import com.alsaria.app.util.ToastUtil;
import com.alsaria.app.weixin.WeChatPayUtil;
import com.alsaria.app.weixin.ailpay.PayResult;
import com.alsaria.app.weixin.bean.PayWeiXinBean;

import java.util.Map;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseTitleActivity implements IOrderDetailModel, ICommonModel {
    /**
     * Tag the Alipay worker thread puts on its result message so that mHandler can recognise it;
     * messages with other tags are ignored.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.image_right)
    ImageView imageRight;
    @BindView(R.id.tv_piao)
    TextView tvPiao;
    @BindView(R.id.ll_paytime)
    LinearLayout llPaytime;
    @BindView(R.id.ll_fahuotime)
    LinearLayout llFahuotime;
    @BindView(R.id.ll_logistics)
    LinearLayout llLogistics;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.ll_paytype)
    LinearLayout llPaytype;
    @BindView(R.id.mylv_content)
    MyListView mylvContent;

    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_confirm_receipt)
    TextView tvConfirmReceipt;
    @BindView(R.id.tv_logistics_state)
    TextView tvLogisticsState;
    @BindView(R.id.tv_logistics_time)
    TextView tvLogisticsTime;
    @BindView(R.id.tv_logistics_content)
    TextView tvLogisticsContent;
    @BindView(R.id.tv_look_logistics)
    TextView tvLookLogistics;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.tv_ddbh)
    TextView tvDdbh;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.tv_fksj)
    TextView tvFksj;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_fhsj)
    TextView tvFhsj;
    @BindView(R.id.tv_cjsj)
    TextView tvCjsj;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;

    @BindView(R.id.tv_shangping_zongji)
    TextView tvShangpingZongji;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    /**
     * Pay channel sent to PayOrderPresenter, either "ali" or "weixin". It starts as Alipay and is
     * overwritten by the loaded order's payment record and by a pick returned from
     * ChoosePayMethodActivity, whichever comes last.
     */
    private String payState = "ali";
    private MyOrderItemAdapter detailAdapter;
    /**
     * Order id from the "id" extra. It is 0 when the extra is absent and is still sent to the
     * detail request.
     */
    private long id;
    /**
     * Starts from the "sn" extra and is replaced by the loaded order's sn. Receipt confirmation
     * and payment therefore use the server's value once detail has arrived, and the extra's value
     * if the result was null.
     */
    private String sn;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail;
    }

    private OrderDetailPresenter detailPresenter;
    /**
     * Also created lazily in onViewClicked when null, so confirming receipt always has a presenter
     * to call.
     */
    private OrderReceivePresenter receivePresenter;

    @Override
    protected void initEventAndData() {
        setTitle("订单详情");
        id = getIntent().getLongExtra("id", 0);
        sn = getIntent().getStringExtra("sn");
        detailAdapter = new MyOrderItemAdapter(this);
        mylvContent.setAdapter(detailAdapter);
        detailPresenter = new OrderDetailPresenter(this);
        // The response comes back through onSuccess(OrderDetailBean), which is where the views get
        // filled.
        detailPresenter.getOrderDetailInfo(this, id);
        imageRight.setVisibility(View.GONE);
        receivePresenter = new OrderReceivePresenter(this);
        System.out.println("订单详情-----id=" + id);
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * A null bean, or one GetTokenUtil.isSuccess rejects, leaves the screen untouched. A null
     * result shows a NoDataDialog that cannot be cancelled and whose OK closes the screen.
     * Otherwise the order is stored in orderItemBean and sn and rendered.
     */
    @Override
    public void onSuccess(OrderDetailBean bean) {
        if (bean != null) {

            if(!GetTokenUtil.isSuccess(bean.bizCode,bean.code)){
                return;
            }
            if (bean.result == null) {
                // The dialog lives in a field so its own OK listener can dismiss it. With
                // setCancelable(false), OK is the only way out, and OK also finishes the activity.
                noDataDialog=new NoDataDialog(this);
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
                sn = bean.result.sn;
                // The adapter receives the list exactly as sent, even when it is null; the
                // subtotal below guards against that case separately.
                detailAdapter.addAllData(bean.result.orderitemList);
                orderItemBean = bean.result;
                // Subtotal of price × quantity over all items. It stays 0 for a null or empty
                // list, so the grand total is then just the freight.
                double allmoney = 0;
                if (bean.result.orderitemList != null && bean.result.orderitemList.size()>0) {
                    for (int i = 0; i < bean.result.orderitemList.size(); i++) {
                        try {
                            // An item that throws here, such as a null entry, is skipped and the
                            // sum carries on. For example, items 10×2 and 8×1 give 28.0.
                            allmoney += bean.result.orderitemList.get(i).price * bean.result.orderitemList.get(i).quantity;
                        } catch (Exception e) {
                            continue;
                        }
                    }
                    // Set only for a non-empty item list, so otherwise the label keeps its layout
                    // text. Rounded to cents, so 19.9×3 shows 59.7.
                    tvShangpingZongji.setText("¥" + DoubleUtil.RoundTwoDecimals(allmoney));
                }
                // Freight is printed as-is, without the two-decimal rounding applied to the
                // subtotal and total.
                tvYunfei.setText("¥" + orderItemBean.freight);
                // Freight and subtotal are added and rounded to cents before concatenation. For
                // example, freight 5 and subtotal 28.0 show "¥33.0", not "¥528.0".
                tvAllMoney.setText("¥" + DoubleUtil.RoundTwoDecimals(orderItemBean.freight+allmoney));
                // With no store, the shop name keeps its layout text. The same store object drives
                // the tv_shop_name click.
                if(bean.result.store!=null){
                    tvShopName.setText(""+bean.result.store.name);
                }
                // The status decides which blocks show and what the action button says. SHIPPED
                // shows logistics, pay type, pay time and ship time, and labels the button 确认收货,
                // so a tap confirms receipt. PENDING_PAYMENT shows only the pay block and labels
                // the button 立即支付, so a tap starts payment. PENDING_SHIPMENT hides the button.
                if ("SHIPPED".equals(orderItemBean.status)) {
                    //待收货
                    //物流信息
                    llLogistics.setVisibility(View.VISIBLE);
                    tvLookLogistics.setVisibility(View.GONE);
                    //确认收货
                    tvConfirmReceipt.setText("确认收货");
                    //支付
                    llPay.setVisibility(View.GONE);
                    llPaytype.setVisibility(View.VISIBLE);
                    // Clearing the drawables and the listener makes the pay-type row read-only for
                    // a paid order. Because this replaces the Butter Knife click binding, a tap no
                    // longer opens ChoosePayMethodActivity.
                    tvPayType.setCompoundDrawables(null, null, null, null);
                    tvPayType.setOnClickListener(null);
                    //支付时间
                    llPaytime.setVisibility(View.VISIBLE);
                    //发货时间
                    llFahuotime.setVisibility(View.VISIBLE);

                } else if ("PENDING_PAYMENT".equals(orderItemBean.status)) {
                    //隐藏  物流信息
                    tvLookLogistics.setVisibility(View.GONE);
                    //支付
                    tvConfirmReceipt.setText("立即支付");
                    //隐藏 物流信息
                    llLogistics.setVisibility(View.GONE);
                    //支付
                    llPay.setVisibility(View.VISIBLE);
                    llPaytype.setVisibility(View.GONE);
                    //支付时间
                    llPaytime.setVisibility(View.GONE);
                    //发货时间
                    llFahuotime.setVisibility(View.GONE);
                } else if ("PENDING_SHIPMENT".equals(orderItemBean.status)) {
                    //隐藏  物流信息
                    tvLookLogistics.setVisibility(View.GONE);
                    //支付
                    tvConfirmReceipt.setText("立即支付");
                    //隐藏 物流信息
                    llLogistics.setVisibility(View.GONE);
                    // A paid order waiting for shipment offers no action, so the button is removed
                    // for this status.
                    tvConfirmReceipt.setVisibility(View.GONE);
                    //支付
                    llPay.setVisibility(View.GONE);
                    llPaytype.setVisibility(View.VISIBLE);
                    tvPayType.setCompoundDrawables(null, null, null, null);
                    tvPayType.setOnClickListener(null);
                    //支付时间
                    llPaytime.setVisibility(View.VISIBLE);
                    //发货时间
                    llFahuotime.setVisibility(View.GONE);


                } else if ("PENDING_SHIPMENT".equals(orderItemBean.status)) {
                    //隐藏  物流信息
                    tvLookLogistics.setVisibility(View.GONE);
                    //支付
                    tvConfirmReceipt.setText("立即支付");
                    //隐藏 物流信息
                    llLogistics.setVisibility(View.GONE);
                    tvConfirmReceipt.setVisibility(View.GONE);
                    //支付
                    llPay.setVisibility(View.GONE);
                    llPaytype.setVisibility(View.VISIBLE);
                    tvPayType.setCompoundDrawables(null, null, null, null);
                    tvPayType.setOnClickListener(null);
                    //支付时间
                    llPaytime.setVisibility(View.VISIBLE);
                    //发货时间
                    llFahuotime.setVisibility(View.GONE);
                } else {
                    //隐藏 物流信息
                    llLogistics.setVisibility(View.GONE);
                    //支付
                    llPay.setVisibility(View.GONE);
                    // Statuses not matched above, such as RECEIVED or COMPLETED, fall through to
                    // here. The button keeps its current text and visibility, and tvPayType keeps
                    // its click listener.
                    llPaytype.setVisibility(View.VISIBLE);
                    //支付时间
                    llPaytime.setVisibility(View.VISIBLE);
                    //发货时间
                    llFahuotime.setVisibility(View.GONE);
                }
                tvUserName.setText("" + orderItemBean.consignee);

                // Area name and street address are joined without a separator.
                tvUserAddress.setText(orderItemBean.areaname + orderItemBean.address);
                tvDdbh.setText("" + orderItemBean.sn);
                // The method name and pay time come from the payment record; the order-level
                // values stand in only when there is none.
                if (orderItemBean.orderpayment != null) {
                    //支付方式
                    tvZfb.setText(orderItemBean.orderpayment.paymentmethodname == null ? "" : orderItemBean.orderpayment.paymentmethodname);

                    // The pay time shown is the payment record's last-modified date, formatted by
                    // DateUtils.timedate.
                    tvFksj.setText("" +  DateUtils.timedate(orderItemBean.orderpayment.lastmodifieddate));

                    //支付方式绑定
                    if(orderItemBean.orderpayment.paymentmethod != null && orderItemBean.orderpayment.paymentmethod.contains("微信")){
                        payState="weixin";
                    }else {
                        payState="ali";
                    }
                } else {
                    //支付方式
                    tvZfb.setText(orderItemBean.paymentmethodname == null ? "" : orderItemBean.paymentmethodname);

                    // Without a payment record, payState is left alone, so it stays "ali" unless a
                    // pick has already changed it.
                    tvFksj.setText("" +  DateUtils.timedate(orderItemBean.lastmodifieddate));
                }
                if (orderItemBean.invoicetitle != null) {
                    tvPiao.setText("" + orderItemBean.invoicetitle);
                }
                // The test uses the string form of createddate, so only an empty string skips it;
                // null becomes "null" and passes.
                if (!"".equals("" + orderItemBean.createddate)) {
                    tvCjsj.setText("" + DateUtils.timedate(orderItemBean.createddate));
                }


                // The logistics line and the ship time are filled only when a shipping record
                // exists, and both come from that record's last-modified date.
                if (orderItemBean.ordershipping != null) {
                    tvLogisticsTime.setText("" + DateUtils.timedate(orderItemBean.ordershipping.lastmodifieddate));
                    //物流名称
                    tvLogisticsContent.setText(orderItemBean.ordershipping.shippingmethod + "：" + orderItemBean.ordershipping.deliverycorp);

                    tvFhsj.setText("" + DateUtils.timedate(orderItemBean.ordershipping.lastmodifieddate));
                }

                // The "view logistics" link ends up hidden for every loaded order, whatever the
                // status branch set.
                tvLookLogistics.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps a status code to its Chinese display label, returning an empty string for unknown
     * codes. A null status throws NullPointerException, since a switch on a String calls hashCode.
     */
    private String getStateValue(String status) {
        String stateValue = "";
        switch (status) {
            case "PENDING_PAYMENT":
                //等待付款
                stateValue = "等待付款";
                break;
            case "MERCHANT_CONFIRM":
                //商家确认
                stateValue = "商家确认";
                break;
            case "PENDING_REVIEW":
                //等待审核
                stateValue = "等待审核";
                break;
            case "PENDING_SHIPMENT":
                //等待发货
                stateValue = "等待发货";
                break;
            case "SHIPPED":
                //已发货
                stateValue = "已发货";
                break;
            case "RECEIVED":
                //已收货
                stateValue = "已收货";
                break;
            case "COMPLETED":
                //已完成
                stateValue = "已完成";
                break;
            case "FAILED":
                //失败
                stateValue = "已失败";
                break;
            case "CANCELED":
                //已取消
                stateValue = "已取消";
                break;
            case "DENIED":
                //已拒绝
                stateValue = "已拒绝";
                break;
            default:
                break;

        }
        return stateValue;
    }

    /**
     * A failed detail request leaves the screen as it was.
     */
    @Override
    public void onFail() {

    }

    @Override
    public void onSuccess(CommonBean bean) {
    }

    /**
     * Created during activity construction, so it is bound to the main looper. That lets the
     * Alipay result from the worker thread show toasts and finish the activity. Only SDK_PAY_FLAG
     * messages are handled.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map that payV2 returned on the worker thread, wrapped here
                    // for reading.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showShortToast("支付成功");
                        // On success, the pay-success screen opens with an empty intent and this
                        // screen closes. Any other status only shows a toast, so the user can tap
                        // pay again.
                        Intent intent = new Intent();
                        Intentmanager.paySuccessActivity(OrderDetailActivity.this, intent);
                        finish();
                    } else {
                        // 其他值判断为支付失败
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
     * The action button's meaning is read back from its current label, not from the order status.
     * The text set in onSuccess therefore decides whether a tap confirms receipt or pays, and any
     * other label does nothing.
     */
    @OnClick({R.id.tv_pay_type, R.id.tv_shop_name, R.id.tv_look_logistics, R.id.tv_confirm_receipt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm_receipt:
                if ("确认收货".equals(EditTextUtil.getTextViewContent(tvConfirmReceipt))) {
                    //确认收货
                    if (receivePresenter == null) {
                        receivePresenter = new OrderReceivePresenter(this);
                    }
                    // Uses sn, which holds the loaded order's serial number once detail has
                    // arrived.
                    receivePresenter.setOrderReceive(this, sn);
                } else {
                    System.out.println("订单-----------" + sn);
                    if ("立即支付".equals(EditTextUtil.getTextViewContent(tvConfirmReceipt))) {
                        //立即支付
                        PayOrderPresenter orderPresenter=new PayOrderPresenter();
                        orderPresenter.getPayOrderInfo(this, payState,sn, new IPayOrderModel() {
                            @Override
                            public void onSuccess(final PayOrderBean bean) {
                                if (bean != null) {
                                    if(!GetTokenUtil.isSuccess(bean.bizCode,bean.code)){
                                        return;
                                    }
                                    if(bean.result!=null){
                                        if ("ali".equals(payState)) {
                                            // payV2 blocks until the Alipay flow ends, so it runs
                                            // on its own thread and passes the result map to
                                            // mHandler tagged SDK_PAY_FLAG.
                                            Runnable payRunnable = new Runnable() {
                                                @Override
                                                public void run() {
                                                    PayTask alipay = new PayTask(OrderDetailActivity.this);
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
                                            // 微信支付
                                            PayWeiXinBean payWeiXinBean = new PayWeiXinBean();
                                            payWeiXinBean.appid = bean.result.appid;
                                            payWeiXinBean.partnerid = bean.result.mch_id;
                                            payWeiXinBean.prepayid = bean.result.prepay_id;
                                            payWeiXinBean.noncestr = bean.result.nonce_str;
                                            payWeiXinBean.sign = bean.result.sign;
                                            payWeiXinBean.packageValue = "Sign=WXPay";
                                            payWeiXinBean.timestamp = bean.result.timestamp;

                                            WeChatPayUtil.payWeiXin(OrderDetailActivity.this, payWeiXinBean);

                                        }

                                    }

                                }


                            }
                        });
                    }
                }
                break;
            case R.id.tv_pay_type:
                //跳转支付方式选择界面
                Intent intent_ = new Intent();
                intent_.setClass(this, ChoosePayMethodActivity.class);
                // Request code 100 is matched in onActivityResult, which also requires
                // ChoosePayMethodActivity to return result code 100.
                startActivityForResult(intent_, 100);
                break;
            case R.id.tv_shop_name:
                // Needs a loaded order that has a store; a tap before detail arrives does nothing.
                if (orderItemBean != null && orderItemBean.store != null) {
                    Intent intent = new Intent();
                    intent.putExtra("id", orderItemBean.store.id);
                    Intentmanager.storeActivity(this, intent);
                }
                break;
        }
    }

    /**
     * Last order rendered by onSuccess, read by the click handlers; it is null until a successful
     * load.
     */
    private OrderItemBean orderItemBean;
    private NoDataDialog noDataDialog;

    /**
     * Applies a pay method picked in ChoosePayMethodActivity. Only request code 100 with result
     * code 100 and a non-empty "payState" extra changes anything. "weixin" sets the label to 微信支付,
     * and any other value sets it to 支付宝.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:

                switch (resultCode) {
                    case 100:
                        //支付
                        if(data!=null){
                            String payState = data.getStringExtra("payState");
                            if (!"".equals(payState) && payState != null) {
                                // The local payState shadows the field, so the field is written
                                // through this.
                                this.payState=payState;

                                if ("weixin".equals(payState)) {
                                    tvPayType.setText("微信支付");
                                } else {
                                    tvPayType.setText("支付宝");
                                }
                            }
                        }

                        break;
                }
                break;
        }
    }


}
