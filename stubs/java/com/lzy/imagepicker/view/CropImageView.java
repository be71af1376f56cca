// Stand-in for ImagePicker's CropImageView (not served): only the crop-frame shapes the app names.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style { RECTANGLE }
}
