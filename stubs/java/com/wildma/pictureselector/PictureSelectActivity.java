// Stand-in for PictureSelector's picking screen (not served): takes the newest image in the phone's Pictures
// or DCIM folders, crops it as PictureSelector asked, and returns its path under PictureSelector.PICTURE_PATH.
// With no image it finishes with no result data.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

public class PictureSelectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File file = null;
        for (String dir : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM}) {
            file = newest(Environment.getExternalStoragePublicDirectory(dir), file, 3);
        }
        if (file == null) {
            Toast.makeText(this, "没有找到图片", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // every caller asks for a crop (200 x 200)
        file = crop(file, getIntent().getIntExtra("cropWidth", 0), getIntent().getIntExtra("cropHeight", 0));
        setResult(RESULT_OK, new Intent().putExtra(PictureSelector.PICTURE_PATH, file.getAbsolutePath()));
        finish();
    }

    private static File newest(File dir, File best, int depth) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return best;
        for (File f : files) {
            if (f.isDirectory() && depth > 0) {
                best = newest(f, best, depth - 1);
            } else if (f.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp)")
                    && (best == null || f.lastModified() > best.lastModified())) {
                best = f;
            }
        }
        return best;
    }

    /** Centre-cuts the image to the width:height ratio and scales it to that size; the original on failure. */
    private File crop(File src, int width, int height) {
        Bitmap bitmap = BitmapFactory.decodeFile(src.getAbsolutePath());
        if (bitmap == null || width <= 0 || height <= 0) return src;
        int w = Math.min(bitmap.getWidth(), bitmap.getHeight() * width / height);
        int h = Math.min(bitmap.getHeight(), bitmap.getWidth() * height / width);
        Bitmap cut = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, Math.max(w, 1), Math.max(h, 1));
        File out = new File(getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            Bitmap.createScaledBitmap(cut, width, height, true).compress(Bitmap.CompressFormat.JPEG, 90, os);
            return out;
        } catch (Exception e) {
            return src;
        }
    }
}
