/*
 * Generic RecyclerView adapter base that inflates one data-binding layout for each row and hands
 * each holder and its list item to a subclass's onBind. The list is held by reference, so addItem
 * and any outside edits change what getItemCount and onBindViewHolder read.
 */
package com.ixvodor.house_print.editor.label.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseRecyclerHolder<B>> {

    protected List<T> mList;
    private int mLayoutId;

    public BaseRecyclerAdapter(List<T> list,int layoutResId){
        mList = list;
        mLayoutId = layoutResId;
    }

    /**
     * Appends the item and redraws every row, because notifyDataSetChanged gives no insert
     * position. Unlike getItemCount, this needs a non-null list.
     */
    public void addItem(T item){
        mList.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder<B> holder, int position) {
        onBind(holder,mList.get(position),position);
    }

    @NonNull
    @Override
    public BaseRecyclerHolder<B> onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), mLayoutId, viewGroup, false);
        return new BaseRecyclerHolder<>(binding);
    }

    protected abstract void onBind(BaseRecyclerHolder<B> viewHolder, T item, int position);
}
