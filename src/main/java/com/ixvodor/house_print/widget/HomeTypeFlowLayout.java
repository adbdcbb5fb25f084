/*
 * Lays children out left to right in at most two rows, and a nested adapter inflates tag labels
 * from NoteTagBean items and keeps one of them highlighted. onMeasure groups the visible children
 * into rows kept in mAllViews, mLineWidth and mLineHeight at the same index. onLayout only reads
 * those lists, so it depends on onMeasure running first. setAdapter replaces every child with the
 * adapter's views and highlights the first one.
 */
package com.ixvodor.house_print.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.company.base_library.utils.DensityUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.NoteTagBean;

import java.util.ArrayList;
import java.util.List;

public class HomeTypeFlowLayout extends ViewGroup {

    /**
     * Holds the row being built in onMeasure and the row being placed in onLayout, so it is
     * reassigned often rather than owned.
     */
    private List<View> mTempViews = new ArrayList<>();
    private final List<Integer> mLineWidth = new ArrayList<>();
    private final List<Integer> mLineHeight = new ArrayList<>();
    private final List<List<View>> mAllViews = new ArrayList<>();


    public HomeTypeFlowLayout(Context context) {
        super(context);
    }

    public HomeTypeFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeTypeFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Places each row's children side by side from the left padding, aligned to the row's top, and
     * then moves down by that row's height. Child margins are not added.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();


        int lineNum = mAllViews.size();
        for (int i = 0; i < lineNum; i++) {
            mTempViews = mAllViews.get(i);
            int lineHeight = mLineHeight.get(i);

            for (int j = 0; j < mTempViews.size(); j++) {
                View child = mTempViews.get(j);
                // Row lists hold only children that were visible at measure time; this skips any
                // that have been hidden since.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                int lc = left;
                int tc = top;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();
                child.layout(lc, tc, rc, bc);
                left += child.getMeasuredWidth();
            }
            top += lineHeight;
            left = getPaddingLeft();
        }

    }

    /**
     * Runs two passes over the children. The first sums the widths of the visible ones to set the
     * row width limit, and the second assigns each child to a row and totals the size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        mAllViews.clear();
        mLineWidth.clear();
        mLineHeight.clear();
        mTempViews.clear();

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);


        int width = 0;
        int height = 0;

        int lineHeight = 0;
        int lineWidth = 0;

        int childCount = getChildCount();
        int max_useWidth = 0;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == View.GONE)
                continue;
            // measureChild measures against the parent's spec minus padding; the second pass
            // measures each child again.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            max_useWidth += child.getMeasuredWidth();
        }

        int maxScreenWidth = DensityUtils.getDisplayWidth(getContext());
        // When the total width is at least twice the display width, the limit becomes half the
        // total, so two rows can hold everything. For example, a 1080 display with 2700 of
        // children gives a limit of 1350, while 1500 of children keeps 1080.
        if (max_useWidth >= (maxScreenWidth * 2)) {
            maxScreenWidth = (int) ((float) max_useWidth / 2);
        }


        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == View.GONE)
                continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            //当前行放不下且还未换过行时换行，最多分成两行
            if (lineWidth + childWidth > maxScreenWidth && mAllViews.size() < 1) {
                // A first child wider than the limit becomes a row by itself and is skipped below.
                // i is the child index, including GONE children.
                if (i == 0) {
                    width = lineWidth = childWidth;
                    height = lineHeight = childHeight;
                    mTempViews.add(child);

                } else {
                    // Closes the current row: the width keeps the widest row and the height adds
                    // this row's height.
                    width = Math.max(width, lineWidth);
                    height += lineHeight;
                }

                mLineHeight.add(lineHeight);
                mLineWidth.add(lineWidth);
                mAllViews.add(mTempViews);

                mTempViews = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;

                if (i == 0 && width > 0 && height > 0) {
                    continue;
                }
            }

            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            mTempViews.add(child);

        }


        // The last open row is always stored, so even with no children there is one empty row of
        // height 0.
        width = Math.max(lineWidth, width);
        height += lineHeight;

        mLineHeight.add(lineHeight);
        mLineWidth.add(lineWidth);
        mAllViews.add(mTempViews);

        // Only an EXACTLY spec keeps the given size; otherwise the content size plus padding is
        // used as it is.
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = width + getPaddingLeft() + getPaddingRight();
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = height + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(widthSize, heightSize);


    }

    /**
     * setOnItemClickListener must be called before this, because bindView attaches click handlers
     * only if a listener already exists.
     */
    public void setAdapter(HomeTypeFlowAdapter adapter) {
        removeAllViews();
        int count = adapter.getCount();
        for (int n = 0; n < count; n++) {
            View view = adapter.bindView(n);
            addView(view);
        }
        adapter.selectItem(getContext(), 0);

    }

    /**
     * Keeps the data, the inflated views in bind order and lastView, the single highlighted view.
     */
    public static class HomeTypeFlowAdapter {
        private List<NoteTagBean> mDataList;
        private LayoutInflater mInflater;
        private OnItemClickListener mOnItemClickListener;
        private ArrayList<View> itemViewList = new ArrayList<>();

        public HomeTypeFlowAdapter(Context context, List<NoteTagBean> list) {
            this.mDataList = list;
            this.mInflater = LayoutInflater.from(context);
            itemViewList.clear();
        }

        public View bindView(int position) {
            // Inflated with no root, so the view gets the ViewGroup default wrap-content
            // parameters when it is added.
            final View view = mInflater.inflate(R.layout.adapter_item_type_list, null);
            itemViewList.add(view);
            // set info to text_view
            final NoteTagBean info = mDataList.get(position);
            TextView mTextView = (TextView) view.findViewById(R.id.item_type_text);
            mTextView.setText(info.getName());

            if (mOnItemClickListener != null) {
                // Clears the previous highlight, reports the click, then highlights this view, so
                // the listener runs before lastView changes.
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (lastView != null) {
                            unSelectItem(view.getContext(), lastView);
                        }
                        mOnItemClickListener.onItemClick(view, position);
                        selectItem(view.getContext(), view);

                    }
                });
            }
            return view;
        }

        public int getCount() {
            return mDataList.size();
        }

        /**
         * Recording lastView lets the next selection restore this view's unselected look.
         */
        public void selectItem(Context context, View view) {
            lastView = view;

            TextView textView = view.findViewById(R.id.item_type_text);
            textView.setTextColor(context.getResources().getColor(R.color.color_da9a4e));
            textView.setBackgroundResource(R.drawable.shape_da9a4e_rd360_transparent_bg);

        }

        private View lastView;

        public void setOnItemClickListener(OnItemClickListener l) {
            mOnItemClickListener = l;
        }

        /**
         * Restores the unselected text colour and background.
         */
        public void unSelectItem(Context context, View view) {
            TextView textView = view.findViewById(R.id.item_type_text);
            textView.setTextColor(context.getResources().getColor(R.color.color_a4a9b6));
            textView.setBackgroundResource(R.drawable.shape_e6e6ed_rd360_rec_solid);
        }

        /**
         * Returns null for an empty list or an out-of-range index. Otherwise it highlights the
         * view at index but returns the first item's view, e.g. index 2 of three highlights the
         * third and returns the first.
         */
        public View selectItem(Context context, int index) {
            if (itemViewList == null || itemViewList.isEmpty() || index < 0 || index >= itemViewList.size())
                return null;

            if (lastView != null) {
                unSelectItem(lastView.getContext(), lastView);
            }
            View view = itemViewList.get(index);
            selectItem(context, view);

            return itemViewList.get(0);
        }
    }

    /**
     * Receives the tapped label view and its position, before the highlight moves to it.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
