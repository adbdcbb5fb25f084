/*
 * A DialogFragment that shows a bottom popup hosting a GapChooseULabelFragment, with the fragment
 * variant chosen from arguments set by one of five newInstance factories. onCreateDialog reads
 * those arguments, picks the child factory, and connects the child's three events to this dialog's
 * two listeners or to dismiss. A preview request takes priority. Otherwise a given dateFrom wins,
 * with or without jsonSource, and the last fallback is the label size and id path. Every factory
 * stores gapLabel, which goes to every child variant except the preview one.
 */
package com.ixvodor.house_print.widget.base_widget.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.company.base_library.dialog.BottomPopupDialog;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.ui.gap.GapChooseULabelFragment;
import com.ixvodor.utils_lib.StringKeyConstants;

public class GapChooseULabelDialog extends DialogFragment {

    private ImageButton image_close, image_ok;
    private int chooseLabelId;
    private String chooseLabelSize;
    private OnChooseULabelListener chooseULabelListener;
    private boolean isGapEditorPage;
    private OnGotoPreviewListener onGotoPreviewListener;
    /**
     * -1 marks that no source value was passed and selects the size and id branch below.
     */
    private int dateFrom = -1;
    /**
     * -1 marks that no JSON source was passed, and the child factory without jsonSource is then
     * used.
     */
    private int jsonSource = -1;

    public GapChooseULabelDialog() {
    }

    public void setChooseULabelListener(OnChooseULabelListener chooseULabelListener) {
        this.chooseULabelListener = chooseULabelListener;
    }

    public void setOnGotoPreviewListener(OnGotoPreviewListener onGotoPreviewListener) {
        this.onGotoPreviewListener = onGotoPreviewListener;
    }

    /**
     * This is true only when the two-boolean factory passed true; it then overrides every other
     * argument.
     */
    private boolean isToPreview = false;

    public interface OnChooseULabelListener {
        void chooseULabel(String size, GapChooseContentBean contentBean, String deviceSpecEnum);
    }

    public interface OnGotoPreviewListener {
        void jumpPreviewByChoose(GapChooseContentBean contentBean);
    }

    /**
     * gapLabel alone reaches the size and id branch with a null size and id 0.
     */
    public static GapChooseULabelDialog newInstance(boolean gapLabel) {
        GapChooseULabelDialog fragment = new GapChooseULabelDialog();
        Bundle args = new Bundle();
        args.putBoolean("gapLabel", gapLabel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * If toPreview is false, this works like the single-argument factory.
     */
    public static GapChooseULabelDialog newInstance(boolean toPreview, boolean gapLabel) {
        GapChooseULabelDialog fragment = new GapChooseULabelDialog();
        Bundle args = new Bundle();
        args.putBoolean("EXTRA_TO_PREVIEW", toPreview);
        args.putBoolean("gapLabel", gapLabel);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * If dateFrom is -1, the size and id branch is used instead of the date branch.
     */
    public static GapChooseULabelDialog newInstance(int dateFrom, boolean isGapEditorPage, boolean gapLabel) {
        GapChooseULabelDialog fragment = new GapChooseULabelDialog();
        Bundle args = new Bundle();
        args.putInt("EXTRA_TO_DATE_FROM", dateFrom);
        args.putBoolean("isGapEditorPage", isGapEditorPage);
        args.putBoolean("gapLabel", gapLabel);
        fragment.setArguments(args);
        return fragment;
    }


    public static GapChooseULabelDialog newInstance(int dateFrom, int jsonSource, boolean isGapEditorPage, boolean gapLabel) {
        GapChooseULabelDialog fragment = new GapChooseULabelDialog();
        Bundle args = new Bundle();
        args.putInt("EXTRA_TO_DATE_FROM", dateFrom);
        args.putInt(StringKeyConstants.EXTRA_JSON_SOURCE, jsonSource);
        args.putBoolean("isGapEditorPage", isGapEditorPage);
        args.putBoolean("gapLabel", gapLabel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This is the only factory that supplies a size and id, and it leaves dateFrom unset so the
     * fallback branch is taken.
     */
    public static GapChooseULabelDialog newInstance(boolean isGapEditorPage, String labelSize, int labelId, boolean gapLabel) {
        Bundle args = new Bundle();
        args.putString("chooseLabelSize", labelSize);
        args.putInt("chooseLabelId", labelId);
        args.putBoolean("isGapEditorPage", isGapEditorPage);
        GapChooseULabelDialog fragment = new GapChooseULabelDialog();
        args.putBoolean("gapLabel", gapLabel);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.dialog_gap_choose_ulabel, null);
        // Missing keys read as false, 0 or null, except jsonSource and dateFrom, which default to
        // -1 so that absence can be told apart.
        if (getArguments() != null) {
            chooseLabelId = getArguments().getInt("chooseLabelId");
            isToPreview = getArguments().getBoolean("EXTRA_TO_PREVIEW");
            chooseLabelSize = getArguments().getString("chooseLabelSize");
            isGapEditorPage = getArguments().getBoolean("isGapEditorPage");
            jsonSource = getArguments().getInt(StringKeyConstants.EXTRA_JSON_SOURCE, -1);
            dateFrom = getArguments().getInt("EXTRA_TO_DATE_FROM", -1);
        }
        BottomPopupDialog dialog = new BottomPopupDialog(getContext(), view, true);
        // A child fragment is added only when arguments exist; every factory sets them, but the
        // bare constructor leaves the popup without the child.
        if (getArguments() != null) {
            boolean gapLabel = getArguments().getBoolean("gapLabel");

            GapChooseULabelFragment fragment;
            if (isToPreview) {
                fragment = GapChooseULabelFragment.newInstance(true);
            } else {
                // For example, newInstance(5, false, true) gives dateFrom 5 and jsonSource -1, so
                // the three-argument child factory is used.
                if (dateFrom != -1) {
                    if (jsonSource != -1) {
                        fragment = GapChooseULabelFragment.newInstance(dateFrom, jsonSource, isGapEditorPage, gapLabel);
                    } else {
                        fragment = GapChooseULabelFragment.newInstance(dateFrom, isGapEditorPage, gapLabel);
                    }

                } else {
                    fragment = GapChooseULabelFragment.newInstance(isGapEditorPage, chooseLabelSize, chooseLabelId, gapLabel);
                }
            }

            // A chosen label is forwarded without dismissing the dialog, and only the child's
            // closeDialog event closes it.
            fragment.setListener(new GapChooseULabelFragment.OnGapEditorListener() {
                @Override
                public void chooseULabel(String size, GapChooseContentBean bean, String spec) {
                    if (chooseULabelListener != null) {
                        chooseULabelListener.chooseULabel(size, bean, spec);
                    }
                }

                @Override
                public void closeDialog() {
                    dismiss();
                }

                @Override
                public void jumpPageByChoose(GapChooseContentBean bean) {
                    if (onGotoPreviewListener != null) {
                        onGotoPreviewListener.jumpPreviewByChoose(bean);
                    }
                }
            });
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.layout_gap_choose_dialog, fragment);
            // Committing now attaches the child fragment before the dialog is returned, and this
            // variant does not throw if state has already been saved.
            transaction.commitNowAllowingStateLoss();
        }
        //不触碰外部取消Dialog
        dialog.setCanceledOnTouchOutside(false);
        // Back presses cannot cancel the dialog, and outside touches are disabled on the line
        // above.
        setCancelable(false);
        image_close = view.findViewById(R.id.image_close);
        image_ok = view.findViewById(R.id.image_ok);
        // Close and OK both dismiss the popup directly and send no listener call.
        image_close.setOnClickListener(v -> dialog.dismiss());
        image_ok.setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }
}
