/*
 * A load-more footer for the tkrefreshlayout library that switches between a hint text and a
 * loading image as the user pulls up, loads and finishes. The library drives it through
 * IBottomView: getView returns this view, onPullingUp updates the hint, startAnim switches to the
 * image, and onFinish or reset restore the resting text. Only the text and the visibility of the
 * two child views change; the footer keeps no other state.
 */
package com.ixvodor.house_print.widget.base_widget.widget.refreshFooter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lcodecore.tkrefreshlayout.IBottomView;
import com.ixvodor.house_print.R;

/**
 *
 * @description: 自定义刷新加载更多footer
 */

public class CustomFooter extends FrameLayout implements IBottomView {

    //加载更多图片、文字
    private ImageView loadImage;
    private TextView loadText;

    public CustomFooter(@NonNull Context context) {
        this(context, null);
    }

    public CustomFooter(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFooter(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // No parent is passed, so the root element's XML layout params are not applied; addView
        // below attaches it with this FrameLayout's default params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_footer, null, false);
        this.loadImage = (ImageView) view.findViewById(R.id.image_loading);
        this.loadText = (TextView)view.findViewById(R.id.text_load);
        addView(view);
    }

    /*逻辑处理*/
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction, float maxHeadHeight, float headHeight) {
        // Written as not-less-than, so an absolute fraction of 1.0 or more, such as 1.2 or -1.0,
        // picks the _hand string, while 0.6 keeps the _up string.
        if (!(Math.abs(fraction) < 1.0f)) {
            loadText.setText(R.string.custom_load_more_hand);
        } else {
            loadText.setText(R.string.custom_load_more_up);
        }
        // Visibility is toggled only when the text is hidden, which is the state startAnim leaves
        // it in, so repeated pull callbacks don't reset the views on every call.
        if (loadText.getVisibility() != VISIBLE) {
            loadText.setVisibility(VISIBLE);
            loadImage.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        loadText.setVisibility(INVISIBLE);
        loadImage.setVisibility(VISIBLE);
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public void onFinish() {
        loadText.setText(R.string.custom_load_more_up);
        loadText.setVisibility(VISIBLE);
        loadImage.setVisibility(INVISIBLE);
    }

    @Override
    public void reset() {
        loadText.setText(R.string.custom_load_more_up);
        loadText.setVisibility(VISIBLE);
        loadImage.setVisibility(INVISIBLE);
    }
}
