/*
 * Keeps the in-memory state of one add or edit session for custom gap key templates and turns it
 * into stored KeySetEntity rows with preview images. toAdd or toEdit resets the singleton, opens
 * add or edit state with machine code, language and button type, and builds the intent for
 * GapEditorActivity. The editor then adds or updates entries in infoList. filterAddOrUpdate
 * renders the templates to bitmaps and hands them to addSql or updateSql, which write PNG files
 * and insert rows through LocalDB. The two state flags and updateUUid decide which path each read
 * or save method takes.
 */
package com.ixvodor.house_print.ui.key.template;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.company.base_library.base.AppManager;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.DefaultLocalLabel;
import com.ixvodor.house_print.editor.label.ui.gap.GapEditorActivity;
import com.ixvodor.house_print.editor.label.ui.gap.GapElementLayout;
import com.ixvodor.house_print.ui.key.factory.S2CPackDataRepository;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.widget.expandabletextviewlibrary.model.UUIDUtils;
import com.ixvodor.utils_lib.BitmapUtils;
import com.ixvodor.utils_lib.FileUtils;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.StringKeyConstants;
import com.ixvodor.utils_lib.data.IntentDataUtils;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Process-wide singleton reached through get(), so all callers share one session's list, flags and
 * capture buffers.
 */
public class GapTemplateCustomManager {

    /**
     * Created eagerly; the private constructor leaves get() as the only way to reach the manager.
     */
    private static final GapTemplateCustomManager instance = new GapTemplateCustomManager();
    /**
     * Set by openEditState and cleared by clear(); openAddState does not reset it, so only clear()
     * guarantees a single mode.
     */
    private boolean isEditState = false;
    private boolean isAddState = false;
    private List<GapTemplateInfo> infoList;
    /**
     * -1 means nothing is selected; add() moves it to the newest entry and updateSelectIndex only
     * accepts in-range values.
     */
    private int selectIndex = -1;
    /**
     * Uuid of the stored row being edited; empty in add sessions, which is how several methods
     * tell a new template from an edit.
     */
    private String updateUUid = "";

    /**
     * Gson JSON of the template as loaded in toEdit, compared with the current JSON to detect an
     * edit that was undone.
     */
    private String beforeEditJson = "";

    private String machineCode = "";
    private String language = "";
    /**
     * Together with machineCode and language it scopes every DAO count and query, and each new row
     * is stamped with it.
     */
    private String buttonType = "";

    /**
     * Maximum number of templates for the add session, compared by checkLimitMax.
     */
    private int addCount = 0;

    private GapTemplateCustomManager() {
    }

    private void closeAddState() {
        this.isAddState = false;
    }

    private void closeEditState() {
        this.isEditState = false;
    }

    /**
     * Builds a new list without null entries or entries whose first TemplateInfo has no layers; a
     * border or background alone does not keep an entry.
     */
    private List<GapTemplateInfo> filterEmptyTemplateInfo(List<GapTemplateInfo> list) {
        List<GapTemplateInfo> templateInfos = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            GapTemplateInfo templateInfo = list.get(i);
            if (templateInfo != null) {
                // 检查 templateInfo 是否为空，只检查 layers，不包含 border 和 bg
                if (templateInfo.getList() == null || templateInfo.getList().isEmpty() || templateInfo.getList().get(0).getLayers() == null || templateInfo.getList().get(0).getLayers().isEmpty()) {
                    continue;
                }
                templateInfos.add(list.get(i));
            }
        }
        return templateInfos;
    }

    public static GapTemplateCustomManager get() {
        return instance;
    }

    /**
     * Renders templates one at a time by recursion: each step loads one template into both views,
     * waits for layout, captures and rotates both bitmaps, then calls itself with index + 1. Only
     * the last step runs finish, so the three shared buffers are complete and index-aligned when
     * it fires. With an empty list finish runs at once.
     */
    private void loadTemplate(int index
            , ItemTemplatePreview mTemplatePreview
            , ItemTemplatePreview mPrintTemplate
            , List<GapTemplateInfo> templateInfos
            , Runnable finish) {
        if (index >= templateInfos.size()) {
            // 全部处理完成
            if (finish != null) finish.run();
            return;
        }
        GapTemplateInfo gapTemplateInfo = templateInfos.get(index);
        // The print view renders at scale 4f, the preview view at its default scale.
        mPrintTemplate.loadTemplateInfo(gapTemplateInfo, 4f);
        mTemplatePreview.loadTemplateInfo(gapTemplateInfo);

        // The 100 ms delay lets the views draw the new template before capture. The second capture
        // is nested in the first callback, so a template's two bitmaps and the template itself are
        // appended together.
        mPrintTemplate.postDelayed(() -> mPrintTemplate.getPreviewBitmap(bitmap -> {
            Bitmap rotateBitmap = BitmapUtils.rotateBitmap(bitmap, -90f);
            templateBitmaps.add(rotateBitmap);
            mTemplatePreview.postDelayed(() -> mTemplatePreview.getPreviewBitmap(previewBitmap -> {
                Bitmap rotatedPreviewBitmap = BitmapUtils.rotateBitmap(previewBitmap, -90f);
                bitmaps.add(rotatedPreviewBitmap);
                templates.add(gapTemplateInfo);
                // 继续处理下一个
                loadTemplate(index + 1, mTemplatePreview, mPrintTemplate, templateInfos, finish);
            }), 100);

        }), 100);

        // Forces a redraw on the UI thread so the delayed captures see the loaded template.
        mTemplatePreview.postInvalidate();
        mPrintTemplate.postInvalidate();
    }

    /**
     * Shared buffers filled by loadTemplate: bitmaps holds rotated preview-view images,
     * templateBitmaps holds rotated print-view images and templates holds the matching entries at
     * the same index. filterAddOrUpdate clears them before each run.
     */
    List<Bitmap> bitmaps = new ArrayList<>();
    List<Bitmap> templateBitmaps = new ArrayList<>();
    List<GapTemplateInfo> templates = new ArrayList<>();

    /**
     * Creates the list lazily and selects the new entry, e.g. adding to a 2-item list makes
     * selectIndex 2.
     */
    public void add(GapTemplateInfo info) {
        if (infoList == null) {
            infoList = new ArrayList<>();
        }
        infoList.add(info);
        selectIndex = infoList.size() - 1;
    }

    /**
     * Saves each non-empty template as a new row. The three lists must be index-aligned. An item
     * from bitmaps is written to printUrl and an item from templateBitmaps to templateUrl. orderNo
     * continues from the stored count, e.g. 3 stored rows and two saved templates give 3 and 4.
     * Only saved items consume a number.
     */
    public void addSql(List<Bitmap> bitmaps, List<Bitmap> templateBitmaps, List<GapTemplateInfo> gapTemplateInfos, OnTemplateCallback callback) {
        List<KeySetEntity> resultList = new ArrayList<>();
        // 一个模板都没有保存成功时视为失败
        boolean isError = true;
        // The count is scoped to the session's language, machine code and button type, so order
        // numbers run per key set.
        int count = LocalDB.instance().getKeySetEntityDao().countKeySetTemplate(language, machineCode, buttonType);
        for (int index = 0; index < gapTemplateInfos.size(); index++) {
            GapTemplateInfo gapTemplateInfo = gapTemplateInfos.get(index);
            // 检查 gapTemplateInfo 是否为空，只检查 layers，不包含 border 和 bg
            if (gapTemplateInfo == null || gapTemplateInfo.getList() == null || gapTemplateInfo.getList().isEmpty() || gapTemplateInfo.getList().get(0).getLayers().isEmpty()) {
                continue;
            }

            String printPath = FileUtils.createTemplePngPath();
            String templatePath = FileUtils.createTemplePngPath();
            Bitmap bitmap = bitmaps.get(index);
            Bitmap templateBitmap = templateBitmaps.get(index);

            boolean printSaved = FileUtils.writeImage(bitmap, printPath, 100);
            // The template image is written only if the print image succeeded; either failure
            // skips this template and leaves no row.
            boolean templateSaved = printSaved && FileUtils.writeImage(templateBitmap, templatePath, 100);
            if (!printSaved || !templateSaved) {
                continue;
            }

            KeySetEntity keySetEntity = new KeySetEntity();
            keySetEntity.setUuid(UUIDUtils.getUuid(8));
            // Stored as Base64 of the Gson JSON with NO_WRAP, the form toEdit decodes.
            keySetEntity.setTemplateJson(Base64.encodeToString(GsonUtils.toJson(gapTemplateInfo).getBytes(), Base64.NO_WRAP));
            keySetEntity.setOrderNo(count++);
            keySetEntity.setUserId("");
            keySetEntity.setPrintUrl(printPath);
            keySetEntity.setTemplateUrl(templatePath);
            keySetEntity.setLanguages(language);//语言
            keySetEntity.setButtonType(buttonType);//类型
            keySetEntity.setMachineCode(machineCode);// 机器型号

            // An insert result of -1 keeps the row out of resultList, but the template still
            // counts as processed for isError.
            long insert = LocalDB.instance().getKeySetEntityDao().insert(keySetEntity);
            if (insert != -1) {
                resultList.add(keySetEntity);
            }
            isError = false;
        }
        // Failure is reported only when no template got past the empty check and the image writes,
        // including the case of an empty input list.
        if (isError) {
            if (callback != null) {
                callback.onSaveFailure();
            }
        } else {
            if (callback != null) {
                callback.onSaveSuccess(resultList);
            }
        }
    }

    // 检测每一个是否填写模板
    public boolean checkItemTemplate() {
        // Returns true for a missing or empty list and when every entry has empty layers; returns
        // false at the first entry that has layers.
        if (isEmpty()) return true;
        for (GapTemplateInfo itemInfo : infoList) {
            //判断是否为空
            if (!itemInfo.isEmptyLayers()) return false;
        }
        return true;
    }

    public boolean checkLimitMax() {
        // 检查是否超过最大添加数量限制
        return infoList.size() >= GapTemplateCustomManager.get().getAddCount();
    }

    /**
     * 判断 编辑和新增
     *
     * @param isModified 是否编辑过
     * @return false 不能保存
     */
    public boolean checkTemplateEdit(GapTemplateInfo gapTemplateInfo, boolean isModified) {
        // In edit state saving is refused for empty layers, for no edit, or when the current Gson
        // JSON equals beforeEditJson, i.e. every change was undone.
        if (GapTemplateCustomManager.get().isEditState()) {
            // 检查 gapTemplateInfo 是否为空，只检查 layers，不包含 border 和 bg
            if (gapTemplateInfo.isEmptyLayers()) {

                return false;
            } else {
                // 没有编辑过，则不保存
                if (!isModified) {
                    return false;
                }
                // 更改回来了，则不保存
                if (GapTemplateCustomManager.get().getBeforeEditJson().equals(GsonUtils.toJson(gapTemplateInfo))) {
                    return false;
                }
            }
        }
        // In add state saving needs at least one entry with layers, the inverse of
        // checkItemTemplate.
        if (GapTemplateCustomManager.get().isAddState()) { // 是新增状态
            // 不能全部为空
            return !GapTemplateCustomManager.get().checkItemTemplate();
        }
        return true;
    }

    /**
     * Resets the list, both flags, the edited uuid, the selection, the baseline JSON and the add
     * limit. It does not reset machineCode, language, buttonType, updateIndex or the capture
     * buffers.
     */
    public void clear() {
        clearHistoryList();
        closeAddState();
        closeEditState();
        updateUUid = "";
        selectIndex = -1;
        beforeEditJson = "";
        addCount = 0;
    }

    /**
     * After this getList() returns null and getItemCount() returns 0; the next add() creates a new
     * list.
     */
    public void clearHistoryList() {
        if (infoList != null) {
            infoList.clear();
            infoList = null;
        }
    }

    /**
     * Builds unsaved rows for the non-empty entries, newest first, with null image paths and
     * orderNo 0. Unlike getAddKeySetTemplateList it returns null, not an empty list, when there
     * are no entries.
     */
    public List<KeySetEntity> combineS2CAddList() {
        List<KeySetEntity> keySetEntities = new ArrayList<>();
        List<GapTemplateInfo> list = getList();
        if (list == null || list.isEmpty()) {
            return null;
        }

        // 逆向遍历
        for (int i = list.size() - 1; i >= 0; i--) {
            GapTemplateInfo gapTemplateInfo = list.get(i);
            // 检查 gapTemplateInfo 是否为空，只检查 layers，不包含 border 和 bg
            if (gapTemplateInfo.getList() == null || gapTemplateInfo.getList().isEmpty() || gapTemplateInfo.getList().get(0).getLayers().isEmpty())
                continue;

            KeySetEntity keySetEntity = new KeySetEntity();
            keySetEntity.setUuid(UUIDUtils.getUuid(8));
            keySetEntity.setTemplateJson(android.util.Base64.encodeToString(GsonUtils.toJson(gapTemplateInfo).getBytes(), android.util.Base64.NO_WRAP));
            keySetEntity.setOrderNo(0);
            keySetEntity.setUserId("");
            keySetEntity.setTemplateUrl(null);
            keySetEntity.setPrintUrl(null);

            keySetEntity.setLanguages(language);
            keySetEntity.setButtonType(buttonType);
            keySetEntity.setMachineCode(machineCode);// 机器型号

            keySetEntities.add(keySetEntity);
        }
        return keySetEntities;
    }

    /**
     * Edit state saves the selected entry through updateSql. Otherwise every non-empty entry is
     * rendered by loadTemplate and then saved by addSql. Both paths report through callback. The
     * edit path returns early with only a toast when the entry has neither border nor layers.
     */
    public void filterAddOrUpdate(GapElementLayout gapLayout
            , ItemTemplatePreview mTemplatePreview
            , ItemTemplatePreview mPrintTemplate
            , OnTemplateCallback callback) {
        if (isEditState()) {
            GapTemplateInfo gapTemplateInfo = infoList.get(selectIndex);

            TemplateInfo templateInfo = gapTemplateInfo.getList().get(0);
            List<?> backgroundList = templateInfo.getLayers();

            // 没有边框也没有图层时不能保存
            if (templateInfo.getBorder() == null && (backgroundList == null || backgroundList.isEmpty())) {
                ToastUtils.showShort(R.string.key_set_template_empty_save_tips);
                return;
            }

            // After 200 ms the print view's bitmap is rotated and then the editor layout's save
            // preview is taken. updateSql writes the layout preview to printUrl and the rotated
            // print-view image to templateUrl.
            mPrintTemplate.loadTemplateInfo(gapTemplateInfo, 4f);
            mPrintTemplate.postDelayed(() -> {
                mPrintTemplate.getPreviewBitmap(bitmap -> {
                    gapLayout.getSavePreviewBitmap(printBitmap -> GapTemplateCustomManager.get().updateSql(printBitmap, BitmapUtils.rotateBitmap(bitmap, -90f), callback));
                });
            }, 200);
            mPrintTemplate.postInvalidate();
        } else {
            // Buffers are cleared before the chain starts because loadTemplate only appends to
            // them.
            List<GapTemplateInfo> gapTemplateInfoList = filterEmptyTemplateInfo(getList());
            templates.clear();
            bitmaps.clear();
            templateBitmaps.clear();
            // 全部执行完成后保存到数据库
            loadTemplate(0, mTemplatePreview, mPrintTemplate, gapTemplateInfoList, () -> addSql(bitmaps, templateBitmaps, templates, callback));
        }
    }

    public int getAddCount() {
        return addCount;
    }

    /**
     * Builds unsaved rows only in a pure add session with no edited uuid; in any other state it
     * returns an empty list. Entries are taken newest first, and order numbers continue from the
     * stored count.
     */
    List<KeySetEntity> getAddKeySetTemplateList() {
        List<KeySetEntity> keySetEntities = new ArrayList<>();
        List<GapTemplateInfo> list = getList();
        if (list == null || list.isEmpty()) {
            return keySetEntities;
        }
        // 逆向遍历
        int count = LocalDB.instance().getKeySetEntityDao().countKeySetTemplate(language, machineCode, buttonType);
        for (int i = list.size() - 1; i >= 0; i--) {
            GapTemplateInfo gapTemplateInfo = list.get(i);
            // 检查 gapTemplateInfo 是否为空，只检查 layers，不包含 border 和 bg
            if (gapTemplateInfo.getList() == null || gapTemplateInfo.getList().isEmpty() || gapTemplateInfo.getList().get(0).getLayers().isEmpty())
                continue;

            // 如果当前是新增状态、且不是编辑状态，updateUUid没有值，则是新增状态
            if (isAddState() && !isEditState() && TextUtils.isEmpty(getUpdateUUid())) {
                KeySetEntity keySetEntity = new KeySetEntity();
                keySetEntity.setUuid(UUIDUtils.getUuid(8));
                keySetEntity.setTemplateJson(Base64.encodeToString(GsonUtils.toJson(gapTemplateInfo).getBytes(), Base64.NO_WRAP));
                keySetEntity.setOrderNo(count++);
                keySetEntity.setUserId("");
                // Image paths are empty strings here, whereas combineS2CAddList uses null.
                keySetEntity.setTemplateUrl("");
                keySetEntity.setPrintUrl("");

                keySetEntity.setLanguages(language);
                keySetEntity.setButtonType(buttonType);
                keySetEntity.setMachineCode(machineCode);// 机器型号

                keySetEntities.add(keySetEntity);
            }
        }
        return keySetEntities;
    }

    public String getBeforeEditJson() {
        return beforeEditJson;
    }

    /**
     * Returns the stored rows for the current scope merged with the unsaved session. In add mode
     * the new rows are put in front, e.g. stored [A,B] and session [x,y] give [y,x,A,B]. In edit
     * mode the edited row's JSON replaces the matching stored row's JSON in memory only; nothing
     * is written.
     */
    public List<KeySetEntity> getCombinedTemplateList() {
        List<KeySetEntity> localList = LocalDB.instance().getKeySetEntityDao().queryAll(language, machineCode, buttonType);
        // 如果当前是新增状态、且不是编辑状态，updateUUid没有值，则是新增状态
        if (isAddState() && !isEditState() && TextUtils.isEmpty(getUpdateUUid())) {
            List<KeySetEntity> addKeySetTemplateList = getAddKeySetTemplateList();
            // 合并后
            localList.addAll(0, addKeySetTemplateList);
            return localList;
        } else {
            KeySetEntity updateKetSetEntity = getUpdateKeySetTemplate();
            // 数据库没有，直接返回
            if (updateKetSetEntity == null) return localList;
            // 替换数据
            for (KeySetEntity keySetEntity : localList) {
                if (keySetEntity.getUuid().equals(updateKetSetEntity.getUuid())) {
                    keySetEntity.setTemplateJson(updateKetSetEntity.getTemplateJson());
                    break;
                }
            }
        }
        return localList;
    }

    public int getItemCount() {
        return infoList == null ? 0 : infoList.size();
    }

    public List<GapTemplateInfo> getList() {
        return infoList;
    }

    public int getSelectedIndex() {
        return selectIndex;
    }

    public int getUpdateIndex() {
        return updateIndex;
    }

    /**
     * Only in a pure edit session with a uuid. It reads entry 0, which is the single template
     * toEdit adds, and loads the stored row. It overwrites that row's JSON on the returned object
     * without saving it.
     */
    public KeySetEntity getUpdateKeySetTemplate() {
        if (!isAddState() && isEditState() && !TextUtils.isEmpty(getUpdateUUid())) {
            GapTemplateInfo gapTemplateInfo = getList().get(0);
            KeySetEntity keySetEntity = LocalDB.instance().getKeySetEntityDao().query(getUpdateUUid());
            if (keySetEntity != null) {
                keySetEntity.setTemplateJson(Base64.encodeToString(GsonUtils.toJson(gapTemplateInfo).getBytes(), Base64.NO_WRAP));
            }
            return keySetEntity;
        }
        return null;
    }

    public String getUpdateUUid() {
        return updateUUid;
    }

    /**
     * Persists a merged list: localList, newBitmaps and newTemplateBitmaps must share indices.
     * Rows missing from the database get a new uuid and images. The stored row whose uuid matches
     * updateUUid gets new images, a new order number and the new JSON. All other rows are skipped.
     * It always ends with onSaveSuccess, even when resultList is empty.
     */
    public void handleSqlInsertOrUpdate(List<KeySetEntity> localList, List<Bitmap> newBitmaps, List<Bitmap> newTemplateBitmaps, OnTemplateCallback callback) {
        List<KeySetEntity> resultList = new ArrayList<>();
        // Order numbers start after the list size and are handed out from the last index down,
        // e.g. size 3 with a new last row gives it 3.
        int count = localList.size();
        for (int index = localList.size() - 1; index >= 0; index--) {
            KeySetEntity keySetEntity = localList.get(index);
            // 声明变量
            KeySetEntity newKeySetEntity;
            boolean printSaved, templateSaved;
            String printPath, templatePath;
            Bitmap newBitmap, newTemplateBitmap;

            //1. 创建新保存
            KeySetEntity queryEntity = LocalDB.instance().getKeySetEntityDao().query(keySetEntity.getUuid());
            long insert;
            if (queryEntity == null) {
                newKeySetEntity = new KeySetEntity();
                printPath = FileUtils.createTemplePngPath();
                templatePath = FileUtils.createTemplePngPath();
                newBitmap = newBitmaps.get(index);
                newTemplateBitmap = newTemplateBitmaps.get(index);

                printSaved = FileUtils.writeImage(newBitmap, printPath, 100);
                templateSaved = printSaved && FileUtils.writeImage(newTemplateBitmap, templatePath, 100);
                if (!printSaved || !templateSaved) {
                    continue;
                }

                newKeySetEntity.setUuid(UUIDUtils.getUuid(8));
                newKeySetEntity.setTemplateJson(keySetEntity.getTemplateJson());
                newKeySetEntity.setOrderNo(count++);
                newKeySetEntity.setUserId("");
                newKeySetEntity.setPrintUrl(printPath);
                newKeySetEntity.setTemplateUrl(templatePath);

                newKeySetEntity.setLanguages(language);
                newKeySetEntity.setButtonType(buttonType);
                newKeySetEntity.setMachineCode(machineCode);// 机器型号

                insert = LocalDB.instance().getKeySetEntityDao().insert(newKeySetEntity);

                if (insert != -1) {
                    resultList.add(newKeySetEntity);
                }
            } else {
                //2. 编辑更新
                if (getUpdateUUid().equals(queryEntity.getUuid())) {
                    printPath = FileUtils.createTemplePngPath();
                    templatePath = FileUtils.createTemplePngPath();
                    newBitmap = newBitmaps.get(index);
                    newTemplateBitmap = newTemplateBitmaps.get(index);

                    printSaved = FileUtils.writeImage(newBitmap, printPath, 100);
                    templateSaved = printSaved && FileUtils.writeImage(newTemplateBitmap, templatePath, 100);
                    if (!printSaved || !templateSaved) {
                        continue;
                    }

                    queryEntity.setPrintUrl(printPath);//新的
                    queryEntity.setTemplateUrl(templatePath);//新的
                    queryEntity.setOrderNo(count++);//新的
                    queryEntity.setTemplateJson(keySetEntity.getTemplateJson());//新的

                    // The updated entity goes back through insert with its existing uuid; its
                    // result is checked the same way as a new row's.
                    insert = LocalDB.instance().getKeySetEntityDao().insert(queryEntity);

                    if (insert != -1) {
                        resultList.add(queryEntity);
                    }
                }

            }
        }
        if (callback != null) {
            callback.onSaveSuccess(resultList);
        }
    }

    //是否有空的数据
    public boolean hasEmpty() {
        //判断list是否为空
        if (isEmpty()) return true;
        for (GapTemplateInfo itemInfo : infoList) {
            //判断是否为空
            if (!itemInfo.isEmptyLayers()) return false;
        }
        return true;
    }

    public boolean isAddState() {
        return this.isAddState;
    }

    public boolean isEditState() {
        return this.isEditState;
    }

    public boolean isEmpty() {
        return infoList == null || infoList.isEmpty();
    }

    public boolean isTemplateState() {
        return isEditState() || isAddState();
    }

    /**
     * The key argument is stored as the language. Only the add flag is set, so callers call
     * clear() first.
     */
    public void openAddState(String machineCode, String key, String buttonType) {
        this.language = key;
        this.buttonType = buttonType;
        this.machineCode = machineCode;
        this.isAddState = true;
    }

    public void openEditState(String machineCode, String key, String buttonType) {
        this.language = key;
        this.buttonType = buttonType;
        this.machineCode = machineCode;
        this.isEditState = true;
    }

    /**
     * Requires a non-null list; the callback gets the remaining count. selectIndex is not
     * adjusted.
     */
    public void remove(GapTemplateInfo info, OnDeleteCallback callback) {
        infoList.remove(info);
        if (callback != null) callback.onDelete(infoList.size());
    }

    public void setAddCount(int addCount) {
        this.addCount = addCount;
    }

    public void setBeforeEditJson(String beforeEditJson) {
        this.beforeEditJson = beforeEditJson;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public void setUpdateUUid(String updateUUid) {
        this.updateUUid = updateUUid;
    }

    /**
     * Replaces the selected entry only when selectIndex is in range; otherwise the update is
     * dropped without notice.
     */
    public void update(GapTemplateInfo info) {
        if (infoList != null && selectIndex < infoList.size() && selectIndex >= 0) {
            infoList.set(selectIndex, info);
        }
    }

    /**
     * Position of the edited row in the caller's list, set by toEdit. It is separate from
     * selectIndex, which indexes infoList.
     */
    private int updateIndex = 0;

    public void updateIndex(int index) {
        updateIndex = index;
    }

    /**
     * Out-of-range indices leave the selection unchanged; infoList must not be null.
     */
    public void updateSelectIndex(int index) {
        if (index < infoList.size() && index >= 0)
            selectIndex = index;
    }

    /**
     * Saves the edit of entry 0 into the row for updateUUid. The file writes and URL setters
     * cross, so templateBitmap ends up at templateUrl and bitmap at printUrl. A failed write,
     * empty layers, an empty uuid or a missing row still ends in onSaveSuccess with an empty list.
     */
    public void updateSql(Bitmap bitmap, Bitmap templateBitmap, OnTemplateCallback callback) {
        List<KeySetEntity> resultList = new ArrayList<>();
        String printPath = FileUtils.createTemplePngPath();
        String templatePath = FileUtils.createTemplePngPath();

        boolean printSaved, templateSaved;
        // 切换位图数据
        printSaved = FileUtils.writeImage(templateBitmap, printPath, 100);
        templateSaved = printSaved && FileUtils.writeImage(bitmap, templatePath, 100);
        if (printSaved && templateSaved) {
            GapTemplateInfo gapTemplateInfo = infoList.get(0);
            // 检查 gapTemplateInfo 是否为空，只检查 layers，不包含 border 和 bg
            if (gapTemplateInfo.getList() != null && !gapTemplateInfo.getList().isEmpty() && !gapTemplateInfo.getList().get(0).getLayers().isEmpty() && !TextUtils.isEmpty(getUpdateUUid())) {
                KeySetEntity keySetEntity = LocalDB.instance().getKeySetEntityDao().query(getUpdateUUid());
                if (keySetEntity != null) {
                    keySetEntity.setTemplateJson(Base64.encodeToString(GsonUtils.toJson(gapTemplateInfo).getBytes(), Base64.NO_WRAP));
                    keySetEntity.setTemplateUrl(printPath);//新的
                    keySetEntity.setPrintUrl(templatePath);//新的

                    // The updated entity is saved through insert with its existing uuid.
                    long insert = LocalDB.instance().getKeySetEntityDao().insert(keySetEntity);

                    if (insert != -1) {
                        resultList.add(keySetEntity);
                    }
                }
            }
        }

        if (callback != null) {
            callback.onSaveSuccess(resultList);
        }
    }

    /**
     * totalSize is the list size after removal.
     */
    public interface OnDeleteCallback {
        void onDelete(int totalSize);
    }

    /**
     * addSql is the only method here that calls onSaveFailure; the other save paths always call
     * onSaveSuccess.
     */
    public interface OnTemplateCallback {
        void onSaveSuccess(List<KeySetEntity> keySetEntities);
        void onSaveFailure();
    }

    /**
     * Starts an add session: it resets this manager and the S2C repository, stores addList there,
     * sets count as the add limit and builds the editor intent. Any open GapEditorActivity is
     * finished first.
     */
    public Intent toAdd(Context context, int count, List<KeySetEntity> addList) {
        clear();
        S2CPackDataRepository.get().clear();
        S2CPackDataRepository.get().setKeySetEntityList(addList);
        GapChooseContentBean contentBean = DefaultLocalLabel.convertCustomTemplateGapLabel();
        // 获取背景图路径
        String[] split = contentBean.getBackgroundUrl().split(",");
        if (!TextUtils.isEmpty(contentBean.getPath())) {
            split[0] = contentBean.getPath();
        } else {
            contentBean.setPath(split[0]);
        }

        String machineCode = DeviceUtils.getS2ShortDeviceName(context);
        // The current language is turned into a string by concatenation before it is used as the
        // language scope.
        String language = MultiLanguageUtils.getInstance(context).getCurrentLanguage() + "";
        GapTemplateCustomManager.get().clear();
        GapTemplateCustomManager.get().openAddState(machineCode, language, "3");//3混合
        GapTemplateCustomManager
                .get()
                .setAddCount(count);
        // Removes any template JSON left in IntentDataUtils so the editor opens empty; toEdit puts
        // fresh JSON under the same key.
        IntentDataUtils.getInstance().clearDataByKey("key_entity_content");//GapTemplateInfo
        AppManager.getAppManager().finishActivity(GapEditorActivity.class);
        Intent editIntent = new Intent(context, GapEditorActivity.class);
        editIntent.putExtra("content", contentBean);
        editIntent.putExtra("path", split[0]);
        editIntent.putExtra("EXTRA_SINGLE_LABEL", true);
        editIntent.putExtra(StringKeyConstants.EXTRA_FROM_SOURCE, 2);//从新增按钮进入
        return editIntent;
    }

    /**
     * Starts an edit session for keySetEntity. It decodes its Base64 JSON into the only list
     * entry, which add() selects at index 0. It records position, the baseline JSON and the uuid,
     * and passes the template to the editor through IntentDataUtils.
     */
    public Intent toEdit(Context context, int position, KeySetEntity keySetEntity, List<KeySetEntity> updateList) {
        clear();
        S2CPackDataRepository.get().clear();
        S2CPackDataRepository.get().setKeySetEntityList(updateList);

        String machineCode = DeviceUtils.getS2ShortDeviceName(context);
        String language = MultiLanguageUtils.getInstance(context).getCurrentLanguage() + "";
        GapTemplateCustomManager.get().clear();
        GapTemplateCustomManager.get().openEditState(machineCode, language, "3");//3混合

        byte[] decode = Base64.decode(keySetEntity.getTemplateJson(), Base64.NO_WRAP);
        // Decoded with fastjson while the baseline and intent data use Gson, so later comparisons
        // are made between Gson strings.
        GapTemplateInfo gapTemplateInfo = JSON.parseObject(decode, GapTemplateInfo.class);//编辑之前
        GapTemplateCustomManager.get().add(gapTemplateInfo);
        GapTemplateCustomManager.get().updateIndex(position);
        GapTemplateCustomManager.get().setBeforeEditJson(GsonUtils.toJson(gapTemplateInfo));

        GapChooseContentBean contentBean = DefaultLocalLabel.convertCustomTemplateGapLabel();
        // Templates stored without a content bean get the default custom gap label.
        if (gapTemplateInfo.getBean() == null)
            gapTemplateInfo.setBean(contentBean);
        GapTemplateCustomManager.get().setUpdateUUid(keySetEntity.getUuid());

        // 获取背景图路径
        String[] split = contentBean.getBackgroundUrl().split(",");
        if (!TextUtils.isEmpty(contentBean.getPath())) {
            split[0] = contentBean.getPath();
        } else {
            contentBean.setPath(split[0]);
        }

        IntentDataUtils.getInstance().clearDataByKey("key_entity_content");//GapTemplateInfo
        AppManager.getAppManager().finishActivity(GapEditorActivity.class);
        String data = GsonUtils.toJson(gapTemplateInfo);
        // The editor reads the template from this key, serialised after the default bean may have
        // been added.
        IntentDataUtils.getInstance().putData("key_entity_content", data);
        Intent editIntent = new Intent(context, GapEditorActivity.class);
        editIntent.putExtra("content", contentBean);
        editIntent.putExtra("path", split[0]);
        editIntent.putExtra("EXTRA_SINGLE_LABEL", true);
        editIntent.putExtra(StringKeyConstants.EXTRA_FROM_SOURCE, 4);//编辑
        return editIntent;
    }
}
