/*
 * Binds rows of a choose page. Each row's bean carries comma-separated background URLs and preview
 * URLs, which feed an inner image list that shows the previews and outlines the item whose URL
 * equals chooseUrl. Clicking an item opens the editor through the model and reports the click to
 * the parent through OnSelectItemCallback. On the gap page, the click also stores the URL and
 * redraws. OnBindingCallback fires whenever the highlighted item is drawn.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ItemGapChooseLayoutBinding;
import com.ixvodor.house_print.databinding.ItemGapImageBinding;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseChildItemModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 *  缝隙设置选择
 */
public class GapChooseContentAdapter extends BindingRecyclerViewAdapter {

    private Context context;
    private OnBindingCallback onBindingCallback;
    private OnSelectItemCallback onSelectItemCallback;

    public void setChooseUrl(String chooseUrl) {
        this.chooseUrl = chooseUrl;
    }

    private String chooseUrl = "";

    public GapChooseContentAdapter(Context context,
                                   OnBindingCallback onBindingCallback,
                                   OnSelectItemCallback onSelectItemCallback) {
        this.context = context;
        this.onBindingCallback = onBindingCallback;
        this.onSelectItemCallback = onSelectItemCallback;
    }

    /**
     * Clearing chooseUrl makes no URL match; gapImageAdapter is set only in onBindBinding and
     * refers to the list of the row bound most recently.
     */
    public void unSelectItem(){
        chooseUrl = "";
        gapImageAdapter.notifyDataSetChanged();
    }

    private GapImageAdapter gapImageAdapter;

    public interface OnBindingCallback {
        void onBind(GapChooseContentAdapter adapter);
    }

    public interface OnSelectItemCallback {
        void onSelect(GapChooseContentAdapter contentAdapter);
    }


    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        GapChooseChildItemModel model = (GapChooseChildItemModel) item;
        ItemGapChooseLayoutBinding contentBinding = (ItemGapChooseLayoutBinding) binding;
        // split(",") turns "a,b,c" into three items and drops trailing empty parts, so "a,b,"
        // gives two; preview is read by the same index and needs at least as many entries.
        String[] datas = model.observableField.get().getBackgroundUrl()
                .split(",");
        String[] preview = model.observableField.get().getPriviewUrl()
                .split(",");
        gapImageAdapter = new GapImageAdapter(datas, preview, this,onBindingCallback);
        contentBinding.layoutList.setAdapter(gapImageAdapter);
        contentBinding.layoutList.setOnItemClickListener((parent, view, position1, id) -> {
            String itemUrl = (String) contentBinding.layoutList.getAdapter().getItem(position1);
            model.jumpEditor(itemUrl);
            // Called before chooseUrl changes so the parent can clear the previous holder,
            // possibly this adapter, without erasing the new choice.
            onSelectItemCallback.onSelect(this);
            // Only on the gap page is the click stored and highlighted; elsewhere it only opens
            // the editor.
            if(model.isGpaPage()){
                chooseUrl = itemUrl;
                // Rebinding rows builds new image adapters that compare against the new chooseUrl.
                notifyDataSetChanged();
            }
        });
    }
    /**
     * The item count and items come from urls, while the image shown at each position is the
     * preview URL at the same index.
     */
    private class GapImageAdapter extends BaseAdapter {

        private String[] urls;
        private String[] preview;
        private GapChooseContentAdapter adapter;
        private OnBindingCallback onBindingCallback;

        public GapImageAdapter(String[] urls, String[] preview, GapChooseContentAdapter bindingAdapter,OnBindingCallback onBindingCallback) {
            this.urls = urls;
            this.adapter = bindingAdapter;
            this.onBindingCallback = onBindingCallback;
            this.preview = preview;
        }

        @Override
        public int getCount() {
            return urls == null ? 0 : urls.length;
        }

        @Override
        public Object getItem(int position) {
            return urls == null ? null : urls[position];
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String url = urls[position];
            String preUrl = preview[position];
            ViewHolder viewHolder;
            // The inflated binding is kept in the view's tag, so a recycled view skips inflation.
            if (convertView == null) {
                ItemGapImageBinding itemGapImageBinding = ItemGapImageBinding.inflate(
                        LayoutInflater.from(context)
                );
                viewHolder = new ViewHolder(itemGapImageBinding);
                convertView = itemGapImageBinding.getRoot();
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The else branch is needed because a recycled view may still carry the outline; a
            // match also reports this adapter to the parent on every redraw.
            if (url.equals(chooseUrl)) {
                onBindingCallback.onBind(adapter);
                viewHolder.binding.layoutParent.
                        setBackgroundResource(R.drawable.shape_stoke_8e6be1_rec);
            } else {
                viewHolder.binding.
                        layoutParent.
                        setBackground(null);
            }
            // Glide loads the preview image, while clicks hand the background URL to the editor.
            Glide.with(context).load(preUrl).into(viewHolder.binding.imageView);
            return convertView;
        }
    }

    /**
     * Keeps an item binding together with its root view for reuse.
     */
    private static class ViewHolder {
        ItemGapImageBinding binding;

        public ViewHolder(ItemGapImageBinding binding) {
            this.binding = binding;
        }
    }


}
