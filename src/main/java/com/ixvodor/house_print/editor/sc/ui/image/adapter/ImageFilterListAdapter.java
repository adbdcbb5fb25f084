/*
 * Feeds a horizontal row of filter previews: each FilterImage supplies a bitmap, title and id, and
 * getView binds them into a reused item view whose ViewHolder keeps that id. The item whose id
 * matches mCurrentId gets a stroked background and the rest get a white one. Tapping an item
 * reports its bitmap and id to the registered IImageFilterListener, then sets mCurrentId to that
 * id and redraws the list so the highlight follows the tap.
 */
package com.ixvodor.house_print.editor.sc.ui.image.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ItemFilterImageBinding;

import java.util.ArrayList;
import java.util.List;

public class ImageFilterListAdapter extends BaseAdapter {

    private List<FilterImage> filterImageList = new ArrayList<>();
    private Context mContext;
    private IImageFilterListener mIImageFilterListener;

    /**
     * Id of the highlighted item, compared with FilterImage ids rather than positions; when no
     * item carries this id, nothing is highlighted.
     */
    private int mCurrentId = 0;

    public ImageFilterListAdapter(Context context, List<FilterImage> filterImageList, int currentId){

        this.mContext = context;
        this.filterImageList = filterImageList;
        this.mCurrentId = currentId;
    }

    @Override
    public int getCount() {
        return filterImageList.size();
    }

    public List<FilterImage> getFilterImageList(){
        return filterImageList;
    }

    @Override
    public Object getItem(int i) {
        // Out-of-range positions return null instead of throwing, so callers walking the list must
        // test for null.
        if(i >= 0 && i < filterImageList.size()){

            return filterImageList.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The row id is the position itself, not the FilterImage id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means there is no view to reuse, so a new binding is inflated and its holder
        // is stored in the view tag for later reuse.
        if(view == null){

            ItemFilterImageBinding filterImageBinding = ItemFilterImageBinding.inflate(LayoutInflater.from(mContext));
            view = filterImageBinding.getRoot();
            viewHolder = new ViewHolder(filterImageBinding);
            view.setTag(viewHolder);
        }
        else {

            viewHolder = (ViewHolder) view.getTag();
        }
        Glide.with(mContext).load(filterImageList.get(i).getBitmap()).placeholder(R.drawable.image_placeholder).into(viewHolder.filterImageBinding.imagePreview);
        viewHolder.filterImageBinding.imageIntro.setText(filterImageList.get(i).getTitle());
        // A reused view still carries the id of the item it showed before, so the holder's id is
        // rebound on every call; the click handler reads it back from the tag.
        viewHolder.setId(filterImageList.get(i).getId());
        if(filterImageList.get(i).getId() == mCurrentId){

            viewHolder.filterImageBinding.layoutBase.setBackgroundResource(R.drawable.shape_stoke_8e6be1_rec);
        }
        else {

            viewHolder.filterImageBinding.layoutBase.setBackgroundColor(mContext.getColor(R.color.white));
        }
        // The click listener is replaced on each bind, so the captured position i always matches
        // the item the view now shows.
        view.setOnClickListener((View imageView) -> {

            // With no listener set, a tap does nothing at all, and the highlight does not move
            // either.
            if(mIImageFilterListener != null){

                mIImageFilterListener.onChosenImage(filterImageList.get(i).getBitmap(), ((ViewHolder)imageView.getTag()).getId());
                mCurrentId = ((ViewHolder)imageView.getTag()).getId();
                // Rebinding the visible rows moves the stroked background onto the newly chosen
                // id.
                notifyDataSetChanged();
            }
        });
        return view;
    }

    static class ViewHolder{

        ItemFilterImageBinding filterImageBinding;
        private int Id;

        ViewHolder(ItemFilterImageBinding filterImageBinding){

            this.Id = 0;
            this.filterImageBinding = filterImageBinding;
        }

        public int getId(){

            return this.Id;
        }

        public void setId(int id){

            this.Id = id;
        }
    }

    /**
     * One preview entry; the caller supplies the id, and it is matched against the adapter's
     * current id to pick the highlight.
     */
    public static class FilterImage{

        private Bitmap bitmap;

        private String title;

        private int id;

        public Bitmap getBitmap(){

            return bitmap;
        }

        public int getId(){

            return id;
        }

        public String getTitle(){

            return title;
        }

        public void setBitmap(Bitmap bitmap){

            this.bitmap = bitmap;
        }

        public void setId(int id){

            this.id = id;
        }

        public void setTitle(String title){

            this.title = title;
        }
    }

    public void setIImageFilterListener(IImageFilterListener imageFilterListener){

        this.mIImageFilterListener = imageFilterListener;
    }

    public interface IImageFilterListener{

        public void onChosenImage(Bitmap bitmap, int id);
    }
}
