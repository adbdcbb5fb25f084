/*
 * Bundles an ImageView, a JudgeNestedScrollView and a Bitmap so they travel as one object; all
 * three are set by the constructor and replaceable by setters. Holding the views and bitmap keeps
 * them reachable for as long as this bean is reachable, and the bean is not Serializable.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.ixvodor.house_print.widget.base_widget.widget.JudgeNestedScrollView;

public class ImageFullScreenBean {
    private ImageView resizableImageView;
    private JudgeNestedScrollView judgeNestedScrollView;
    /**
     * Stored as given; nothing here copies or recycles it.
     */
    private Bitmap bitmap;

    public ImageFullScreenBean(ImageView resizableImageView, JudgeNestedScrollView judgeNestedScrollView, Bitmap bitmap) {
        this.resizableImageView = resizableImageView;
        this.judgeNestedScrollView = judgeNestedScrollView;
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public JudgeNestedScrollView getJudgeNestedScrollView() {
        return judgeNestedScrollView;
    }

    public ImageView getResizableImageView() {
        return resizableImageView;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setJudgeNestedScrollView(JudgeNestedScrollView judgeNestedScrollView) {
        this.judgeNestedScrollView = judgeNestedScrollView;
    }

    public void setResizableImageView(ImageView resizableImageView) {
        this.resizableImageView = resizableImageView;
    }
}
