/*
 * Backs a list of course names in which the cell at position 0 is always drawn as an add button
 * and every later cell is a selectable course label. The adapter keeps the list it was given and
 * edits it in place, so the caller's list changes too. currentIndex marks the highlighted entry.
 * addItem, deleteItem and setCurrentIndex each update it and refresh the views, and getCurrentStr
 * reads the entry it points at.
 */
package com.ixvodor.house_print.editor.sc.ui.templates.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ItemCourseLayoutBinding;

import java.util.List;

/**
 * 课程适配器
 */
public class TemplatesCourseAdapter extends BaseAdapter {

    private Context context;
    private List<String> content;
    //当前选中的模板课程
    private int currentIndex = 0;

    public TemplatesCourseAdapter(Context context, List<String> content) {
        this.context = context;
        this.content = content;
    }

    @Override
    public int getCount() {
        // A null list yields zero cells, so the view shows nothing instead of failing.
        return content == null ? 0 : content.size();
    }

    @Override
    public Object getItem(int position) {
        return content == null ? null : content.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new cell is inflated only when there is none to recycle; a recycled cell carries its
        // ViewHolder in its tag.
        if (null == convertView) {
            ItemCourseLayoutBinding binding = ItemCourseLayoutBinding.inflate(LayoutInflater.from(context));
            convertView = binding.getRoot();
            viewHolder = new ViewHolder(binding);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Position 0 ignores its list entry and shows only the add icon. Its text is cleared
        // because a recycled cell may still hold a course name.
        if (position == 0) {
            viewHolder.binding.textCourse.setText("");
            viewHolder.binding.textCourse.setBackgroundResource(R.mipmap.ic_add_course);
        } else {
            viewHolder.binding.textCourse.setText(content.get(position));
            // Both text colour and background are set on every bind, so a recycled cell never
            // keeps the look of the cell it showed last.
            if(currentIndex==position){
                viewHolder.binding.textCourse.setTextColor(context.getColor(R.color.white));
                viewHolder.binding.textCourse.setBackgroundResource(R.drawable.shape_360_bg);
            }else{
                viewHolder.binding.textCourse.setTextColor(context.getColor(R.color.color_a4a9b6));
                viewHolder.binding.textCourse.setBackgroundResource(R.drawable.shape_f9f9fb_r360_bg);

            }
        }
        return convertView;
    }

    /**
     * 添加单个数据
     * @param item
     */
    public void addItem(String item){
        // With more than one entry the new course goes to index 1, just after the add slot, so the
        // newest course is listed first. For example, [add, A, B] plus C gives [add, C, A, B], and
        // C becomes selected.
        if(content.size()>1){
            content.add(1,item);
        }else{
            content.add(item);
        }
        currentIndex = 1;
        notifyDataSetChanged();
    }

    /**
     * 当前选中的数据
     * @return
     */
    public String getCurrentStr(){
        return content.get(currentIndex);
    }

    /**
     * 删除单个数据
     * @param item
     */
    public void deleteItem(String item){
        // Deleting the selected course resets the selection to the add slot. Otherwise the
        // selected string is remembered and looked up again after removal, so the highlight
        // follows it as indices shift: with [add, A, B, C] and C selected, deleting A moves C from
        // 3 to 2.
        if(item.equals(getCurrentStr())){
            currentIndex = 0;
            content.remove(item);
        }else{
            String data = content.get(currentIndex);
            content.remove(item);
            for (int i = 0; i < content.size(); i++) {
                if(content.get(i).equals(data)){
                    currentIndex = i;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 判断是否存在相同数据 true=存在
     * @param str
     * @return
     */
    public boolean hasSameData(String str){
        boolean same = false;
        // Returns true if any entry equals str; the loop keeps scanning after a match, which does
        // not change the result.
        for (int i = 0; i < content.size(); i++) {
            if (content.get(i).equals(str)){
                same = true;
            }
        }
        return same;
    }

    /**
     * 设置当前选中的对象
     * @param index 下标【0 开始】
     */
    public void setCurrentIndex(int index){
        // Choosing the index that is already selected toggles it off back to 0; for example,
        // tapping index 2 twice leaves 0.
        if(currentIndex==index){
            currentIndex = 0;
        }else{
            currentIndex = index;
        }
        notifyDataSetChanged();
    }

    /**
     * 获取当前选中的课程下标
     * @return
     */
    public int getCurrentIndex(){
        return currentIndex;
    }

    /**
     * Holds the cell binding so that recycled cells skip inflation.
     */
    public static class ViewHolder {
        ItemCourseLayoutBinding binding;

        public ViewHolder(ItemCourseLayoutBinding binding) {
            this.binding = binding;
        }
    }
}
