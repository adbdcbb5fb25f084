package com.ixvodor.popup_menu_view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A small popup of text entries in a row (or column) shown above a point, with a pointer to it.
 * Tapping an entry tells the menu click listener and closes the popup when it answers true.
 */
public class PopupMenuView extends PopupWindow {

    public interface OnMenuClickListener {
        boolean onMenuClick(int position, OptionMenu menu);
    }

    private final Context context;
    private final PopLayout popLayout;
    private final List<OptionMenu> menuItems = new ArrayList<>();
    private OnMenuClickListener onMenuClickListener;
    private int leftMargin;

    public PopupMenuView(Context context) {
        super(context);
        this.context = context;
        popLayout = new PopLayout(context);
        popLayout.setOrientation(LinearLayout.HORIZONTAL);
        setContentView(popLayout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(false);
    }

    public PopLayout getPopLayout() {
        return popLayout;
    }

    public void setOrientation(int orientation) {
        popLayout.setOrientation(orientation);
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }

    public void setMenuItems(List<OptionMenu> items) {
        menuItems.clear();
        menuItems.addAll(items);
        popLayout.removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            final OptionMenu menu = items.get(i);
            TextView textView = new TextView(context);
            textView.setText(menu.getMenuName());
            textView.setTextColor(menu.getColorResId());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, menu.getTextSize());
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(padding, padding, padding, padding);
            textView.setOnClickListener(v -> {
                if (onMenuClickListener != null && onMenuClickListener.onMenuClick(position, menu)) {
                    dismiss();
                }
            });
            popLayout.addView(textView);
        }
    }

    /**
     * Shows the popup centred above point.
     *
     * @param anchor the view the menu belongs to
     * @param frame  unused bounds hint, may be null
     * @param point  the spot the pointer shows, in parent's coordinates
     * @param parent the view point is measured in
     */
    public void show(View anchor, Rect frame, Point point, ViewGroup parent) {
        popLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = popLayout.getMeasuredWidth();
        int height = popLayout.getMeasuredHeight();
        int[] location = new int[2];
        parent.getLocationInWindow(location);
        int x = location[0] + point.x - width / 2 + leftMargin;
        int y = location[1] + point.y - height;
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int clampedX = Math.max(0, Math.min(screenWidth - width, x));
        // the pointer keeps pointing at the point when the box is pushed back on screen
        popLayout.setBulgeX(width / 2f + (x - clampedX));
        showAtLocation(anchor, Gravity.NO_GRAVITY, clampedX, Math.max(0, y));
    }
}
