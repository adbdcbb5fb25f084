/*
 * Shows a bottom dialog that hosts a WordsModelChooseFragment for picking a word model. Arguments
 * hold either a current model or a hideReturnBtn flag. onCreateDialog reads them, builds the child
 * fragment, passes it the listener and commits it at once. The OK button leaves confirmation to
 * the fragment's confirmButtonClick, and the close button dismisses. When hideReturnBtn is set,
 * the back key shows a tip instead of closing, so the user must confirm a model to leave.
 */
package com.ixvodor.house_print.widget.base_widget.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.BottomPopupDialog;
import com.company.base_library.dialog.PopupDialog;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.WordsModelBean;
import com.ixvodor.house_print.widget.base_widget.ui.words.words_model.WordsModelChooseFragment;

public class WordsModelChooseDialog extends DialogFragment {

    private WordsModelBean currentModel;

    /**
     * Copied into the child fragment only in onCreateDialog, so setListener has to be called
     * before the dialog is created.
     */
    private WordsModelChooseFragment.onModelChooseListener listener;
    private boolean hideReturnBtn;
    private ImageView imageClose;
    private ImageView imageOk;
    private WordsModelChooseFragment fragment;
    /**
     * Built on first use and reused for later back presses.
     */
    private PopupDialog tipDialog;

    public static WordsModelChooseDialog newInstance() {

        return new WordsModelChooseDialog();
    }

    /**
     * Each overload stores only its own argument, so a model and hideReturnBtn cannot both come
     * through arguments.
     */
    public static WordsModelChooseDialog newInstance(WordsModelBean currentModel) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("currentModel", currentModel);
        WordsModelChooseDialog dialogFragment = new WordsModelChooseDialog();
        dialogFragment.setArguments(bundle);
        return dialogFragment;

    }

    public static WordsModelChooseDialog newInstance(boolean hideReturnBtn) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("hideReturnBtn", hideReturnBtn);
        WordsModelChooseDialog dialogFragment = new WordsModelChooseDialog();
        dialogFragment.setArguments(bundle);
        return dialogFragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MatchWidthDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        @SuppressLint("InflateParams")
        View view = View.inflate(getContext(), R.layout.dialog_words_model_choose, null);
        // When arguments exist, both fields are overwritten from them. A key that is missing gives
        // null or false, which replaces any value set earlier by setter.
        if (getArguments() != null){
            hideReturnBtn = getArguments().getBoolean("hideReturnBtn");
            currentModel = (WordsModelBean) getArguments().getSerializable("currentModel");
        }
        BottomPopupDialog dialog = new BottomPopupDialog(getContext(), view, true);

        if (currentModel != null) {
            fragment = WordsModelChooseFragment.newInstance(currentModel);
        } else {
            fragment = WordsModelChooseFragment.newInstance();
        }
        fragment.setListener(listener);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        int fragmentLayoutId;
        fragmentLayoutId = R.id.layout_model_choose_dialog;
        transaction.replace(fragmentLayoutId, fragment);
        // Runs synchronously so the fragment is attached and ready for confirmButtonClick before
        // the dialog returns; state loss is allowed.
        transaction.commitNowAllowingStateLoss();

        // Neither outside touches nor cancel close the dialog; only the close button, the back key
        // (when hideReturnBtn is false) or the fragment can end it.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        imageClose = view.findViewById(R.id.image_close);
        imageOk = view.findViewById(R.id.image_ok);
        if (hideReturnBtn) imageClose.setVisibility(View.GONE);
        imageClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        imageOk.setOnClickListener(v -> {
            fragment.confirmButtonClick();
        });
        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            // Back is consumed when hideReturnBtn is set. Otherwise it dismisses and falls through
            // to return false, and only the menu key is also consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK){
                if (hideReturnBtn) {
                    returnShowTip();
                    return true;
                } else{
                    dismiss();
                }

            }
            return keyCode == KeyEvent.KEYCODE_MENU;
        });
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = -1;
        // -1 is MATCH_PARENT for width, and the height is fixed at 666dp.
        params.height = DensityUtil.dp2px(getContext(), 666);
        params.gravity = Gravity.BOTTOM;//指定位置为底部
        getDialog().getWindow().setAttributes(params);
    }
    private void returnShowTip() {
        if (tipDialog == null) {
            tipDialog = new AppDialogBuilder(getContext())
                    .isShowTitle(true)
                    .setShowRightClose(false)
                    .setTitle(R.string.custom_tips)
                    .setContent(R.string.word_set_selected_key_tips)
                    .setCancelOutOutSide(true)
                    .setRightString(R.string.custom_get_it)
                    .build();
        }
        // Prevents stacking a second show while the tip is already visible.
        if (tipDialog.isShowing()) return;
        tipDialog.show();
    }
    public void setCurrentModel(WordsModelBean currentModel) {
        this.currentModel = currentModel;
        // Also updates the child fragment when it exists, so a model set after creation takes
        // effect at once.
        if (fragment!=null) {
            fragment.setCurrentModel(currentModel);
        }
    }

    public void setHideReturnBtn(boolean hideReturnBtn) {
        this.hideReturnBtn = hideReturnBtn;
        // The button is only found in onCreateDialog; before that only the field is set, and it is
        // applied during creation.
        if (imageClose!=null) {
            imageClose.setVisibility(hideReturnBtn ? View.GONE : View.VISIBLE);
        }

    }

    public void setListener(WordsModelChooseFragment.onModelChooseListener listener) {
        this.listener = listener;
    }
}
