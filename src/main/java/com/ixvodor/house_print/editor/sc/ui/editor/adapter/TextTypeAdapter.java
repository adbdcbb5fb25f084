/*
 * Lists the fonts offered for text: a built-in default entry first, then the typeface records
 * stored in the local database for the device's theme. Each row shows the font name drawn in its
 * own typeface. The row whose name equals mCurrentName is outlined, and when no name is set the
 * default entry is outlined instead. setName changes the selection and setTextTypeBeanList reloads
 * the list from the database; both redraw all rows.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ItemTextTypeLayoutBinding;
import com.ixvodor.house_print.widget.base_widget.utils.ResLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class TextTypeAdapter extends BaseAdapter {


    static class ViewHolder {

        TextView textName;

        RelativeLayout layoutParent;

        ViewHolder(ItemTextTypeLayoutBinding binding) {
            this.textName = binding.textName;
            this.layoutParent = binding.layoutParent;
        }
    }

    private Context context;
    private Typeface typeface;

    private List<TypefaceEntity> textTypeBeanList;

    public boolean showFontDes() {
        return true;
    }

    /**
     * Empty until setName is called, which makes position 0 the selected row. Matching is by name,
     * so every row sharing that name is outlined.
     */
    private String mCurrentName = "";

    public TextTypeAdapter(Context context, Typeface typeface) {
        this.textTypeBeanList = new ArrayList<>();
        this.context = context;
        // Runs after context is assigned, because loadData reads a string resource and the device
        // theme through it.
        loadData();
        this.typeface = typeface;
    }

    /**
     * Rebuilds the list in place. The default entry always sits at index 0 with path "default",
     * and database rows follow only when the query returns a non-empty list, so a null or empty
     * result leaves just the default entry.
     */
    private void loadData() {
        textTypeBeanList.clear();
        final TypefaceEntity typefaceEntity = new TypefaceEntity();
        typefaceEntity.setName(context.getString(R.string.text_font_default));
        typefaceEntity.setPath("default");
        textTypeBeanList.add(typefaceEntity);
        List<TypefaceEntity> typefaceEntities = LocalDB.instance().getTypefaceEntityDao().queryTypefaceEntities(DeviceUtils.getDeviceForTheme(context));
        if (typefaceEntities != null && !typefaceEntities.isEmpty()) {
            textTypeBeanList.addAll(typefaceEntities);
        }
    }

    @Override
    public int getCount() {
        return null == textTypeBeanList ? 0 : textTypeBeanList.size();
    }

    @Override
    public TypefaceEntity getItem(int position) {
        return textTypeBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TypefaceEntity typefaceBean = textTypeBeanList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            ItemTextTypeLayoutBinding binding = ItemTextTypeLayoutBinding.inflate(LayoutInflater.from(context));
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.textName.setText(typefaceBean.getName());

        // A row with this exact name is drawn with Typeface.DEFAULT instead of a typeface loaded
        // from its path.
        if (typefaceBean.getName().equals("思源黑体")) {

            holder.textName.setTypeface(Typeface.DEFAULT);
        } else {

            holder.textName.setTypeface(ResLoadUtils.getLoadTypeFace(typefaceBean.getPath(), typefaceBean));
        }
        // A row is outlined when no name is set and it is the first row, or when its name matches.
        // For example, after setName with the default entry's name, row 0 matches by name.
        if ((TextUtils.isEmpty(mCurrentName) && position == 0) || mCurrentName.equals(typefaceBean.getName())) {
            holder.layoutParent.setBackgroundResource(R.drawable.selector_f6f7f9_r5_rect_ring);
        } else {
            holder.layoutParent.setBackgroundResource(R.drawable.selector_f6f7f9_r10_rect);
        }

        return convertView;
    }

    public void setName(String currentFlag) {
        this.mCurrentName = currentFlag;
        notifyDataSetChanged();
    }

    /**
     * Reloads synchronously from the database on the calling thread and redraws, so it reflects
     * fonts stored since the last load.
     */
    public void setTextTypeBeanList() {
        loadData();
        notifyDataSetChanged();
    }
}
