/*
 * Hosts the sticker editor fragment in a container of its own layout and passes the editor's calls
 * down to that fragment. load must run first, because it creates the fragment that the delegating
 * methods call into. When the fragment reports an insert, the fragment's last child item view
 * model, not the listener's argument, is handed to the add-sticker callback.
 */
package com.ixvodor.house_print.editor.label.view.stickers;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.ui.gap.GapEditorActivity;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorChildItemViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.sticker.StickerEditorFragment;

/**
 * 贴纸编辑(贴纸中心)
 */
public class StickersEditOperationView extends RelativeLayout {

    /**
     * Null until load runs.
     */
    private StickerEditorFragment fragment;

    private OnAddStickerCallback onAddStickerCallback;

    public StickersEditOperationView(Context context) {
        this(context, null);
    }

    public StickersEditOperationView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StickersEditOperationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_operation_stickers_edit, this);
    }

    public OnAddStickerCallback getOnAddStickerCallback() {
        return onAddStickerCallback;
    }

    public void load(FragmentActivity activity) {
        // The fragment is told whether the host activity is a GapEditorActivity.
        fragment = StickerEditorFragment.getInstance(activity instanceof GapEditorActivity);
        // commitAllowingStateLoss lets the replace go through even after the activity has saved
        // its state; in that case the transaction can be lost when the state is restored.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.operation_stickers_edit_container, fragment).commitAllowingStateLoss();
        // The listener reads the callback field when it fires, so a callback set after load is
        // still used.
        fragment.setOnInsertDataListener(vm -> {
            if (onAddStickerCallback != null) {
                onAddStickerCallback.onAddSticker(fragment.getLastChildItemViewModel());
            }
        });
    }

    public void loadRecentData() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    public void reLoadAndReselectByTypeId(int materialId) {
        // The tab callback is registered before loadData starts. When the callback runs,
        // chooseType(materialId) is posted to run 200 ms later.
        fragment.setOnCreateTabCallback(() -> postDelayed(() -> fragment.chooseType(materialId), 200));
        fragment.loadData();
    }

    public void reSelectRecent() {
        fragment.reSelectRecent();
    }

    public void reSelectTab(ABaseEditorChildItemViewModel selectTabItemViewModel) {
        fragment.reSelectTab(selectTabItemViewModel);
    }

    public void refreshDataOnActivityResult() {
        fragment.loadData();
    }

    public void refreshRecent() {
        fragment.refreshRecent();
    }

    public void refreshStickerData() {
    }

    public void setOnAddStickersListener(OnAddStickerCallback onAddStickerCallback) {
        this.onAddStickerCallback = onAddStickerCallback;
    }

    public void updateStateFromMaterial() {
        fragment.loadData();
    }

    public void reSelectTab(String commercial) {
        fragment.reSelectTab(commercial);
    }

    /**
     * Receives the view model that the fragment reports as its last child item after an insert.
     */
    public interface OnAddStickerCallback {
        void onAddSticker(ABaseEditorChildItemViewModel selectTabItemViewModel);
    }
}
