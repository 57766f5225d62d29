/*
 * Shows a one-button "no data" notice. The constructor inflates the no-data layout with a message
 * text and an OK button and puts it in a transparent-background Dialog that is 80% of the screen
 * width. Setters change the text and the OK button's label, colour and listener. There is no
 * cancel button, so the dialog closes through an OK listener that calls dismiss, or through the
 * back key while it stays cancelable.
 */
package com.alsaria.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsaria.app.R;

/**
 *暂无数据对话框
 */

public class NoDataDialog {

    Dialog dialog;
    TextView btn_ok;
    Context context;
    LinearLayout buttonLayout;
    TextView btnContent;

    public NoDataDialog(Context context) {
        this.context = context;
        dialog = (new AlertDialog.Builder(context, R.style.dialogNoBg)).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_no_data, null);
        btn_ok = (TextView) view.findViewById(R.id.btn_ok);

        btnContent = (TextView) view.findViewById(R.id.btn_content);
        // Every other method works on this Dialog; it gets the inflated view and a transparent
        // window background.
        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The width is 80% of the screen width, truncated: a 1080 px screen gives 864 px.
        params.width = (int) (w_screen * 0.8);
        // Outside taps are off by default; setCanceledOnTouchOutside can turn them back on.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(params);
    }

    /**
     * A null leaves the layout's existing text in place, while an empty string clears it.
     */
    public void setContent(String content){
        if (content!=null){
            btnContent.setText(content);
        }
    }

    public void show(){
        dialog.show();
    }
    public void setCanceledOnTouchOutside(boolean isOnTouchOutside){
        if (dialog!=null){
            dialog.setCanceledOnTouchOutside(isOnTouchOutside);

        }
    }
    public void setCancelable(boolean isCancelable){
        if (dialog!=null){
            dialog.setCancelable(isCancelable);

        }
    }



    public void setOk(View.OnClickListener listener){
        btn_ok.setOnClickListener(listener);
    }

    /**
     * Sets the label and the click handler together; the handler must dismiss the dialog if it
     * should close.
     */
    public void setOk(String s,View.OnClickListener listener){
        btn_ok.setText(s);
        btn_ok.setOnClickListener(listener);
    }
    public void setColorOk(int color){
        btn_ok.setTextColor(color);

    }

    /**
     * Guarded so that repeated calls, or a call before show, do nothing.
     */
    public void dismiss() {
        if (dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
    }
}
