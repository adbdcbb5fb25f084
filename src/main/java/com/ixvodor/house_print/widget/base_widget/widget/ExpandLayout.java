package com.ixvodor.house_print.widget.base_widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ixvodor.house_print.databinding.LayoutExpandBinding;

/**
 * Text that is folded to a few lines when long (layout layout_expand): the expand bar under it
 * unfolds and folds it again. The listener first gets the full line count, then each change.
 */
public class ExpandLayout extends FrameLayout {

    public interface OnExpandStateChangeListener {
        void onBeforeHeight(int lineCount);

        void onExpand();

        void onCollapse();
    }

    private static final int COLLAPSED_LINES = 3;

    private final LayoutExpandBinding binding;
    private OnExpandStateChangeListener listener;
    private boolean expanded;

    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutExpandBinding.inflate(LayoutInflater.from(context), this, true);
        binding.expandLl.setOnClickListener(v -> setExpanded(!expanded));
    }

    public void setContent(String content, OnExpandStateChangeListener listener) {
        this.listener = listener;
        this.expanded = false;
        binding.expandContentTv.setText(content);
        // the helper view is laid out with no line limit to count the lines of the full text
        binding.expandHelperTv.setText(content);
        binding.expandHelperTv.post(() -> {
            int lineCount = binding.expandHelperTv.getLineCount();
            if (this.listener != null) {
                this.listener.onBeforeHeight(lineCount);
            }
            binding.expandLl.setVisibility(lineCount > COLLAPSED_LINES ? View.VISIBLE : View.GONE);
            applyState();
        });
        applyState();
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        applyState();
        if (listener != null) {
            if (expanded) {
                listener.onExpand();
            } else {
                listener.onCollapse();
            }
        }
    }

    private void applyState() {
        binding.expandContentTv.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        binding.expandIv.setRotation(expanded ? 180 : 0);
    }
}
