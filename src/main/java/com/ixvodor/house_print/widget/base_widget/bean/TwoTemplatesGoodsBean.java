/*
 * Extends BaseTwoInchTemplatesBean with a single DataDTO, a list of ImageContentBean images and an
 * OutBorderDTO. Unlike TemplatesListBean, its data is one object rather than a list.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import java.util.List;

public class TwoTemplatesGoodsBean extends BaseTwoInchTemplatesBean {

    private DataDTO data;
    private List<ImageContentBean> images;
    private OutBorderDTO outBorder;

    public DataDTO getData() {
        return data;
    }

    public List<ImageContentBean> getImages() {
        return images;
    }

    public OutBorderDTO getOutBorder() {
        return outBorder;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setImages(List<ImageContentBean> images) {
        this.images = images;
    }

    public void setOutBorder(OutBorderDTO outBorder) {
        this.outBorder = outBorder;
    }

}
