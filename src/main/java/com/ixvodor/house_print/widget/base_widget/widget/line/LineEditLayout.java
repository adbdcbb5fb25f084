/*
 * Shows a two-tab panel for editing a line element and passes each user action to the host through
 * one OnLineEditCallBack. The constructor inflates the layout, attaches the listeners and opens
 * the style tab. Events from LineEditStyleLayout are relayed with the width cast to int, and
 * events from CommonAlignLayout are turned into AlignType or MoveType values. The host pushes
 * state back with resetLineEditStyle and can read the slider with getLineWideProgress. Each relay
 * checks the listener for null, so events raised before setLineEditCallBack are dropped.
 */
package com.ixvodor.house_print.widget.base_widget.widget.line;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutEditLineBinding;
import com.ixvodor.house_print.widget.base_widget.widget.common.AlignType;
import com.ixvodor.house_print.widget.base_widget.widget.common.CommonAlignLayout;
import com.ixvodor.house_print.widget.base_widget.widget.common.MoveType;

public class LineEditLayout extends RelativeLayout {
    /**
     * Created once in the constructor and attached to this view, so every child view below is
     * reached through it.
     */
    private final LayoutEditLineBinding binding;
    /**
     * Stays null until setLineEditCallBack is called, which is why every relay guards on it.
     */
    private OnLineEditCallBack lineEditCallBack;

    public LineEditLayout(Context context) {
        this(context, null);
    }

    public LineEditLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Inflation has to come before bindingCallback, because the listeners are attached to views
     * from the binding; showTab(0) then makes the style tab the starting view.
     */
    public LineEditLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        binding = LayoutEditLineBinding.inflate(LayoutInflater.from(context), this, true);
        bindingCallback();
        showTab(0);
    }

    private void bindingCallback() {
        // Exit and OK do the same thing here: hide the panel and notify the host. Neither reverts
        // nor applies values, because changes were already sent as they happened.
        binding.editLineHeadExit.setOnClickListener(v -> {
            setVisibility(GONE);
            if (lineEditCallBack != null) {
                lineEditCallBack.onDialogHide();
            }
        });
        binding.editLineHeadOk.setOnClickListener(v -> {
            setVisibility(GONE);
            if (lineEditCallBack != null) {
                lineEditCallBack.onDialogHide();
            }
        });
        // The header labels switch tabs: the line label opens tab 0 (style) and the align label
        // opens tab 1.
        binding.editLineHeadLine.setOnClickListener(v -> showTab(0));
        binding.editLineHeadAlign.setOnClickListener(v -> showTab(1));
        binding.editLineTabItemStyle.setOnLineEditStyleCallBack(new LineEditStyleLayout.OnLineEditStyleCallBack() {
            @Override
            public void onProgress(float progress) {
                if (lineEditCallBack != null) {
                    // The style layout passes the SeekBar's int progress as a float, so this cast
                    // gives back the same whole number, for example 12.0 becomes 12.
                    lineEditCallBack.onWideSize((int) progress);
                }
            }

            @Override
            public void onWide(LineWideType lineWideType) {
                if (lineEditCallBack != null) {
                    lineEditCallBack.onWideType(lineWideType);
                }
            }

            @Override
            public void onStartTrackingTouch() {
                if (lineEditCallBack != null) {
                   lineEditCallBack.onStartTrackingTouch();
                }
            }

            @Override
            public void onStopTrackingTouch() {
                if (lineEditCallBack != null) {
                    lineEditCallBack.onStopTrackingTouch();
                }
            }
        });
        // Each align button maps to one AlignType constant, so the host sees a single
        // onElementAlign entry point instead of six methods.
        binding.editLineTabItemAlign.setAlignCallBack(new CommonAlignLayout.OnAlignCallBack() {
            @Override
            public void onTextAlignLeft() {
                if (lineEditCallBack != null) {
                    lineEditCallBack.onElementAlign(AlignType.left);
                }
            }

            @Override
            public void onTextAlignLeftRight() {
                if (lineEditCallBack != null) {
                    lineEditCallBack.onElementAlign(AlignType.leftRight);
                }
            }

            @Override
            public void onTextAlignRight() {
                if (lineEditCallBack != null) {
                    lineEditCallBack.onElementAlign(AlignType.right);
                }
            }

            @Override
            public void onTextAlignTop() {
                if (lineEditCallBack != null) {
                    lineEditCallBack.onElementAlign(AlignType.top);
                }
            }

            @Override
            public void onTextAlignTopBottom() {
                if (lineEditCallBack != null) {
                    lineEditCallBack.onElementAlign(AlignType.topBottom);
                }
            }

            @Override
            public void onTextAlignBottom() {
                if (lineEditCallBack != null) {
                    lineEditCallBack.onElementAlign(AlignType.bottom);
                }
            }

            // Move buttons map to MoveType directions, and onViewMoveStart and onViewMoveStop
            // bracket a press so the host can group repeated moves.
            @Override
            public void onViewMoveLeft() {
                if (lineEditCallBack != null) {
                    lineEditCallBack.onMove(MoveType.left);
                }
            }

            @Override
            public void onViewMoveTop() {
                if (lineEditCallBack != null) {
                    lineEditCallBack.onMove(MoveType.top);
                }
            }

            @Override
            public void onViewMoveRight() {
                if (lineEditCallBack != null) {
                    lineEditCallBack.onMove(MoveType.right);
                }
            }

            @Override
            public void onViewMoveBottom() {
                if (lineEditCallBack != null) {
                    lineEditCallBack.onMove(MoveType.bottom);
                }
            }

            @Override
            public void onViewMoveStart() {
                if (lineEditCallBack != null) {
                    lineEditCallBack.onMoveStart();
                }
            }

            @Override
            public void onViewMoveStop() {
                if (lineEditCallBack != null) {
                    lineEditCallBack.onMoveStop();
                }
            }
        });
    }

    /**
     * Reads the slider position live from the style tab rather than from a cached field.
     */
    public int getLineWideProgress() {
        return binding.editLineTabItemStyle.getLineWideProgress();
    }

    /**
     * Only Dotted highlights the dotted button; Full or null highlights the solid one. The width
     * change is not echoed back to the host, because the style layout forwards only progress
     * changes flagged as coming from the user.
     */
    public void resetLineEditStyle(LineWideType lineWideType, int progress) {
        binding.editLineTabItemStyle.setLineWideState(lineWideType == LineWideType.Dotted);
        binding.editLineTabItemStyle.setLineWideProgress(progress);
    }

    public void setLineEditCallBack(OnLineEditCallBack lineEditCallBack) {
        this.lineEditCallBack = lineEditCallBack;
    }

    /**
     * Only 0 selects the style tab; any other value, such as 1 or 5, shows the align tab. The two
     * header colours are read from resources on each call and applied in opposite ways.
     */
    public void showTab(int pos) {
        int selectColor = getResources().getColor(R.color.color_323150);
        int normalColor = getResources().getColor(R.color.color_c1c6cc);
        binding.editLineHeadLine.setTextColor(pos == 0 ? selectColor : normalColor);
        binding.editLineHeadAlign.setTextColor(pos == 0 ? normalColor : selectColor);
        binding.editLineTabItemStyle.setVisibility(pos == 0 ? VISIBLE : GONE);
        binding.editLineTabItemAlign.setVisibility(pos == 0 ? GONE : VISIBLE);
    }
}
