// Stand-in for ImagePicker's ImageGridActivity (not served): the app's only launcher of it
// (AddDocActivity.initDialog2) is never called and ignores its result, so it only has to exist for the
// intent and the manifest; it finishes at once with no result.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.os.Bundle;

public class ImageGridActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
