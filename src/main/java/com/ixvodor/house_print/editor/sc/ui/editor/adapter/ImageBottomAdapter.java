/*
 * Builds a fixed toolbar of editing tools for a RecyclerView, with each entry holding an icon, a
 * label and an ImageBottomType. The constructor picks one of two tool sets by isPic and always
 * appends a blank final entry. Tapping any other entry passes its type to
 * OnImageBottomClickListener.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.company.base_library.utils.StringResLoad;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.editor.entity.PictureEditBottomBean;
import com.ixvodor.house_print.editor.sc.ui.editor.listener.OnImageBottomClickListener;
import com.ixvodor.house_print.editor.sc.ui.editor.other.ImageBottomType;

import java.util.ArrayList;
import java.util.List;

public class ImageBottomAdapter extends RecyclerView.Adapter<ImageBottomAdapter.ImageBottomViewHolder>{

    private Context context;
    private OnImageBottomClickListener onImageBottomClickListener;
    private List<PictureEditBottomBean> bottomBeans = new ArrayList<>();

    private boolean hideColor = false;

    public ImageBottomAdapter(Context context, OnImageBottomClickListener onImageBottomClickListener, boolean isPic){
        this.context = context;
        this.onImageBottomClickListener = onImageBottomClickListener;
        // The list is filled once, in the constructor. It holds 7 tools plus the blank entry (8
        // items) when isPic is true, or 9 tools plus the blank entry (10 items) otherwise.
        createBottomView(isPic);
    }

    private void createBottomView(boolean isPi){
        if(isPi) {
            bottomBeans.add(new PictureEditBottomBean(R.mipmap.ic_image_crop, StringResLoad.load(R.string.image_crop),ImageBottomType.TYPE_CROP));
            bottomBeans.add(new PictureEditBottomBean(R.mipmap.ic_layout_rotation, StringResLoad.load(R.string.edit_rotation),ImageBottomType.TYPE_ROTATION));
            bottomBeans.add(new PictureEditBottomBean(R.mipmap.ic_layout_zeng, StringResLoad.load(R.string.edit_grow_up),ImageBottomType.TYPE_CHANGE));
            bottomBeans.add(new PictureEditBottomBean(R.mipmap.ic_image_text, StringResLoad.load(R.string.edit_text_content),ImageBottomType.TYPE_TEXT));
            bottomBeans.add(new PictureEditBottomBean(R.mipmap.ic_image_filter, StringResLoad.load(R.string.image_filter),ImageBottomType.TYPE_FILTER));
            bottomBeans.add(new PictureEditBottomBean(R.mipmap.ic_image_clear, StringResLoad.load(R.string.graffiti_eraser),ImageBottomType.TYPE_CLEAR));
            bottomBeans.add(new PictureEditBottomBean(R.mipmap.ic_image_paster, StringResLoad.load(R.string.mine_collect_stickers),ImageBottomType.TYPE_PASTER));
        }else {
            bottomBeans.add(new PictureEditBottomBean(R.mipmap.ic_paper_edit_s, StringResLoad.load(R.string.edit_font), ImageBottomType.TYPE_CHAR));
            bottomBeans.add(new PictureEditBottomBean(R.mipmap.ic_paper_temp_s, StringResLoad.load(R.string.mine_collect_template), ImageBottomType.TYPE_TEMPLATES));
            bottomBeans.add(new PictureEditBottomBean(R.mipmap.ic_paper_paster_s, StringResLoad.load(R.string.mine_collect_stickers), ImageBottomType.TYPE_PASTER));
            bottomBeans.add(new PictureEditBottomBean(R.mipmap.ic_paper_image_s, StringResLoad.load(R.string.edit_picture), ImageBottomType.TYPE_IMAGE));
            bottomBeans.add(new PictureEditBottomBean(R.mipmap.ic_paper_doodle_img_s, StringResLoad.load(R.string.edit_graffiti), ImageBottomType.TYPE_DOODLE));
            bottomBeans.add(new PictureEditBottomBean(R.mipmap.ic_paper_time_s, StringResLoad.load(R.string.edit_date), ImageBottomType.TYPE_TIME));
            bottomBeans.add(new PictureEditBottomBean(R.mipmap.ic_paper_line_s, StringResLoad.load(R.string.edit_line), ImageBottomType.TYPE_LINE));
            bottomBeans.add(new PictureEditBottomBean(R.mipmap.ic_paper_qrcode_s, StringResLoad.load(R.string.edit_qrcode), ImageBottomType.TYPE_QRCODE));
            bottomBeans.add(new PictureEditBottomBean(R.mipmap.ic_paper_bar_code_s, StringResLoad.load(R.string.edit_barcode), ImageBottomType.TYPE_BARCODE));
        }
        // Trailing blank placeholder item, shown invisible and not clickable
        bottomBeans.add(new PictureEditBottomBean(0, "", ImageBottomType.TYPE_PASTER));
    }


    @Override
    public int getItemCount() {
        return bottomBeans.size();
    }

    public void setHideColor(boolean hide) {
        hideColor = hide;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageBottomViewHolder holder, int position) {
        PictureEditBottomBean bean = bottomBeans.get(position);
        // The last position is the blank entry: its icon is made invisible, it has no label, and
        // its click listener is removed so a recycled holder cannot keep an earlier tool's
        // handler.
        if (position == bottomBeans.size() - 1) {
            holder.imageView.setVisibility(View.INVISIBLE);
            holder.textView.setText("");
            holder.base.setOnClickListener(null);
            return;
        }
        // Visibility is restored because this holder may previously have shown the invisible blank
        // entry.
        holder.imageView.setVisibility(View.VISIBLE);
        holder.imageView.setImageResource(bean.getResId());
        holder.textView.setText(bean.getName());
        // Each tap reports the bound bean's type, so the listener learns which tool was chosen
        // rather than its position.
        holder.base.setOnClickListener(v -> {
            if (position == bottomBeans.size() - 1) return;
            if(onImageBottomClickListener != null){
                onImageBottomClickListener.onItemClick(bean.getImageBottomType());
            }
        });
    }

    @NonNull
    @Override
    public ImageBottomAdapter.ImageBottomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but does not attach, because the RecyclerView
        // attaches the view itself.
        return new ImageBottomViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image_bottom, parent, false));
    }

    protected static class ImageBottomViewHolder extends RecyclerView.ViewHolder{

        private RelativeLayout base;
        private ImageView imageView;
        private TextView textView;

        public ImageBottomViewHolder(@NonNull View itemView) {
            super(itemView);
            base = itemView.findViewById(R.id.layout_base);
            imageView = itemView.findViewById(R.id.image_top);
            textView = itemView.findViewById(R.id.text_add);
        }
    }
}
