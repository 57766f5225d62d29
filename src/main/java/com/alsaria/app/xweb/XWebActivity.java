/*
 * Shows a document named by the intent's url extra, which is read from the app's assets and cached
 * in a folder on external storage. Start-up sets the title and file path, registers a listener on
 * the file view and calls show. When the listener fires, an existing cached copy is displayed at
 * once; otherwise the asset is first copied into the cache and then displayed. filePath carries
 * the name from the intent to that listener, and onDestroy tells the file view to stop displaying.
 */
package com.alsaria.app.xweb;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseTitleActivity;
import com.alsaria.app.util.ToastUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class XWebActivity extends BaseTitleActivity {
    /**
     * Both view fields are assigned by the binding class from these ids and stay null until then.
     */
    @BindView(R.id.wv_pdf)
    WebView wb_View;
    private String path;
    @BindView(R.id.mSuperFileView)
    SuperFileView2 mSuperFileView;
    /**
     * This is the asset name from the intent, and it is also used as the cache file name.
     */
    private String filePath;
    private String title;
    private String TAG = "XWebActivity-web";

    @Override
    protected int getLayout() {
        return R.layout.activity_xweb;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        // The url extra is opened as an asset name by downLoadFromNet, not fetched as a web
        // address.
        path = intent.getStringExtra("url");
        if (title != null) {
            setTitle(title);
        }
        // With a missing or empty url, filePath stays null, and string concatenation makes the
        // cache path end in the text null.
        if (!TextUtils.isEmpty(path)) {
            setFilePath(path);
        }
        // The listener is registered before show, so the callback is in place once the view
        // starts.
        mSuperFileView.setOnGetFilePathListener(new SuperFileView2.OnGetFilePathListener() {
            @Override
            public void onGetFilePath(SuperFileView2 mSuperFileView2) {
                getFilePathAndShowFile(mSuperFileView2);
            }
        });
        mSuperFileView.show();
    }

    private void getFilePathAndShowFile(final SuperFileView2 mSuperFileView) {

        // Whether the cached copy exists decides between displaying it directly and copying from
        // assets first. A copy left from an earlier run is reused without being compared to the
        // asset.
        final File cacheFile = getCacheFile(getFilePath());
        if (cacheFile.exists()) {
                // Display is posted to the UI thread whichever thread invoked the listener.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSuperFileView.displayFile(cacheFile);
                    }
                });
            System.out.println(TAG + "------网络加载---cacheFile=" + cacheFile);
            System.out.println(TAG + "------网络加载---getFileType=" + SuperFileView2.getFileType(cacheFile.toString()));
        } else {
            // The copy runs on the calling thread and displays the file itself when it completes.
            downLoadFromNet(getFilePath());
            System.out.println(TAG + "------网络加载---");
        }
    }

    /**
     * 从assets读取文件，写入缓存目录后展示
     * @param url
     */
    private void downLoadFromNet(final String url) {
        // Copies the asset named by url into the cache file, then displays it. On any exception
        // the partial cache file is deleted and a toast is shown, so the next attempt copies again
        // instead of reusing a truncated file.
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            Log.d(TAG, "下载文件-->onResponse");
            System.out.println("FormatFileActivity------ 下载文件-->onResponse");
            byte[] buf = new byte[2048];//缓冲区，提高下载效率
            int len = 0;
            long sum = 0;
            is = getResources().getAssets().open(url);

            // mkdirs creates the folder together with any missing parent folders.
            File cacheDir = getCacheDir(url);
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
                Log.d(TAG, "创建缓存目录： " + cacheDir.toString());
                System.out.println("FormatFileActivity------ 创建缓存目录： " + cacheDir.toString());
            }

            File cacheFile = getCacheFile(url);
            Log.d(TAG, "创建缓存文件： " + cacheFile.toString());
            System.out.println("FormatFileActivity------ 创建缓存文件： " + cacheFile.toString());
            // Opening the output stream below truncates an existing file, so a stale copy is
            // overwritten.
            if (!cacheFile.exists()) {
                cacheFile.createNewFile();
            }

            fos = new FileOutputStream(cacheFile);
            // read returns -1 at end of stream, and each pass writes only the len bytes just read.
            // For example, a 5000-byte asset gives writes of 2048, 2048 and 904.
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
            }
            fos.flush();
            Log.d(TAG, "文件下载成功,准备展示文件。");
            // Display happens inside the try, so an exception while displaying also deletes the
            // cache file.
            mSuperFileView.displayFile(cacheFile);

        } catch (Exception e) {
            Log.d(TAG, "文件下载异常 = " + e.toString());
            System.out.println("FormatFileActivity------ 文件下载异常： " + e.toString());
            getCacheFile(url).delete();
            ToastUtil.shortShow(this, "文件加载失败");
        } finally {
            // Each stream is closed on its own, so a failure closing one still lets the other
            // close; close errors are ignored.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
    }

    private File getCacheDir(String url) {
        // The same folder is returned for any url.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/extrashopp_app/");
        return file;
    }

    private File getCacheFile(String url ) {
        // The url is appended to the folder path as the file name, e.g. a.pdf gives <external
        // storage>/extrashopp_app/a.pdf.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/extrashopp_app/" + url);
        Log.d(TAG, "缓存文件 = " + file.toString());
        return file;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both branches call onStopDisplay; the else branch calls it through the class because
        // there is no bound view instance.
        if (mSuperFileView != null) {
            mSuperFileView.onStopDisplay();
        } else {
            SuperFileView2.onStopDisplay();
        }
    }


    /**
     * Returns the text after the last dot, or an empty string when the path is empty or has no
     * dot, e.g. report.final.pdf gives pdf.
     */
    private String getFileType(String path) {
        String endName = "";
        if (!TextUtils.isEmpty(path)) {
            int lastIndex = path.lastIndexOf('.');
            if (lastIndex != -1) {
                endName = path.substring(lastIndex + 1, path.length());
            }
        }
        return endName;
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        final WebSettings webSettings = wb_View.getSettings();
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);

        webSettings.setBuiltInZoomControls(true);

        webSettings.setAllowFileAccessFromFileURLs(true);

        //默认使用Android资产目录下的文件进行预览。
        wb_View.loadUrl("file:///android_asset/guanyuwomen.docx");
    }

    public void setFilePath(String path) {
        filePath = path;
    }

    private String getFilePath() {
        return filePath;
    }

    private void preView(String path) {
        wb_View.loadUrl("file:///android_asset/index.html?" + path);
    }


    private void displayFromFile1(String path, String fileName) {

    }

    private void updateLayout() {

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
}
