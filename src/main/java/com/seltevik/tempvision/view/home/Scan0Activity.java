/*
 * Does all its work in onCreate and finishes without showing a layout. It takes the most recently
 * modified file in the public Pictures directory, decodes it to a bitmap, copies the pixels into
 * an int array and runs the ZXing QR reader on them. A missing directory or file, an image that
 * does not decode, or an exception from the reader leaves text null. The result code is RESULT_OK
 * in each case, and the extras carry the outcome.
 */
package com.seltevik.tempvision.view.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;

/**
 * Scans the QR code on the thermometer's label from the newest picture taken of it, and hands the
 * text back to ChangeDocActivity: result_type 1 with result_string, or result_type 2 when none is read.
 */
public class Scan0Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays null unless every step succeeds, and that decides result_type below.
        String text = null;
        File picture = newest(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        Bitmap bitmap = picture == null ? null : BitmapFactory.decodeFile(picture.getAbsolutePath());
        if (bitmap != null) {
            // One ARGB int per pixel in row order, so a 4000×3000 picture needs 12 million ints.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            try {
                // HybridBinarizer thresholds the luminance into black and white by local blocks
                // before QRCodeReader decodes it. The reader throws when it finds no code, and
                // that exception lands in the catch.
                text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
            } catch (Exception e) {
                text = null;
            }
        }
        Bundle bundle = new Bundle();
        // result_type follows text, so a 2 always comes with a null result_string.
        bundle.putInt("result_type", text == null ? 2 : 1);
        bundle.putString("result_string", text);
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }

    /**
     * Only plain files count, and subdirectories are skipped. A tie keeps the file listed first.
     * listFiles gives null when the path is not a readable directory, so the result is null then,
     * as it is for an empty directory.
     */
    private static File newest(File dir) {
        File best = null;
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile() && (best == null || f.lastModified() > best.lastModified())) {
                    best = f;
                }
            }
        }
        return best;
    }
}
