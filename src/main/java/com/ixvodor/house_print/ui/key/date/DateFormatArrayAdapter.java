/*
 * Lists DateFormatBean rows for the format popup, marking one row with a check icon and highlight
 * color. The constructor marks the bean whose format string matches the given selection and fills
 * each bean's display text. getView binds each row and, on click, moves the selected flag, redraws
 * and reports the bean to the listener. Selection state lives on the beans in the shared list,
 * with lastPosition remembering the marked index.
 */
package com.ixvodor.house_print.ui.key.date;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.connect_library.bean.DateFormatBean;
import com.ixvodor.house_print.R;

import java.util.List;

public class DateFormatArrayAdapter extends ArrayAdapter<DateFormatBean> {

    private final List<DateFormatBean> list;
    private OnItemClickListener listener;
    private int lastPosition = -1; // 用于跟踪上一个被点击项的索引
    private final int selectColor;
    private final int unSelectColor;


    /**
     * 创建用于显示日期格式列表的适配器。
     * 参数：context、dateFormatList（要显示的数据集）、selectBean（选中的item）和 listener（点击回调）。
     */
    public DateFormatArrayAdapter(@NonNull Context context, @NonNull List<DateFormatBean> dateFormatList
            , DateFormatBean selectBean, OnItemClickListener listener) {
        // The list is passed to ArrayAdapter and also kept in this class, so both see the same
        // beans and any flag changes on them.
        super(context, R.layout.item_date_format_spinner, dateFormatList);
        this.list = dateFormatList;
        this.listener = listener;
        selectColor = getContext().getResources().getColor(R.color.color_da9a4e);
        unSelectColor = getContext().getResources().getColor(R.color.color_323150);



        // With an empty list or no selected bean, the loop is skipped, so no row is marked and no
        // formatStr is generated here.
        if (dateFormatList.isEmpty())
            return;
        if (selectBean == null)
            return;

        // 查找与选中项匹配的 DateFormatBean 并标记为选中，同时生成显示文本
        for (int i = 0; i < list.size(); i++) {
            DateFormatBean item = list.get(i);
            // Matching is by format string. If two beans share a format, both are marked and
            // lastPosition ends at the later index; for example, matches at 1 and 3 leave
            // lastPosition = 3.
            if (item.getFormat().equals(selectBean.getFormat())) {
                lastPosition = i;
                item.setSelect(true);
            } else {
                item.setSelect(false);
            }
            // The display text is built from each bean's own pattern, so the shown text comes from
            // formatDateStr, not from the raw pattern.
            item.setFormatStr(item.formatDateStr(item.getFormat()));
        }
    }

    /**
     * Unselected rows use GONE rather than INVISIBLE, so the check icon takes no space on those
     * rows.
     */
    private void updateSelected(DateFormatBean dateFormatBean, ViewHolder holder) {
        holder.ivItemDateFormat.setVisibility(dateFormatBean.isSelect() ? View.VISIBLE : View.GONE);
        holder.tvItemDateFormat.setTextColor(dateFormatBean.isSelect() ? selectColor : unSelectColor);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // 没有可复用的视图时创建新的 View 并缓存 ViewHolder
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_date_format_spinner, parent, false);
            holder = new ViewHolder();
            holder.ivItemDateFormat = convertView.findViewById(R.id.ivItemDateFormat);
            holder.tvItemDateFormat = convertView.findViewById(R.id.tvItemDateFormat);
            holder.rlItemDateFormat = convertView.findViewById(R.id.rlItemDateFormat);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DateFormatBean item = list.get(position);
        // 根据项目的状态更新样式
        updateSelected(item,holder);
        // 绑定数据到视图
        holder.tvItemDateFormat.setText(item.getFormatStr());
        // 设置点击监听器
        convertView.setOnClickListener(v -> {
            // The previous row is unmarked, and lastPosition moved, only when an earlier index is
            // recorded and differs from the tapped one. Tapping the already-marked row just marks
            // it again and notifies.
            if (lastPosition != -1 && lastPosition != position) {
                // 取消上一个被点击项的选中状态
                list.get(lastPosition).setSelect(false);
                lastPosition = position;
            }
            // 设置当前项为选中状态
            DateFormatBean clickedItem = list.get(position);
            clickedItem.setSelect(true);
            // 通知适配器数据发生了变化
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemClick(clickedItem); // 调用接口回调
            }

        });

        return convertView;
    }

    // 用于接收点击事件
    public interface OnItemClickListener {
        void onItemClick(DateFormatBean selectedItem);
    }

    // 设置 OnItemClickListener 的方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Cached in the row view's tag so recycled rows skip findViewById.
     */
    public static class ViewHolder {
        TextView tvItemDateFormat;
        ImageView ivItemDateFormat;
        RelativeLayout rlItemDateFormat;

    }
}
