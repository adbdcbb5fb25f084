/*
 * Shows a long-press action menu for a label element with delete, flip, move-to-top and
 * move-to-bottom items, positioned just above the pressed element. The constructor measures the
 * menu content once so later placement can centre it. showOnViewUp records whether the element is
 * already at the top or bottom, greys those items, then places the popup. Each item dismisses the
 * popup first and then forwards to the listener, except that top and bottom stop after dismissing
 * when the element is already at that edge.
 */
package com.ixvodor.house_print.editor.label.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.BaseLongPopupWindowBinding;
import com.ixvodor.house_print.editor.label.element.FreeBaseElement;
import com.ixvodor.house_print.editor.label.ui.gap.GapElementLayout;

public class BaseLongPopupWindow extends PopupWindow {
    private BaseLongPopupWindowBinding binding;
    private float measureWidth;
    private float measureHeight;
    private OnItemClickListener onItemClickListener;
    private boolean isTop;
    private boolean isBottom;

    public BaseLongPopupWindow(Context context) {
        // 用于获取布局文件
        View view;
        binding=DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_long_popup_window,null,false);
        view=binding.getRoot();
        setContentView(view);

        // A non-null background drawable is set so that touches outside the popup can dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);


        // Measuring with unspecified specs gives the content's natural size before it is shown, so
        // showOnViewUp can compute centring offsets without waiting for a layout pass.
        binding.getRoot().measure(0,0);
        measureWidth=binding.getRoot().getMeasuredWidth();
        measureHeight=binding.getRoot().getMeasuredHeight();

        binding.longPopupDelete.setOnClickListener(v -> {
            dismiss();
            if(onItemClickListener!=null) {
                onItemClickListener.onDelete();
            }
        });

        binding.longPopupReset.setOnClickListener(v -> {
            dismiss();
            if(onItemClickListener!=null) {
                onItemClickListener.onFlip();
            }
        });

        // The popup is dismissed even when isTop is set, so tapping the greyed item only closes
        // the menu.
        binding.longPopupTop.setOnClickListener(v -> {
            dismiss();
            if(isTop)return;

            if(onItemClickListener!=null){
                onItemClickListener.onMoveTop();
            }
        });

        binding.longPopupBottom.setOnClickListener(v -> {
            dismiss();
            if(isBottom)return;
            if(onItemClickListener!=null){
                onItemClickListener.onMoveBottom();
            }
        });
     }

    /**
     * measureWidth keeps the width measured in the constructor, which still includes this item.
     */
    public void hideFlipItem(){
        binding.longPopupReset.setVisibility(View.GONE);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onDelete();
        void onFlip();
        void onMoveTop();
        void onMoveBottom();
    }

    /**
     * The flags are stored here because the click handlers read them later, so this must run
     * before any item is tapped.
     */
    public void showOnViewUp(FreeBaseElement view, boolean isTop, boolean isBottom){
        this.isTop=isTop;
        this.isBottom=isBottom;

        if(isTop){
            binding.longPopupTopText.setTextColor(view.getContext().getResources().getColor(R.color.color_d2d2d2));
        }else {
            binding.longPopupTopText.setTextColor(view.getContext().getResources().getColor(R.color.white));
        }

        if(this.isBottom){
            binding.longPopupBottomText.setTextColor(view.getContext().getResources().getColor(R.color.color_d2d2d2));
        }else {
            binding.longPopupBottomText.setTextColor(view.getContext().getResources().getColor(R.color.white));
        }

        int[] pts=new int[2];
        view.getLocationOnScreen(pts);

        // showAsDropDown puts the popup below the anchor, so subtracting both heights lifts it
        // above, overlapping by 10px; for a 100px element and a 60px popup the offset is -150.
        int yOffset = (int) (-view.getMeasuredHeight() - measureHeight + 10);
        // Element taller than its gap container: anchor the popup to the container instead
        if (view.getParent() instanceof GapElementLayout) {
            GapElementLayout parent = (GapElementLayout) view.getParent();
            // The popup is centred over the container's max width, just above its top; for ptsGap
            // x=200, maxWidth 400 and popup width 160, x is 200 + 120 = 320.
            if (view.getMaxHeight() > parent.getMaxHeight()) {
                int[] ptsGap = new int[2];
                parent.getLocationOnScreen(ptsGap);
                showAtLocation(parent, Gravity.NO_GRAVITY,
                        (int) (ptsGap[0] + (parent.getMaxWidth() - measureWidth) / 2), (int) (ptsGap[1] - measureHeight));
                return;
            }
        }
        // The x offset centres the popup on the element; for a 100px element and a 160px popup it
        // is -30.
        showAsDropDown(view, (int) (-(measureWidth - view.getMeasuredWidth()) / 2), yOffset);
    }
}
