/*
 * Top-level sticker panel: it inflates a data-bound layout holding a sticker edit view and an
 * alignment view, and binds it to a StickersOperationViewModel scoped to the host activity. The
 * view model's close listener hides this layout. Most public methods forward to the sticker edit
 * view or the alignment view. setAlignEnable and selectEditData change view model state instead.
 */
package com.ixvodor.house_print.editor.label.view.stickers;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ViewOperationStickersBinding;
import com.ixvodor.house_print.editor.label.element.FreeBaseElement;
import com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorChildItemViewModel;

public class StickersOperationLayout extends RelativeLayout {

    private StickersOperationViewModel viewModel;

    private ViewOperationStickersBinding mBinding;

    public StickersOperationLayout(Context context) {
        this(context, null);
    }

    public StickersOperationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StickersOperationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The context must be a FragmentActivity; it is cast here and used as the view model
        // scope, the lifecycle owner and the fragment host.
        FragmentActivity activity = (FragmentActivity) context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_operation_stickers, this, true);
        // Scoped to the activity, so every StickersOperationLayout in the same activity shares one
        // view model, and the close listener set below replaces any set by an earlier layout.
        viewModel = ViewModelProviders.of(activity).get(StickersOperationViewModel.class);
        // Starts on the edit selection. The values are posted, so observers receive them on a
        // later main-thread pass.
        viewModel.selectEditData();
        // The binding needs a lifecycle owner before LiveData values in it can update the views.
        mBinding.setLifecycleOwner(activity);
        mBinding.setStickersOperation(viewModel);
        viewModel.setOnCloseListener(() -> setVisibility(GONE));
        // Creates and attaches the sticker editor fragment, which the edit view's delegating
        // methods need.
        mBinding.viewOperationStickersEdit.load(activity);
    }

    public void bindAlignMove(FreeElementLayout elementLayout, FreeBaseElement element) {
        // A null element is ignored rather than passed to the alignment view.
        if (element == null) {
            return;
        }
        mBinding.viewOperationTextAlign.bindAlignMove(elementLayout, element, false);
    }

    public void bindGapAlignMove(FreeBaseElement element) {
        if (element == null) {
            return;
        }
        mBinding.viewOperationTextAlign.bindGapAlignMove(element);
    }

    public StickersEditOperationView.OnAddStickerCallback getOnAddStickersListener() {
        return mBinding.viewOperationStickersEdit.getOnAddStickerCallback();
    }

    public void loadRecentData() {
        mBinding.viewOperationStickersEdit.loadRecentData();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mBinding.viewOperationStickersEdit.onActivityResult(requestCode, resultCode, data);
    }

    public void reLoadAndReselectByTypeId(int materialId) {
        mBinding.viewOperationStickersEdit.reLoadAndReselectByTypeId(materialId);
    }

    public void reSelectRecent() {
        mBinding.viewOperationStickersEdit.reSelectRecent();
    }

    public void reSelectTab(ABaseEditorChildItemViewModel selectTabItemViewModel) {
        mBinding.viewOperationStickersEdit.reSelectTab(selectTabItemViewModel);
    }

    public void refreshDataOnActivityResult() {
        mBinding.viewOperationStickersEdit.refreshDataOnActivityResult();
    }

    public void refreshRecent() {
        mBinding.viewOperationStickersEdit.refreshRecent();
    }

    public void refreshStickerData() {
        mBinding.viewOperationStickersEdit.refreshStickerData();
    }

    public void selectEditData() {
        viewModel.selectEditData();
    }

    public void setAlignEnable(boolean enable) {
        // Disabling also switches the view model back to the edit selection; enabling leaves the
        // current selection as it is.
        viewModel.enableField.set(enable);
        if(!enable) {
            viewModel.selectEditData();
        }
    }

    public void setOnAddStickersListener(StickersEditOperationView.OnAddStickerCallback onAddStickersListener) {
        mBinding.viewOperationStickersEdit.setOnAddStickersListener(onAddStickersListener);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public void updateStateFromMaterial() {
        mBinding.viewOperationStickersEdit.updateStateFromMaterial();
    }

    public void reSelectTab(String sticker_commercial) {
        mBinding.viewOperationStickersEdit.reSelectTab(sticker_commercial);
    }
}
