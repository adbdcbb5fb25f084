/*
 * A LinearLayout that inflates its generated binding layout into itself when built and puts text
 * into that layout's edit field through setText.
 */
package com.ixvodor.house_print.widget.base_widget.ui.words;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ixvodor.house_print.databinding.ItemWordsEditTextBinding;

public class ItemWordsEditText extends LinearLayout {

    private ItemWordsEditTextBinding binding;

    public void setText(String text) {
        binding.itemWordsListSetNameEt.setText(text);
    }

    public ItemWordsEditText(Context context) {
        this(context, null);
    }

    /**
     * The two shorter constructors chain to the three-argument one, so the binding is created
     * however the view is built and setText always has a field to write to.
     */
    public ItemWordsEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ItemWordsEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ItemWordsEditTextBinding
                .inflate(LayoutInflater.from(context), this, true);
    }

}
