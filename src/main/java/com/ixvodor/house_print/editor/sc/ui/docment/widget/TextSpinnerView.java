/*
 * Shows a page number in a box and, on demand, a popup list of pages from a begin to an end index,
 * reporting the tapped page through onSpinnerChangeListener. Callers set the range with setIndex;
 * the overload that takes a view also opens the popup above it, with FileNumberAdapter filling the
 * list. Size, text size, colour and row background come from XML attributes read once at
 * construction. The popup window is built at its first showing and reused afterwards.
 */
package com.ixvodor.house_print.editor.sc.ui.docment.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.company.base_library.utils.DensityUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.docment.adapter.FileNumberAdapter;

/**
 * 自定义输入选择
 */

public class TextSpinnerView extends RelativeLayout {

    private TextView mTextView;
    private RelativeLayout layoutParent;
    private ListView listView;

    private PopupWindow popupWindow;
    private FileNumberAdapter fileNumberAdapter;

    /**
     * Both come from XML attributes; the height also serves as the height of one popup row.
     */
    private int width; //视图的宽
    private int height; //视图的高
    private int itemBg;
    private int textColor; //文字颜色
    /**
     * Kept in pixels, as read from the attribute, and passed that way to the adapter.
     */
    private float textSize; //文字大小

    private int mBeginIndex; //开始数字
    private int mEndIndex;   //结束数字
    /**
     * The page passed to the adapter each time the list is reset.
     */
    private int currentPage;

    private onSpinnerChangeListener onItemClickListener;

    public interface onSpinnerChangeListener {
        void onPageChoose(int page);
    }


    /**
     * Only stores the range and current page; the next showPop uses them.
     */
    public void setIndex(int beginIndex, int endIndex, int currentPage) {
        this.mBeginIndex = beginIndex;
        this.mEndIndex = endIndex;
        this.currentPage = currentPage;
    }

    /**
     * Stores the range, then opens the popup anchored to view.
     */
    public void setIndex(int beginIndex, int endIndex, View view, int currentPage) {
        this.mBeginIndex = beginIndex;
        this.mEndIndex = endIndex;
        this.currentPage = currentPage;
        showPop(view);
    }

    public TextSpinnerView(Context context) {
        this(context, null);
    }

    public TextSpinnerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextSpinnerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_text_spinner, null, false);
        mTextView = view.findViewById(R.id.text_content);
        layoutParent = view.findViewById(R.id.layout_parent);

        addView(view);

        // Without attributes, the size, colour and background fields keep their zero defaults.
        if (attrs != null) {
            TypedArray ty = getContext().obtainStyledAttributes(attrs, R.styleable.TextSpinnerView);
            textSize = ty.getDimension(R.styleable.TextSpinnerView_textSize, getContext().getResources().getDimension(R.dimen.sp_14));
            // The attribute arrives in pixels, so it is converted to sp for the sp-unit setter.
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DensityUtils.px2sp(getContext(), textSize));
            textColor = ty.getColor(R.styleable.TextSpinnerView_text_color, getContext().getResources().getColor(R.color.color_3a3d3d));
            itemBg = ty.getResourceId(R.styleable.TextSpinnerView_item_bg, R.drawable.shape_d9dbde_white_r4_bg);
            mTextView.setTextColor(textColor);
            width = (int) ty.getDimension(R.styleable.TextSpinnerView_width, ViewGroup.LayoutParams.WRAP_CONTENT);
            height = (int) ty.getDimension(R.styleable.TextSpinnerView_height, ViewGroup.LayoutParams.WRAP_CONTENT);
            ty.recycle();
            // The attribute sizes are applied to the inner layout, not to this view itself.
            LayoutParams layoutParams = (LayoutParams) layoutParent.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            layoutParent.setLayoutParams(layoutParams);
        }
    }

    /**
     * Takes a colour resource id, not a colour value.
     */
    public void setColor(int color) {
        if (mTextView != null) {
            mTextView.setTextColor(getContext().getResources().getColor(color));
        }
    }

    public void setonSpinnerChangeListener(onSpinnerChangeListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void showPop(View view) {
        // The window, list and adapter are built once; later calls only resize, reposition and
        // refill them.
        if (popupWindow == null) {
            View popView = LayoutInflater.from(getContext()).inflate(R.layout.layout_pop_index, null);
            if (mEndIndex - mBeginIndex >= 4) {
                popupWindow = new PopupWindow(popView, getWidth(), height * 4);
            } else {
                popupWindow = new PopupWindow(popView, getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            LinearLayout layoutBase = popView.findViewById(R.id.layout_base);
            layoutBase.setBackgroundResource(itemBg);
            listView = popView.findViewById(R.id.list_index);
            fileNumberAdapter = new FileNumberAdapter(getContext(), textSize, textColor, width, height);
            listView.setAdapter(fileNumberAdapter);
            // A listener must be set before the first showing to get clicks. Replacing it later
            // still works, because the handler reads the field at click time.
            if (onItemClickListener != null) {
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Reports the page value the adapter holds at the tapped row, then closes
                        // the list.
                        onItemClickListener.onPageChoose((int) fileNumberAdapter.getItem(position));
                        popupWindow.dismiss();
                    }
                });
            }
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            // Setting a background and outside touchability lets taps outside close the window.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setOutsideTouchable(true);
        }
        // At most four rows are shown: a range of 5 or more pages is capped at four rows and
        // scrolls, while begin 3 to end 5 gives three rows. The negative y offset lifts the popup
        // by its own height plus this view's height. When anchored to this view, it opens just
        // above it, 2 px lower.
        if (mEndIndex - mBeginIndex >= 4) {
            popupWindow.setHeight(height * 4);
            popupWindow.showAsDropDown(view, 0, -(height * 4 + getHeight()) + 2);
        } else {
            popupWindow.setHeight(height * (mEndIndex - mBeginIndex + 1));
            popupWindow.showAsDropDown(view, 0, -(height * (mEndIndex - mBeginIndex + 1) + getHeight()) + 2);
        }
        // Refilled after showing; the list then scrolls to the position the adapter gives for the
        // current page.
        fileNumberAdapter.resetIndex(mBeginIndex, mEndIndex, currentPage);
        listView.setSelection(fileNumberAdapter.getItemIndex());
    }

    public void setText(String text) {
        if (mTextView != null) {
            mTextView.setText(text);
        }
    }

    public void setTextSize(float textSize) {
        if (mTextView != null) {
            // Uses the plain TextView setter, so the value is taken as sp.
            mTextView.setTextSize(textSize);
        }
    }

}
