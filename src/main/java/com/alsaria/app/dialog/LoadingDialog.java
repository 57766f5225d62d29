/*
 * Shows a modal loading indicator. The constructor inflates the loading layout, makes its
 * background mostly see-through and starts the loading animation on the image. Callers set the tip
 * text with setTvLoadDialog, then call showDialog and dismissDialog. The back key cancels the
 * dialog unless NoCancelable is called.
 */
package com.alsaria.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsaria.app.R;

public class LoadingDialog {
    private Context context;
    private Dialog dialog;
    private TextView tipTextView;   // 文本提示
    private LinearLayout llDialog;
    private ImageView imageView;
    public LoadingDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.loading_dialog_style);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        tipTextView = (TextView) view.findViewById(R.id.loading_tip_txt);
        llDialog = (LinearLayout) view.findViewById(R.id.loading_dialog_layout);
        // An alpha of 80 out of 255 is about 31% opacity, so the screen behind shows through.
        llDialog.getBackground().setAlpha(80);//透明度(0~255)
        imageView = (ImageView) view.findViewById(R.id.loading_img);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        // The animation starts at construction, before the dialog is first shown.
        imageView.startAnimation(animation);// 开始动画

        dialog.setCanceledOnTouchOutside(false);
        // The back key may close the dialog, but outside taps may not; NoCancelable turns off the
        // back key as well.
        dialog.setCancelable(true);
        dialog.setContentView(view);
    }

    public void setTvLoadDialog(String Title){
        tipTextView.setText(Title);
    }

    public void showDialog(){
        dialog.show();
    }
    public void dismissDialog(){
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }
    /**
     * Reports the state of the underlying Dialog, so callers can check it before calling
     * showDialog again.
     */
    public boolean isShowing(){
        return dialog.isShowing();
    }
    public void NoCancelable() {
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }
}
