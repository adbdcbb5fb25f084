/*
 * Shows border choices in a RecyclerView, with each preview image loaded from assets at the path
 * "name/backBg". The selection is tracked by border id rather than position, so an item is
 * highlighted when its id equals mCurrentId. A tap selects the item, tells the listener which
 * border was chosen and then asks it to dismiss the dialog, then redraws the list.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.company.base_library.utils.loader.LoaderFactory;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ItemLabelBorderDialogBinding;
import com.ixvodor.house_print.editor.sc.ui.editor.entity.LabelBorderBean;
import com.ixvodor.house_print.editor.sc.ui.editor.listener.ILabelBorderListener;

import java.util.List;

public class LabelBorderAdapter extends RecyclerView.Adapter<LabelBorderAdapter.LabelBorderViewHolder> {

    private List<LabelBorderBean> labelBorderBeans;
    private Context context;
    private ILabelBorderListener iLabelBorderListener;
    /**
     * Border id of the selected item, not a list position. It starts at 0, so an item whose
     * getBorderId() returns 0 is highlighted at first.
     */
    private int mCurrentId = 0;

    public LabelBorderAdapter(List<LabelBorderBean> data, Context context, ILabelBorderListener iLabelBorderListener) {
        this.labelBorderBeans = data;
        this.context = context;
        this.iLabelBorderListener = iLabelBorderListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return labelBorderBeans == null ? 0 : labelBorderBeans.size();
    }

    /**
     * Despite its name, the argument is matched against getBorderId(), so callers pass a border
     * id.
     */
    public void setIndex(int index) {
        mCurrentId = index;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull LabelBorderViewHolder holder, int position) {
        LabelBorderBean entity = labelBorderBeans.get(position);
        // The asset path joins the name and background file with a slash. For example, name "A"
        // and backBg "b.png" load "A/b.png".
        LoaderFactory.getLoader().loadAssets(holder.itemLabelBorderDialogBinding.imagePopo, entity.getName() + "/" + entity.getBackBg());
        if (mCurrentId == entity.getBorderId()) {
            holder.itemLabelBorderDialogBinding.layoutBg.setBackgroundResource(R.drawable.shape_solid_8e6be1_r5_bg);
        } else {
            holder.itemLabelBorderDialogBinding.layoutBg.setBackgroundResource(R.drawable.shape_solid_e3e3e3_r5_bg);
        }
        holder.itemLabelBorderDialogBinding.layoutBg.setOnClickListener(v -> {
            mCurrentId = entity.getBorderId();
            // onItemChoose runs before onDialogDisMiss, so the choice is delivered before the
            // dialog is asked to close. Neither is called when no listener was given.
            if (iLabelBorderListener != null) {
                iLabelBorderListener.onItemChoose(entity, position);
                iLabelBorderListener.onDialogDisMiss();
            }
            notifyDataSetChanged();
        });
        holder.itemLabelBorderDialogBinding.textName.setText(entity.getName());
    }

    @NonNull
    @Override
    public LabelBorderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLabelBorderDialogBinding binding = ItemLabelBorderDialogBinding.inflate(LayoutInflater.from(context));
        return new LabelBorderViewHolder(binding.getRoot(), binding);
    }


    static class LabelBorderViewHolder extends RecyclerView.ViewHolder {

        private ItemLabelBorderDialogBinding itemLabelBorderDialogBinding;

        public LabelBorderViewHolder(@NonNull View itemView, ItemLabelBorderDialogBinding itemLabelBorderDialogBinding) {
            super(itemView);
            this.itemLabelBorderDialogBinding = itemLabelBorderDialogBinding;
        }
    }
}
