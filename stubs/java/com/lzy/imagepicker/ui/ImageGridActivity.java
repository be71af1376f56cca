// Stand-in for ImagePicker's ImageGridActivity (not served): instead of a grid it takes the newest image in
// the phone's Pictures or DCIM folders (a photo just taken lands there too), crops it to the focus size when
// ImagePicker asks for a single cropped pick, and returns it as ImagePicker's result.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class ImageGridActivity extends Activity {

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
        ImagePicker picker = ImagePicker.getInstance();
        if (picker.isCrop() && !picker.isMultiMode()) {
            file = crop(file, picker.getFocusWidth(), picker.getFocusHeight());
        }
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        item.name = file.getName();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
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
        File out = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            Bitmap.createScaledBitmap(cut, width, height, true).compress(Bitmap.CompressFormat.JPEG, 90, os);
            return out;
        } catch (Exception e) {
            return src;
        }
    }
}
