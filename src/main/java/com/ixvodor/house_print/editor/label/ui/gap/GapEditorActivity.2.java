package com.ixvodor.house_print.editor.label.ui.gap;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityGapEditorBinding;
import com.ixvodor.house_print.editor.label.element.EventElementCallBack;
import com.ixvodor.house_print.editor.label.element.FreeBaseElement;
import com.ixvodor.house_print.editor.label.element.FreeTextElement;
import com.ixvodor.house_print.editor.label.element.FreeTimeElement;
import com.ixvodor.house_print.editor.label.revoke.ActionBean;
import com.ixvodor.house_print.editor.label.revoke.ActionEvent;
import com.ixvodor.house_print.editor.label.revoke.ActionRecord;
import com.ixvodor.house_print.editor.label.revoke.ActionSend;
import com.ixvodor.house_print.editor.label.revoke.ENUM_ACTION_TYPE;
import com.ixvodor.house_print.editor.label.ui.free.DoubleClickHelper;
import com.ixvodor.house_print.editor.label.view.date.DateOperationLayout;
import com.ixvodor.house_print.editor.label.view.text.DateFontOperationView;
import com.ixvodor.house_print.editor.label.view.text.TextOperationLayout;
import com.ixvodor.house_print.ui.key.template.GapTemplateCustomManager;
import com.ixvodor.house_print.widget.base_widget.base.BaseNoTitlePrintActivity;
import com.ixvodor.house_print.widget.base_widget.bean.DateBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateBorder;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.LabelSpecsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.gap_label.LabelUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.GapChooseULabelDialog;
import com.ixvodor.house_print.widget.base_widget.widget.line.LineEditLayout;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.StringKeyConstants;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@Route(path = "/markeditor/gap")
public class GapEditorActivity extends BaseNoTitlePrintActivity<ActivityGapEditorBinding, GapEditorViewModel> implements ActionSend.OnAcceptCallback, DoubleClickHelper.OnDoubleClickListener, EventElementCallBack, GapItemLayout.OnAddCallback, GapItemLayout.OnDeleteCallback, GapItemLayout.OnGapItemTouchCallback, GapScrollLayout.OnUnSelectItemCallback {

    private boolean isChange;
    private boolean isCheckException;
    private String preStateCode;
    private long openInTime;
    private String cacheLabelSpecs;
    private boolean isFirstLoadHistory;
    public int jsonSource = -1;
    private int fromSource = 2;
    private DateOperationLayout gapEditorDateOperation;
    private TextOperationLayout gapEditorTextOperation;
    private LineEditLayout gapEditorLineLayout;

    private GapChooseContentBean gapChooseContentBean;
    private String chooseULabelSize;
    public GapScrollLayout scrollView;
    private String path;
    private GapChooseULabelDialog chooseULabelDialog;
    private List<Bitmap> updatePrintBitmapList = new ArrayList<>();
    private List<GapTemplateInfo> uploadTemplateInfoList = new ArrayList<>();


    private GapElementLayout getGapElementLayout() {
        // Single-label mode uses its own layout. Otherwise the selected scroll item's layout is
        // used, which must exist.
        return isSingleLabelModel() ? binding.gapEditorSingleElementLayout : binding.gapEditorScroll.getSelectItemLayout().getElementLayout();
    }


    private void bindingTimeOperation(FreeTimeElement element) {
        gapEditorDateOperation.resetSelect();
        //绑定
        gapEditorDateOperation.bindTextStyle(element);
        gapEditorDateOperation.bindGapAlignMove(element);
        gapEditorDateOperation.setTimeStyleStatus(element);
        DateBean dateBean = element.getDateBean();
        gapEditorDateOperation.setDateBean(dateBean);
        gapEditorDateOperation.setDateChangeListener(bean -> _lambda$bindingTimeOperation$68(element, bean));
        gapEditorDateOperation.setOnItemClickCallback(new DateFontOperationView.OnItemClickListener() {
            @Override
            public void onItemClick(TypefaceEntity bean) {
                AnalyticsUtils.onEvent("2.0_gapedit_font_use", null == bean ? "默认字体" : bean.getName());
                // A redo point and event are recorded only when the typeface really changes, so
                // picking the same font adds no undo step.
                if (!element.isSameTypeface(bean)) {
                    element.setTypefaceByTextOperation(bean);
                    ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
                    ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));
                }
            }

            @Override
            public void onLoadSuccess(TypefaceEntity typefaceEntity) {
                AnalyticsUtils.onEvent("2.0_gapedit_font_use", null == typefaceEntity ? "默认字体" : typefaceEntity.getName());
                // Analytics are still sent, but a font that finishes loading after the date panel
                // is hidden is not applied.
                if (gapEditorDateOperation.getVisibility() != View.VISIBLE) return;

                if (!element.isSameTypeface(typefaceEntity)) {
                    element.setTypefaceByTextOperation(typefaceEntity);
                    ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
                    ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));
                }
            }
        });
        gapEditorDateOperation.setFontResourceCallback();
    }


    /**
     * Returns false when called again within 1000 ms of the previous call. openInTime is updated
     * even on a rejected call, so the window restarts each time. Example: calls at t, t+500 and
     * t+1300 give true, false, false, because 1300 - 500 = 800 < 1000.
     */
    private boolean checkClickOutTime() {
        long currentTime = System.currentTimeMillis();
        long intervalTime = currentTime - openInTime;
        if (intervalTime < 1000) {
            openInTime = currentTime;
            return false;
        }
        openInTime = currentTime;
        return true;
    }

    private void checkLabelInfoByS1Series() {
        // Detection is skipped entirely while the template manager is in template state.
        if (GapTemplateCustomManager.get().isTemplateState()) return;

        // 检测模版
        if ((DeviceUtils.checkS1SeriesThemeForDevice(this) || DeviceUtils.needCheckLabelDevice(this)) && connectionApplication.isDeviceIsConnect()) {
            HashMap<PrintService.AutoCheckStatus, Object> checkInfo = connectionApplication.getCovertPrinterCheckInfo();
            if (checkInfo != null) {
                String labelTypeNumber = (String) checkInfo.get(PrintService.AutoCheckStatus.labelTypeNumber);
                if(!TextUtils.isEmpty(labelTypeNumber)){
                    GapChooseContentBean newChooseULabel = LabelSpecsUtils.get().queryGapLabelInfoByS1Series(this, labelTypeNumber);
                    if (null != newChooseULabel) {
                        // The label is re-applied only when none is chosen yet or the detected id
                        // differs. Repeated checks with the same label do nothing.
                        if (gapChooseContentBean == null || newChooseULabel.getId() != gapChooseContentBean.getId()) {
                            // getBackgroundUrl must not be null here, or split throws. An existing
                            // path on the bean replaces the first URL. Otherwise the bean's path
                            // is filled from it. Example: "a.png,b.png" with an empty path gives
                            // the path "a.png".
                            String[] urls = newChooseULabel.getBackgroundUrl().split(",");
                            if (!TextUtils.isEmpty(newChooseULabel.getPath())) {
                                urls[0] = newChooseULabel.getPath();
                            } else {
                                newChooseULabel.setPath(urls[0]);
                            }
                            // Background images are reloaded only when the chosen path actually
                            // changes.
                            if (TextUtils.isEmpty(path) || !urls[0].equals(path)) {
                                path = urls[0];
                                binding.layoutBackChoose.setBackImages(newChooseULabel.getBackgroundUrl(), path, GapEditorActivity.this::_lambda$checkLabelInfoByS1Series$39);
                            }

                            gapChooseContentBean = newChooseULabel;
                            chooseULabelSize = LabelSpecsUtils.get().queryS1SeriesGapLabelSize(GapEditorActivity.this, labelTypeNumber);

                            boolean isContainCacheLabelSpec = false;

                            // cacheLabelSpecs is read as a comma-separated list of label type
                            // numbers.
                            if(!TextUtils.isEmpty(cacheLabelSpecs)){
                                List<String> cacheList = Arrays.asList(cacheLabelSpecs.split(","));
                                isContainCacheLabelSpec = cacheList.contains(labelTypeNumber);
                            }

                            // A null cache never toasts and stays null. An empty or non-matching
                            // cache toasts and is replaced by the single detected number. Example:
                            // "A,B" with "C" detected toasts, and the cache becomes "C".
                            if (cacheLabelSpecs != null && !isContainCacheLabelSpec) {
                                cacheLabelSpecs = labelTypeNumber;
                                // With fromSource 4, the size-mismatch toast appears only once.
                                // Later mismatches show the identify toast.
                                if (fromSource == 4 && !isFirstLoadHistory) {
                                    isFirstLoadHistory = true;
                                    ToastUtils.showLongSafe(R.string.printer_error_diff_label_size);
                                } else {
                                    ToastUtils.showLongSafe(getString(R.string.edit_identify_des, gapChooseContentBean.formatLabelSizeAndName()));
                                }
                            }
                            showGapLabelInfo(gapChooseContentBean);
                        }
                    }
                }
            }
        }
    }

    /**
     * The Byte is compared through its decimal string. On a qualifying device, every non-null code
     * rewrites isCheckException, so any code other than 23 clears the flag. The toast shows only
     * when the code differs from preStateCode, so a repeated 23 stays silent.
     */
    private boolean checkS1SeriesLabelAdapterException(Byte stateCode) {
        if (stateCode == null) return false;

        if (DeviceUtils.checkS1SeriesThemeForDevice(this) || DeviceUtils.needCheckLabelDevice(this)) {
            String state = stateCode.toString();
            isCheckException = "23".equals(state);
            if (isCheckException) {
                if (!state.equals(preStateCode)) {
                    ToastUtils.showLongSafe(getString(R.string.edit_label_abnormal_tosat));
                }
                isChange = false;
                preStateCode = state;
                return true;
            }
        }

        return false;
    }

    /**
     * Codes 1, 4 and 5 share preStateCode with the code-23 check. Moving between these codes and
     * 23 therefore shows the toast again. Each match also clears isChange.
     */
    private boolean checkToastS1SeriesLabelNullException(Byte stateCode) {
        if (stateCode == null) return false;

        if (DeviceUtils.checkS1SeriesThemeForDevice(this) || DeviceUtils.needCheckLabelDevice(this)) {
            String state = stateCode.toString();
            if ("1".equals(state) ||
                    "4".equals(state) ||
                    "5".equals(state)) {
                if (!state.equals(preStateCode)) {
                    ToastUtils.showLongSafe(getString(R.string.edit_put_right_label_toast));
                }
                isChange = false;
                preStateCode = state;
                return true;
            }
        }

        return false;
    }


    private void chooseULabel(String mPath, GapChooseContentBean contentBean, String size) {
        chooseULabelDialog.dismiss();
        // The application object must be a ConnectionApplication, or this cast throws.
        boolean isConnect = ((ConnectionApplication) BaseApplication.get()).isDeviceIsConnect();

        // Switching label is refused while isChange is set, a device is connected and no code-23
        // exception is flagged. The state-code checks above are what clear isChange.
        if(isChange && isConnect && !isCheckException) {
            ToastUtils.showShortSafe(R.string.edit_put_label_first_toast);
            return;
        }
        // The label is recorded as used before either branch runs, even when the replace dialog
        // below is later cancelled.
        LabelUtils.getInstance().saveUsedLabel(this, contentBean, true);
        if (isSingleLabelModel()) {
            path = mPath;
            chooseULabelSize = size;
            gapChooseContentBean = contentBean;
            binding.layoutBackChoose.setBackImages(gapChooseContentBean.getBackgroundUrl(), path, this::_lambda$chooseULabel$4);
            showGapLabelInfo(gapChooseContentBean);
            onModify();
            TemplateInfo templateInfo = getTemplateInfoBySingleLabel();
            // templateInfo is taken before loadLabelBean runs, so the callback receives the layout
            // as it was before the reload.
            binding.gapEditorSingleElementLayout.loadLabelBean(gapChooseContentBean, false, () -> GapEditorActivity.this._lambda$chooseULabel$5(templateInfo));

        } else {
            // If any item in the scroll layout holds content, the label is replaced only after
            // confirmation. Confirming also clears the single-label layout and both undo and redo
            // state. Cancelling changes nothing further.
            if (!scrollView.hasEmptyItemAll()) {
                showGapLabelChangeDialog(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onRightClick() {
                        binding.gapEditorSingleElementLayout.clear();
                        updateStateUnDo(false);
                        updateStateRedo(false);

                        chooseULabelDialog.dismiss();
                        path = mPath;
                        chooseULabelSize = size;
                        gapChooseContentBean = contentBean;
                        binding.layoutBackChoose.setBackImages(gapChooseContentBean.getBackgroundUrl(), mPath, z -> viewModel.showMultiLabelField.set(z));
                        showGapLabelInfo(contentBean);
                        onModify();
                        binding.gapEditorScroll.replaceGapLabel(gapChooseContentBean, path, GapEditorActivity.this, GapEditorActivity.this);
                    }

                    @Override
                    public void onLeftClick() {

                    }
                });
            } else {
                path = mPath;
                chooseULabelSize = size;
                gapChooseContentBean = contentBean;
                binding.layoutBackChoose.setBackImages(gapChooseContentBean.getBackgroundUrl(), mPath, this::_lambda$chooseULabel$6);
                showGapLabelInfo(contentBean);
                onModify();
                binding.gapEditorScroll.replaceGapLabel(gapChooseContentBean, path, GapEditorActivity.this, GapEditorActivity.this);
            }
        }
    }


    /**
     * 关闭指定元素的关联弹窗
     *
     * @param item
     */
    private void closeOperation(FreeBaseElement item) {
        if (item == null) return;

        // Types not listed here close no panel.
        if (item.getType() == 4) {
            closeTextOperation();
        } else if (item.getType() == 2) {
            closeStickersOperation();
        } else if (item.getType() == 0) {
            closeImageOperation();
        } else if (item.getType() == 1) {
            closeDoodleOperation();
        } else if (item.getType() == 3) {
            closeTimeOperation();
        } else if (item.getType() == 5) {
            closeQrcodeOperation();
        } else if (item.getType() == 9) {
            closeBarCodeOperation();
        } else if (item.getType() == 10) {
            closeLineOperation();
        }
    }

    private void closeLineOperation() {
        View lineOperation = gapEditorLineLayout;
        if (lineOperation != null && lineOperation.getVisibility() == View.VISIBLE) {
            lineOperation.setVisibility(View.GONE);
        }
    }

    private void createElementByMaterialSource(boolean isShowTips, boolean isFormTemplateBackFrame, String entityContent) {
        // Branches 1, 3 and 4 use this content. Branch 2 parses the entityContent parameter
        // instead.
        String content = (String) IntentDataUtils.getInstance().getData("key_entity_content");

        if (jsonSource == 5) {
            initTimeLayout();
            initTextLayout();
            // The Handler is bound to the calling thread's looper. Element creation runs 100 ms
            // later, after this method has returned.
            new Handler().postDelayed(GapEditorActivity.this::_lambda$createElementByMaterialSource$55, 100);
        } else if (jsonSource == 1) {
            initTemplateLayout();
            initTimeLayout();
            initTextLayout();
            closeTextOperation();
            closeStickersOperation();
            new Handler().postDelayed(() -> GapEditorActivity.this._lambda$createElementByMaterialSource$56(isShowTips, content), 100);
        } else if (jsonSource == 2) {
            initBorderLayout();
            TemplateBorder templateBorder = GsonUtils.fromJson(entityContent, TemplateBorder.class);
            new Handler().postDelayed(() -> GapEditorActivity.this._lambda$createElementByMaterialSource$58(isShowTips, templateBorder, isFormTemplateBackFrame), 100);
        } else if (jsonSource == 3) {
            initStickerLayout();
            new Handler().postDelayed(() -> GapEditorActivity.this._lambda$createElementByMaterialSource$59(isShowTips, content), 100);
        } else if (jsonSource == 4) {//字体方面
            initTimeLayout();
            closeStickersOperation();
            closeTemplateOperation();

            TypefaceEntity bean = GsonUtils.fromJson(content, TypefaceEntity.class);
            boolean isTextFont = gapEditorTextOperation.getVisibility() == View.VISIBLE;
            boolean istimeFont = gapEditorDateOperation.getVisibility() == View.VISIBLE;
            // In multi-label mode a selected item must exist, or this dereference fails.
            FreeBaseElement baseElement = isSingleLabelModel() ? binding.gapEditorSingleElementLayout.getSelectItem() : binding.gapEditorScroll.getSelectItemLayout().getElementLayout().getSelectItem();
            // A visible text panel takes priority over the date panel. The other panel's font is
            // reset with null.
            if (isTextFont) {//自定义编辑文本字体弹窗
                gapEditorTextOperation.refreshFont(bean);
                gapEditorDateOperation.refreshFont(null);
                if (bean != null && baseElement instanceof FreeTextElement) {//已经item被选中，走这里
                    ((FreeTextElement) baseElement).setTypefaceByTextOperation(bean);
                }
            } else if (istimeFont) {//自定义编辑时间字体
                gapEditorDateOperation.refreshFont(bean);
                gapEditorTextOperation.refreshFont(null);
                if (bean != null && baseElement instanceof FreeTimeElement) {
                    ((FreeTimeElement) baseElement).setTypefaceByTextOperation(bean);
                }
            } else { //直接编辑模板文本字体
                // The font goes straight onto the selection only when it is a focused
                // FreeTextElement. Otherwise a new text element is added 200 ms later, unless
                // isShowTips is set.
                if (baseElement != null && baseElement.isFocus() && (baseElement instanceof FreeTextElement)) {
                    if (bean != null) {
                        ((FreeTextElement) baseElement).setTypefaceByTextOperation(bean);
                        gapEditorTextOperation.chooseItem(bean);
                    }
                    gapEditorTextOperation.refreshFont(bean);
                    gapEditorDateOperation.refreshFont(null);

                    gapEditorTextOperation.selectStyleFontTab();
                    gapEditorTextOperation.setVisibility(View.VISIBLE);
                } else {
                    // 没有选中的文本时，新建一个文本元素并应用字体
                    if (!isShowTips) {
                        if (isSingleLabelModel()) {
                            binding.gapEditorSingleElementLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    FreeTextElement textView = FreeTextElement.ElementHelper.addGapTextViewByMenuItem(GapEditorActivity.this, binding.gapEditorSingleElementLayout, GapEditorActivity.this, GapEditorActivity.this);
                                    gapEditorTextOperation.selectStyleFontTab();
                                    if (bean != null) {
                                        gapEditorTextOperation.chooseItem(bean);
                                        textView.setTypefaceByTextOperation(bean);
                                    }
                                    gapEditorTextOperation.setVisibility(View.VISIBLE);
                                }
                            }, 200);
                        } else {
                            binding.gapEditorScroll.getSelectItemLayout().getElementLayout().postDelayed(() -> GapEditorActivity.this._lambda$createElementByMaterialSource$60(bean), 200);
                        }
                    } else {
                        gapEditorTextOperation.refreshFont(null);
                        gapEditorDateOperation.refreshFont(null);
                    }
                }
            }
        }
    }

    private void deleteElement(AppDialogBuilder.OnViewClickListener onClickListener) {
        new AppDialogBuilder(this)
                .isShowTitle(false)
                .setRightString(R.string.mine_info_sure)
                .setLeftString(R.string.mine_info_cancel)
                .setContent(R.string.edit_delete_current_element)
                .onViewClickListener(onClickListener)
                .build().show();
    }


    private void doUpdateEntryToPrinter() {
        showUpdateDialog();
    }


    private void exitGapEdit() {
        // finish() does not stop this method, so the shared template manager and both lists are
        // still cleared.
        finish();
        GapTemplateCustomManager.get().clear();
        uploadTemplateInfoList.clear();
        updatePrintBitmapList.clear();
    }


    private void getIntentData() {
        // The cast requires an Integer; any other stored type throws ClassCastException.
        // jsonSource is read before the intent check, so it is set even without extras.
        Object jsonSourceObj = IntentDataUtils.getInstance().getData(StringKeyConstants.EXTRA_JSON_SOURCE);
        if (jsonSourceObj != null) {
            jsonSource = (int) jsonSourceObj;
        }

        Intent intent = getIntent();
        // Without extras, fromSource keeps 2 and the single-label flags are left untouched.
        if (intent == null || getIntent().getExtras() == null) return;
        fromSource = intent.getIntExtra(StringKeyConstants.EXTRA_FROM_SOURCE, 2);

        boolean showSingleLabel = intent.getBooleanExtra("EXTRA_SINGLE_LABEL", false);
        viewModel.isShowSingleLabel.set(showSingleLabel);
        binding.gapEditorSingleElementLayout.setSingleLabelModel(showSingleLabel);
        // 跳转传递的值
        Bundle extras = getIntent().getExtras();
        String pathUrl = extras.getString("path");
        // An empty "path" extra keeps the existing path.
        if (!TextUtils.isEmpty(pathUrl))
            path = pathUrl;

        GapChooseContentBean chooseULabel = (GapChooseContentBean) extras.getSerializable("content");
        if (null != chooseULabel) {
            chooseULabelSize = LabelSpecsUtils.get().queryS1SeriesGapLabelSize(this, chooseULabel.getLabelSpec());
            gapChooseContentBean = chooseULabel;
            binding.layoutBackChoose.setBackImages(chooseULabel.getBackgroundUrl(), path, GapEditorActivity.this::_lambda$getIntentData$38);
            showIdentifyToast();
            showGapLabelInfo(gapChooseContentBean);
        }
    }
}
