/*
 * Shows a bottom-anchored dialog where the user turns date display for one word on or off, picks a
 * year or time format, and sees a preview bitmap of the result. The word travels as JSON in the
 * fragment arguments, put there by newInstance or setWord. onCreateView turns it back into the
 * word field, and every click handler then edits that field in place. onResume sizes and places
 * the window and calls refreshDialog to bring the icon, format row, tip and preview in line with
 * the word's state. Confirming dismisses the dialog and passes the edited word to the listener.
 */
package com.ixvodor.house_print.widget.base_widget.widget.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.ixvodor.base_room.entity.ItemWordsListSetBean;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.DialogWordsChangeDateBinding;
import com.ixvodor.house_print.widget.base_widget.ui.words.CreateWordsBitmapHelper;
import com.ixvodor.utils_lib.GsonUtils;

import timber.log.Timber;

public class WordsDateChangeDialog extends DialogFragment {

    private DialogWordsChangeDateBinding binding;

    /**
     * Receives the edited word on confirm and may stay null, in which case confirming only
     * dismisses.
     */
    private WordsDateChangeDialog.OnDateChangeListener listener;
    /**
     * Filled only in onCreateView from the arguments, so it stays null when no arguments were set.
     */
    private ItemWordsListSetBean word;

    public void setListener(WordsDateChangeDialog.OnDateChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the whole arguments bundle, but the arguments are read only in onCreateView, so a
     * call after the view exists does not change the shown word.
     */
    public void setWord(ItemWordsListSetBean word) {
        Bundle bundle = new Bundle();
        String jsonData = GsonUtils.toJson(word);
        bundle.putString("words", jsonData);
        setArguments(bundle);
    }

    public static WordsDateChangeDialog newInstance(ItemWordsListSetBean word) {
        Bundle bundle = new Bundle();
        String jsonData = GsonUtils.toJson(word);
        bundle.putString("words", jsonData);
        WordsDateChangeDialog dialogFragment = new WordsDateChangeDialog();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate so the style is in place before the dialog is built; STYLE_NO_TITLE
        // removes the title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MatchWidthDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogWordsChangeDateBinding.inflate(inflater);
        getDialog().setCanceledOnTouchOutside(true);
        // Without arguments the word stays null and refreshDialog returns early.
        if (getArguments() != null) {
            String jsonData = getArguments().getString("words", "");
            ItemWordsListSetBean word = GsonUtils.fromJson(jsonData, ItemWordsListSetBean.class);
            this.word = word;
        }
        binding.imageClose.setOnClickListener(view -> {
            this.dismiss();
        });

        binding.imageOk.setOnClickListener(view -> {
            // Dismisses first, then hands the listener the same word object that the handlers
            // below changed.
            this.dismiss();
            if (listener != null) listener.onConfirmChange(word);
        });

        binding.ivSwitchDate.setOnClickListener(view -> {
            // Only "0" counts as off, and any other value, null included, switches to "0".
            // Example: "1" becomes "0", and null also becomes "0" because "0".equals(null) is
            // false.
            if ("0".equals(word.getDateFlag())) {
                word.setDateFlag("1");
            } else {
                word.setDateFlag("0");
            }
            binding.ivSwitchDate.setImageResource("0".equals(word.getDateFlag()) ? R.mipmap.opening_date_keyboard_off_icon_normal : R.mipmap.opening_date_keyboard_on_icon_highlight);
            binding.rlChooseFormat.setVisibility("0".equals(word.getDateFlag()) ? View.GONE : View.VISIBLE);
            binding.tvTip.setVisibility("0".equals(word.getDateFlag()) ? View.GONE : View.VISIBLE);
            // The preview is rebuilt after every change so it matches the new flag.
            Bitmap createBitmap = CreateWordsBitmapHelper.createSingleWordExampleBitmap(getContext(), word);
            binding.ivImgExample.setImageBitmap(createBitmap);
        });

        binding.tvFormatYear.setOnClickListener(view -> {
            switchTimeAndDateShow(false);
            // Format 0 pairs with the highlighted year button; refreshDialog highlights time only
            // for format 1.
            word.setDateFormat(0);
            Bitmap createBitmap = CreateWordsBitmapHelper.createSingleWordExampleBitmap(getContext(), word);
            binding.ivImgExample.setImageBitmap(createBitmap);
        });

        binding.tvFormatTime.setOnClickListener(view -> {
            switchTimeAndDateShow(true);
            word.setDateFormat(1);
            Bitmap createBitmap = CreateWordsBitmapHelper.createSingleWordExampleBitmap(getContext(), word);
            binding.ivImgExample.setImageBitmap(createBitmap);
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // -1 is MATCH_PARENT, so the dialog spans the full width, and the height is a fixed 410dp
        // in pixels.
        params.width = -1;
        params.height = DensityUtil.dp2px(getContext(), 410);
        getDialog().getWindow().setAttributes(params);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Gravity is set in a second pass on the same window, pinning the dialog to the bottom
        // edge.
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        // Runs on every resume, so the controls always show the word's current state.
        refreshDialog();
    }

    private void refreshDialog() {
        Timber.e("refreshDialog");
        if (this.word == null) return;
        binding.ivSwitchDate.setImageResource("0".equals(word.getDateFlag()) ? R.mipmap.opening_date_keyboard_off_icon_normal : R.mipmap.opening_date_keyboard_on_icon_highlight);
        binding.rlChooseFormat.setVisibility("0".equals(word.getDateFlag()) ? View.GONE : View.VISIBLE);
        binding.tvTip.setVisibility("0".equals(word.getDateFlag()) ? View.GONE : View.VISIBLE);
        // Any dateFormat other than 1 highlights the year button.
        switchTimeAndDateShow(word.getDateFormat()==1);
        Bitmap createBitmap = CreateWordsBitmapHelper.createSingleWordExampleBitmap(getContext(), word);
        binding.ivImgExample.setImageBitmap(createBitmap);
    }

    private void switchTimeAndDateShow(boolean showTime) {
        // The selected button gets the filled background and white text, and the other gets the
        // outlined style and grey text.
        binding.tvFormatTime.setBackgroundResource(showTime ? R.drawable.shape_da9a4e_rd360 : R.drawable.shape_cdcdd4_stoke_r360);
        binding.tvFormatTime.setTextColor(getContext().getColor(showTime ? R.color.white : R.color.color_cdcdd4));
        binding.tvFormatYear.setBackgroundResource(!showTime ? R.drawable.shape_da9a4e_rd360 : R.drawable.shape_cdcdd4_stoke_r360);
        binding.tvFormatYear.setTextColor(getContext().getColor(!showTime ? R.color.white : R.color.color_cdcdd4));
    }

    /**
     * Callback fired when the user confirms, carrying the word with its changed date flag and
     * format.
     */
    public interface OnDateChangeListener {
        void onConfirmChange(ItemWordsListSetBean word);
    }

}
