/*
 * Embeds an editor-item fragment inside a LinearLayout that acts as an in-page panel rather than a
 * real dialog window. Construction reads the isGap styled attribute, inflates the panel layout,
 * creates the fragment and adds it through the hosting activity's fragment manager. Callers then
 * attach an insert-data listener and a close listener. The close and OK buttons both just hide the
 * panel, and hiding notifies the close listener on a later pass of the UI thread; isShowing reads
 * the same visibility state back.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutPopoBinding;
import com.ixvodor.house_print.editor.sc.ui.editor.GapLabelActivity;
import com.ixvodor.house_print.editor.sc.ui.editor.TwoInchEditorActivity;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.BaseEditorItemFragment;
import com.ixvodor.house_print.widget.base_widget.ui.manager.listener.OnInsertDataListener;

public class PopoSettingDialog extends LinearLayout {

    private LayoutPopoBinding layoutPopoBinding;
    private BaseEditorItemFragment baseEditorItemFragment;
    private TextSettingDialog.ITextChangeListener iTextChangeListener;

    public PopoSettingDialog(Context context) {
        this(context, null);
    }

    public PopoSettingDialog(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopoSettingDialog(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(attrs);
    }

    private void initData(AttributeSet attrs){
        // Stays true when the view is built in code without attributes, or when the XML leaves
        // isGap out.
        boolean isGap = true;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DialogFrom);
            isGap = typedArray.getBoolean(R.styleable.DialogFrom_isGap, true);
            // Recycling straight after the read returns the TypedArray to the shared pool, so it
            // must not be touched after this line.
            typedArray.recycle();
        }
        layoutPopoBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_popo, null, false);
        addView(layoutPopoBinding.getRoot());
        baseEditorItemFragment = BaseEditorItemFragment.newInstance(3, isGap);
        FragmentManager supportFragmentManager = null;
        // Only these two activity types are checked, so the panel must be hosted in one of them to
        // obtain a fragment manager.
        if (getContext() instanceof TwoInchEditorActivity) {
            supportFragmentManager = ((TwoInchEditorActivity) getContext()).getSupportFragmentManager();
        } else if (getContext() instanceof GapLabelActivity) {
            supportFragmentManager = ((GapLabelActivity) getContext()).getSupportFragmentManager();
        }
        // The fragment goes into the container inside the panel layout; commit only schedules the
        // transaction, so the fragment's own views exist after the manager runs it, not on return
        // from this line.
        supportFragmentManager.beginTransaction().add(R.id.layout_popo, baseEditorItemFragment).commit();

        layoutPopoBinding.imageClose.setOnClickListener(v -> hidePopo());
        layoutPopoBinding.imageOk.setOnClickListener(v -> hidePopo());
    }

    public void addFragmentDataChooseListener(OnInsertDataListener onInsertDataListener) {
        if (baseEditorItemFragment != null) {
            this.baseEditorItemFragment.setOnInsertDataListener(onInsertDataListener);
        }
    }

    public void hidePopo() {
        // Returning early when already hidden means repeated hide calls fire the close listener
        // only once per show.
        if (getVisibility() != VISIBLE) return;
        setVisibility(GONE);
        // Posting defers the callback past the current event, so the listener runs after the
        // visibility change has been applied.
        this.post(()->{
            if (iTextChangeListener != null) {
                iTextChangeListener.onCloseTextSettingDialog();
            }
        });
    }

    public boolean isShowing(){
        return getVisibility() == VISIBLE;
    }

    public void setiTextChangeListener(TextSettingDialog.ITextChangeListener iTextChangeListener){
        this.iTextChangeListener = iTextChangeListener;
    }

    public void updateRecent(){
        if (baseEditorItemFragment == null) return;
        baseEditorItemFragment.updateRecent();
    }
}
