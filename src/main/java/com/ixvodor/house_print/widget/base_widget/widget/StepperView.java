/*
 * Keeps an integer within minValue..maxValue. Button clicks go through step, which reports the
 * press to the status listener first and then, if the new value stays in range, stores it, redraws
 * it and reports it to the value listener. setValue, setMinValue and setMaxValue clamp without
 * notifying. showValue redraws the text and enables each button only while a step that way is
 * possible.
 */
package com.ixvodor.house_print.widget.base_widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ixvodor.house_print.databinding.ViewStepperBinding;

/**
 * A "- value +" stepper (layout view_stepper). Minus and plus change the value by one within
 * [minValue, maxValue]; a change made by the buttons is reported to the value listener, and each
 * press to the status listener (true for plus). setValue reports nothing.
 */
public class StepperView extends FrameLayout {

    public interface StepperValueChangeListener {
        void valueChange(int value);
    }

    public interface StepperStatusListener {
        void onStepperClick(boolean increase);
    }

    private final ViewStepperBinding binding;
    private int value = 1;
    private int minValue = 1;
    /**
     * With the default range 1..999 and value 1, minus starts out disabled.
     */
    private int maxValue = 999;
    private StepperValueChangeListener listener;
    private StepperStatusListener stepperStatusListener;

    public StepperView(Context context) {
        this(context, null);
    }

    public StepperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewStepperBinding.inflate(LayoutInflater.from(context), this, true);
        binding.ivStepperMinus.setOnClickListener(v -> step(false));
        binding.ivStepperPlus.setOnClickListener(v -> step(true));
        showValue();
    }

    private void step(boolean increase) {
        // Reported before the range check, so a press that changes nothing still reaches this
        // listener.
        if (stepperStatusListener != null) {
            stepperStatusListener.onStepperClick(increase);
        }
        int next = increase ? value + 1 : value - 1;
        // At a bound the step is dropped: with max 999 and value 999, plus leaves the value
        // unchanged and the value listener is not called.
        if (next < minValue || next > maxValue) {
            return;
        }
        value = next;
        showValue();
        if (listener != null) {
            listener.valueChange(value);
        }
    }

    private void showValue() {
        binding.tvStepperContent.setText(String.valueOf(value));
        binding.ivStepperMinus.setEnabled(value > minValue);
        binding.ivStepperPlus.setEnabled(value < maxValue);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        // For example, with range 1..999, setValue(0) gives 1 and setValue(1200) gives 999.
        this.value = Math.max(minValue, Math.min(maxValue, value));
        showValue();
    }

    public void setMinValue(int minValue) {
        // Clamps the current value into the new range at once, without notifying either listener.
        this.minValue = minValue;
        setValue(value);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        setValue(value);
    }

    public void setListener(StepperValueChangeListener listener) {
        this.listener = listener;
    }

    public void setStepperStatusListener(StepperStatusListener stepperStatusListener) {
        this.stepperStatusListener = stepperStatusListener;
    }
}
