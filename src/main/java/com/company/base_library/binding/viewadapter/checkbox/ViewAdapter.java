/*
 * Binds the onCheckedChangedCommand attribute so that every checked-state change of a CheckBox
 * runs the bound BindingCommand with the new checked value.
 */
package com.company.base_library.binding.viewadapter.checkbox;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

import com.company.base_library.binding.command.BindingCommand;

public class ViewAdapter {

    @BindingAdapter(value = {"onCheckedChangedCommand"}, requireAll = false)
    public static void setCheckedChanged(CheckBox checkBox, final BindingCommand<Boolean> bindingCommand) {
        // A CheckBox holds one such listener, so setting it replaces any listener set earlier.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                bindingCommand.execute(isChecked);
            }
        });
    }

}
