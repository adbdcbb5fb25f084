/*
 * Shows tab views in a horizontally scrolling row. A small abstract adapter supplies the count,
 * one view per position and a select action. Clicking a tab first tells the optional listener its
 * position, then asks the adapter to select it.
 */
package com.ixvodor.house_print.editor.label.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.ixvodor.house_print.R;

public class TabScrollView extends HorizontalScrollView {

    private LinearLayout mChildLayout;
    private OnItemClickListener onItemClickListener;

    public TabScrollView(Context context) {
        this(context, null);
    }

    public TabScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TabScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflates the row container into this scroller; setAdapter adds the tabs to that
        // container, not to the scroller.
        inflate(context, R.layout.view_tab_scroll, this);
        mChildLayout = findViewById(R.id.view_tab_scroll_layout);
    }

    public void setAdapter(TabScrollAdapter adapter) {
        // Clears the earlier tabs, so calling setAdapter again replaces the row instead of adding
        // to it.
        mChildLayout.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getItemView(i);
            mChildLayout.addView(view);
            // Copies the loop index into a local that the lambda can capture, so each click
            // handler keeps its own position.
            int position = i;
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemChick(position);
                }
                adapter.select(position);
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemChick(int position);
    }

    public static abstract class TabScrollAdapter {

        public abstract int getCount();

        public abstract void select(int position);

        public abstract View getItemView(int position);
    }
}
