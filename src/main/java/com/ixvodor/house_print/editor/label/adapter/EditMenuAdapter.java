/*
 * Menu row adapter: each MenuItem shows its name and icon. A tap, throttled to one per second, is
 * turned from a view position into the item's type and passed to the outer OnItemClickListener
 * with editNewText false. onClickByTextAndSticker and selectFirst treat index 0 as the text entry
 * and index 1 as the sticker entry. They fire the same callback from code outside the list,
 * without a tap.
 */
package com.ixvodor.house_print.editor.label.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding4.view.RxView;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.entity.MenuItem;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class EditMenuAdapter extends RecyclerView.Adapter<EditMenuAdapter.EditViewHolder> {

    private ArrayList<MenuItem> mDataList;
    private OnItemClickListener mOnItemClickListener;

    public EditMenuAdapter(ArrayList<MenuItem> dataList,OnItemClickListener onItemClickListener){
        mDataList = dataList;
        mOnItemClickListener = onItemClickListener;
    }
    @Override
    public int getItemCount() {
        // mDataList is not null-checked here, unlike in the two helper methods below.
        return mDataList.size();
    }

    /**
     * 点击了文字或者贴纸功能
     * @param isText
     */
    public void onClickByTextAndSticker(boolean isText) {
        if (mDataList == null || mDataList.isEmpty())
            return;
        if (mOnItemClickListener == null)
            return;
        // Depends on list order: isText true sends mDataList.get(0).getType(), and false sends
        // index 1. A one-item list therefore throws when isText is false.
        MenuItem menuItem = isText ? mDataList.get(0) : mDataList.get(1);
        mOnItemClickListener.onClick(menuItem.getType(),false);
    }

    /**
     * 选择第一个菜单并编辑一个新的文字
     * @param editNewText
     */
    public void selectFirst(boolean editNewText){
        if (mDataList == null || mDataList.isEmpty())
            return;
        if (mOnItemClickListener == null)
            return;
        // A false argument does nothing. Only true forwards the first item's type, with
        // editNewText true.
        if (editNewText){
            mOnItemClickListener.onClick(mDataList.get(0).getType(),editNewText);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull EditViewHolder editViewHolder, int position) {
        editViewHolder.bindData(mDataList.get(position));
    }

    @NonNull
    @Override
    public EditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder reports only a view and a position. This lambda maps that position back to a
        // MenuItem, so the holder itself keeps no data.
        EditViewHolder viewHolder = new EditViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_free_menu, parent, false), (view, position) -> {
            MenuItem menuItem = mDataList.get(position);
            if (mOnItemClickListener != null)
                mOnItemClickListener.onClick(menuItem.getType(),false);
        });
        return viewHolder;
    }


    public static class EditViewHolder extends RecyclerView.ViewHolder {

        private View itemParent;

        public EditViewHolder(View itemView, OnItemClickListener mOnItemClickListener) {
            super(itemView);
            itemParent = itemView;

            // throttleFirst keeps the first click and drops the rest within one second: taps at
            // 0.0s, 0.4s and 1.2s give two callbacks. observeOn runs the listener on the UI
            // thread.
            RxView.clicks(itemView)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(unit -> mOnItemClickListener.onClick(itemView,getAdapterPosition()));
        }

        public void bindData(MenuItem menuItem){
            // Both views are looked up again on every bind.
            TextView itemText = itemParent.findViewById(R.id.free_menu_item_text);
            ImageView itemIcon = itemParent.findViewById(R.id.free_menu_item_icon);
            itemText.setText(menuItem.getName());
            itemIcon.setImageResource(menuItem.getRes());
        }

        public interface OnItemClickListener {
            void onClick(View v, int position);
        }
    }

    public interface OnItemClickListener{
        void onClick(int type,boolean editNewText);
    }
}
