/*
 * A flow layout that places item views left to right and wraps them onto new lines, with fixed
 * horizontal and vertical gaps between them. Each HotListBean added becomes an inflated item view
 * tagged with the bean's id. The bean is also kept in a list that removeItem and clearItems update
 * together with the views. onMeasure and onLayout apply the same wrap rule, so the measured height
 * matches where children are placed. Click listeners report the view, its index at the time the
 * listener was bound and its id tag, and they can be set before or after items exist.
 */
package com.ixvodor.house_print.ui.hot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.ixvodor.house_print.databinding.ItemHotWordsFlowBinding;
import com.ixvodor.house_print.widget.base_widget.bean.HotListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 适用于当核对输项数量不固定，进行选择需要静态刷新的流式布局
 */
public class HotWordsFlowLayout extends ViewGroup {
    /**
     * Computed in field initialisers, which run after the ViewGroup constructor has set the
     * context, so getContext() inside dp2px is available. The wrap tests also add this gap after
     * the item being placed.
     */
    private int horizontalSpacing = dp2px(12); // 水平间距
    private int verticalSpacing = dp2px(12);   // 垂直间距
    /**
     * Beans in the order they were added. addItem, removeItem and clearItems keep it alongside the
     * child views, and getSelectList returns this same list object.
     */
    private List<HotListBean> selectedItems = new ArrayList<>(); // 存储选中的项
    private OnItemClickListener onItemClickListener;

    public HotWordsFlowLayout(Context context) {
        super(context);
    }

    public HotWordsFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HotWordsFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 创建单个子项（根据实际需求自定义）
    private View createItemView(HotListBean item) {
        // Inflated without a parent, so the root has no layout params and addView gives it the
        // wrap-content MarginLayoutParams from generateDefaultLayoutParams.
        ItemHotWordsFlowBinding hotWordsFlowBinding = ItemHotWordsFlowBinding.inflate(LayoutInflater.from(getContext()));
        hotWordsFlowBinding.tvItemHotWordsFlowName.setText( item.getName());
        return hotWordsFlowBinding.getRoot();
    }

    private int dp2px(float dpValue) {
        return DensityUtil.dp2px(getContext(), dpValue);
    }

    public void addItem(HotListBean text) {
        // Passing the current child count appends the item at the end.
        addItem(text, getChildCount());
    }


    public void clearItems() {
        selectedItems.clear();
        removeAllViews();
        requestLayout();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // These overrides make every child's params a MarginLayoutParams, which the casts in
        // onMeasure and onLayout depend on.
        return new MarginLayoutParams(super.generateDefaultLayoutParams());
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }


    /**
     * Collects the String tags of the children in view order; since addItem tags each view with
     * its bean's id, this is the list of ids shown.
     */
    public List<String> getItems() {
        List<String> selectedList = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTag() instanceof String) {
                String item = (String) child.getTag();
                selectedList.add(item);
            }
        }
        return selectedList;
    }

    public List<HotListBean> getSelectList() {
        return selectedItems;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int currentLeft = paddingLeft;
        int currentTop = paddingTop;
        int maxLineHeight = 0;

        // Wraps when the child plus spacing passes r - l less the right padding. With a width of
        // 300, no padding, a left of 200 and spacing 12, an 80px child fits (292) but a 90px one
        // (302) starts a new line.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Gone children take no space and do not affect the line height.
            if (child.getVisibility() == GONE) continue;

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Margins count toward the room a child takes, but child.layout below uses only the
            // measured size, offset by the left and top margins.
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // 换行判断
            if (currentLeft + childWidth + horizontalSpacing > r - l - getPaddingRight()) {
                currentLeft = paddingLeft;
                // The next line starts below the tallest child of the finished line plus the
                // vertical gap.
                currentTop += maxLineHeight + verticalSpacing;
                maxLineHeight = 0;
            }

            // 布局子视图
            int childLeft = currentLeft + lp.leftMargin;
            int childTop = currentTop + lp.topMargin;
            child.layout(childLeft, childTop,
                    childLeft + child.getMeasuredWidth(),
                    childTop + child.getMeasuredHeight());

            currentLeft += childWidth + horizontalSpacing;
            maxLineHeight = Math.max(maxLineHeight, childHeight);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Both the wrap width and the final measured width come from the spec size, so the view
        // takes the full width it is offered.
        int widthSize = maxWidth - getPaddingRight();

        int currentLineWidth = getPaddingLeft();
        int currentLineHeight = 0;
        int totalHeight = getPaddingTop();

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;

            // measureChild subtracts this layout's padding from the parent specs but not the
            // child's margins.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // 换行判断
            if (currentLineWidth + childWidth + horizontalSpacing > widthSize) {
                // A wrap closes the line, adding its height plus the vertical gap to the total.
                // The test matches onLayout's, against the spec width less the right padding, so
                // measured lines break where laid-out ones do.
                totalHeight += currentLineHeight + verticalSpacing;
                currentLineWidth = getPaddingLeft();
                currentLineHeight = 0;
            }

            currentLineWidth += childWidth + horizontalSpacing;
            currentLineHeight = Math.max(currentLineHeight, childHeight);
        }

        totalHeight += currentLineHeight + getPaddingBottom();
        // resolveSize keeps to EXACTLY and AT_MOST specs. With no visible children the height is
        // just the top and bottom padding.
        setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec),
                resolveSize(totalHeight, heightMeasureSpec));
    }

    /**
     * Removes the bean from the list by equals and every child whose tag equals its id. The
     * callback runs only if no children remain afterwards.
     */
    public void removeItem(HotListBean text, Runnable runnable) {
        // 1. 移除与指定内容相同的items
        selectedItems.remove(text);
        // 2. 使用计数器控制循环，避免IndexOutOfBounds
        int count = getChildCount();
        for (int i = count - 1; i >= 0; i--) {
            // Walking from the end means removeViewAt(i) only shifts children already checked.
            // Because text.getId() is the receiver of equals, a bean with a null id throws
            // NullPointerException once any child exists.
            View view = getChildAt(i);
            // 3. 检查Tag是否与该项的id相同
            if (text.getId().equals(view.getTag())) {
                removeViewAt(i);
            }
        }
        // 4. 更新布局
        requestLayout();
        if (getChildCount() == 0 && runnable != null) runnable.run();
        System.out.println("bbd--->addItem Count--->" + getChildCount());
    }


    // 点击监听接口
    public interface OnItemClickListener {
        /**
         * position is the index the view had when its click listener was bound, and text is the
         * view's id tag.
         */
        void onItemClick(View view, int position, String text);
    }

    /**
     * Items added before this call are bound here with their current index; items added later are
     * bound in addItem.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        // 重新绑定已存在的子项点击事件
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children without a String tag get no listener.
            if (child.getTag() instanceof String) {
                // Copied into an effectively final local so the lambda captures this child's index
                // rather than the changing loop variable.
                int position = i;
                child.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position, (String) v.getTag());
                    }
                });
            }
        }
    }

    /**
     * Inserts the view at position clamped to the child count, so 10 with 3 children lands at
     * index 3. The bean is always appended to the list, so list order differs from view order when
     * inserting before existing items.
     */
    public void addItem(HotListBean text, int position) {
        // 添加数据到selectedItems
        selectedItems.add(text);
        // 创建子项视图
        View itemView = createItemView(text);
        // The id tag is what removeItem matches and what click callbacks report.
        itemView.setTag(text.getId());
        // 添加子项到布局的指定位置
        addView(itemView, Math.min(position, getChildCount()));

        // 设置点击监听器，并传递当前位置
        if (onItemClickListener != null) {
            // After the add, the child count minus one is at least the clamped insert index, so
            // this equals the index the view went to: 3 children and position 10 give min(10, 3) =
            // 3.
            final int clickPosition = Math.min(position, getChildCount() - 1);
            itemView.setOnClickListener(v -> {
                onItemClickListener.onItemClick(v, clickPosition, (String) v.getTag());
            });
        }

        // 更新布局
        System.out.println("bbd--->addItem Count--->" + getChildCount());
        requestLayout();
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

}
