/*
 * Callers set the Info with setData, optionally a Listener, then call startDraw: a new thread lays
 * out the text, decodes and scales each image, paints all of it on one white bitmap, saves it as
 * JPEG and reports the path or the failure. mInfo, its content and its image list must be non-null
 * by then. The listener is read once, after drawing ends, and is called on that worker thread, not
 * the main thread.
 */
package com.seltevik.tempvision.longpic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 把 Info 的文字和图片自上而下画成一张长图，存到缓存目录，在后台线程里回调结果。
 */
public class DrawLongPictureUtil {

    public interface Listener {
        void onSuccess(String resultPath);

        void onFail();
    }

    private final Context mContext;
    private Listener mListener;
    private Info mInfo;

    public DrawLongPictureUtil(Context context) {
        mContext = context;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void removeListener() {
        mListener = null;
    }

    public void setData(Info info) {
        mInfo = info;
    }

    public void startDraw() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // null only when writing failed with an IOException, which then leads to onFail.
                String path = draw();
                // Copied into a local so the null check and the call use the same reference.
                Listener listener = mListener;
                if (listener != null) {
                    if (path != null) {
                        listener.onSuccess(path);
                    } else {
                        listener.onFail();
                    }
                }
            }
        }).start();
    }

    /**
     * Text on top, then each image scaled to the width, on white; returns the saved JPEG's path,
     * or null on failure.
     */
    private String draw() {
        try {
            // Worked numbers: density 2 and width 1080 give padding 32 and innerWidth 1016.
            float density = mContext.getResources().getDisplayMetrics().density;
            int width = mContext.getResources().getDisplayMetrics().widthPixels;
            int padding = (int) (16 * density);
            int innerWidth = width - 2 * padding;

            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(16 * density);
            StaticLayout textLayout = new StaticLayout(mInfo.getContent(), textPaint, innerWidth,
                    Layout.Alignment.ALIGN_NORMAL, 1.2f, 0f, false);

            List<Bitmap> images = new ArrayList<>();
            // Top padding, the text and one padding below it; each image that decodes then adds
            // its height plus one padding.
            int height = padding + textLayout.getHeight() + padding;
            for (String imagePath : mInfo.getImageList()) {
                Bitmap image = BitmapFactory.decodeFile(imagePath);
                // null for a missing or undecodable file; that path is skipped and adds no height.
                if (image == null) {
                    continue;
                }
                // Keeps the aspect ratio at innerWidth: 2000×1500 becomes 1016×762. Math.max keeps
                // 1 pixel where 5000×2 would give 0.
                Bitmap scaled = Bitmap.createScaledBitmap(image, innerWidth,
                        Math.max(1, image.getHeight() * innerWidth / image.getWidth()), true);
                images.add(scaled);
                height += scaled.getHeight() + padding;
            }

            Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawColor(Color.WHITE);
            // save and restore confine the text's translate, so the images are drawn in unshifted
            // coordinates.
            canvas.save();
            canvas.translate(padding, padding);
            textLayout.draw(canvas);
            canvas.restore();
            int top = padding + textLayout.getHeight() + padding;
            for (Bitmap image : images) {
                canvas.drawBitmap(image, padding, top, null);
                top += image.getHeight() + padding;
            }

            // Timestamped name in the app's external cache directory, so each draw writes a new
            // file.
            File file = new File(mContext.getExternalCacheDir(), "long_picture_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            // The stream is closed on every exit; quality is 90 of 100.
            try {
                result.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
