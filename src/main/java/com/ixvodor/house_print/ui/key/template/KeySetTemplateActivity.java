/*
 * Shows the device's saved key-set templates as a reorderable list and sends them to the printer
 * through a bound PrintService. Add and edit go to other screens through the launcher field, and
 * their results are read back from the IntentDataUtils singleton. An update request first loads
 * every entry's print and template bitmaps into two lists kept in the same order. It then checks
 * the connection and shows a progress dialog, while a background thread pushes the entries and
 * uploads previews, or data on S2C devices. On S2C devices the update ends only after both the
 * printer dispatch and the data upload report back, tracked by two shared flags. The service is
 * bound in onResume and unbound in onPause, and keyboard callbacks reshape the layout and the
 * title-bar buttons.
 */
package com.ixvodor.house_print.ui.key.template;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.utils.DensityUtils;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.bean.WordsPrintBean;
import com.ixvodor.connect_library.listener.IPrinterWordsParamInterface;
import com.ixvodor.connect_library.listener.PrintStatusListener;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityKeySetTemplateBinding;
import com.ixvodor.house_print.databinding.ItemActionLeftBinding;
import com.ixvodor.house_print.databinding.LayoutKeySetTimeActionRightBinding;
import com.ixvodor.house_print.editor.label.utils.BitmapUtils;
import com.ixvodor.house_print.ui.key.bean.HighLightInfo;
import com.ixvodor.house_print.ui.key.bean.HighLightInfoPadding;
import com.ixvodor.house_print.ui.key.bean.HighLightInfoRadius;
import com.ixvodor.house_print.ui.key.common.ActivityHelper;
import com.ixvodor.house_print.ui.key.common.KeySetMoveTouchCallback;
import com.ixvodor.house_print.ui.key.common.KeySetUpdateDialog;
import com.ixvodor.house_print.ui.key.common.ListSortHelper;
import com.ixvodor.house_print.utils.AppFontDownHelper;
import com.ixvodor.house_print.utils.KeySetUploadUtils;
import com.ixvodor.house_print.widget.base_widget.base.BasePrintActivity;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.utils_lib.data.IntentDataUtils;
import com.ixvodor.utils_lib.keyboard.KeyboardListener;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements KeyboardListener so that the KeyboardManager registered in initData calls
 * onShowKeyboard and onHideKeyboard on this activity.
 */
public class KeySetTemplateActivity extends BasePrintActivity<ActivityKeySetTemplateBinding, KeySetTemplateViewModel> implements KeyboardListener {

    //菜单布局和未更新弹窗
    private View actionLeftView, actionRightView;
    /**
     * Each window is passed into the ActivityHelper call that shows it and replaced by the value
     * that call returns.
     */
    private PopupWindow rightMenuPop, updateTipsPop;
    /**
     * Created in initData, and queried for keyboard visibility and height by the keyboard
     * observers and onShowKeyboard.
     */
    private KeyboardManager manager;

    /**
     * Filled together with printBitmapList by createTemplateBitmap, so index i of both lists
     * describes the same entry. Both are cleared only in showTemplatePreviewList and are read by
     * index during the printer dispatch.
     */
    private final List<Bitmap> templateBitmapList = new ArrayList<>();
    private final List<Bitmap> printBitmapList = new ArrayList<>();
    /**
     * The same helper instance is handed to the item touch callback, which reorders observableList
     * through it.
     */
    private final ListSortHelper<KeySetTemplateItemViewModel> sortHelper = new ListSortHelper<>();

    /**
     * Created lazily in showUpdateDialog and reused afterwards; updateOverEvent and the failure
     * callback dismiss it.
     */
    private KeySetUpdateDialog updateDialog;

    /**
     * Added once to the bottom of the parent layout in initData, starting hidden, and hidden again
     * after a finished update.
     */
    private KeyTemplatePreviewCaptureListView gapEditorTemplatePreview;
    /**
     * Reused for every scrollPositionEvent by resetting its target position.
     */
    private LinearSmoothScroller smoothScroller;
    private PopupWindow highlightPop;
    /**
     * Set by initTitle from the device type; replaceTab appends the item count to it.
     */
    private String title;

    /**
     * Loads the entries one at a time, recursing only after both bitmaps of an entry arrive or one
     * of them fails, so the print list and the template list always grow in the same order. An
     * entry whose image cannot be loaded is left out of both lists. With an empty list the
     * callback runs at once; it runs once, after the last entry.
     */
    private void createTemplateBitmap(int index, List<KeySetEntity> items, Runnable run) {
        if (index >= items.size()) {
            if (run != null) {
                run.run();
            }
            return;
        }
        KeySetEntity entity = items.get(index);
        String templateUrl = entity.getTemplateUrl();
        String printUrl = entity.getPrintUrl();
        // With no print URL the template URL is used, so the entry's one image feeds both lists.
        if (TextUtils.isEmpty(printUrl)) {
            printUrl = templateUrl;
        }
        // Glide requests started with the activity are bound to its lifecycle. The template image
        // is requested only after the print image arrives.
        Glide.with(this)
                .asBitmap()
                .load(printUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap printBitmap = resource;
                        // A print image wider than 280 is passed to scaleBitmapToFit with 280, and
                        // a narrower one is kept as loaded. For example, a 400-wide image is
                        // scaled, but a 200-wide image is not.
                        if (resource.getWidth() > 280) {
                            printBitmap = BitmapUtils.scaleBitmapToFit(resource, 280);
                        }
                        // The print bitmap is added before its template loads, which is why the
                        // template failure path below has to take it back out.
                        printBitmapList.add(printBitmap);
                        Glide.with(KeySetTemplateActivity.this).asBitmap()
                                .load(templateUrl)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        templateBitmapList.add(resource);
                                        // Recursing only from inside this callback keeps the loads
                                        // strictly one after another.
                                        createTemplateBitmap(index + 1, items, run);
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        // The last element is this entry's print bitmap because
                                        // loads never overlap. For example, after two good entries
                                        // both lists hold 2; the third print image makes it 3, and
                                        // removing it restores 2 and 2 when the template fails.
                                        printBitmapList.remove(printBitmapList.size() - 1);
                                        createTemplateBitmap(index + 1, items, run);
                                    }
                                });
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed print image adds nothing and skips the template request for
                        // this entry.
                        createTemplateBitmap(index + 1, items, run);
                    }
                });
    }

    /**
     * Finishes a successful update: shows a toast, closes the progress dialog and ends edit mode.
     * It marks the update complete and saves false as the not-updated flag, the opposite of the
     * true saved when the user leaves without updating.
     */
    private void updateOverEvent() {
        ToastUtils.showShortSafe(R.string.word_upate_success);
        updateDialog.dismiss();
        viewModel.completeCommand();
        viewModel.updateComplete();
        viewModel.saveUnUpdateData(false);
        gapEditorTemplatePreview.setVisibility(View.GONE);
    }

    /**
     * Reached from showTemplatePreviewList once a connection is confirmed, and from
     * updateTemplateLauncher after an OK result.
     */
    private void doUpdateEntryToPrinter() {
        showUpdateDialog();
    }

    /**
     * Builds four guide highlights. The delete and more icons get radius 10 and padding 6, the
     * first list row gets radius 10 and padding 0, and the bottom button gets radius 0 and padding
     * 0. The popup receives a callback that calls removeGuideItem.
     */
    private void initHighLight(View v, View addBtn) {
        List<HighLightInfo> highLightList = new ArrayList<>();
        View rightDeleteView = actionRightView.findViewById(R.id.ivKeySetTimeRightDelete);
        HighLightInfoRadius radius = new HighLightInfoRadius(10f);
        HighLightInfoPadding padding = new HighLightInfoPadding(6);
        highLightList.add(new HighLightInfo(rightDeleteView, radius, padding));
        View rightMoreView = actionRightView.findViewById(R.id.ivKeySetTimeRightMore);
        radius = new HighLightInfoRadius(10f);
        padding = new HighLightInfoPadding(6);
        highLightList.add(new HighLightInfo(rightMoreView, radius, padding));

        radius = new HighLightInfoRadius(10f);
        padding = new HighLightInfoPadding(0);
        highLightList.add(new HighLightInfo(v, radius, padding));
        radius = new HighLightInfoRadius(0f);
        padding = new HighLightInfoPadding(0);
        highLightList.add(new HighLightInfo(addBtn, radius, padding));
        highlightPop = ActivityHelper.showKeySetHomeDateHighPop(this, highlightPop, highLightList, () -> viewModel.removeGuideItem());
    }

    /**
     * Receives results from the add and edit screens. The values are read from the IntentDataUtils
     * singleton, not from the result intent.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            boolean id = (boolean) IntentDataUtils.getInstance().getData("KEY_ENTITY_ID");
            boolean isChange = (boolean) IntentDataUtils.getInstance().getData("KEY_CHANGE");
            // On an S2C device with a change, the cached tips are cleared and the whole list is
            // reloaded, and the first row is highlighted. This branch returns without calling
            // handleEditIntent.
            if (DeviceUtils.isS2CDevice(this) && isChange) {
                viewModel.cacheUnUpdateTips(false);
                viewModel.updateComplete();
                // Posting to the RecyclerView waits for layout so row 0 has a view; if it still
                // has none, no guide is shown.
                viewModel.loadData(() -> binding.layoutView.post(() -> {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.layoutView.getLayoutManager();
                    if (layoutManager != null) {
                        View v = layoutManager.findViewByPosition(0);
                        if (v != null) {
                            initHighLight(v, binding.KeySetTemplateBottom);
                        }
                    }
                }));
                return;
            }
            String entityContent = (String) IntentDataUtils.getInstance().getData("key_entity_content");
            // The scroll to the top waits 100 ms after handleEditIntent's callback.
            viewModel.handleEditIntent(id, isChange, entityContent, () -> binding.layoutView.postDelayed(() -> binding.layoutView.scrollToPosition(0), 100));
            IntentDataUtils.getInstance().clearData();
        }
    });
    /**
     * These two flags let the S2C path finish only once. Whichever of the upload callbacks or
     * OnUpdateAllEntryOverEvent arrives second calls updateOverEvent. Both are reset in
     * showUpdateDialog before the worker thread starts.
     */
    private boolean isUploadComplete = false;
    private boolean isDispatchSuccess = false;

    /**
     * Triggered by updateTemplateEvent. It shows a loading dialog and rebuilds both bitmap lists
     * from the current items before any dispatch.
     */
    private void showTemplatePreviewList() {
        List<KeySetEntity> items = viewModel.getItems();
        showMaterialLoadDialog();
        // Both lists must be cleared because createTemplateBitmap only appends to them.
        templateBitmapList.clear();
        printBitmapList.clear();
        createTemplateBitmap(0, items, () -> {
            dismissMaterialLoadDialog();
            ArrayList<String> deviceList = new ArrayList<>();
            deviceList.add(DeviceUtils.getS2ShortDeviceName(this));
            // When isConnectAndSearch returns false the flow stops here. updateTemplateLauncher,
            // which it is given, resumes with doUpdateEntryToPrinter on an OK result.
            if (!ActivityHelper.isConnectAndSearch(this, deviceList, updateTemplateLauncher)) {
                return;
            }
            doUpdateEntryToPrinter();
        });
    }

    /**
     * Called only on the worker thread of an S2C update. The items and both bitmap lists go to
     * KeySetUploadUtils. Both callbacks given to it do the same thing: they set isUploadComplete
     * and finish if the dispatch has already succeeded.
     */
    private void updateTemplateDataToS2C() {
        KeySetUploadUtils.updateTemplateDataToS2C(
                "3",
                DeviceUtils.getDeviceShowName(this),
                "13", viewModel.getItems(),
                printBitmapList,
                templateBitmapList,
                viewModel,
                () -> {
                    isUploadComplete = true;
                    if (isDispatchSuccess) {
                        updateOverEvent();
                    }
                },
                () -> {
                    isUploadComplete = true;
                    if (isDispatchSuccess) {
                        updateOverEvent();
                    }
                }
        );
    }

    private final ActivityResultLauncher<Intent> updateTemplateLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            doUpdateEntryToPrinter();
        }
    });

    /**
     * Anchors the not-updated tips window to the update button.
     */
    private void showKeySetUnUpdateTipsPop() {
        updateTipsPop = ActivityHelper.showUnUpdateTipsPop(this, binding.KeySetGeneralUpdateBtn, updateTipsPop);
    }

    /**
     * Anchors the menu at the more button. Of the four callbacks, the first runs sortCustom, the
     * last runs resetData, and the middle two are null.
     */
    private void showRightMenuPop() {
        rightMenuPop = ActivityHelper.showRightMenuPop(this, actionRightView.findViewById(R.id.keySetTimeRightMore), actionRightView, rightMenuPop, true, true, false,
                () -> viewModel.sortCustom(),
                null,
                null,
                () -> viewModel.resetData());
    }

    @Override
    public int getTitleRes() {
        return R.string.mine_collect_template;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_key_set_template;
    }

    /**
     * The title and action bar are set up before loadData because replaceTab, driven by the count
     * event, uses title and actionRightView.
     */
    @Override
    public void initData() {
        initTitle();
        initSimpleActionBar();
        manager = new KeyboardManager();
        setEdgeToEdgeEnabled(false);
        manager.onlyOneResetInsetAndKeyboardCallback(this, this);
        smoothScroller = new LinearSmoothScroller(this);
        RecyclerView view = binding.layoutView;
        // The touch callback shares observableList and sortHelper with the view model, and calls
        // updateSwipeState through the runnable. ItemTouchHelper attaches it to the list rows.
        KeySetMoveTouchCallback<KeySetTemplateItemViewModel> touchCallback = new KeySetMoveTouchCallback<>(viewModel, viewModel.observableList, sortHelper, () -> viewModel.updateSwipeState());
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(view);
        // The null check keeps a second call from adding another preview view to the parent.
        if (gapEditorTemplatePreview == null) {
            gapEditorTemplatePreview = new KeyTemplatePreviewCaptureListView(this);
            gapEditorTemplatePreview.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            binding.KeySetTemplateParent.addView(gapEditorTemplatePreview, layoutParams);
        }
        // Loads the list, then posts to the RecyclerView so row 0 is laid out before the guide
        // highlight is shown.
        viewModel.loadData(() -> binding.layoutView.post(() -> {
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.layoutView.getLayoutManager();
            if (layoutManager != null) {
                View v = layoutManager.findViewByPosition(0);
                if (v != null) {
                    initHighLight(v, binding.KeySetTemplateBottom);
                }
            }
        }));
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    /**
     * Wires the title bar. Back goes through checkUpdateTips, and cancel and complete both leave
     * edit mode. Delete swaps the right layout for the complete button and switches the list to
     * batch delete, and more opens the menu.
     */
    public void initSimpleActionBar() {
        getSimpleTitleBarBuilder()
                .setLeftClickListener(v -> {
                    checkUpdateTips();
                });
        actionLeftView = ItemActionLeftBinding.inflate(getLayoutInflater()).getRoot();
        actionRightView = LayoutKeySetTimeActionRightBinding.inflate(getLayoutInflater()).getRoot();
        getSimpleTitleBarBuilder()
                .addLeftView(actionLeftView);
        getSimpleTitleBarBuilder()
                .addRightView(actionRightView);
        actionLeftView.findViewById(R.id.actionLeftCancel)
                .setOnClickListener(v -> {
                    resetMoreState();
                    viewModel.completeCommand();
                });


        actionRightView.findViewById(R.id.keySetTimeRightDelete)
                .setOnClickListener(v -> {
                    actionRightView.findViewById(R.id.keySetTimeRightLayout).setVisibility(View.GONE);
                    actionRightView.findViewById(R.id.keySetTimeRightComplete).setVisibility(View.VISIBLE);
                    viewModel.batchDeleteItemStateShow();
                });

        actionRightView.findViewById(R.id.keySetTimeRightMore)
                .setOnClickListener(v -> {
                    showRightMenuPop();
                });

        actionRightView.findViewById(R.id.keySetTimeRightComplete)
                .setOnClickListener(v -> {
                    resetMoreState();
                    viewModel.completeCommand();
                });
    }

    /**
     * The three checks are separate ifs, so on a match the later check overrides an earlier one.
     */
    public void initTitle() {
        if (DeviceUtils.isS2ADevice(this)) {
            title = getString(R.string.key_set_template_sa_title);
        }
        if (DeviceUtils.isS2BDevice(this)) {
            title = getString(R.string.key_set_template_sb_title);
        }
        if (DeviceUtils.isS2CDevice(this)) {
            title = getString(R.string.key_set_template_sc_title);
        }
        getSimpleTitleBarBuilder().setTitleText(title);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both keyboard observers check the manager's state first, so they only hide a shown
        // keyboard or show a hidden one.
        viewModel.hideKeyboardEvent.observe(this, o -> {
            if (manager.isShowKeyboard()) {
                KeyboardManager.hideSoftKeyBoard(this);
            }
        });
        viewModel.showKeyboardEvent.observe(this, o -> {
            if (!manager.isShowKeyboard()) {
                KeyboardManager.showSoftKeyBoard(this);
            }
        });
        viewModel.totalItemCountEvent.observe(this, integer -> replaceTab(integer, viewModel.getKeySetMaxCount()));
        viewModel.limitMaxEvent.observe(this, o -> {
            DialogUtils.showTipsLimitMaxKeSetDialog(this, viewModel.getKeySetMaxCount(), null);
        });
        // Posted so the smooth scroll starts after pending layout; the shared scroller is
        // retargeted each time.
        viewModel.scrollPositionEvent.observe(this, integer -> binding.layoutView.post(() -> {
            RecyclerView.LayoutManager layoutManager = binding.layoutView.getLayoutManager();
            if (layoutManager != null) {
                smoothScroller.setTargetPosition(integer);
                layoutManager.startSmoothScroll(smoothScroller);
            }
        }));
        // Confirming the dialog deletes the same list of entities that the event carried.
        viewModel.batchDeleteDialogEvent.observe(this, keySetEntities -> {
            DialogUtils.showTipsCommonDialog(this,
                    getString(R.string.custom_tips),
                    getString(R.string.word_batch_delete_confirm_tip),
                    null,
                    v -> viewModel.batchDeleteCommand(keySetEntities));
        });
        // After a delete the right action bar returns to its normal state, with the complete
        // button hidden.
        viewModel.deleteCompleteEvent.observe(this, integer -> {
            changeActionBarState(false);
        });
        viewModel.adapterUpdateEvent.observe(this, unused -> {
            if (binding.layoutView.getAdapter() != null) {
                binding.layoutView.getAdapter().notifyItemRangeChanged(0, viewModel.observableList.size());
            }
        });
        // saveDate runs right after launch, without waiting for the add screen's result.
        viewModel.onAddTemplateEvent.observe(this, id -> {
            Intent intent = GapTemplateCustomManager.get().toAdd(getApplication(), id, viewModel.getItems());
            launcher.launch(intent);
            viewModel.saveDate();
        });
        viewModel.itemClickEvent.observe(this, item -> {
            // The clicked row is found by identity comparison, and position stays 0 if no row
            // matches.
            int position = 0;
            for (int i = 0; i < viewModel.observableList.size(); i++) {
                KeySetTemplateItemViewModel it = viewModel.observableList.get(i);
                if (it != null && it == item) {
                    position = i;
                    break;
                }
            }
            KeySetEntity entity = item.itemInfoField.get();
            if (entity != null) {
                int finalPosition = position;
                // Edit starts only after the font analysis callback, and an entry with empty
                // template JSON shows a toast instead of opening the editor.
                AppFontDownHelper.get().analysisDownFontToEdit(viewModel, entity.getTemplateJson(), () -> {
                    if (TextUtils.isEmpty(entity.getTemplateJson())) {
                        ToastUtils.showShort("数据异常");
                        return;
                    }
                    Intent intent = GapTemplateCustomManager.get().toEdit(getApplication(), finalPosition, entity, viewModel.getItems());
                    launcher.launch(intent);
                });
            }
            viewModel.saveDate();
        });
        viewModel.updateTemplateEvent.observe(this, unused -> {
            showTemplatePreviewList();
        });
        viewModel.showUnUpdateTipsEvent.observe(this, unused -> {
            showKeySetUnUpdateTipsPop();
        });
    }

    /**
     * Resets the dialog to 0 and takes pageCount from printBitmapList before the worker starts.
     * The device type is read once on the main thread, and both completion flags are cleared so a
     * previous update cannot end this one.
     */
    public void showUpdateDialog() {
        if (updateDialog == null) {
            updateDialog = new KeySetUpdateDialog(this);
        }
        updateDialog.setUpdateProgress(0);
        updateDialog.show();

        int pageCount = printBitmapList.size();
        boolean isS2CDevice = DeviceUtils.isS2CDevice(this);
        isUploadComplete = false;
        isDispatchSuccess = false;
        new Thread(() -> {
            // Non-S2C devices upload template previews and S2C devices upload template data, both
            // before the dispatch below starts.
            if (!isS2CDevice) {
                KeySetUploadUtils.uploadTemplatePreview(this, viewModel, templateBitmapList);
            } else {
                updateTemplateDataToS2C();
            }
            printService.doUpdateEntryToPrinter(1, new IPrinterWordsParamInterface() {
                @Override
                public WordsPrintBean OnSetEntryParamsEvent(int index) {
                    // The printer asks for entries by index. Each bean takes the print bitmap and
                    // the template bitmap at the same index, which relies on the two lists staying
                    // aligned.
                    Bitmap printBitmap = Bitmap.createBitmap(printBitmapList.get(index));
                    WordsPrintBean bean = new WordsPrintBean("", false);
                    bean.setVariousMode(0);
                    bean.setTimeFlag(0);
                    bean.setPrintBitmap(printBitmap);
                    Bitmap bitmap = Bitmap.createBitmap(templateBitmapList.get(index));
                    // The display image is fitted to 240 on S2C devices and to 232 on others.
                    if (isS2CDevice) {
                        bean.setDisplayBitmap(BitmapUtils.scaleBitmapToFit(bitmap, 240));
                    } else {
                        bean.setDisplayBitmap(BitmapUtils.scaleBitmapToFit(bitmap, 232));
                    }
                    return bean;
                }

                @Override
                public void OnUpdateAllEntryOverEvent() {
                    // A non-S2C device finishes at once. An S2C device finishes here only if the
                    // data upload has already set isUploadComplete.
                    isDispatchSuccess = true;
                    if (isS2CDevice) {
                        if (isUploadComplete) {
                            updateOverEvent();
                        }
                    } else {
                        updateOverEvent();
                    }
                }

                @Override
                public void OnUpdateEntryFailEvent() {
                    ToastUtils.showLongSafe(R.string.device_upgrade_fail);
                    updateDialog.dismiss();
                    isDispatchSuccess = false;
                }

                @Override
                public void OnUpdateEntrySuccessEvent(int packageIndex, int entryIndex) {
                    // entryIndex is counted from zero, so 1 is added. For example, with 4 pages
                    // and entryIndex 1, progress is (1 + 1) / 4 * 100 = 50.
                    float progress = (entryIndex + 1) * 1.0f / pageCount * 100;
                    if (DeviceUtils.isS2CDevice(KeySetTemplateActivity.this)) {
                        //S2C 设备需等数据上传完成才结束，进度先停在99
                        progress = Math.min(99, progress);
                    }
                    updateDialog.setUpdateProgress((int) progress);
                }

                @Override
                public int getWordsPackageIndex() {
                    // The package index is 3 for S2C devices and 1 for others.
                    if (isS2CDevice) {
                        return 3;
                    }
                    return 1;
                }

                @Override
                public int getWordsCount() {
                    // This equals printBitmapList's size because createTemplateBitmap keeps the
                    // two lists the same length.
                    return templateBitmapList.size();
                }

            });

        }).start();
    }

    @Override
    public KeySetTemplateViewModel initViewModel() {
        // The view model comes from WidgetFactory's provider, so it lives with this activity's
        // ViewModelStore.
        return new ViewModelProvider(this, WidgetFactory.get()).get(KeySetTemplateViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 127;
    }

    /**
     * Uses the same order as checkUpdateTips: custom sort mode is left first, then unsaved updates
     * prompt, and only then does the activity close.
     */
    @Override
    public void onBackPressed() {
        if (viewModel.hasCustomSort()) {
            resetMoreState();
            viewModel.completeCommand();
            return;
        }
        if (viewModel.updateTipsCheck()) {
            showUnUpdateTips();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The tips window is dismissed before the window itself is destroyed.
        if (updateTipsPop != null && updateTipsPop.isShowing()) {
            updateTipsPop.dismiss();
        }
        super.onDestroy();
        // Clears the status listener set in onServiceConnected.
        if (printService != null) {
            printService.addPrintStatusListener(null);
        }
    }

    @Override
    public void onHideKeyboard() {
        // Below API 35 the bottom margin added in onShowKeyboard is removed here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.KeySetTemplateContent.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            binding.KeySetTemplateContent.setLayoutParams(params);
        }
        binding.KeySetTemplateBottom.setVisibility(View.VISIBLE);
        viewModel.closeItemEditState();
        changeActionBarState(false);
    }

    /**
     * Paired with onResume, so the service stays bound only while the activity is in the
     * foreground; unbinding errors are printed and ignored.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (isBind) {
                if (connection != null) {
                    unbindService(connection);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isBind records whether bindService accepted the request; BIND_AUTO_CREATE starts the
        // service if it is not running.
        isBind = bindService(new Intent(this, PrintService.class), connection, BIND_AUTO_CREATE);
    }

    @Override
    public void onShowKeyboard() {
        // A height of -1 is skipped, and the layout is left unchanged.
        if (manager.getKeyboardHeight() == -1) {
            return;
        }
        binding.KeySetTemplateBottom.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.KeySetTemplateContent.getLayoutParams();
            // The bottom margin is keyboard height plus 30 dp. For example, an 800 px keyboard and
            // 90 px for 30 dp at density 3 give a margin of 890.
            float height = DensityUtils.dip2px(binding.layoutView.getContext(), 30);
            params.setMargins(0, 0, 0, (int) (manager.getKeyboardHeight() + height));
            binding.KeySetTemplateContent.setLayoutParams(params);
        }
        changeActionBarState(true);
    }

    /**
     * Produces text such as title(3/20). The delete icon is hidden while the count is 0.
     */
    public void replaceTab(int count, int maxCount) {
        String getTitle = title + "(" + count + "/" + maxCount + ")";
        View ivDelete = actionRightView.findViewById(R.id.keySetTimeRightDelete);
        ivDelete.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        getSimpleTitleBarBuilder().setTitleText(getTitle);
    }

    public void resetMoreState() {
        //显示更多，隐藏完成
        actionRightView.findViewById(R.id.keySetTimeRightLayout).setVisibility(View.VISIBLE);
        actionRightView.findViewById(R.id.keySetTimeRightComplete).setVisibility(View.GONE);
        actionLeftView.findViewById(R.id.actionLeftCancel).setVisibility(View.GONE);
        actionLeftView.findViewById(R.id.actionLeftBack).setVisibility(View.VISIBLE);
    }

    private boolean isBind;
    /**
     * Casts the binder to PrintServiceBinder, which matches because onResume binds to
     * PrintService, and registers printStatusListener on the service it returns.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            PrintService.PrintServiceBinder printServiceBinder = (PrintService.PrintServiceBinder) service;
            //返回打印服务对象
            printService = printServiceBinder.getService();
            printService.addPrintStatusListener(printStatusListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clears the listener when the service connection drops.
            printService.addPrintStatusListener(null);
        }
    };

    /**
     * true shows the complete button and hides the normal right layout, and false does the
     * reverse.
     */
    public void changeActionBarState(boolean isUpdate) {
        View rightLayout = actionRightView.findViewById(R.id.keySetTimeRightLayout);
        rightLayout.setVisibility(isUpdate ? View.GONE : View.VISIBLE);
        View rightComplete = actionRightView.findViewById(R.id.keySetTimeRightComplete);
        rightComplete.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
    }

    /**
     * Handles the back button: custom sort mode is left first, then the not-updated prompt is
     * shown, and otherwise the activity finishes.
     */
    public void checkUpdateTips() {
        if (viewModel.hasCustomSort()) {
            resetMoreState();
            viewModel.completeCommand();
            return;
        } else {
            if (viewModel.updateTipsCheck()) {
                showUnUpdateTips();
            } else {
                finish();
            }
        }
    }

    private void showUnUpdateTips() {
        // On S2C devices, leaving just finishes. On other devices, leaving first saves true as the
        // not-updated flag, and the other choice runs the update command.
        if (DeviceUtils.isS2CDevice(this)) {
            DialogUtils.showS2CUpdateDataTips(this,
                    this::finish,
                    () -> viewModel.onTemplateUpdateCommand.execute());
        } else {
            DialogUtils.showKeySetUnUpdateTipsDialog(this,
                    v -> {
                        viewModel.saveUnUpdateData(true);
                        finish();
                    }, v -> viewModel.onTemplateUpdateCommand.execute());
        }

    }

    /**
     * Set in onServiceConnected; read by the update worker and the printer error dialog.
     */
    private PrintService printService = null;
    private final PrintStatusListener printStatusListener = new PrintStatusListener() {
        @Override
        public void receivePrintOverHot(int titleResId, int iconResId, int buttonTextResId, String errorType) {
            // Status callbacks can arrive off the main thread, so the over-heat dialog is shown
            // through runOnUiThread; both of its buttons do nothing.
            runOnUiThread(() -> {
                showPrintOverHotDialog(getString(titleResId), 0, "", getString(buttonTextResId), 0,
                        new AppDialogBuilder.OnViewClickListener() {
                            @Override
                            public void onLeftClick() {
                            }

                            @Override
                            public void onRightClick() {
                            }
                        }, errorType);
            });
        }

        @Override
        public void receiveCanPrint() {

        }

        @Override
        public void receivePrintOver(boolean success) {
            dismissPrintingDialog();
            // The activity finishes only after a successful print, and only if it is not already
            // finishing.
            if (!isFinishing() && success) {
                finish();
            }
        }

        @Override
        public void receiveCancelPrint() {
            dismissPrintingDialog();
        }

        @Override
        public void receivePrinterError(String message, int iconResId, String buttonText, boolean canContinue, String errorType) {
            // The error dialog is shown 200 ms later on the main thread. When canContinue is true,
            // the left button reads cancel and the right button reopens the printing dialog.
            // Otherwise the printing dialog is dismissed first and only the left button carries
            // buttonText.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!canContinue) {
                    dismissPrintingDialog();
                }
                showPrinterStatusDialog(message, iconResId, canContinue ? getString(com.ixvodor.house_print.R.string.mine_info_cancel) : buttonText, !canContinue ? "" : buttonText, 0, new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {
                        dismissPrintingDialog();
                    }

                    @Override
                    public void onRightClick() {
                        // The right button reopens the printing dialog only when the service is
                        // bound and the error allows continuing.
                        if (printService != null) {
                            if (canContinue) {
                                showPrintingDialog();
                            }
                        }
                    }
                }, errorType);
            }, 200);
        }
    };


}
