/*
 * Static helpers that each start one Glide load from a URL string, resource id, File or byte array
 * into an ImageView. They differ in cache policy, placeholder, decoded size, transformation and
 * target, and getImageViewUrlHiget also changes the view's layout height. Most of them return at
 * once and the image arrives later through Glide, but getBitmap and returnBitMap block their
 * caller and return a Bitmap. The static bitmap field is the only shared state, and only
 * returnBitMap touches it. No method depends on another having been called first.
 */
package com.alsaria.app.glideUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.alsaria.app.glideUtil.transformation.GlideCircleTransform;
import com.alsaria.app.glideUtil.transformation.GlideRoundTransform;
import com.alsaria.app.glideUtil.util.TransformationUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Glide 加载图片
 */
public class GlideHelper {
    /**
     * Shared by every returnBitMap worker thread; each call clears it, and its download then
     * overwrites it, including with null.
     */
    private static Bitmap bitmap = null;//解析后的bitmap

    /**
     * Memory caching stays on, and RESULT disk caching stores the decoded, transformed image
     * rather than the source data, so repeat loads skip decoding.
     */
    public static void showImageView(Context mContext, String path, ImageView imageView) {

        Glide.with(mContext)
                .load(path)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(imageView);
    }

    public static void clear(Context mContext, ImageView imageView) {
    }

    /**
     * defaultImage is a drawable resource id that is shown while the image loads and shown again
     * if the load fails.
     */
    public static void showImageView(Context mContext, String path, ImageView imageView, int defaultImage) {

        Glide.with(mContext)
                .load(path)
                .placeholder(defaultImage)
                .error(defaultImage)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(imageView);
    }

    /**
     * Same as the three-argument showImageView but without disk caching, so each call fetches the
     * image again unless it is still in memory.
     */
    public static void showSplashImageView(Context mContext, String path, ImageView imageView) {

        Glide.with(mContext)
                .load(path)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * Glide takes the int as an Android resource id, not as a pixel value or an index.
     */
    public static void showImageView(Context mContext, int path, ImageView imageView) {
        Glide.with(mContext)
                .load(path)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(imageView);
    }

    /**
     * asBitmap forces a Bitmap result, so the TransformationUtils target built around the view
     * receives a decoded bitmap instead of a drawable.
     */
    public static void setImageViewTransformationUrl(final Context mContext, String path, final ImageView imageView){
        Glide.with(mContext)
                .load(path)
                .asBitmap()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(new TransformationUtils(imageView));
    }

    /**
     * Resource-id form of the previous method, with the same caching.
     */
    public static void setImageViewTransformationUrl(final Context mContext, int imagePath, final ImageView imageView){
        Glide.with(mContext)
                .load(imagePath)
                .asBitmap()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
             .into(new TransformationUtils(imageView));
    }

    /**
     * No cache options are set, so Glide's defaults apply; the plain SimpleTarget asks for the
     * bitmap at its original size instead of fitting it to the view.
     */
    public static void setImageViewUrlBitmap(final Context mContext, String path, final ImageView imageView) {
        Glide.with(mContext)
                .load(path)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        imageView.setImageBitmap(bitmap);
                    }
                });
    }

    /**
     * Unit divides the decoded height, so an image 900 pixels high with Unit 3 gives a view height
     * of 300, and a Unit of 0 throws ArithmeticException inside the callback.
     */
    public static void getImageViewUrlHiget(final Context mContext, String path, final ImageView imageView, final int Unit) {
        //异步获取图片高度，按比例设置控件高度
        Glide.with(mContext)
                .load(path)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        int height = resource.getHeight();
                        System.out.println("getImageViewUrlHiget-onResourceReady---的高度=" + height);
                        WindowManager wm = (WindowManager) mContext
                                .getSystemService(Context.WINDOW_SERVICE);
                        Display display = wm.getDefaultDisplay();
                        display.getWidth();
                        // The layout params are changed in place and then set again through
                        // setLayoutParams, so the view requests a new layout with the new height.
                        ViewGroup.LayoutParams para = imageView.getLayoutParams();
                        para.height = height / Unit;
                        // The width always fills the parent whatever the image's width, so only
                        // the height follows the bitmap.
                        para.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        imageView.setLayoutParams(para);
                        imageView.setImageBitmap(resource);
                    }
                });
    }

    /**
     * ratio is passed on to TransformationUtils, and with memory and disk caching both off, every
     * call loads the image anew.
     */
    public static void setImageViewTransformationUrl(final Context mContext, String path, final ImageView imageView, final int ratio) {

        Glide.with(mContext)
                .load(path)
                .asBitmap()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new TransformationUtils(imageView, ratio));
    }

    /**
     * Both caches are skipped, so each call downloads the image again.
     */
    public static void setImageViewUrl(Context mContext, String path, ImageView imageView) {
        Glide.with(mContext)
                .load(path)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * A null path starts no request and leaves whatever the view already shows; with and height
     * set the requested decode size instead of measuring the view.
     */
    public static void setImageViewUrl(Context mContext, String path, ImageView imageView,int with,int height) {
        if (path != null)
            Glide.with(mContext)
                    .load(path)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .override(with, height)//图片重置大小尺寸，若过大会发生OOM
                    .dontAnimate()//防止闪烁
                    .into(imageView);
    }
    /**
     * Builds the same request as the sized setImageViewUrl but without the null check, so a null
     * path still reaches Glide.
     */
    public static void setImageViewPlaySongUrl(Context mContext, String path, ImageView imageView,int with,int height) {

        Glide.with(mContext)
                .load(path)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .override(with, height)//图片重置大小尺寸，若过大会发生OOM
                .dontAnimate()//防止闪烁
                .into(imageView);
    }
    /**
     * No caching of any kind, so the image is fetched on every call.
     */
    public static void setImageViewPlaySongUrl(Context mContext, String path, ImageView imageView) {

        Glide.with(mContext)
                .load(path)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * Memory and disk caches are both bypassed, so each call fetches the image again.
     */
    public static void setImageViewCodeUrl(Context mContext, String path, ImageView imageView) {
        Glide.with(mContext)
                .load(path)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * Resource-id load that skips the memory cache but keeps RESULT disk caching.
     */
    public static void setImageViewInt(Context mContext, int Url, ImageView imageView) {
        Glide.with(mContext)
                .load(Url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(imageView);
    }

    /**
     * The string is a local file path, wrapped in a File so that Glide reads it from storage
     * instead of treating it as a URL.
     */
    public static void setImageViewCommonPath(Context mContext, String PathUrl, ImageView imageView) {
        File file = new File(PathUrl);
        Glide.with(mContext)
                .load(file)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(imageView);
    }

    /**
     * Builds exactly the same request as setImageViewCommonPath.
     */
    public static void setImageViewPath(Context mContext, String PathUrl, ImageView imageView) {
        File file = new File(PathUrl);
        Glide.with(mContext)
                .load(file)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(imageView);
    }

    /**
     * GlideCircleTransform is applied to the bitmap before display, and with disk caching off the
     * transformed result is not stored.
     */
    public static void setImageViewCircle(Context mContext, String path, ImageView imageView) {
        Glide.with(mContext)
                .load(path)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .bitmapTransform(new GlideCircleTransform(mContext))
                .into(imageView);
    }

    /**
     * No transformation is applied here, so the image is shown in its own shape.
     */
    public static void setImageViewCircleDefaultHead(Context mContext, String path, ImageView imageView) {
        Glide.with(mContext)
                .load(path)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * The second diskCacheStrategy call replaces the first, so disk caching ends up NONE while
     * memory caching stays on.
     */
    public static void setImageViewCircleChatHead(Context mContext, String path, ImageView imageView) {
        Glide.with(mContext)
                .load(path)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * Resource-id form of setImageViewCircle that keeps RESULT disk caching, so the
     * circle-transformed result is stored.
     */
    public static void setImageViewCircle(Context mContext, int path, ImageView imageView) {
        Glide.with(mContext)
                .load(path)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .bitmapTransform(new GlideCircleTransform(mContext))
                .into(imageView);
    }

    /**
     * The bitmap is encoded to lossless PNG bytes, so the quality of 100 has no effect, and Glide
     * then decodes those bytes again; a null bitmap throws NullPointerException at compress.
     */
    public static void setImageViewBitmap(Context mContext, Bitmap bitmap, ImageView imageView) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        Glide.with(mContext)
                .load(bytes)
                .into(imageView);
    }

    /**
     * GlideRoundTransform receives the context and the value 10; the memory cache is skipped,
     * while RESULT disk caching keeps the transformed image.
     */
    public static void setImageViewRound(Context mContext, String path, ImageView imageView) {
        Glide.with(mContext)
                .load(path)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .bitmapTransform(new GlideRoundTransform(mContext, 10))
                .into(imageView);
    }

    /**
     * Resource-id form of the method above, with the same transform and caching.
     */
    public static void setImageViewRound(Context mContext, int path, ImageView imageView) {
        Glide.with(mContext)
                .load(path)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .bitmapTransform(new GlideRoundTransform(mContext, 10))
                .into(imageView);
    }

    /**
     * Like setImageViewUrlBitmap, but with memory caching off and RESULT disk caching on.
     */
    public static void setImageViewBitmap(final Context mContext, String path, final ImageView imageView) {
        Glide.with(mContext)
                .load(path)
                .asBitmap()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        imageView.setImageBitmap(resource);
                    }
                });
    }

    /**
     * Passing wide and hight to SimpleTarget makes Glide decode to that size instead of the
     * original.
     */
    public static void setImageViewBitmapSize(final Context mContext, String path, final int wide, final int hight, final ImageView imageView) {
        Glide.with(mContext)
                .load(path)
                .asBitmap()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(new SimpleTarget<Bitmap>(wide, hight) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        imageView.setImageBitmap(resource);
                    }
                });
    }

    /**
     * The one-element array lets the inner Runnable store a result that the enclosing method can
     * read after run() returns.
     */
    public static Bitmap getBitmap(final Context mContext, final String path) {
        final Bitmap[] bitmap = {null};  //外部的临时变量，必须用final
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // get() blocks until the load ends and refuses the main thread, so this runs
                        // on the caller's thread, which must not be the main one; centerCrop fills
                        // 200x200 by cropping and keeps the aspect ratio.
                        bitmap[0] = Glide
                                .with(mContext)
                                .load(path)
                                .asBitmap() //必须
                                .centerCrop()
                                .into(200, 200)
                                .get();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).run();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("加载bitmap----失败" + e.getMessage());
        } finally {
            // By this point run() has finished, so bitmap[0] holds either the loaded bitmap or
            // null if the load threw.
            return bitmap[0];
        }
    }

    /**
     * Downloads and decodes the image at url on a new thread, but joins that thread at once, so
     * the caller blocks until the download ends. It returns null for a malformed URL, an I/O error
     * or data that cannot be decoded.
     */
    public static Bitmap returnBitMap(final String url) {
        System.out.println("加载bitmap----bitmap-url" + url);
        // Cleared first so that a failed download returns null instead of the previous call's
        // image.
        bitmap = null;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                URL imageurl = null;
                try {
                    imageurl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // A malformed URL leaves imageurl null, and the thread ends leaving the shared
                // bitmap null.
                if (imageurl == null) {
                    return;
                }
                // try-with-resources closes the stream whether decoding succeeds or throws.
                try (InputStream in = imageurl.openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    e.printStackTrace();
                    System.out.println("加载bitmap----异常" + e.getMessage());
                }
            }
        });
        thread.start();
        try {
            // join makes the method synchronous; if the waiting thread is interrupted, it stops
            // waiting and may return null before the download finishes.
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        System.out.println("加载bitmap----bitmap" + bitmap);
        return bitmap;
    }
}
