/*
 * Keeps one checked RadioButton across a nested view tree. Each child subtree is walked once by
 * hook when it is added, giving every RadioButton an id and the shared childListener. A button
 * becoming checked goes to setCheckedId, which unchecks the previous id, checks the new one and
 * notifies the group listener only on a real change. Buttons added later inside an already hooked
 * nested group are not walked.
 */
package com.ixvodor.house_print.widget.base_widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit at any depth inside it (RadioGroup only handles direct
 * children), so the buttons can be laid out in nested rows. Checking one unchecks the others.
 */
public class CommonRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CommonRadioGroup group, int checkedId);
    }

    private int checkedId = View.NO_ID;
    private boolean protectFromCheckedChange;
    private OnCheckedChangeListener onCheckedChangeListener;
    /**
     * Unchecks are ignored because setCheckedId unchecks the old button itself. The flag blocks
     * the callbacks fired by setCheckedId's own setChecked calls.
     */
    private final CompoundButton.OnCheckedChangeListener childListener = (buttonView, isChecked) -> {
        if (protectFromCheckedChange || !isChecked) {
            return;
        }
        setCheckedId(buttonView.getId());
    };

    public CommonRadioGroup(Context context) {
        super(context);
    }

    public CommonRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        hook(child);
    }

    private void hook(View view) {
        if (view instanceof RadioButton) {
            if (view.getId() == View.NO_ID) {
                // An id is needed because setCheckedId finds buttons again with findViewById.
                view.setId(View.generateViewId());
            }
            ((RadioButton) view).setOnCheckedChangeListener(childListener);
            if (((RadioButton) view).isChecked()) {
                // A button checked in the layout becomes the group's choice. If two arrive
                // checked, the later one unchecks the earlier.
                setCheckedId(view.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hook(group.getChildAt(i));
            }
        }
    }

    public void check(int id) {
        // View.NO_ID clears the checked button, while repeating the current id does nothing.
        if (id != View.NO_ID && id == checkedId) {
            return;
        }
        setCheckedId(id);
    }

    private void setCheckedId(int id) {
        protectFromCheckedChange = true;
        if (checkedId != View.NO_ID && checkedId != id) {
            View old = findViewById(checkedId);
            if (old instanceof RadioButton) {
                ((RadioButton) old).setChecked(false);
            }
        }
        if (id != View.NO_ID) {
            View now = findViewById(id);
            if (now instanceof RadioButton) {
                ((RadioButton) now).setChecked(true);
            }
        }
        protectFromCheckedChange = false;
        // For example, with 5 checked, tapping button 7 unchecks 5, stores 7 and reports 7 to the
        // listener. A later check(7) then returns early.
        boolean changed = checkedId != id;
        checkedId = id;
        if (changed && onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }
}
