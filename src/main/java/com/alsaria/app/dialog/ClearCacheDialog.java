/*
 * Builds and controls a confirm-style popup for clearing the cache, with a message text, an OK
 * button, a cancel button and a divider image. The constructor inflates the layout, looks up those
 * views and puts them in a transparent-background Dialog that is 85% of the screen width. Callers
 * then set the text and wire the buttons through setContent, setOk, setCancel or setCanel, and
 * call show. Because dismiss is guarded, it can be called whether or not the dialog is showing.
 */
package com.alsaria.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsaria.app.R;

/**
 * 清除缓存 dialog
 */


public class ClearCacheDialog {

    Dialog dialog;
    TextView btn_ok;
    TextView btn_canel;
    Context context;
    LinearLayout buttonLayout;
    TextView btnContent;
    ImageView iv_line;

    public ClearCacheDialog(Context context) {
        this.context = context;
        dialog = (new AlertDialog.Builder(context, R.style.dialogNoBg)).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_clear_cache, null);
        btn_ok = (TextView) view.findViewById(R.id.btn_ok);
        btn_canel = (TextView) view.findViewById(R.id.btn_cancel);
        iv_line = (ImageView) view.findViewById(R.id.iv_line);
        btnContent = (TextView) view.findViewById(R.id.btn_content);
        // This Dialog is the instance every other method uses; the transparent window background
        // below lets only the layout's own drawing show.
        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The width is 85% of the screen width in pixels, truncated: on a 1080 px wide screen,
        // (int)(1080 * 0.85) = 918 px.
        params.width = (int) (w_screen * 0.85);
        // Outside taps do not close the dialog by default; setCanceledOnTouchOutside can change
        // this after construction.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(params);
    }

    public void setContent(String content) {
        if (content != null) {
            btnContent.setText(content);
        }
    }

    /**
     * Hides both the divider and the cancel button, leaving OK as the only button.
     */
    public void setVisibilityLine() {
        iv_line.setVisibility(View.GONE);
        btn_canel.setVisibility(View.GONE);
    }

    public void show() {
        dialog.show();
    }

    public void setCanceledOnTouchOutside(boolean isOnTouchOutside) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(isOnTouchOutside);

        }
    }

    public void setCancelable(boolean isCancelable) {
        if (dialog != null) {
            dialog.setCancelable(isCancelable);

        }
    }

    /**
     * Makes the cancel button only close the dialog. A view keeps one click listener, so a later
     * setCanel call replaces this one.
     */
    public void setCancel() {
        btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Only this listener runs on a click, so it must call dismiss itself if the dialog should
     * close.
     */
    public void setOk(View.OnClickListener listener) {
        btn_ok.setOnClickListener(listener);
    }

    public void setOk(String s, View.OnClickListener listener) {
        btn_ok.setText(s);
        btn_ok.setOnClickListener(listener);
    }

    public void setColorOk(int color) {
        btn_ok.setTextColor(color);

    }

    public void setCanel(String s, View.OnClickListener listener) {
        btn_canel.setText(s);
        btn_canel.setOnClickListener(listener);
    }

    public void setCanelType() {
        btn_canel.getPaint().setFakeBoldText(true);
    }

    /**
     * The isShowing check makes a call before show, or a second call, do nothing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
