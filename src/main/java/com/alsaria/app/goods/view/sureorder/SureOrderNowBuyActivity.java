/*
 * Shows an order-confirmation screen for an immediate purchase. The SKU list from the launching
 * Intent is sent as JSON to a presenter, and the first result that comes back fills the address,
 * items, freight, invoice and totals. The same step also builds the submit request. Tapping submit
 * sends that request with the current receiver, shipping and payment ids; a non-empty response
 * gives an order serial, which is handed to the payment screen with the original SKU list before
 * this screen closes. The address row opens a picker whose result replaces the receiver, and a
 * sticky pay-success event or the no-data dialog also closes the screen.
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

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseTitleActivity;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.customview.MyListView;
import com.alsaria.app.dialog.NoDataDialog;
import com.alsaria.app.eventbus.EventBusUtils;
import com.alsaria.app.eventbus.order.OrderPaySuccessEvent;
import com.alsaria.app.glideUtil.GlideHelper;
import com.alsaria.app.goods.bean.ChooiceExpressageTypeBean;
import com.alsaria.app.goods.bean.ChooicePayAttributesBean;
import com.alsaria.app.goods.bean.ChooicePayTypeBean;
import com.alsaria.app.goods.bean.SureOrderCommbitBean;
import com.alsaria.app.goods.bean.SureOrderNowBuyBean;
import com.alsaria.app.goods.bean.SureOrderOrderitemListBean;
import com.alsaria.app.goods.model.ISureOrderCombitModel;
import com.alsaria.app.goods.model.ISureOrderNowBuyModel;
import com.alsaria.app.goods.presenter.PayOrderPresenter;
import com.alsaria.app.goods.presenter.SureOrderNowBuyCombitPresenter;
import com.alsaria.app.goods.presenter.SureOrderNowBuyPresenter;
import com.alsaria.app.goods.requestbean.RSureOrderCombitBean;
import com.alsaria.app.goods.requestbean.RSureOrderCombitSkusBean;
import com.alsaria.app.goods.requestbean.RSureOrderNowBuyBean;
import com.alsaria.app.goods.view.OrderAddressListActivity;
import com.alsaria.app.intentmanager.Intentmanager;
import com.alsaria.app.my.bean.AddressItemBean;
import com.alsaria.app.my.order.adapter.SureOrderAdapter;
import com.alsaria.app.util.KeepDecimalUtil;
import com.alsaria.app.util.ToastUtil;
import com.alsaria.app.util.json.JsonUtil;
import com.alsaria.app.weixin.ailpay.PayResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for SureOrderNowBuyPresenter, which reports back through onSuccess. The fields
 * below hold the state shared by the load result, the address picker and the submit request.
 */
public class SureOrderNowBuyActivity extends BaseTitleActivity implements ISureOrderNowBuyModel {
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
    /**
     * Set only when the address picker returns, so it stays null when the receiver came from the
     * loaded order; it is forwarded to the payment screen in both cases.
     */
    private AddressItemBean addressItemBean;
    /**
     * Zero means no payment method is known, and sureOrder refuses to submit while it is zero;
     * setData copies it from the server result.
     */
    private int paymentMethodId;
    /**
     * setData sets this to 1 each time it runs, and sureOrder sends it as it stands.
     */
    private int shippingMethodId;
    public String invoiceTitle;//抬头
    /**
     * Starts empty and is copied into the submit request unchanged.
     */
    public String invoicetaxnumber = "";//税号
    private NoDataDialog noDataDialog;

    private SureOrderAdapter sureOrderAdapter;

    private SureOrderNowBuyBean.ResultBean resultBean;
    private SureOrderNowBuyPresenter nowBuyPresenter;
    private SureOrderNowBuyCombitPresenter combitPresenter;
    /**
     * Submit request: setData appends one sku entry per order item, and sureOrder copies the
     * remaining fields in just before sending.
     */
    private RSureOrderCombitBean combitBean;
    /**
     * Stays 0 until the loaded order carries a receiver or the address picker returns one.
     */
    private long receiverId;
    private PayOrderPresenter orderPresenter;
    private int skuId;
    private int quantity;
    private int id;

    @Override
    protected int getLayout() {
        return R.layout.activity_sure_order;
    }

    /**
     * Attaches the adapter before starting the load, because setData passes the order items into
     * it.
     */
    @Override
    protected void initEventAndData() {
        setTitle("确认订单");
        //图标
        tvPayType.setCompoundDrawables(null, null, null, null);
        tvPayType.setText("线上支付");
        sureOrderAdapter = new SureOrderAdapter(this);
        mylvContent.setAdapter(sureOrderAdapter);
        // Unchecked cast: the caller must put a Serializable List of RSureOrderNowBuyBean under
        // "bean". setCombitBean later forwards the same list to the payment screen.
        buyBeens = (List<RSureOrderNowBuyBean>) this.getIntent().getSerializableExtra("bean");
        nowBuyPresenter = new SureOrderNowBuyPresenter(this);
        nowBuyPresenter.getSureOrderNowBuyInfo(SureOrderNowBuyActivity.this, JsonUtil.getList(buyBeens).toString());
        combitPresenter = new SureOrderNowBuyCombitPresenter();
        combitBean = new RSureOrderCombitBean();
        combitBean.skus = new ArrayList<>();

        // Paired with the unregister in onDestroy. Because the subscriber is sticky, a pay-success
        // event that was already posted is delivered as soon as this registers.
        EventBusUtils.register(this);

    }

    /**
     * Replaced by the Intent extra in initEventAndData.
     */
    private List<RSureOrderNowBuyBean> buyBeens = new ArrayList<>();


    /**
     * A null result opens a dialog that cannot be cancelled and whose OK button closes the screen.
     * Otherwise only the first element is shown, and only when the status check passes and the
     * list is not empty. A null bean, a failed status or an empty list leave the fields blank.
     */
    @Override
    public void onSuccess(SureOrderNowBuyBean bean) {
        if (bean != null) {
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
                if (GetTokenUtil.isSuccess(bean.bizCode, bean.code) && bean.result.size() != 0) {
                    setData(bean.result.get(0));
                }
            }
        }
    }

    /**
     * Fills every section from one result. It also appends one submit sku per order item to
     * combitBean, so the request can only be sent after this has run.
     */
    private void setData(SureOrderNowBuyBean.ResultBean resultBean) {
        this.resultBean = resultBean;
        if (sureOrderAdapter != null) {
            sureOrderAdapter.addAllData(resultBean.orderitemList);
        }
        // Without a receiver, receiverId keeps its earlier value (0 on the first load), and the
        // phone and address rows are left as they were.
        if(resultBean.receiver!=null){
            //设置预定地址
            tvUserName.setText("" + resultBean.receiver.consignee);
            tvUserPhone.setText("" + resultBean.receiver.phone);
            tvUserAddress.setText(resultBean.receiver.areaname + " " + resultBean.receiver.address);
            receiverId = resultBean.receiver.id;
        }else{
            tvUserName.setText("请选择添加收货地址" );
        }

        //设置条数
        tvAllNum.setText("共" + (resultBean.orderitemList == null ? 0 : resultBean.orderitemList.size()) + "件");
        //运费
        if(resultBean.freight==0){
            tvBaoyou.setText("包邮");
        }else {
            tvBaoyou.setText("¥" + resultBean.freight);
        }
        //快递名称
        tvKuaidiName.setText("" + resultBean.shippingmethodname);
        if (resultBean.orderitemList!=null&&resultBean.orderitemList.size()>0) {
            // The shop logo and name come from the first item only.
            SureOrderOrderitemListBean sureOrderOrderitemListBean=resultBean.orderitemList.get(0);
            //店铺
            if(sureOrderOrderitemListBean.store!=null){
                GlideHelper.showImageView(this, sureOrderOrderitemListBean.store.logo, ivShopImg);
                tvShopName.setText("" + sureOrderOrderitemListBean.store.name);

            }
            // Worked example: items priced 10.5 × 2 and 3 × 1 give allPrice 24.0. With fee 1 and
            // freight 5, the bottom total shows keepTwoDecimals(30.0).
            double allPrice = 0;

            // 总计

            try {
                for (int i = 0; i < resultBean.orderitemList.size(); i++) {
                    allPrice = allPrice + resultBean.orderitemList.get(i).price * resultBean.orderitemList.get(i).quantity;

                    if (combitBean.skus == null) {
                        combitBean.skus = new ArrayList<>();
                    }
                    RSureOrderCombitSkusBean skusBean = new RSureOrderCombitSkusBean();
                    skusBean.skuId = resultBean.orderitemList.get(i).skuId;
                    skusBean.quantity = resultBean.orderitemList.get(i).quantity;
                    // An item without a store leaves storeId at its default.
                    if(resultBean.orderitemList.get(i).store!=null){
                        skusBean.storeId = resultBean.orderitemList.get(i).store.id;
                    }

                    combitBean.skus.add(skusBean);
                }
                // The upper total covers goods only, while the bottom total adds fee and freight.
                tvAllMoney.setText("¥" + KeepDecimalUtil.keepTwoDecimals(allPrice));
                tvBottomAllmoney.setText("¥" + KeepDecimalUtil.keepTwoDecimals(resultBean.fee + allPrice + resultBean.freight));
            } catch (Exception e) {
            }
        }
        //设置发票
        tvPiaowuInfo.setText("" + resultBean.invoicetitle);

        //总计
        tvBottomAllnum.setText("共" + (resultBean.orderitemList == null ? 0 : resultBean.orderitemList.size()) + "件");

        invoiceTitle = "" + resultBean.invoicetitle;//抬头
        // The shipping id is fixed to 1 here, and the payment id comes from the server; sureOrder
        // submits both.
        shippingMethodId=1;
        paymentMethodId = resultBean.paymentmethodId;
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
    protected void createPresenter() {
    }

    @Override
    public void useNightMode(boolean isNight) {
    }


    @Override
    public void showError(String msg) {
    }
    /**
     * Only submit and the address row do anything. The address picker is started with request code
     * 1, which onActivityResult matches.
     */
    @OnClick({R.id.ll_address_right, R.id.tv_pay_type,  R.id.tv_shop_name, R.id.tv_baoyou, R.id.tv_submit_order})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_submit_order:
                //提交订单，生成sn

                sureOrder();

                break;
            case R.id.ll_address_right:
                intent.setClass(this, OrderAddressListActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_pay_type:
                break;
            case R.id.tv_baoyou:
                break;
            case R.id.tv_shop_name:
                if (resultBean == null) {
                    return;
                }
                break;
        }
    }
    private String payName = "";
    private String sn = "";
    /**
     * Stops with a toast when paymentMethodId is 0. Otherwise it copies the receiver, shipping,
     * payment and invoice state into combitBean, whose skus setData already built, and posts its
     * JSON. A callback that passes the status check hands its result list to setCombitBean.
     */
    private void sureOrder() {


        if (paymentMethodId == 0) {
            ToastUtil.shortShow(this, "请选择支付方式");
            return;
        }

        combitBean.receiverId = receiverId;
        combitBean.shippingMethodId = shippingMethodId;
        combitBean.paymentMethodId = paymentMethodId;
        combitBean.invoiceTitle = invoiceTitle;
        combitBean.invoicetaxnumber = invoicetaxnumber;
        combitBean.memo = "";

        System.out.println("参数支付-----" + JsonUtil.getStringToBean(combitBean));
        combitPresenter.getSureOrderCombitInfo(this, JsonUtil.getStringToBean(combitBean), new ISureOrderCombitModel() {
            @Override
            public void onSuccess(SureOrderCommbitBean bean) {
                if (bean != null) {
                    if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                        setCombitBean(bean.result);
                    }
                }
            }
        });
    }

    /**
     * Takes the serial from the first result only. A null or empty list keeps this screen open and
     * shows no message.
     */
    private void setCombitBean(List<SureOrderCommbitBean.ResultBean> result) {
        if(result!=null&&result.size()!=0){
            sn=result.get(0).sn;
            Intent intent = new Intent();
            intent.putExtra("sn", sn);
            intent.putExtra("addressBean", addressItemBean);
            intent.putExtra("bean", (Serializable)buyBeens);
            Intentmanager.sureOrderNowBuyPayActivity(SureOrderNowBuyActivity.this, intent);

            // Finishing after the launch takes this screen off the back stack, so Back from the
            // payment screen does not return here.
            finish();
        }


    }

    /**
     * Runs on the main thread and is sticky, so a pay-success event closes this screen whether it
     * was posted before or after registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OrderPaySuccessEvent event) {
        if (event != null) {
            finish();
        }
    }

    /**
     * Handles only resultCode 100 with non-null data. For request 1, the picked address replaces
     * the displayed receiver and receiverId, and it is kept for the payment screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data==null)return;
        if (resultCode == 100) {
            switch (requestCode) {
                case 1://选择地址
                    if (data != null) {
                        addressItemBean = (AddressItemBean) data.getSerializableExtra("bean");
                        if (addressItemBean != null) {
                            //设置预定地址
                            tvUserName.setText("" + addressItemBean.consignee);
                            tvUserPhone.setText("" + addressItemBean.phone);
                            tvUserAddress.setText(addressItemBean.areaname + " " + addressItemBean.address);

                            receiverId = addressItemBean.id;
                        }
                    }
                    break;
                case 2://选择支付方式

                    ChooicePayTypeBean.ResultBean bean = (ChooicePayTypeBean.ResultBean) data.getSerializableExtra("bean");
                    if(bean!=null){
                        paymentMethodId = bean.id;
                        ChooicePayAttributesBean payAttributesBean = JsonUtil.parseJsonToBean(bean.attributes, ChooicePayAttributesBean.class);
                        if(payAttributesBean!=null){
                            tvPayType.setText("" + payAttributesBean.displayName);

                        }
                    }

                    break;
                case 3:
                    ChooiceExpressageTypeBean.ResultBean eBean = (ChooiceExpressageTypeBean.ResultBean) data.getSerializableExtra("bean");
                    if(eBean!=null){
                        shippingMethodId = eBean.id;
                        tvKuaidiName.setText("" + eBean.name);
                    }
                    break;
            }
        }

    }

    /**
     * Removes the sticky pay-success event, then unregisters, matching the register in
     * initEventAndData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.removeStickyEvent(OrderPaySuccessEvent.class);
        EventBusUtils.unregister(this);
    }

    private static final int SDK_PAY_FLAG = 1;


    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.showShortToast("支付成功");
                                Intent intent = new Intent();
                                Intentmanager.paySuccessActivity(SureOrderNowBuyActivity.this, intent);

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

        ;
    };

}
