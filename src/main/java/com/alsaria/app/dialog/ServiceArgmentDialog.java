/*
 * Presents service-agreement text with OK and cancel buttons. The constructor takes a
 * SpannableString so the text can carry clickable spans, and it turns on link handling so taps on
 * those spans reach their handlers. The window is 80% of the screen width and ignores outside
 * taps. Callers wire the buttons through setOk, setCancel or setCanel and then call show.
 */
package com.alsaria.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsaria.app.R;

/**
 * 服务协议dialog
 */


public class ServiceArgmentDialog {

    Dialog dialog;
    TextView btn_ok;
    TextView btn_canel;
    Context context;
    LinearLayout buttonLayout;
    TextView btnContent;

    public ServiceArgmentDialog(Context context,SpannableString title) {
        this.context = context;
        dialog = (new AlertDialog.Builder(context, R.style.dialogNoBg)).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_service_argment, null);
        btn_ok = (TextView) view.findViewById(R.id.btn_ok);
        btn_canel = (TextView) view.findViewById(R.id.btn_cancel);
        btnContent = (TextView) view.findViewById(R.id.btn_content);
        btnContent.setText(title);
        // Without a movement method, ClickableSpans in the text would not react to taps.
        btnContent.setMovementMethod(LinkMovementMethod.getInstance());
        // This Dialog, with the inflated view and a transparent window background, is the instance
        // all methods use.
        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The width is 80% of the screen width, truncated: a 1080 px screen gives 864 px.
        params.width = (int) (w_screen * 0.8);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Setting a plain String replaces the spanned title given to the constructor, so its clickable
     * spans are gone afterwards.
     */
    public void setContent(String content){
        if (content!=null){
            btnContent.setText(content);
        }
    }
    public void setCancelable(boolean isCancelable){
        if (dialog!=null){
            dialog.setCancelable(isCancelable);

        }
    }

    public void show(){
        dialog.show();
    }



    /**
     * Makes the cancel button only close the dialog; a later setCanel replaces this listener.
     */
    public void setCancel(){
        btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setOk(View.OnClickListener listener){
        btn_ok.setOnClickListener(listener);
    }

    public void setOk(String s,View.OnClickListener listener){
        btn_ok.setText(s);
        btn_ok.setOnClickListener(listener);
    }
    public void setColorOk(int color){
        btn_ok.setTextColor(color);

    }

    /**
     * Sets a custom label and handler for cancel, overriding any listener set by setCancel.
     */
    public void setCanel(String s,View.OnClickListener listener){
        btn_canel.setText(s);
        btn_canel.setOnClickListener(listener);
    }

    /**
     * Fake bold thickens the strokes of the current typeface, which emphasises the cancel label
     * without changing the font.
     */
    public void setCanelType(){
        btn_canel.getPaint().setFakeBoldText(true);
    }

    public void dismiss() {
        if (dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
    }
}
