/*
 * Shows one product's detail screen. It reads the product id from the launching Intent and asks
 * GoodDetailPresenter for that product. When the reply arrives in onSuccess, it fills the image
 * pager, name, price, store block and specification rows. The store-favourite state lives in
 * tvCancelCollect's Boolean tag: true means the next tap adds the store to favourites and false
 * means it cancels. The check request in setData and both click callbacks keep that tag and the
 * labels in step. Store and favourite actions need resultBean, which is set only after a
 * successful load, while add-to-cart and buy work from the Intent id alone.
 */
package com.alsaria.app.goods;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseActivity;
import com.alsaria.app.common.bean.CommonBean;
import com.alsaria.app.common.model.ICommonModel;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.customview.MyListView;
import com.alsaria.app.customview.CircleImageView;
import com.alsaria.app.eventbus.EventBusUtils;
import com.alsaria.app.eventbus.shopcart.UpdateShopCartEventBean;
import com.alsaria.app.glideUtil.GlideHelper;
import com.alsaria.app.goods.adapter.BuyersneedknowAdapter;
import com.alsaria.app.goods.adapter.GoodsDetailViewPagerAdapter;
import com.alsaria.app.goods.bean.CheckStoreCollectBean;
import com.alsaria.app.goods.bean.ProductDetailBean;
import com.alsaria.app.goods.model.ICheckStoreCollectBeanModel;
import com.alsaria.app.goods.model.IProductModel;
import com.alsaria.app.goods.presenter.GoodDetailPresenter;
import com.alsaria.app.goods.presenter.StoreCollectCheckPresenter;
import com.alsaria.app.goods.presenter.StoreCollectPresenter;
import com.alsaria.app.goods.requestbean.RSureOrderNowBuyBean;
import com.alsaria.app.home.bean.ProductimageBean;
import com.alsaria.app.home.bean.SpecificationitemsBean;
import com.alsaria.app.intentmanager.Intentmanager;
import com.alsaria.app.shopcart.presenter.AddUpdateShopCartPresenter;
import com.alsaria.app.util.SPUtils;
import com.alsaria.app.util.ToastUtil;
import com.alsaria.app.util.json.JsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity passes itself to GoodDetailPresenter as the IProductModel, and the product reply is
 * delivered through onSuccess.
 */
public class GoodsDetailActivity extends BaseActivity implements IProductModel {


    @BindView(R.id.sl_)
    ScrollView sl_;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.iv_company)
    CircleImageView ivCompany;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_collect_goods)
    TextView tvCollectGoods;
    @BindView(R.id.tv_cd)
    TextView tvCd;
    @BindView(R.id.tv_qd)
    TextView tvQd;
    @BindView(R.id.tv_zl)
    TextView tvZl;
    @BindView(R.id.tv_ys)
    TextView tvYs;
    @BindView(R.id.tv_gn)
    TextView tvGn;
    @BindView(R.id.tv_hcl)
    TextView tvHcl;
    @BindView(R.id.tv_dlql)
    TextView tvDlql;
    @BindView(R.id.tv_bd)
    TextView tvBd;
    @BindView(R.id.tv_cancel_collect)
    TextView tvCancelCollect;
    @BindView(R.id.tv_jr_store)
    TextView tvJrStore;
    @BindView(R.id.tv_add_shopcart)
    TextView tvAddShopcart;
    @BindView(R.id.tv_buy)
    TextView tvBuy;

    private GoodsDetailViewPagerAdapter viewPagerAdapter;
    /**
     * Product id from the Intent extra "id", or 0 when the extra is absent; the detail request,
     * add-to-cart and buy all use this value rather than anything inside resultBean.
     */
    private int id;
    private GoodDetailPresenter detailPresenter;
    /**
     * Last successfully loaded product. It stays null until onSuccess gets a successful reply with
     * a non-null result, and while it is null the store and favourite click branches do nothing.
     */
    private ProductDetailBean.ResultBean resultBean;
    private StoreCollectCheckPresenter collectCheckPresenter;
    private StoreCollectPresenter collectPresenter;
    private AddUpdateShopCartPresenter addShopCartPresenter;
    /**
     * Container that setData fills with one inflated row for each pair of specification groups.
     */
    @BindView(R.id.ll_guige)
    LinearLayout llGuige;

    private BuyersneedknowAdapter buyersneedknowAdapter;
    @BindView(R.id.lv_buyersneedknow)
    MyListView lvBuyersneedknow;
    /**
     * Bottom bar that setData hides when the first SKU's sample value is not 1.
     */
    @BindView(R.id.ll_botom_buy)
    LinearLayout llBotomBuy;


    @Override
    protected int getLayout() {
        return R.layout.activity_goods_detail;
    }


    @Override
    protected void initEventAndData() {
        buyersneedknowAdapter = new BuyersneedknowAdapter(this);
        lvBuyersneedknow.setAdapter(buyersneedknowAdapter);
        //初始化根据id获取商品
        id = getIntent().getIntExtra("id", 0);
        detailPresenter = new GoodDetailPresenter(this);
        // The request starts before the collect presenters below are created, which is why setData
        // recreates collectCheckPresenter if it is still null when the reply arrives.
        detailPresenter.getProductDetailInfo(id);

        if (sl_ != null) {
            sl_.scrollTo(0, 0);
        }

        collectCheckPresenter = new StoreCollectCheckPresenter();
        collectPresenter = new StoreCollectPresenter();


        // Default tag true: until the favourite check answers, or if that check fails, a tap on
        // tvCancelCollect tries to add the store to favourites.
        tvCancelCollect.setTag(true);
        System.out.println("商品详情----id=" + id);

        //如果当前为供应商，就不显示购买和加入购物车
        if ((Boolean)SPUtils.get(this,"is_gongyingshang",false)) {
            tvAddShopcart.setVisibility(View.GONE);
            tvBuy.setVisibility(View.GONE);
        }


    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(ProductDetailBean bean) {
        if (bean != null) {
            if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                if (bean.result != null) {
                    //商品的图片
                    List<ProductimageBean> items = JsonUtil.jsonToList(bean.result.productimages, ProductimageBean.class);
                    if (items != null && items.size() > 0) {
                        // Only the first image's thumbnail goes into the list, so the pager shows
                        // a single page even when the product has several images.
                        List<String> mlist = new ArrayList<>();
                        mlist.add(items.get(0).thumbnail);
                        viewPagerAdapter = new GoodsDetailViewPagerAdapter(this, mlist);
                        vpContent.setAdapter(viewPagerAdapter);
                    }
                    // setData does not read resultBean, so assigning it afterwards is harmless;
                    // from this point the click handlers that need the loaded product become
                    // active.
                    setData(bean.result);
                    resultBean = bean.result;
                }
            } else {
                ToastUtil.shortShow(this, "" + bean.message);
            }
        }
    }


    /**
     * Writes the loaded product into the views, starts the store-favourite check, builds the
     * specification rows and decides whether the bottom bar stays visible. Each call appends new
     * rows to llGuige.
     */
    private void setData(ProductDetailBean.ResultBean result) {
        if (result.isactive) {
        }
        //商品名

        tvName.setText("" + result.name);
        //商品价格
        tvPrice.setText("¥ " + result.price);
        //商店信息
        if (result.store != null) {
            // Concatenating with "" turns a null store name into the text "null" instead of
            // passing null to setText.
            tvCompany.setText("" + result.store.name);
            //商店
            GlideHelper.showImageView(this, result.store.logo, ivCompany);

            if (collectCheckPresenter == null) {
                collectCheckPresenter = new StoreCollectCheckPresenter();
            }
            // Asks whether the user has already collected this store. On a successful reply, true
            // sets the collected labels and tag false, so the next tap cancels; false sets the
            // "collect" label and tag true. A failed or null reply leaves the tag as
            // initEventAndData set it.
            collectCheckPresenter.setCheckStoreCollect(this, result.store.id, new ICheckStoreCollectBeanModel() {

                @Override
                public void onSuccess(CheckStoreCollectBean bean) {
                    if (bean != null) {
                        if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                            if (bean.result) {
                                tvCollectGoods.setText("已收藏");
                                tvCancelCollect.setText("取消收藏");
                                tvCancelCollect.setTag(false);
                            } else {
                                tvCancelCollect.setText("点击收藏");
                                tvCancelCollect.setTag(true);
                            }
                        }
                    }
                }
            });
        }


        System.out.println("样本-----" + result.specificationitems);
        //得到商品规格样本
        if (result.specificationitems != null) {
            // specificationitems is JSON text; a parse result of null skips the whole
            // specification block.
            List<SpecificationitemsBean> specificationitems = JsonUtil.jsonToList(result.specificationitems, SpecificationitemsBean.class);
            if (specificationitems != null) {
                int lenght;
                //对样本集合进行分割，两个一组.得到总共长度
                if (specificationitems.size() % 2 == 0) {
                    lenght = specificationitems.size() / 2;
                } else {
                    lenght = specificationitems.size() / 2 + 1;
                }
                for (int i = 0; i < lenght; i++) {
                    View item = LayoutInflater.from(this).inflate(R.layout.layout_goods_detail_specification, null);
                    TextView tv_left = (TextView) item.findViewById(R.id.tv_left);
                    TextView tv_right = (TextView) item.findViewById(R.id.tv_right);

                    String leftString = "";

                    // Group 2i goes to the left cell. Its text is the group name and a colon,
                    // followed by the values of every selected entry joined with no separator; for
                    // example, group Color with only Red selected gives Color：Red.
                    List<SpecificationitemsBean.EntrieBean> entrieBeen = specificationitems.get(i * 2).entries;
                    leftString = leftString + specificationitems.get(i * 2).name + "：";
                    if (entrieBeen != null) {
                        for (int x = 0; x < entrieBeen.size(); x++) {
                            leftString = leftString + (entrieBeen.get(x).isSelected ? ("" + entrieBeen.get(x).value) : "");
                        }
                    }
                    tv_left.setText(leftString);

                    // Group 2i+1 exists only when 2i+1 is below the size, so with an odd count the
                    // last row's right cell keeps its layout text.
                    if (i * 2 + 1 < specificationitems.size()) {
                        String rightString = "";
                        List<SpecificationitemsBean.EntrieBean> entrieBeenright = specificationitems.get(i * 2 + 1).entries;
                        rightString = rightString + specificationitems.get(i * 2 + 1).name + "：";
                        if (entrieBeenright != null) {
                            for (int x = 0; x < entrieBeenright.size(); x++) {
                                rightString = rightString + (entrieBeenright.get(x).isSelected ? ("" + entrieBeenright.get(x).value) : "");
                            }
                        }
                        tv_right.setText(rightString);
                    }
                    llGuige.addView(item);
                }

            }
        }


        // Only the first SKU is checked. Any sample value other than 1 hides llBotomBuy, and an
        // empty or null list leaves it as it is.
        if(result.skuList!=null&&result.skuList.size()>0){
            if (result.skuList.get(0).sample != 1) {
                llBotomBuy.setVisibility(View.GONE);

            }
        }


    }


    @Override
    protected void createPresenter() {

    }


    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * One handler for the five bound views, dispatched on view id. The shared Intent carries
     * extras only in the store and buy branches.
     */
    @OnClick({R.id.tv_return, R.id.tv_cancel_collect, R.id.tv_jr_store, R.id.tv_add_shopcart, R.id.tv_buy})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            //收藏相关信息
            case R.id.tv_cancel_collect:
                //校验是否登录
                if (GetTokenUtil.isNotLogin(this)) {
                    // A user who is not logged in is sent to the login screen with an empty
                    // Intent, even before the product has loaded.
                    Intentmanager.loginActivity(this, new Intent());
                } else {//已经登录
                    if (resultBean != null) {
                        System.out.println("storeId=" + resultBean.storeId);
                        //是否可以收藏
                        if ((Boolean) tvCancelCollect.getTag()) {
                            // Both favourite requests use resultBean.storeId, while the check in
                            // setData uses store.id. The tag flips only after a successful reply,
                            // so a failed request leaves the button as it was and the next tap
                            // repeats the same action.
                            collectPresenter.setStoreCollect(this, resultBean.storeId, new ICheckStoreCollectBeanModel() {
                                @Override
                                public void onSuccess(CheckStoreCollectBean collectBean) {
                                    if (collectBean != null) {
                                        if (GetTokenUtil.isSuccess(collectBean.bizCode, collectBean.code)) {
                                            tvCollectGoods.setText("已收藏");
                                            ToastUtil.shortShow(GoodsDetailActivity.this, "收藏成功");
                                            tvCancelCollect.setText("取消收藏");
                                            tvCancelCollect.setTag(false);
                                        }
                                    }
                                }
                            });
                        } else {
                            // On a successful cancel, the labels and tag return to the uncollected
                            // state, matching what setData shows when the check answers false.
                            collectPresenter.setCancelStoreCollect(this, resultBean.storeId, new ICheckStoreCollectBeanModel() {
                                @Override
                                public void onSuccess(CheckStoreCollectBean collectBean) {
                                    if (collectBean != null) {
                                        if (GetTokenUtil.isSuccess(collectBean.bizCode, collectBean.code)) {
                                            tvCollectGoods.setText("收藏");
                                            ToastUtil.shortShow(GoodsDetailActivity.this, "取消收藏成功");
                                            tvCancelCollect.setTag(true);
                                            tvCancelCollect.setText("点击收藏");

                                        }
                                    }
                                }
                            });
                        }
                    }
                }

                break;
            //进入店铺
            case R.id.tv_jr_store:
                // Needs the loaded store; before the detail arrives, or when the product has no
                // store, the tap does nothing.
                if (resultBean != null && resultBean.store != null) {
                    //id是供应商id
                    intent.putExtra("id", resultBean.store.id);
                    Intentmanager.storeActivity(this,intent);
                }
                break;
            //加入购物车
            case R.id.tv_add_shopcart:
                //校验是否登录
                if (GetTokenUtil.isNotLogin(this)) {
                    Intentmanager.loginActivity(this, new Intent());
                } else {
                    // A new presenter is created on each tap, and the request passes 1 together
                    // with the Intent's product id rather than a value from resultBean.
                    addShopCartPresenter = new AddUpdateShopCartPresenter();
                    addShopCartPresenter.setAddShopCart(this, 1, id, new ICommonModel() {
                        @Override
                        public void onSuccess(CommonBean bean) {
                            if (bean != null) {
                                if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                                    ToastUtil.shortShow(GoodsDetailActivity.this, "添加成功");
                                    // Posted as a sticky event, so a cart screen that registers
                                    // after this point still receives the refresh signal.
                                    EventBusUtils.postSticky(new UpdateShopCartEventBean());
                                } else {
                                    ToastUtil.shortShow(GoodsDetailActivity.this, "" + bean.message);
                                }
                            }
                        }
                    });
                }
                break;
            //立即购买
            case R.id.tv_buy:
                //校验是否登录
                if (GetTokenUtil.isNotLogin(this)) {
                    ToastUtil.shortShow(this, "请先登录,再进行购买商品!");
                    Intentmanager.loginActivity(this, new Intent());
                } else {
                    // Builds a one-item order with quantity 1 of the Intent's product id. The list
                    // is sent under the extra "bean", and the Serializable cast relies on it being
                    // an ArrayList.
                    List<RSureOrderNowBuyBean> buyBeen = new ArrayList<>();
                    RSureOrderNowBuyBean item = new RSureOrderNowBuyBean();
                    item.quantity = 1;
                    item.productId = id;
                    buyBeen.add(item);

                    intent.putExtra("bean",(Serializable) buyBeen);
                    Intentmanager.sureOrderNowBuyActivity(this,intent);
                }
                break;
        }
    }

}
