// Stand-in for ImagePicker's ImageItem (not served): one picked image, returned in the result list.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
    public String name;
}
