/*
 * Builds a top bar (title, submit, cancel) above three wheels inside the base dialog, and styles
 * every wheel from the options. setPicker supplies the data. Selection listeners on the first two
 * wheels refresh the wheels to their right, and each refresh clamps the kept position to the new
 * list. Submit reports the three current positions and then closes; cancel only closes.
 */
package com.ixvodor.house_print.lib.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvodor.house_print.databinding.IncludePickerviewTopbarBinding;
import com.ixvodor.house_print.databinding.PickerviewOptionsBinding;
import com.ixvodor.house_print.lib.pickerview.adapter.ArrayWheelAdapter;
import com.ixvodor.house_print.lib.pickerview.configure.PickerOptions;
import com.ixvodor.house_print.lib.wheelview.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker of up to three linked wheels (e.g. province, city, district): the second wheel shows
 * the entries under the first wheel's choice, the third those under the first two. Submit hands
 * the three positions to the options-select listener.
 */
public class OptionsPickerView<T> extends BasePickerView implements View.OnClickListener {

    private final WheelView wvOption1;
    private final WheelView wvOption2;
    private final WheelView wvOption3;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // Both bindings attach to column in order, so the top bar sits above the wheels.
        IncludePickerviewTopbarBinding topbar = IncludePickerviewTopbarBinding.inflate(inflater, column, true);
        topbar.tvTitle.setText(pickerOptions.titleText);
        topbar.btnSubmit.setOnClickListener(this);
        topbar.btnCancel.setOnClickListener(v -> dismiss());
        PickerviewOptionsBinding options = PickerviewOptionsBinding.inflate(inflater, column, true);
        options.optionspicker.setBackgroundColor(pickerOptions.bgColorWheel);
        contentContainer.addView(column);
        wvOption1 = options.options1;
        wvOption2 = options.options2;
        wvOption3 = options.options3;
        // All three wheels get the same styling, including any that setPicker later hides.
        for (WheelView wheel : new WheelView[]{wvOption1, wvOption2, wvOption3}) {
            wheel.setCyclic(pickerOptions.cyclic);
            wheel.setTextSize(pickerOptions.textSizeContent);
            wheel.setTextColorOut(pickerOptions.textColorOut);
            wheel.setTextColorCenter(pickerOptions.textColorCenter);
            wheel.setDividerColor(pickerOptions.dividerColor);
            wheel.setDividerType(pickerOptions.dividerType);
            wheel.setLineSpacingMultiplier(pickerOptions.lineSpacingMultiplier);
            wheel.setItemsVisibleCount(pickerOptions.itemsVisibleCount);
            wheel.isCenterLabel(pickerOptions.isCenterLabel);
        }
    }

    /**
     * options2Items.get(i) holds the second-wheel entries under first-wheel entry i, and
     * options3Items.get(i).get(j) holds those under entries i and j. Passing null for a level
     * hides that wheel and skips its refresh.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wvOption1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        // Starting at 0 and refreshing from there makes the lower wheels match the first entry
        // before any scroll.
        wvOption1.setCurrentItem(0);
        refreshOption2(0);
        wvOption2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wvOption3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        // Listeners are set after the initial refresh. Calling setPicker again replaces them and
        // resets the first wheel to 0.
        wvOption1.setOnItemSelectedListener(index -> refreshOption2(index));
        wvOption2.setOnItemSelectedListener(index -> refreshOption3(wvOption1.getCurrentItem(), index));
    }

    private void refreshOption2(int option1) {
        if (options2Items == null) {
            return;
        }
        // A first-wheel index that has no sub-list shows an empty second wheel instead of
        // throwing.
        List<T> items = option1 < options2Items.size() ? options2Items.get(option1) : new ArrayList<>();
        // Keeps the current position where the new list allows it: position 5 with a new list of 3
        // becomes min(5, 2) = 2, and an empty list gives 0.
        int keep = Math.min(wvOption2.getCurrentItem(), Math.max(0, items.size() - 1));
        wvOption2.setAdapter(new ArrayWheelAdapter<>(items));
        wvOption2.setCurrentItem(keep);
        // The third wheel is refreshed with the clamped position so it follows the second wheel.
        refreshOption3(option1, keep);
    }

    private void refreshOption3(int option1, int option2) {
        if (options3Items == null) {
            return;
        }
        List<T> items = new ArrayList<>();
        // Both indexes are range-checked, and a missing branch leaves the list empty.
        if (option1 < options3Items.size() && option2 < options3Items.get(option1).size()) {
            items = options3Items.get(option1).get(option2);
        }
        // Uses the same clamping as the second wheel.
        int keep = Math.min(wvOption3.getCurrentItem(), Math.max(0, items.size() - 1));
        wvOption3.setAdapter(new ArrayWheelAdapter<>(items));
        wvOption3.setCurrentItem(keep);
    }

    @Override
    public void onClick(View v) {
        // The positions are reported before the dialog is dismissed.
        returnData();
        dismiss();
    }

    /**
     * Hands the chosen positions to the options-select listener.
     */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // Positions are indexes into the lists given to setPicker, not the items themselves. A
            // hidden wheel still reports whatever position it holds, and the view argument is
            // always null here.
            mPickerOptions.optionsSelectListener.onOptionsSelect(wvOption1.getCurrentItem(),
                    wvOption2.getCurrentItem(), wvOption3.getCurrentItem(), null);
        }
    }
}
