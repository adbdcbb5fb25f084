/*
 * A full-screen bottom DialogFragment that walks through three steps: key set, custom set, and
 * done. Each step's status is derived from three cached integer flags. refreshDialog() reads the
 * flags and drives the showKeyOne, showCustom, showDone and showTip helpers. Skipping, whether
 * from the skip button or from a WordsGuideSkipEvent received through EventBus, sets isSkip and
 * switches to the skipped layout. The go button re-reads the same flags to decide whether to open
 * WordsListSetActivity or to dismiss and post BackToHomeEvent. The binding is created in
 * onCreateView, so every helper that touches views needs that to have run first.
 */
package com.ixvodor.house_print.widget.base_widget.widget.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.jzvd.JZUtils;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.DialogKeyGuideBinding;
import com.ixvodor.house_print.event.BackToHomeEvent;
import com.ixvodor.house_print.widget.base_widget.event.WordsGuideSkipEvent;
import com.ixvodor.house_print.widget.base_widget.ui.words.BTN_INDEX;
import com.ixvodor.house_print.widget.base_widget.ui.words.WordsListSetActivity;
import com.ixvodor.utils_lib.CacheUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * S1 key set guide dialog
 */
@Deprecated
public class S1GuideDialog extends DialogFragment {

    /**
     * Set by the skip button or the skip event and never cleared here; both refreshDialog() and
     * the go button branch on it once the key step is complete.
     */
    private boolean isSkip;

    private DialogKeyGuideBinding binding;

    public static S1GuideDialog newInstance() {
        Bundle args = new Bundle();
        S1GuideDialog fragment = new S1GuideDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The completed branch also hides the skip button and swaps the headline to the all-keys-set
     * texts. The pending branch leaves the headline untouched.
     */
    private void showCustom(boolean isCompleted) {
        if (isCompleted) {
            binding.tvStepTwoStatus.setText(R.string.custom_complate);
            binding.tvStepTwo.setBackgroundResource(R.drawable.ic_step_completed_bg);
            binding.tvStepTwo.setTextColor(getContext().getColor(R.color.white));
            binding.ivStepTwo.setImageResource(R.mipmap.ic_step_completed);
            binding.tvSkip.setVisibility(View.GONE);
            binding.keyGuideInfo.setText(R.string.word_all_key_set);
            binding.keyGuideInfoSub.setText(R.string.word_all_ket_set_back_home);
        } else {
            binding.tvStepTwoStatus.setText(R.string.word_in_progress);
            binding.tvStepTwo.setBackgroundResource(R.drawable.ic_step_under_way_bg);
            binding.tvStepTwo.setTextColor(getContext().getColor(R.color.color_da9a4e));
            binding.ivStepTwo.setImageResource(R.mipmap.ic_step_under_way);
            binding.tvSkip.setVisibility(View.VISIBLE);
        }
    }

    private void showDone(boolean isCompleted) {
        if (isCompleted) {
            binding.ivStepDone.setImageResource(R.mipmap.ic_step_completed);
            binding.tvToSet.setText(R.string.word_go_home);
            binding.tvStepDone.setTextColor(getContext().getColor(R.color.color_da9a4e));
        } else {
            binding.ivStepDone.setImageResource(R.mipmap.ic_step_uncompleted);
            binding.tvToSet.setText(R.string.custom_go_setting);
            binding.tvStepDone.setTextColor(getContext().getColor(R.color.color_a4a9b6));
        }
    }

    private void showKeyOne(boolean isCompleted) {
        if (isCompleted) {
            binding.tvStepOneStatus.setText(R.string.custom_complate);
            binding.tvStepOne.setBackgroundResource(R.drawable.ic_step_completed_bg);
            binding.ivStepOne.setImageResource(R.mipmap.ic_step_completed);
            binding.keyGuideInfo.setText(R.string.word_set_selected_key_finish);
            binding.keyGuideInfoSub.setText(R.string.word_set_modify_key_tips);
        } else {
            binding.tvStepOneStatus.setText(R.string.word_in_progress);
            binding.tvStepOne.setBackgroundResource(R.drawable.ic_step_under_way_bg);
            binding.ivStepOne.setImageResource(R.mipmap.ic_step_under_way);
        }
    }

    /**
     * Marks step two as not completed rather than done, then shows the done step as completed with
     * the modify tip, so the user can still finish the guide.
     */
    private void showSkipView() {
        binding.tvSkip.setVisibility(View.GONE);
        binding.tvStepTwoStatus.setText(R.string.word_not_complate);
        binding.tvStepTwo.setBackgroundResource(R.drawable.ic_step_uncompleted_bg);
        binding.tvStepTwo.setTextColor(getContext().getColor(R.color.white));
        binding.ivStepTwo.setImageResource(R.mipmap.ic_step_uncompleted);
        binding.tvSkip.setVisibility(View.GONE);
        binding.keyGuideInfo.setText(R.string.word_all_key_set);
        binding.keyGuideInfoSub.setText(R.string.word_all_ket_set_back_home);
        showDone(true);
        showTip(false);
    }

    /**
     * Always makes the tip visible. The argument only picks the text: true gives the set-key tip,
     * false gives the modify tip.
     */
    private void showTip(boolean isShow) {
        binding.tvTip.setVisibility(View.VISIBLE);
        if (isShow) {
            binding.tvTip.setText(R.string.word_set_key_content_tips);
        } else {
            binding.tvTip.setText(R.string.word_set_key_content_modify_tips);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the fragment builds its Dialog, or the style and
        // no-title setting are ignored.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MatchWidthDialog);
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogKeyGuideBinding.inflate(inflater);
        // go
        binding.tvToSet.setOnClickListener(v -> {
            int s1KeyModel = CacheUtils.FLAG_S1_KEY_SET_MODEL.getValue(getContext());
            int s1KeyWinnow = CacheUtils.FLAG_S1_KEY_SET_WINNOW.getValue(getContext());
            int s1KeyCustom = CacheUtils.FLAG_S1_KEY_SET_CUSTOM.getValue(getContext());
            // Taken together, these early returns and the later conditions, which both require two
            // positive flags, make a click do nothing whenever the model or winnow flag is not
            // positive. For example, model 0 and winnow -1 passes these three checks but matches
            // neither later branch.
            if (s1KeyModel <= 0 && s1KeyWinnow == 0) {
                return;
            }
            if (s1KeyModel <= 0 && s1KeyWinnow > 0) {
                return;
            }
            if (s1KeyWinnow <= 0 && s1KeyModel > 0) {
                return;
            }
            // Key step done and custom step not done. After a skip, the user goes home. Otherwise
            // the word list screen opens in custom multi-scene mode, and the dialog stays open for
            // the user's return.
            if (s1KeyModel > 0 && s1KeyWinnow > 0 && s1KeyCustom <= 0) {
                if (isSkip) {
                    dismiss();
                    EventBus.getDefault().post(new BackToHomeEvent());
                    return;
                } else {
                    Intent intent = new Intent(getActivity(), WordsListSetActivity.class);
                    intent.putExtra("EXTRA_INDEX", BTN_INDEX.CUSTOM.getValue());
                    intent.putExtra("EXTRA_TITLE", getString(R.string.custom_free_modify));
                    intent.putExtra("EXTRA_IS_MULTI_SCENE", true);
                    startActivity(intent);
                }
                return;
            }
            // All three flags are positive, so the guide is finished: the dialog closes and home
            // is requested.
            if (s1KeyModel > 0 && s1KeyWinnow > 0 && s1KeyCustom > 0) {
                dismiss();
                EventBus.getDefault().post(new BackToHomeEvent());
            }
        });
        binding.tvSkip.setOnClickListener(v -> {
            isSkip = true;
            showSkipView();
        });

        // Runs after the binding and listeners exist, so the first frame already reflects the
        // cached flags and any earlier skip.
        refreshDialog();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkipCustomEvent(WordsGuideSkipEvent event) {
        isSkip = true;
        showSkipView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Neither the back key nor an outside touch closes the dialog, so the go button is the
            // only way out.
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
            int width = JZUtils.getScreenWidth(getContext());
            int height = JZUtils.getScreenHeight(getContext());
            // The window is sized to the full screen and anchored to the bottom.
            getDialog().getWindow().setLayout(width, height);
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;

            window.setAttributes(lp);
        }
    }

    /**
     * The three ifs overlap on purpose, and their order decides the final state. For model=1,
     * winnow=1, custom=1, the second block first sets step two to pending, or to skipped if isSkip
     * is set. The third block then overrides that with custom completed, done completed and the
     * set-key tip. For model=1, winnow=1, custom=0, showDone is not called, so the done step keeps
     * whatever state it already had.
     */
    public void refreshDialog() {
        int s1KeyModel = CacheUtils.FLAG_S1_KEY_SET_MODEL.getValue(getContext());
        int s1KeyWinnow = CacheUtils.FLAG_S1_KEY_SET_WINNOW.getValue(getContext());
        int s1KeyCustom = CacheUtils.FLAG_S1_KEY_SET_CUSTOM.getValue(getContext());
        // Either key flag not positive: every step shows as pending and the tip is hidden.
        if (s1KeyModel <= 0 || s1KeyWinnow <= 0) {
            // key set
            showKeyOne(false);
            // custom
            showCustom(false);
            // done
            showDone(false);
            // tip
            binding.tvTip.setVisibility(View.GONE);
        }
        if (s1KeyModel > 0 && s1KeyWinnow > 0) {
            showKeyOne(true);
            if (isSkip) {
                showSkipView();
            } else {
                showCustom(false);
            }
        }
        if (s1KeyModel > 0 && s1KeyWinnow > 0 && s1KeyCustom > 0) {
            showCustom(true);
            showDone(true);
            showTip(true);
        }
    }
}
