/*
 * Form for creating or editing a shipping address: a name, a phone number, a region picked on a
 * separate screen and a detail line. An AddressItemBean passed under the extra "bean" switches the
 * form to edit mode and pre-fills the fields and hidden values; without it the form starts empty.
 * Tapping the region row opens AreaChooiceActivity for a result, and onActivityResult stores the
 * chosen area id. Tapping confirm validates the fields and sends an add or update through
 * AddressAddUpdatePresenter, closing the screen only on a success reply.
 */
package com.alsaria.app.my.view;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseTitleActivity;
import com.alsaria.app.common.bean.CommonBean;
import com.alsaria.app.common.model.ICommonModel;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.my.bean.AddressItemBean;
import com.alsaria.app.my.bean.AreaChildItemBean;
import com.alsaria.app.my.presenter.AddressAddUpdatePresenter;
import com.alsaria.app.util.EditTextUtil;
import com.alsaria.app.util.KeyboardUtil;
import com.alsaria.app.util.RegexUtil;
import com.alsaria.app.util.ToastUtil;

public class AddAddressActivity extends BaseTitleActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_pincecity)
    TextView tvPincecity;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private AddressAddUpdatePresenter addPresenter;
    //默认是新增
    private boolean isAdd = true;
    private AddressItemBean itemBean;
    /**
     * Copied from the edited bean and sent back unchanged by an update; an add always sends false.
     */
    private boolean isdefault = false;
    /**
     * Zip code sent with a new address; edit mode replaces it with the bean's own value.
     */
    private String zipcode = "000000";

    @Override
    protected int getLayout() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initEventAndData() {
        setTitle("我的收货地址");
        addPresenter = new AddressAddUpdatePresenter();
        // The cast assumes the caller put an AddressItemBean under "bean"; a missing extra yields
        // null and the form stays in add mode.
        itemBean = (AddressItemBean) getIntent().getSerializableExtra("bean");
        if (itemBean != null) {
            isAdd = false;
            areaId = itemBean.areaId;
            isdefault = itemBean.isdefault;
            zipcode = itemBean.zipcode;
            // Prefixing with an empty string makes a null field show as the text "null".
            etName.setText("" + itemBean.consignee);
            etPhone.setText("" + itemBean.phone);
            tvPincecity.setText("" + itemBean.areaname);
            etAddress.setText("" + itemBean.address);
        }
        // The left title button hides the soft keyboard, then closes the screen without saving
        // anything.
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                finish();
            }
        });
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
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * -1 means no region has been chosen; sure() refuses to submit while it holds that value, and
     * edit mode or a picked area replaces it.
     */
    private int areaId = -1;

    @OnClick({R.id.tv_pincecity, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pincecity:
                Intent mIntent = new Intent();
                mIntent.setClass(this, AreaChooiceActivity.class);
                // Request code 100 must match the check in onActivityResult, which also expects
                // result code 100 from the picker.
                startActivityForResult(mIntent, 100);
                break;
            case R.id.tv_sure:
                sure();
                break;
        }
    }

    private void sure() {
        // Checks run in order and stop at the first failure, so only one prompt shows: empty name,
        // empty phone, phone rejected by RegexUtil.checkMobile, no region, then empty address.
        if (EditTextUtil.isEditTextEmpty(etName)) {
            ToastUtil.shortShow(this, "请输入用户名");
        } else if (EditTextUtil.isEditTextEmpty(etPhone)) {
            ToastUtil.shortShow(this, "请输入手机号");
        } else if (!RegexUtil.checkMobile(EditTextUtil.getEditTxtContent(etPhone))) {
            ToastUtil.showShortToast("请输入正确的手机号");
        } else if (areaId == -1) {
            ToastUtil.shortShow(this, "省市区");
        } else if (EditTextUtil.isEditTextEmpty(etAddress)) {
            ToastUtil.shortShow(this, "请输入详细地址");
        } else {
            if (addPresenter == null) {
                addPresenter = new AddressAddUpdatePresenter();
            }
            if (isAdd) {//新增
                // Add mode sends false as the default flag and the initial zipcode "000000", since
                // no bean was passed in.
                addPresenter.setAddressAdd(this, EditTextUtil.getEditTxtContent(etAddress)
                        , areaId
                        , EditTextUtil.getEditTxtContent(etName)
                        , false
                        , EditTextUtil.getEditTxtContent(etPhone)
                        , zipcode
                        , new ICommonModel() {
                            @Override
                            public void onSuccess(CommonBean bean) {
                                if (bean != null) {
                                    // A null or non-success reply leaves the screen open and shows
                                    // nothing.
                                    if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                                        ToastUtil.shortShow(AddAddressActivity.this, "添加成功");
                                        finish();
                                    }
                                }

                            }
                        });

            } else {//修改

                // The update uses the id of the bean being edited; itemBean is non-null here
                // because isAdd turns false only when a bean was set.
                addPresenter.setAddressUpdate(this, itemBean.id, EditTextUtil.getEditTxtContent(etAddress)
                        , areaId
                        , EditTextUtil.getEditTxtContent(etName)
                        , isdefault
                        , EditTextUtil.getEditTxtContent(etPhone)
                        , zipcode
                        , new ICommonModel() {
                            @Override
                            public void onSuccess(CommonBean bean) {
                                if (bean != null) {
                                    if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                                        ToastUtil.shortShow(AddAddressActivity.this, "编辑成功");
                                        finish();
                                    }
                                }

                            }
                        });
            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Only a returned intent with request code and result code both 100 is read;
            // cancelling the picker keeps the earlier area.
            if (requestCode == 100 && resultCode == 100) {
                AreaChildItemBean item = (AreaChildItemBean) data.getSerializableExtra("bean");
                if (item != null) {
                    // The id and the shown full name change together, so the label matches the
                    // area that is submitted.
                    areaId = item.id;
                    tvPincecity.setText("" + item.fullname);
                }
            }
        }
    }


}
