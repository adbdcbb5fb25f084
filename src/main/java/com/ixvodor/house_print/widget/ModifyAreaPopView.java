/*
 * A self-hiding overlay offering modify and delete actions for an area. It inflates its layout
 * into itself and wires four click targets: each one hides the view, and the modify and delete
 * buttons then notify the registered OnAreaPopCallback if one is set.
 */
package com.ixvodor.house_print.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutAreaModifyBinding;

public class ModifyAreaPopView extends RelativeLayout {

    /**
     * Optional listener; when null, modify and delete still hide the view but report nothing.
     */
    private OnAreaPopCallback onAreaPopCallback;

    public void setOnAreaPopCallback(OnAreaPopCallback onAreaPopCallback) {
        this.onAreaPopCallback = onAreaPopCallback;
    }

    public ModifyAreaPopView(Context context) {
        this(context, null);
    }


    public ModifyAreaPopView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ModifyAreaPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with attachToParent false and added by the next line, so the root is attached
        // exactly once.
        LayoutAreaModifyBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_area_modify, this, false);
        addView(binding.getRoot());
        // Tapping outside the panel dismisses it without notifying the callback, as does the
        // cancel button below.
        binding.modifyAreaOutSide.setOnClickListener(v -> {
            setVisibility(GONE);
        });
        binding.modifyAreaBn.setOnClickListener(v -> {
            setVisibility(GONE);
            if (onAreaPopCallback != null) {
                onAreaPopCallback.onModify();
            }
        });
        binding.deleteAreaDelete.setOnClickListener(v -> {
            setVisibility(GONE);
            if (onAreaPopCallback != null) {
                onAreaPopCallback.onDelete();
            }
        });
        binding.deleteAreaCancel.setOnClickListener(v -> {
            setVisibility(GONE);
        });
    }

    public interface OnAreaPopCallback {
        void onModify();

        void onDelete();
    }
}
