/*
 * Extends BaseTwoInchTemplatesBean with a list of StringContentBean items and a list of
 * ImageContentBean images. It is Serializable, so the lists and their elements must be
 * serializable for Java serialization to work.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import java.io.Serializable;
import java.util.List;

public class TemplatesListBean extends BaseTwoInchTemplatesBean implements Serializable {

    private List<StringContentBean> data;
    private List<ImageContentBean> images;

    public List<StringContentBean> getData() {
        return data;
    }

    public List<ImageContentBean> getImages() {
        return images;
    }

    public void setData(List<StringContentBean> data) {
        this.data = data;
    }

    public void setImages(List<ImageContentBean> images) {
        this.images = images;
    }
}
