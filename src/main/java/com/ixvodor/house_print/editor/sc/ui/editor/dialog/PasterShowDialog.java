/*
 * Holds a sticker-picker panel with an align tab. A StickerEditorFragment is added to
 * layout_paster through the support fragment manager of the hosting editor activity. hideOrShow
 * sets the element being edited and the visibility, and returns to the sticker tab when no element
 * is given. hide notifies IHideListener and ends editing on a RotationView target. Most other
 * public methods forward to the fragment: loading data, choosing a tab or type, refreshing recents
 * and passing on activity results.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentPasterBinding;
import com.ixvodor.house_print.editor.sc.ui.editor.GapLabelActivity;
import com.ixvodor.house_print.editor.sc.ui.editor.TwoInchEditorActivity;
import com.ixvodor.house_print.editor.sc.ui.editor.base.RotationView;
import com.ixvodor.house_print.editor.sc.ui.editor.listener.IAlignOperationListener;
import com.ixvodor.house_print.editor.sc.ui.image.ImagePrintEditActivity;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.sticker.StickerEditorFragment;
import com.ixvodor.house_print.widget.base_widget.ui.manager.listener.OnInsertDataListener;

public class PasterShowDialog extends LinearLayout {

    private StickerEditorFragment baseEditorItemFragment;
    private FragmentPasterBinding binding;

    private IHideListener iHideListener;

    private Object mObject;

    public PasterShowDialog(Context context) {
        this(context, null);
    }

    public PasterShowDialog(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasterShowDialog(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(attrs);
    }

    private void initData(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DialogFrom);
            typedArray.getBoolean(R.styleable.DialogFrom_isGap, true);
            typedArray.recycle();
        }
        // Unlike the other panels, the layout is inflated straight into this view.
        binding = FragmentPasterBinding.inflate(LayoutInflater.from(getContext()), this, true);
        baseEditorItemFragment = StickerEditorFragment.getInstance(true);
        FragmentManager fragmentManager;
        if (getContext() instanceof TwoInchEditorActivity) {
            fragmentManager = ((TwoInchEditorActivity) getContext()).getSupportFragmentManager();
        } else if (getContext() instanceof GapLabelActivity) {
            fragmentManager = ((GapLabelActivity) getContext()).getSupportFragmentManager();
        } else if (getContext() instanceof ImagePrintEditActivity) {
            fragmentManager = ((ImagePrintEditActivity) getContext()).getSupportFragmentManager();
        } else {
            fragmentManager = null;
        }
        // commitAllowingStateLoss adds the fragment even after the activity has saved its state,
        // at the cost of that addition possibly being lost on restore.
        fragmentManager.beginTransaction().add(R.id.layout_paster, baseEditorItemFragment).commitAllowingStateLoss();
        binding.imageClose.setOnClickListener(v -> hide());
        binding.imageOk.setOnClickListener(v -> {
            hide();
        });
        // radio_input shows the sticker list and radio_time shows the align controls; any other id
        // changes nothing.
        binding.groupChoose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.radio_input) {
                    binding.layoutPaster.setVisibility(VISIBLE);
                    binding.layoutAlign.setVisibility(GONE);
                }
                if (id == R.id.radio_time) {
                    binding.layoutPaster.setVisibility(GONE);
                    binding.layoutAlign.setVisibility(VISIBLE);
                }
            }
        });
    }

    public void addFragmentDataChooseListener(OnInsertDataListener listener) {
        if (baseEditorItemFragment != null) {
            baseEditorItemFragment.setOnInsertDataListener(listener);
        }
    }

    /**
     * The listener is called right away, not posted, and before mObject is cleared. Calling hide
     * while already hidden does nothing.
     */
    public void hide() {
        if (!isShowing()) {
            return;
        }
        setVisibility(GONE);
        if (iHideListener != null) {
            iHideListener.onHide();
        }
        // Editing is switched off on the element so it no longer shows as being edited once the
        // panel hides.
        if (mObject != null && this.mObject instanceof RotationView) {
            ((RotationView) mObject).setEditing(false);
        }
        mObject = null;
    }

    /**
     * A null element means no item is selected: the fragment reselects its recent list and the tab
     * group goes back to the sticker tab. showRadio shows or hides the align tab button.
     */
    public void hideOrShow(Object o, boolean show, boolean showRadio) {
        mObject = o;
        setVisibility(show ? VISIBLE : GONE);
        binding.radioTime.setVisibility(showRadio ? VISIBLE : GONE);
        if (baseEditorItemFragment != null && mObject == null) {
            baseEditorItemFragment.reSelectRecent();
        }
        if (mObject == null) {
            binding.groupChoose.check(R.id.radio_input);
        }
    }

    /**
     * 是否显示
     */
    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards straight to the fragment, which is created in initData before any caller can
        // reach this.
        baseEditorItemFragment.onActivityResult(requestCode, resultCode, data);
    }

    public void reLoadAndReselectByTypeId(int typeId) {
        // The tab-created callback is registered before loadData so it is in place when the tabs
        // are rebuilt. The 200 ms postDelayed then selects the requested type.
        baseEditorItemFragment.setOnCreateTabCallback(() -> postDelayed(() -> baseEditorItemFragment.chooseType(typeId), 200));
        baseEditorItemFragment.loadData();
    }

    public void refreshDataOnActivityResult() {
        baseEditorItemFragment.loadData();
    }

    /**
     * Selects the fragment tab that matches the given local sticker path.
     */
    public void setStickerPath(String localePath) {
        if (baseEditorItemFragment != null) {
            baseEditorItemFragment.reSelectTab(localePath);
        }
    }

    public void setStickerTypePath(int typeId) {
        if (baseEditorItemFragment != null) {
            baseEditorItemFragment.chooseType(typeId);
        }
    }

    public void setiAlignOperationListener(IAlignOperationListener listener) {
        binding.layoutAlign.setiAlignOperationListener(listener);
    }

    public void setiHideListener(IHideListener iHideListener) {
        this.iHideListener = iHideListener;
    }

    public interface IHideListener {
        void onHide();
    }

    /**
     * Asks the fragment to refresh its recently used stickers, for example after a new sticker has
     * been placed.
     */
    public void updateRecent() {
        if (baseEditorItemFragment != null) {
            baseEditorItemFragment.refreshRecent();
        }
    }
}
