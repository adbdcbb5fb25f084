/*
 * Shows a bottom popup that embeds a gap-label chooser fragment configured from this
 * DialogFragment's arguments. newInstance packs the data source, id set and contains flag;
 * onAttach unpacks them before onCreateDialog runs. onCreateDialog inflates the layout, attaches
 * the chooser as a child fragment synchronously, and wires the close, ok and chooser callbacks to
 * dismiss the popup.
 */
package com.ixvodor.house_print.ui.material.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.company.base_library.dialog.BottomPopupDialog;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutResourceTwoGapDialogBinding;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean;
import com.ixvodor.house_print.widget.base_widget.ui.gap.GapLabelChooseNewFragment;
import com.ixvodor.house_print.widget.base_widget.ui.gap.listener.OnGapLabelChooseListener;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TwoInchLabelDialog extends DialogFragment {

    /**
     * -1 is the default when the argument is absent.
     */
    private int dataFrom = -1;
    private Set<Integer> idsList = new HashSet<>();
    private boolean contains = true;

    public static TwoInchLabelDialog newInstance(int dataFrom, Set<Integer> idsList, boolean contains){
        TwoInchLabelDialog dialog = new TwoInchLabelDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("dataFrom", dataFrom);
        // The cast needs a Serializable set; a HashSet works, a non-serializable Set throws
        // ClassCastException here.
        bundle.putSerializable("idsList", (Serializable) idsList);
        bundle.putBoolean("contains", contains);
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        // Arguments are read without a null check, so the dialog must be created through
        // newInstance.
        dataFrom = arguments.getInt("dataFrom", -1);
        // Unchecked cast back to the set stored by newInstance.
        idsList = (Set<Integer>) arguments.getSerializable("idsList");
        contains = arguments.getBoolean("contains", true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated without a parent because the popup dialog supplies its own window.
        LayoutResourceTwoGapDialogBinding binding = LayoutResourceTwoGapDialogBinding.inflate(LayoutInflater.from(getContext()), null, false);
        BottomPopupDialog twoGapChooseDialog = new BottomPopupDialog(getContext(),binding.getRoot(),true);
        //标签类型选择的fragment
        GapLabelChooseNewFragment gapLabelChooseNewFragment = new GapLabelChooseNewFragment();
        // Settings are applied before the fragment is committed, so they are in place when its
        // lifecycle starts.
        gapLabelChooseNewFragment.setDataFrom(dataFrom);
        gapLabelChooseNewFragment.setIdsList(idsList);
        gapLabelChooseNewFragment.setContains(contains);
        gapLabelChooseNewFragment.setOnGapLabelChooseListener(new OnGapLabelChooseListener() {
            @Override
            public void loadFinish(List<GapChooseLabelNewBean> data) {
            }

            @Override
            public void jumpEditorPage() {
                twoGapChooseDialog.dismiss();
                //关闭弹窗
                TwoInchLabelDialog.this.dismiss();
            }

            @Override
            public void onChoose(GapChooseLabelNewBean gapChooseLabelNewBean, GapChooseLabelNewBean.GapLabelListEntityListDTO gapLabelListEntityListDTO) {

            }
        });
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransactionCreate = childFragmentManager.beginTransaction();

        // commitNowAllowingStateLoss below executes this replace immediately and does not throw if
        // state was already saved.
        fragmentTransactionCreate.replace(R.id.layout_gap_choose_dialog, gapLabelChooseNewFragment);

        //添加tab选择内容Fragment
        fragmentTransactionCreate.commitNowAllowingStateLoss();

        // Together with setCancelable(false), back presses and outside taps do not close the
        // dialog; it closes through the buttons or the chooser callback.
        twoGapChooseDialog.setCanceledOnTouchOutside(false);
        setCancelable(false);

        binding.imageClose.setOnClickListener(v -> {
            twoGapChooseDialog.dismiss();
            IntentDataUtils.getInstance().getData("key_type_entity");
        });

        binding.imageOk.setOnClickListener(v -> {
            twoGapChooseDialog.dismiss();
            IntentDataUtils.getInstance().getData("key_type_entity");
        });

        twoGapChooseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                fragmentTransactionCreate.remove(gapLabelChooseNewFragment).commit();
            }
        });
        // The returned popup becomes this DialogFragment's dialog.
        return twoGapChooseDialog;
    }
}
