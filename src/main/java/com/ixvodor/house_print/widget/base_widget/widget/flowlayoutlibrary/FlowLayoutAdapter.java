package com.ixvodor.house_print.widget.base_widget.widget.flowlayoutlibrary;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * Supplies the chips of a {@link FlowLayout}: one item layout per entry, filled by
 * bindDataToView; a tap on a chip calls onItemClick.
 */
public abstract class FlowLayoutAdapter<T> {

    private final List<T> list;

    public FlowLayoutAdapter(List<T> list) {
        this.list = list;
    }

    public int getCount() {
        return list == null ? 0 : list.size();
    }

    public T getItem(int position) {
        return list.get(position);
    }

    public abstract void bindDataToView(ViewHolder holder, int position, T item);

    public abstract int getItemLayoutID(int position, T item);

    public abstract void onItemClick(int position, T item);

    /**
     * Looks up and keeps the child views of one chip.
     */
    public static class ViewHolder {
        private final View itemView;
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public View getItemView() {
            return itemView;
        }

        public View getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return view;
        }

        public ViewHolder setText(int id, String text) {
            ((TextView) getView(id)).setText(text);
            return this;
        }
    }
}
