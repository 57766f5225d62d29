/*
 * Asks the user to confirm the message passed to the constructor, with OK and cancel buttons and a
 * divider. The constructor inflates the layout, shows the message at once and wraps everything in
 * a transparent-background Dialog. The window attributes are read and written back without a width
 * change, so the size comes from the style and the layout. Callers wire the buttons and then call
 * show; setVisibilityLine turns it into a one-button dialog.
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
 * 确认话框
 */

public class SureConfirmDialog {

    Dialog dialog;
    TextView btn_ok;
    TextView btn_canel;
    Context context;
    LinearLayout buttonLayout;
    TextView btnContent;
    ImageView iv_line;

    public SureConfirmDialog(Context context, String title) {
        this.context = context;
        dialog = (new AlertDialog.Builder(context, R.style.dialogNoBg)).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sure_confirm, null);
        btn_ok = (TextView) view.findViewById(R.id.btn_ok);
        btn_canel = (TextView) view.findViewById(R.id.btn_cancel);
        iv_line = (ImageView) view.findViewById(R.id.iv_line);
        btnContent = (TextView) view.findViewById(R.id.btn_content);
        // The message shows from the start; setContent can replace it later, and null values are
        // ignored.
        btnContent.setText(title);
        // All other methods use this Dialog, which holds the inflated view.
        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Outside taps do not close the dialog unless setCanceledOnTouchOutside(true) is called
        // later.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(params);
    }

    public void setContent(String content) {
        if (content != null) {
            btnContent.setText(content);
        }
    }

    /**
     * Hides the divider together with the cancel button, so OK is left on its own.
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
     * Makes cancel only close the dialog. Since a view holds one click listener, a later setCanel
     * call replaces this one.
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
     * Only the given listener runs, so it must call dismiss itself if the dialog should close
     * after OK.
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

    /**
     * Sets both the cancel label and its handler.
     */
    public void setCanel(String s, View.OnClickListener listener) {
        btn_canel.setText(s);
        btn_canel.setOnClickListener(listener);
    }

    public void setCanelType() {
        btn_canel.getPaint().setFakeBoldText(true);
    }

    /**
     * Checks isShowing first, so extra calls or calls before show do nothing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
