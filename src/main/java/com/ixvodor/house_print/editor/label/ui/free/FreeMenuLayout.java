/*
 * Shows a horizontal row of menu item labels. Construction inflates layout_free_menu, finds its
 * horizontal container and installs an empty adapter. setAdapter rebuilds the row from the adapter
 * by clearing the container and appending one inflated view per item, all created up front rather
 * than recycled.
 */
package com.ixvodor.house_print.editor.label.ui.free;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.entity.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class FreeMenuLayout extends RelativeLayout {
    private LinearLayout linear;

    public FreeMenuLayout(Context context) {
        super(context);
        init(context);
    }

    public FreeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FreeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_free_menu, this, false);
        linear = view.findViewById(R.id.free_menu_horizontal_container);
        // The inflated menu is attached here, since it was inflated with attachToRoot false.
        addView(view);
        List<MenuItem> menuItems = new ArrayList<>();
        setAdapter(new FreeMenuAdapter(context, menuItems));
    }

    public void setAdapter(FreeMenuAdapter adapter) {
        //先清空所有视图
        linear.removeAllViews();
        for (int i = 0 ; i < adapter.getCount() ;i++){
            linear.addView(adapter.getView(i));
        }
    }

    /**
     * Minimal adapter: the count comes from the list size and each view is built on request from
     * the MenuItem at that index.
     */
    public static class FreeMenuAdapter {
        private LayoutInflater mInflater;
        private List<MenuItem> mList;

        public FreeMenuAdapter(Context context, List<MenuItem> menuItems) {
            mList = menuItems;
            mInflater = LayoutInflater.from(context);
        }

        public int getCount() {
            return mList.size();
        }

        public View getView(int position) {
            // Inflated with no parent, so LinearLayout.addView later gives each item default
            // wrap-content params.
            View view = mInflater.inflate(R.layout.item_free_menu, null);
            TextView text = view.findViewById(R.id.free_menu_item_text);
            MenuItem menuItem = mList.get(position);
            text.setText(menuItem.getName());
            return view;
        }
    }

}
