/*
 * Shows a list of label bitmaps, one ImageView per row. When a background bitmap is given, each
 * label is drawn centered on that background, and the result is scaled to the row's width. Each
 * rendered bitmap is cached by position in mTempBitmapMap, so later binds reuse it. A row is only
 * rendered once it has a measured width; until then it is left unset and uncached, so the next
 * getView tries again. resetDatas drops the cache so every row is rendered again.
 */
package com.ixvodor.house_print.editor.sc.ui.preview.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.utils.TwoInchUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class LabelPreviewAdapter extends BaseAdapter {
    private List<Bitmap> bitmapList = new ArrayList();
    private Context context;
    /**
     * Keyed by adapter position, not by bitmap, so entries outlive setBitmapList until resetDatas
     * is called.
     */
    private HashMap<Integer, Bitmap> mTempBitmapMap = new HashMap<>();
    /**
     * When null, labels are shown unchanged with no background merge.
     */
    private Bitmap backBg;

    public LabelPreviewAdapter(Context context, List<Bitmap> bitmapList, Bitmap bitmap) {
        this.context = context;
        this.bitmapList = bitmapList;
        this.backBg = bitmap;
    }

    public List<Bitmap> getBitmapList() {
        return bitmapList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of throwing.
        return bitmapList == null ? 0 : bitmapList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Bitmap bitmap = bitmapList.get(i);
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_label_preview, null, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A cache hit returns the earlier render for this position, even if the bitmap now at that
        // index differs.
        if (mTempBitmapMap.containsKey(i)) {
            holder.imageBottom.setImageBitmap(mTempBitmapMap.get(i));
        } else {

            Timber.e("--------------------->w = " + view.getWidth() + "------------" + view.getMeasuredWidth());
            // Width is zero before layout; nothing is set or cached then, so a recycled view can
            // still show an older image until a later bind.
            if (view.getMeasuredWidth() != 0) {
                if(backBg==null){
                    holder.imageBottom.setImageBitmap(bitmap);
                    mTempBitmapMap.put(i,bitmap);
                }else{
                    //放大比例
                    float scale = (float) bitmap.getWidth() / bitmap.getHeight();
                    // The background is stretched to the printer gap width and to the label's
                    // height, so both share the same vertical extent.
                    Bitmap bitmapBg = Bitmap.createScaledBitmap(backBg, TwoInchUtils.getPrinterWidthInGap(), bitmap.getHeight(), true);
                    Bitmap mergedBitmap = Bitmap.createBitmap(bitmapBg.getWidth(), bitmapBg.getHeight(), bitmapBg.getConfig());
                    Canvas canvas = new Canvas(mergedBitmap);
                    canvas.drawBitmap(bitmapBg, 0, 0, null); //先绘制背景图
                    // Centers the label horizontally; e.g. a 400-wide background and a 300-wide
                    // label give an x offset of 50.
                    canvas.drawBitmap(bitmap, (bitmapBg.getWidth()-bitmap.getWidth())/2, 0, null); //再绘制文本图
                    // The output height uses the label's own aspect ratio: a 300x150 label (scale
                    // 2) in a 600-wide row gives 600x300.
                    Bitmap tempBitmap = Bitmap.createScaledBitmap(mergedBitmap, view.getMeasuredWidth(), (int) (view.getMeasuredWidth() / scale), true);
                    holder.imageBottom.setImageBitmap(tempBitmap);
                    mTempBitmapMap.put(i, tempBitmap);
                    // createScaledBitmap can hand back the source when no resize is needed, and
                    // backBg is shared by every row, so it must not be recycled.
                    if (bitmapBg != backBg) {
                        bitmapBg.recycle();
                    }
                    mergedBitmap.recycle();
                }
            }
        }
        return view;
    }

    /**
     * Only clears the cache; rows re-render the next time the list view binds them.
     */
    public void resetDatas() {
        mTempBitmapMap.clear();
    }

    static class ViewHolder {
        ImageView imageBottom;

        ViewHolder(View view) {
            imageBottom = (ImageView) view.findViewById(R.id.image_bottom);
        }
    }

    /**
     * The cache is not cleared here, so positions rendered before keep their old images until
     * resetDatas is called.
     */
    public void setBitmapList(List<Bitmap> bitmapList) {
        this.bitmapList = bitmapList;
        notifyDataSetChanged();
    }
}
