/*
 * Runs a two-step registration form: step one collects account fields, and step two collects
 * company, bank and licence-image fields before one request is sent. Clicks reach onViewClicked,
 * which sends the step-one button to next(), the image button to a permission request and then a
 * picker, and the submit button to submit(). next() and submit() fill the same rRegisterBean, and
 * step two is hidden until next() passes, so the account fields are always set before submit() can
 * run. A picked image is uploaded through uploadImagePresenter, and onSuccess keeps the returned
 * path in uploadImageUrl, which submit() requires. A successful register response has its token
 * stored, and then the screen closes.
 */
package com.alsaria.app.login.view;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsaria.app.R;
import com.alsaria.app.adapterutil.MPermissionHelper;
import com.alsaria.app.base.view.BaseActivity;
import com.alsaria.app.common.bean.UploadImageBean;
import com.alsaria.app.common.model.IUploadImageModel;
import com.alsaria.app.common.presenter.UploadImagePresenter;
import com.alsaria.app.constant.Constants;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.login.bean.RegisterSuccessBean;
import com.alsaria.app.login.model.IRegisterSuccessModel;
import com.alsaria.app.login.presenter.RegisterPresenter;
import com.alsaria.app.login.requestbean.RRegisterBean;
import com.alsaria.app.util.EditTextUtil;
import com.alsaria.app.util.FileUtil;
import com.alsaria.app.util.RegexUtil;
import com.alsaria.app.util.SPUtils;
import com.alsaria.app.util.ToastUtil;
import com.alsaria.app.util.json.JsonUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

/**
 * Implements both presenter callback interfaces, so RegisterPresenter and UploadImagePresenter,
 * each built with this, report back through onRegisterSuccess and onSuccess on this activity.
 */
public class RegisterActivity extends BaseActivity implements IRegisterSuccessModel, IUploadImageModel {
    @BindView(R.id.tv_circle_1)
    TextView tvCircle1;
    @BindView(R.id.tv_title_1)
    TextView tvTitle1;
    @BindView(R.id.imgline_1)
    ImageView imgline1;
    @BindView(R.id.tv_circle_2)
    TextView tvCircle2;
    @BindView(R.id.tv_title_2)
    TextView tvTitle2;
    @BindView(R.id.imgline_2)
    ImageView imgline2;
    @BindView(R.id.et_username_1)
    EditText etUsername1;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_sure_password)
    EditText etSurePassword;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ll_item_1)
    LinearLayout llItem1;
    @BindView(R.id.et_cp_name)
    EditText etCpName;
    @BindView(R.id.et_cp_address)
    EditText etCpAddress;
    @BindView(R.id.et_cp_phone)
    EditText etCpPhone;
    @BindView(R.id.et_faren_name)
    EditText etFarenName;
    @BindView(R.id.et_shuihao)
    EditText etShuihao;
    @BindView(R.id.et_kaihuhang)
    EditText etKaihuhang;
    @BindView(R.id.et_kaihuhang_dizhi)
    EditText etKaihuhangDizhi;
    @BindView(R.id.et_yihanzhanghao)
    EditText etYihanzhanghao;
    @BindView(R.id.tv_yiyezhizhao)
    TextView tvYiyezhizhao;
    @BindView(R.id.tv_choice_img)
    TextView tvChoiceImg;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_choice_code)
    TextView tvChoiceCode;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_item_2)
    LinearLayout llItem2;
    /**
     * Account type read from the launching Intent's "type" extra and copied into the request by
     * next(); it is null when the extra is absent.
     */
    private String userType;
    private RegisterPresenter registerPresenter;
    /**
     * Request body shared by both steps: next() fills the account fields, submit() adds the
     * company and bank fields, and then the whole object is sent as JSON.
     */
    private RRegisterBean rRegisterBean;

    /**
     * Passed to the picker's forResult and matched in onActivityResult, so only the picker's own
     * result triggers an upload.
     */
    private final int REQUEST_CODE_CHOOSE = 109;
    /**
     * Server path of the uploaded licence image; it starts empty, only onSuccess sets it, and
     * submit() will not send while it is still empty.
     */
    private String uploadImageUrl = "";

    private MPermissionHelper permissionHelper;
    private UploadImagePresenter uploadImagePresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    /**
     * Hides step two so that only the account fields show at first, then reads the type extra and
     * creates the presenters and the permission helper that later clicks use.
     */
    @Override
    protected void initEventAndData() {
        llItem2.setVisibility(View.GONE);
        userType = getIntent().getStringExtra("type");
        registerPresenter = new RegisterPresenter(this);
        rRegisterBean = new RRegisterBean();
        permissionHelper = new MPermissionHelper(this);
        uploadImagePresenter = new UploadImagePresenter(this);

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
     * Left empty; both presenters are built in initEventAndData instead.
     */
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
     * Dispatches clicks by view id to the step handlers or to the image picker.
     */
    @OnClick({R.id.tv_next, R.id.tv_choice_img, R.id.tv_choice_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                next();
                break;
            case R.id.tv_choice_img:
                // Asks for camera and storage access first, and the picker opens only if access is
                // granted. It allows one item, offers camera capture through the named file
                // provider authority, and its result returns to onActivityResult under
                // REQUEST_CODE_CHOOSE. A denial does nothing.
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String[] permission) {
                        Matisse.from(RegisterActivity.this)
                                .choose(MimeType.ofAll())
                                .countable(true)
                                .maxSelectable(1)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.alsaria.app.provider"))
                                .imageEngine(new GlideEngine())
                                .forResult(REQUEST_CODE_CHOOSE);
                    }

                    @Override
                    public void permissionRegisterError(String[] permission) {

                    }
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * Checks step one in order and stops at the first failure with a toast naming it: username,
     * password, confirmation, matching passwords, email, phone present, then phone accepted by
     * RegexUtil.checkMobile. For example, password "abc" with confirmation "abd" stops at the
     * match check, and nothing is copied or switched.
     */
    private void next() {

        if (EditTextUtil.isEditTextEmpty(etUsername1)) {
            ToastUtil.shortShow(RegisterActivity.this, "请输入用户名");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etPassword)) {
            ToastUtil.shortShow(RegisterActivity.this, "请输入密码");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etSurePassword)) {
            ToastUtil.shortShow(RegisterActivity.this, "请输入确认密码");
            return;
        }
        if (!EditTextUtil.getEditTxtContent(etPassword).equals(EditTextUtil.getEditTxtContent(etSurePassword))) {
            ToastUtil.shortShow(RegisterActivity.this, "输入的两次密码不一致,请重新确认!");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etEmail)) {
            ToastUtil.shortShow(RegisterActivity.this, "请输入邮箱");
            return;
        }

        if (EditTextUtil.isEditTextEmpty(etPhone)) {
            ToastUtil.shortShow(RegisterActivity.this, "请输入手机号");
            return;
        }

        if (!RegexUtil.checkMobile(EditTextUtil.getEditTxtContent(etPhone))) {
            ToastUtil.showShortToast("请输入正确的手机号");
            return;
        }

        // Values are copied into rRegisterBean only after every check has passed.
        rRegisterBean.email = EditTextUtil.getEditTxtContent(etEmail);
        rRegisterBean.password = EditTextUtil.getEditTxtContent(etPassword);
        rRegisterBean.username = EditTextUtil.getEditTxtContent(etUsername1);
        rRegisterBean.mobile = EditTextUtil.getEditTxtContent(etPhone);
        rRegisterBean.type = userType;
        rRegisterBean.mobile = EditTextUtil.getEditTxtContent(etPhone);
        // Swaps the visible panel to step two; nothing in this class shows step one again.
        llItem1.setVisibility(View.GONE);
        llItem2.setVisibility(View.VISIBLE);

        // Restyles the step indicator: step one's circle, title and line turn to the grey
        // color_9FA5C0, and step two's turn to color_249595 with the other circle background,
        // marking step two as current.
        tvCircle1.setBackgroundResource(R.drawable.shape_resetpassword_circle_bgs);
        tvTitle1.setTextColor(getResources().getColor(R.color.color_9FA5C0));
        imgline1.setBackgroundColor(getResources().getColor(R.color.color_9FA5C0));

        tvCircle2.setBackgroundResource(R.drawable.shape_resetpassword_circle_bg);
        tvTitle2.setTextColor(getResources().getColor(R.color.color_249595));
        imgline2.setBackgroundColor(getResources().getColor(R.color.color_249595));

    }

    /**
     * Checks the step-two fields in order in the same way as next(), with the company phone also
     * needing RegexUtil.checkMobile. Last, it requires an uploaded licence path. The first failure
     * shows a toast and returns without sending anything.
     */
    private void submit() {
        if (EditTextUtil.isEditTextEmpty(etCpName)) {
            ToastUtil.shortShow(RegisterActivity.this, "请输入公司名称");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etCpAddress)) {
            ToastUtil.shortShow(RegisterActivity.this, "请输入公司地址");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etCpPhone)) {
            ToastUtil.shortShow(RegisterActivity.this, "请输入公司电话");
            return;
        }

        if (!RegexUtil.checkMobile(EditTextUtil.getEditTxtContent(etCpPhone))) {
            ToastUtil.showShortToast("请输入正确的公司电话");
            return;
        }

        if (EditTextUtil.isEditTextEmpty(etFarenName)) {
            ToastUtil.shortShow(RegisterActivity.this, "请输入法人姓名");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etShuihao)) {
            ToastUtil.shortShow(RegisterActivity.this, "请输入税号");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etKaihuhang)) {
            ToastUtil.shortShow(RegisterActivity.this, "请输入开户行");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etKaihuhangDizhi)) {
            ToastUtil.shortShow(RegisterActivity.this, "请输入开户行地址");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etYihanzhanghao)) {
            ToastUtil.shortShow(RegisterActivity.this, "请输入银行账号");
            return;
        }


        // uploadImageUrl stays empty until onSuccess reports an upload, so this blocks any submit
        // made before the image upload has finished.
        if ("".equals(uploadImageUrl) || uploadImageUrl == null) {
            ToastUtil.shortShow(RegisterActivity.this, "请选择上传营业执照图片");
            return;
        }

        rRegisterBean.name = EditTextUtil.getEditTxtContent(etCpName);
        rRegisterBean.address = EditTextUtil.getEditTxtContent(etCpAddress);
        rRegisterBean.phone = EditTextUtil.getEditTxtContent(etCpPhone);
        rRegisterBean.legalPerson = EditTextUtil.getEditTxtContent(etFarenName);
        rRegisterBean.identificationNumber = EditTextUtil.getEditTxtContent(etShuihao);
        rRegisterBean.bankName = EditTextUtil.getEditTxtContent(etKaihuhang);
        rRegisterBean.bankAddress = EditTextUtil.getEditTxtContent(etKaihuhangDizhi);
        rRegisterBean.bankAccount = EditTextUtil.getEditTxtContent(etYihanzhanghao);
        rRegisterBean.licenseImage = uploadImageUrl;

        // Sends the bean, with both steps' fields, as JSON through the presenter; the reply
        // arrives in onRegisterSuccess.
        if (registerPresenter != null) {
            registerPresenter.getUpLoadImgInfo(this, JsonUtil.getStringToBean(rRegisterBean));
        }

    }

    /**
     * Acts only when the code equals Constants.WEB_RESP_CODE_SUCCESS. If there is no result it
     * shows the server message. Otherwise it stores the token under "token", copies it into
     * Constants.token and closes the screen. A null bean or any other code changes nothing.
     */
    @Override
    public void onRegisterSuccess(RegisterSuccessBean bean) {
        if (bean == null){
            return;
        }
        if (Constants.WEB_RESP_CODE_SUCCESS == bean.code) {
            if (bean.result == null){
                ToastUtil.shortShow(RegisterActivity.this, ""+bean.message);
                return;
            }
            SPUtils.put(this, "token", bean.result.token);
            // Reads back the value just saved; the "" + prefix turns whatever SPUtils.get returns,
            // including null, into a String.
            Constants.token = "" + SPUtils.get(mContext, "token", "");

            finish();

        }
    }


    /**
     * Handles only an OK result from the picker: the first chosen Uri is turned into a File and
     * uploaded, and the upload presenter is created again if it is missing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            if (mSelected != null && mSelected.size() != 0) {
                if (uploadImagePresenter == null)
                    uploadImagePresenter = new UploadImagePresenter(this);
                uploadImagePresenter.getUploadImageInfo(this, FileUtil.getFileByUri(this, mSelected.get(0)));

                // Logs each chosen path; with maxSelectable(1) the loop runs once.
                for (int i = 0; i < mSelected.size(); i++) {
                    System.out.println("返回选择的路径----for-" + FileUtil.getFileByUri(this, mSelected.get(i)));
                }
            }
        }
    }

    /**
     * Upload callback. If GetTokenUtil judges bizCode and code a success and a result is present,
     * it marks the label as uploaded and keeps filePath for submit(). On failure it shows the
     * server message. A success without a result changes nothing.
     */
    @Override
    public void onSuccess(UploadImageBean bean) {
        if (bean == null){
            return;
        }
        if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
            if (bean.result != null) {
                tvYiyezhizhao.setText("已传图片");
                uploadImageUrl = bean.result.filePath;
            }
        } else {
            ToastUtil.shortShow(RegisterActivity.this, ""+bean.message);
        }
    }

}
