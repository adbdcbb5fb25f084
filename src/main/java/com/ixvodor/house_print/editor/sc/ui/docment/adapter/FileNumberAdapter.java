/*
 * Feeds a list widget with zero-padded page numbers. resetIndex fills the numbers in descending
 * order and records the current page. getView renders each number in a fixed-size cell styled from
 * the constructor values. getItemIndex picks which row to scroll to so the current page is shown.
 */
package com.ixvodor.house_print.editor.sc.ui.docment.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.company.base_library.utils.DensityUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ItemFileIndexLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class FileNumberAdapter extends BaseAdapter {
    /**
     * Cell size and text colour are fixed at construction and applied only when a cell is first
     * inflated.
     */
    private final int width, height, textColor;
    private final float textSize;
    /**
     * Page number (not position) to highlight. It is set only by resetIndex.
     */
    private int currentPage;
    private final List<Integer> indexList = new ArrayList<>();
    private final Context context;

    public FileNumberAdapter(Context context, float textSize, int textColor, int width, int height) {
        this.context = context;
        this.textColor = textColor;
        this.textSize = textSize;
        this.width = width;
        this.height = height;
    }

    @Override
    public int getCount() {
        return indexList.size();
    }

    @Override
    public Object getItem(int position) {
        return indexList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Returns the list position to scroll to. If the list has fewer than five entries, this is the
     * current page's own position. Otherwise it is four rows above the current page where
     * possible. Example: for pages 10..1 with page 3, indexOf is 7, and 7 - 4 = 3 is returned.
     */
    public int getItemIndex() {
        if(null == indexList || indexList.isEmpty()) return 0;
        int lastIndex = indexList.size() - indexList.indexOf(currentPage);
        if (lastIndex < 5 && indexList.size() < 5) return indexList.indexOf(currentPage);
        lastIndex = indexList.indexOf(currentPage) - 4;
        if (lastIndex > 0) {
            return lastIndex;
        }
        // The current page is within the first five rows (for example page 9 at position 1), so
        // its own position is returned.
        return indexList.indexOf(currentPage);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        int pageIndex = indexList.get(position);
        View view;
        // Only a new cell gets the binding, size, colour and text size. Recycled cells keep these
        // from their first inflation.
        if (null == convertView) {
            ItemFileIndexLayoutBinding itemFileIndexLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_file_index_layout, parent, false);
            view = itemFileIndexLayoutBinding.getRoot();
            holder = new ViewHolder(itemFileIndexLayoutBinding);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
            holder.itemFileIndexLayoutBinding.layoutItem.setLayoutParams(layoutParams);
            holder.itemFileIndexLayoutBinding.textIndex.setTextColor(textColor);
            // textSize is given in pixels, converted to sp, and then applied with the SP unit, so
            // the on-screen size matches the pixel value.
            holder.itemFileIndexLayoutBinding.textIndex.setTextSize(TypedValue.COMPLEX_UNIT_SP, DensityUtils.px2sp(context, textSize));
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // Numbers below ten get a leading zero: 7 shows as "07", 12 as "12".
        holder.itemFileIndexLayoutBinding.textIndex.setText(pageIndex < 10 ? "0" + pageIndex : String.valueOf(pageIndex));
        return view;
    }

    /**
     * Builds the list from endIndex down to startIndex, so (1, 3, 2) gives [3, 2, 1]. If
     * startIndex > endIndex, the list is empty.
     */
    public void resetIndex(int startIndex, int endIndex, int currentPage) {
        this.currentPage = currentPage;
        indexList.clear();
        for (; endIndex >= startIndex; endIndex--) {
            indexList.add(endIndex);
        }
        notifyDataSetChanged();
    }

    /**
     * Stored as the view tag so a recycled cell reuses its binding.
     */
    static class ViewHolder {
        ItemFileIndexLayoutBinding itemFileIndexLayoutBinding;


        public ViewHolder(ItemFileIndexLayoutBinding itemFileIndexLayoutBinding) {
            this.itemFileIndexLayoutBinding = itemFileIndexLayoutBinding;
        }

    }
}
