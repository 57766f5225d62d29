/*
 * Previews a file inside this frame. displayFile first tries a TbsReaderView, which is created
 * once per view and then reused. If the reader declines the extension or anything throws, the
 * whole file is read and shown as UTF-8 text in a scrolling TextView. show() only passes this view
 * to the listener, if one is set. The last opened reader sits in a static field shared by every
 * instance, so the static onStopDisplay can stop it.
 */
package com.alsaria.app.xweb;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.smtt.sdk.TbsReaderView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

/**
 * 文件预览控件：由腾讯TBS的TbsReaderView打开文件；当前TBS不提供阅读器时（tbssdk 44286的
 * TbsReaderView构造即抛出IllegalAccessError），以文字显示文件内容。
 */
public class SuperFileView2 extends FrameLayout implements TbsReaderView.ReaderCallback {

    public interface OnGetFilePathListener {
        void onGetFilePath(SuperFileView2 mSuperFileView2);
    }

    //正在展示文件的阅读器，退出页面时停止
    private static TbsReaderView mShowingReaderView;
    private TbsReaderView mTbsReaderView;
    private OnGetFilePathListener mOnGetFilePathListener;

    public SuperFileView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnGetFilePathListener(OnGetFilePathListener mOnGetFilePathListener) {
        this.mOnGetFilePathListener = mOnGetFilePathListener;
    }

    public void show() {
        if (mOnGetFilePathListener != null) {
            mOnGetFilePathListener.onGetFilePath(this);
        }
    }

    /**
     * Removing all children first leaves one preview in the frame at a time.
     */
    public void displayFile(File mFile) {
        removeAllViews();
        try {
            if (mTbsReaderView == null) {
                mTbsReaderView = new TbsReaderView(getContext(), this);
            }
            // preOpen is given only the extension, for example "pdf" for report.pdf; false falls
            // through to the text display.
            if (mTbsReaderView.preOpen(getFileType(mFile.toString()), false)) {
                Bundle bundle = new Bundle();
                bundle.putString(TbsReaderView.KEY_FILE_PATH, mFile.toString());
                bundle.putString(TbsReaderView.KEY_TEMP_PATH, getContext().getCacheDir() + "/TbsReaderTemp");
                addView(mTbsReaderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                mTbsReaderView.openFile(bundle);
                // Kept so that onStopDisplay can stop this reader later; an open on any instance
                // overwrites it.
                mShowingReaderView = mTbsReaderView;
                return;
            }
        } catch (Throwable e) {
            // Throwable is caught, so errors from the reader also end here, and execution
            // continues to the text display.
            System.out.println("SuperFileView2------TbsReaderView不可用：" + e);
        }
        // The whole file is buffered in memory, 2048 bytes at a time, before it is decoded.
        try {
            FileInputStream is = new FileInputStream(mFile);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[2048];
            int len;
            while ((len = is.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
            is.close();
            TextView textView = new TextView(getContext());
            textView.setPadding(30, 30, 30, 30);
            // Decoded as UTF-8 whatever the file type, so a binary file shows as unreadable
            // characters.
            textView.setText(bos.toString("UTF-8"));
            ScrollView scrollView = new ScrollView(getContext());
            scrollView.addView(textView);
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } catch (Exception e) {
            // If reading fails, the frame stays empty, because removeAllViews already ran.
            System.out.println("SuperFileView2------文件读取失败：" + e);
        }
    }

    /**
     * Returns the text after the last dot, so "/a/b.docx" gives "docx". Empty or dotless paths
     * give "", and a dot only in a folder name, as in "/a.b/c", gives "b/c".
     */
    public static String getFileType(String path) {
        String endName = "";
        if (!TextUtils.isEmpty(path)) {
            int lastIndex = path.lastIndexOf('.');
            if (lastIndex != -1) {
                endName = path.substring(lastIndex + 1);
            }
        }
        return endName;
    }

    /**
     * Stops the last opened reader and forgets it; a second call, or a call before any reader
     * opened, does nothing.
     */
    public static void onStopDisplay() {
        if (mShowingReaderView != null) {
            mShowingReaderView.onStop();
            mShowingReaderView = null;
        }
    }

    /**
     * Reader callbacks are ignored.
     */
    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {
    }
}
