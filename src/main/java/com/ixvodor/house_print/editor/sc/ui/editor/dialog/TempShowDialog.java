/*
 * Hosts a template fragment in a LinearLayout panel that is shown and hidden through its own
 * visibility. Construction only reads isGap and inflates the layout into this view; the fragment
 * is created later by loadFragment with a texture type. loadFragment must run before the label-id,
 * activity-result, reselection and material-state methods, because each of them forwards straight
 * to that fragment. Close and OK both hide the panel, and hiding calls the hide listener
 * synchronously, not posted as the popo panel does.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutTemplateBinding;
import com.ixvodor.house_print.editor.sc.ui.editor.GapLabelActivity;
import com.ixvodor.house_print.editor.sc.ui.editor.TwoInchEditorActivity;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.template.TemplateEditorFragment;
import com.ixvodor.house_print.widget.base_widget.ui.manager.listener.OnInsertDataListener;

public class TempShowDialog extends LinearLayout {

    private LayoutTemplateBinding binding;
    private PasterShowDialog.IHideListener iHideListener;
    private TemplateEditorFragment baseEditorItemFragment;
    /**
     * Set from XML in initData and only used later, when loadFragment builds the fragment.
     */
    boolean isGap = true;

    public TempShowDialog(Context context) {
        this(context, null);
    }

    public TempShowDialog(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TempShowDialog(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(attrs);
    }

    private void initData(AttributeSet attrs){
        if (attrs != null) {
            TypedArray typedArray=getContext().obtainStyledAttributes(attrs, R.styleable.DialogFrom);
            isGap = typedArray.getBoolean(R.styleable.DialogFrom_isGap, true);
            typedArray.recycle();
        }
        // Inflating with this view as parent and attach set to true adds the root at once and
        // applies its XML layout params.
        binding = LayoutTemplateBinding.inflate(LayoutInflater.from(getContext()), this, true);

        binding.imageClose.setOnClickListener(v -> hide());
        binding.imageOk.setOnClickListener(v -> hide());
    }

    public void addFragmentDataChooseListener(OnInsertDataListener onInsertDataListener) {
        if (baseEditorItemFragment != null) {
            this.baseEditorItemFragment.setOnInsertDataListener(onInsertDataListener);
        }
    }

    /**
     * 将Label的Id传给模板Fragment
     * @param labelId Label的Id
     */
    public void reSetTempByLabelId(int labelId){
        // Requires loadFragment to have run first, since the id is handed directly to the fragment
        // it creates.
        baseEditorItemFragment.setTwoInchGapLabelId(labelId);
    }


    public void hide() {
        // The early return makes onHide fire only once per show, however often hide is called.
        if (!isShowing()) return;
        setVisibility(GONE);
        if (iHideListener != null) {
            iHideListener.onHide();
        }
    }
    public boolean isShowing(){
        return getVisibility() == VISIBLE;
    }

    /**
     * Each call builds a new fragment and adds it to the same container, and the field then points
     * only to the newest one.
     */
    public void loadFragment(int textureType){
        baseEditorItemFragment = TemplateEditorFragment.getInstance(isGap, textureType);
        FragmentManager supportFragmentManager = null;
        // Only these two activity types supply a fragment manager, so the panel must live in one
        // of them.
        if (getContext() instanceof TwoInchEditorActivity) {
            supportFragmentManager = ((TwoInchEditorActivity) getContext()).getSupportFragmentManager();
        } else if (getContext() instanceof GapLabelActivity) {
            supportFragmentManager = ((GapLabelActivity) getContext()).getSupportFragmentManager();
        }
        supportFragmentManager.beginTransaction().add(R.id.layout_template, baseEditorItemFragment).commit();
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data){
        // As a plain view the panel gets no activity results of its own; the host activity has to
        // pass them here for the fragment to receive them.
        baseEditorItemFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 根据最近使用中的素材重新设置选中状态
     */
    public void reSelectByMaterialOnRecent(){
        baseEditorItemFragment.reSelectByMaterialOnRecent();
    }

    public void setiHideListener(PasterShowDialog.IHideListener iHideListener) {
        this.iHideListener = iHideListener;
    }

    public void updateRecent(){
    }

    public void updateStateFromMaterial(){
        baseEditorItemFragment.updateStateFromMaterial();
    }
}
