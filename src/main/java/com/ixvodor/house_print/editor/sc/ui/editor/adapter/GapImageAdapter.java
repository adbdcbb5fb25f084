/*
 * Lists image paths in a RecyclerView and loads each one with Glide. The entry at mCurrentIndex
 * gets a stroked border. Tapping an entry makes it the selection, passes its path and position to
 * the listener, and redraws the whole list so that only one border shows.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvodor.house_print.R;

import java.util.List;

public class GapImageAdapter extends RecyclerView.Adapter<GapImageAdapter.GapImageViewHolder>{
    private Context context;
    private List<String> stringList;
    private ImageChooseListener imageChooseListener;

    /**
     * Position of the highlighted entry. It is set by taps or by setChoosePath, and it is compared
     * with the bound position.
     */
    private int mCurrentIndex = 0;

    public GapImageAdapter(Context context, List<String> stringList, ImageChooseListener imageChooseListener) {
        this.context = context;
        this.stringList = stringList;
        this.imageChooseListener = imageChooseListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so a null can be passed in before data is available.
        return stringList == null ? 0 : stringList.size();
    }

    /**
     * Only stores the position and does not notify, so the highlight changes on the next bind, for
     * example after setStringList.
     */
    public void setChoosePath(int path){
        mCurrentIndex = path;
    }

    public void setStringList(List<String> stringList){
        this.stringList = stringList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull GapImageViewHolder holder, int position) {
        String path = stringList.get(position);
        Glide.with(context).load(path).into(holder.layoutImage);
        if (mCurrentIndex == position) {
            holder.layoutBase.setBackgroundResource(R.drawable.shape_stoke_8e6be1_rec);
        } else {
            // The background is cleared explicitly because a recycled holder may still carry the
            // selected border.
            holder.layoutBase.setBackground(null);
        }
        holder.layoutBase.setOnClickListener(v -> {
            // The position captured at bind time becomes the selection, and notifyDataSetChanged
            // redraws the old and new entries.
            mCurrentIndex = position;
            if (imageChooseListener != null) {
                imageChooseListener.changePath(path, position);
            }
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public GapImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GapImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gap_image_choose, parent, false));
    }

    static class GapImageViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout layoutBase;
        ImageView layoutImage;

        public GapImageViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutBase = itemView.findViewById(R.id.layout_base);
            layoutImage = itemView.findViewById(R.id.layout_image);
        }
    }

    public interface ImageChooseListener{
        void changePath(String path, int position);
    }
}
