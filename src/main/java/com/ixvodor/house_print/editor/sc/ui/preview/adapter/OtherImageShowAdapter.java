/*
 * Loads images from file paths with Glide and shows a printer-ready preview for each row. Every
 * time a row is bound, a new load starts. The result is scaled to the printer width, keeping its
 * aspect ratio, then converted to a dot bitmap for display. The scaled (not dot) bitmap is stored
 * by position in bitmaps, which the host reads through getBitmaps or getItem.
 * LoadListener.loadFinish runs after each completed load. ViewHolder.position keeps a late
 * callback from drawing into a row that has since been reused.
 */
package com.ixvodor.house_print.editor.sc.ui.preview.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.bean.ImageBean;
import com.ixvodor.house_print.widget.base_widget.utils.TwoInchUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage.BitmapJNIUtils;

public class OtherImageShowAdapter extends BaseAdapter {
    private List<ImageBean> list = new ArrayList<>();//加载的真实数据集合
    private Context context;
    /**
     * Holds printer-width bitmaps keyed by position, filled only as loads complete, so it may hold
     * fewer entries than getCount.
     */
    private HashMap<Integer, Bitmap> bitmaps = new HashMap<>();
    private LoadListener listener;

    public OtherImageShowAdapter(List<ImageBean> list, Context context, LoadListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    public HashMap<Integer, Bitmap> getBitmaps() {
        return bitmaps;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a position whose image has not finished loading.
        return bitmaps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageBean bean = list.get(position);
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_label_preview, null, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ViewHolder viewHolder = holder;
        // Records the position this row shows now, so a callback from an earlier binding can tell
        // it is stale.
        viewHolder.position = position;
        // Nothing cancels or dedupes loads, so rebinding the same position starts another load;
        // each completion overwrites the map entry and fires loadFinish again.
        Glide.with(context)
                .asBitmap()
                .load(bean.getPath())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if(resource!=null){
                            //放大比例
                            float scale = (float) resource.getWidth() / resource.getHeight();
                            // For example, an 800x400 image (scale 2) at a printer width of 384
                            // becomes 384x192; the int cast truncates fractional heights.
                            Bitmap tempBitmap = Bitmap.createScaledBitmap(resource, TwoInchUtils.getPrinterWidth(), (int) (TwoInchUtils.getPrinterWidth() / scale), true);
                            Bitmap mPreviewBitmap = BitmapJNIUtils.createPointBitmap(tempBitmap);
                            // If the row was reused for another position, the image is not shown,
                            // but the map below is still updated for the original position.
                            if (viewHolder.position == position) {
                                viewHolder.imageBottom.setImageBitmap(mPreviewBitmap);
                            }
                            bitmaps.put(position, tempBitmap);
                            // Called once per completed load, not once for the whole list;
                            // listener must be non-null.
                            listener.loadFinish();
                        }
                    }
                });
        return convertView;
    }

    static class ViewHolder {
        ImageView imageBottom;
        int position;

        ViewHolder(View view) {
            imageBottom = (ImageView) view.findViewById(R.id.image_bottom);
        }
    }

    public interface LoadListener {
        public void loadFinish();
    }
}
