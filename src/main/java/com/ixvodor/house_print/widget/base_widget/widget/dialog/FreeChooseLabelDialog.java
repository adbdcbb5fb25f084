/*
 * A DialogFragment that shows a bottom popup hosting a FreeChooseLabelFragment and hands its
 * choice to an OnChooseLabelListener. An optional label id passes from newInstance through the
 * arguments Bundle to the child fragment. When the child reports a label, the dialog dismisses
 * itself and then forwards the bean.
 */
package com.ixvodor.house_print.widget.base_widget.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.company.base_library.dialog.BottomPopupDialog;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.FreeLabelBean;
import com.ixvodor.house_print.widget.base_widget.ui.label.FreeChooseLabelFragment;

public class FreeChooseLabelDialog extends DialogFragment {
    /**
     * The value is 0 unless the arguments supply it, and 0 means no preselected label.
     */
    private int chooseLabelId;
    private OnChooseLabelListener listener;

    /**
     * This has the same effect as setListener but returns this, so it can be chained after
     * newInstance.
     */
    public FreeChooseLabelDialog setChooseListener(OnChooseLabelListener listener) {
        this.listener = listener;
        return this;
    }

    public void setListener(OnChooseLabelListener listener) {
        this.listener = listener;
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them, which is
     * why data travels in arguments rather than constructor parameters.
     */
    public FreeChooseLabelDialog() {
    }

    public interface OnChooseLabelListener{
        void chooseLabel(FreeLabelBean freeLabelBean);
    }

    /**
     * The empty Bundle leaves chooseLabelId at 0, so the child fragment is created without an id.
     */
    public static FreeChooseLabelDialog newInstance() {
        Bundle args = new Bundle();
        FreeChooseLabelDialog fragment = new FreeChooseLabelDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static FreeChooseLabelDialog newInstance(int chooseLabelId) {
        Bundle args = new Bundle();
        args.putInt("chooseLabelId", chooseLabelId);
        FreeChooseLabelDialog fragment = new FreeChooseLabelDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.dialog_free_choose_label, null);
        if (getArguments() != null) {
            chooseLabelId = getArguments().getInt("chooseLabelId");
        }
        BottomPopupDialog dialog = new BottomPopupDialog(getContext(), view,true);
        FreeChooseLabelFragment fragment;
        // Only positive ids reach the child fragment; 0 or a negative id uses the child's
        // no-argument factory.
        if (chooseLabelId > 0) {
            fragment = FreeChooseLabelFragment.newInstance(chooseLabelId);
        } else {
            fragment = FreeChooseLabelFragment.newInstance();
        }
        // The dialog dismisses before forwarding, so the listener runs with the dialog already
        // closing; a null listener just closes it.
        fragment.setListener(new FreeChooseLabelFragment.OnFreeEditorListener() {
            @Override
            public void chooseLabel(FreeLabelBean bean) {
                dismiss();
                if (listener != null) {
                    listener.chooseLabel(bean);
                }
            }
        });
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.layout_gap_choose_dialog, fragment);
        // Committing now attaches the child fragment before the dialog is returned, and this
        // variant does not throw if state has already been saved.
        transaction.commitNowAllowingStateLoss();
        dialog.setCanceledOnTouchOutside(false);
        // This cancellable flag belongs to the DialogFragment, and together with the popup's
        // outside-touch setting it leaves only the two buttons and the child's choice to close the
        // dialog.
        setCancelable(false);
        // Both close and OK dismiss the popup directly and send no callback.
        view.findViewById(R.id.image_close).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.image_ok).setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }
}
