/*
 * Builds and shows a PopupWindow from a layout resource, with optional animation, background, size
 * and background dimming. Settings go into a Builder, and build(context) inflates the layout,
 * creates the window and lets the ViewClickListener wire up its children. showAsUp shows the
 * window under an anchor and dims the activity if asked; the dismiss listener restores full
 * opacity. The window lives in a static field, so each build replaces it and the static dismiss()
 * closes the latest one.
 */
package com.alsaria.app.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow made from a layout; the listener fills the content view. Only one is open at a
 * time, which dismiss() closes.
 */
public class CommonPopWindow {
    /**
     * Static and overwritten by every build, so dismiss() reaches only the most recently built
     * window.
     */
    private static PopupWindow mPopupWindow;
    private Context context;
    private Builder builder;

    public static Builder newBuilder() {
        return new Builder();
    }

    private CommonPopWindow(Context context, Builder builder) {
        this.context = context;
        this.builder = builder;
        // layoutResId stays 0 unless setView was called, so setView is required before build.
        View view = LayoutInflater.from(context).inflate(builder.layoutResId, null);
        // The final true makes the window focusable, so it takes key and touch focus while shown.
        mPopupWindow = new PopupWindow(view, builder.width, builder.height, true);
        // 0 means no animation was set, which leaves the platform default.
        if (builder.animationStyle != 0) {
            mPopupWindow.setAnimationStyle(builder.animationStyle);
        }
        if (builder.background != null) {
            mPopupWindow.setBackgroundDrawable(builder.background);
        }
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs however the window closes, so the dimming from showAsUp is undone.
                setWindowAlpha(1f);
            }
        });
        if (builder.listener != null) {
            // The layout id is passed along so one listener can serve several layouts.
            builder.listener.getChildView(mPopupWindow, view, builder.layoutResId);
        }
    }

    /**
     * Shows the popup attached under the anchor.
     */
    public CommonPopWindow showAsUp(View anchor) {
        mPopupWindow.showAsDropDown(anchor);
        // Dimming uses backgroundAlpha, which defaults to 1f, so enabling it without
        // setBackgroundAlpha changes nothing; with 0.5f the activity stays at half opacity until
        // the popup is dismissed.
        if (builder.backgroundDark) {
            setWindowAlpha(builder.backgroundAlpha);
        }
        return this;
    }

    private void setWindowAlpha(float alpha) {
        // Only an Activity has a window to dim; any other context skips this.
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    public static void dismiss() {
        // Does nothing when no window was built or the last one is already closed.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public interface ViewClickListener {
        void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId);
    }

    public static class Builder {
        private int layoutResId;
        private int animationStyle;
        private Drawable background;
        /**
         * Both sizes default to WRAP_CONTENT until setSize is called.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private ViewClickListener listener;
        private boolean backgroundDark;
        private float backgroundAlpha = 1f;

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setBackgroundDrawable(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setViewOnClickListener(ViewClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setBackgroundDarkEnable(boolean backgroundDark) {
            this.backgroundDark = backgroundDark;
            return this;
        }

        public Builder setBackgroundAlpha(float backgroundAlpha) {
            this.backgroundAlpha = backgroundAlpha;
            return this;
        }

        public CommonPopWindow build(Context context) {
            return new CommonPopWindow(context, this);
        }
    }
}
