/*
 * Font list adapter: each TextFontItemViewModel is bound into item_text_font. A tapped row's font
 * path goes to the callback set by setOnItemClickCallback.
 */
package com.ixvodor.house_print.editor.label.adapter;

import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.view.text.TextFontItemViewModel;

import java.util.List;

public class TextFontAdapter extends BindingAdapter<TextFontItemViewModel> {

    private OnItemClickCallback onItemClickCallback;

    public TextFontAdapter(List<TextFontItemViewModel> fontList){
        // The third argument is the binding variable id that BindingAdapter.onBind sets each item
        // under.
        super(fontList, R.layout.item_text_font, 121);
    }

    @Override
    public void bindItemClick(ViewDataBinding binding, int position) {
        // position is the one captured at bind time. When no callback has been set, the tap is
        // ignored.
        TextFontItemViewModel viewModel = mList.get(position);
        String fontPath = viewModel.getFontPath();
        if (onItemClickCallback != null)
            onItemClickCallback.onItemClick(fontPath);
    }

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    public interface OnItemClickCallback{
        void onItemClick(String fontPath);
    }
}
