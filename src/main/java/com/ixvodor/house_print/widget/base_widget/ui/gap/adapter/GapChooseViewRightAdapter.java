/*
 * Recycler adapter for the right-hand label list. After the default binding it sets each row's
 * preview image height from the row's usable width.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.company.base_library.utils.DensityUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseULabelRightItemModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 缝隙选择右侧列表适配器
 */
public class GapChooseViewRightAdapter extends BindingRecyclerViewAdapter {

    private Context mContext;
    public GapChooseViewRightAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        GapChooseULabelRightItemModel model = (GapChooseULabelRightItemModel) item;
        GapChooseContentBean gapChooseContentBean = model.observableField.get();
        View itemView = binding.getRoot();
        ImageView labelImage = itemView.findViewById(R.id.iv_label_preview);
        ViewGroup.LayoutParams layoutParams = labelImage.getLayoutParams();
        // The usable width is the display width minus 185 dp; if 185 dp is 555 px on a 1080 px
        // display, the width is 525 px.
        int screenWidth = (int) (DensityUtils.getDisplayWidth(mContext)
                - DensityUtils.dip2px(mContext, 185));
        // Label type 0 uses a fixed 4:15 height-to-width ratio, so a width of 525 gives a height
        // of 140.
        if (gapChooseContentBean.getLabelType() == 0) {
            //common labels
            int labelCommonImageHeight = Math.round(screenWidth * (4.0f / 15.0f));
            layoutParams.height = labelCommonImageHeight;
        } else {
            // Other types keep the bean's own ratio; a 40-wide, 30-high label at width 525 gives
            // 393.75, which rounds to 394.
            int labelSmartImageHeight = Math.round(screenWidth * ((float) gapChooseContentBean.getHeight() / (float) gapChooseContentBean.getWidth()));
            layoutParams.height = labelSmartImageHeight;
        }
    }
}
