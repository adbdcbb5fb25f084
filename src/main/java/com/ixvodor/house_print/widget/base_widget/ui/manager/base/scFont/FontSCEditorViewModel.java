/*
 * Backs a font picker list in which each row is a FontSCEditorItemViewModel wrapping a
 * TypefaceEntity. load reads fonts from the server when a network is available, or else from the
 * local database. Every list it shows starts with a system-font row, and the local path can add a
 * blank trailing row that serves as the manager tile. Tapping a row opens the manager, downloads
 * the font or selects it. Each download runs in its own okdownload DownloadContext. The shared
 * fields loadingIds, failedIds, firstLoadTypeface, firstLoadSuccessTypeface and
 * useTypefaceBeforeLoad link downloads that overlap, so that one font is chosen automatically
 * unless the user has already picked one.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.scFont;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.NetworkUtil;
import com.company.base_library.utils.ToastUtils;
import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadContextListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.event.DownFontEvent;
import com.ixvodor.house_print.widget.base_widget.event.MaterialFontStateEvent;
import com.ixvodor.house_print.widget.base_widget.event.MaterialLoadEvent;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.http.request.MaterialRequest;
import com.ixvodor.house_print.widget.base_widget.listener.MyDownloadListener4WithSpeed;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.utils_lib.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class FontSCEditorViewModel extends BaseViewModel<HttpRepository> {
    /**
     * Set to true when a load finishes or the network request errors or fails; a successful
     * response with a null or empty result leaves it unchanged.
     */
    public ObservableField<Boolean> showList = new ObservableField<>(false);
    /**
     * One-shot events observed by the view: the download dialog, a font selection (null means the
     * system font), opening the manager, a long press and the login prompt.
     */
    public SingleLiveEvent<FontSCEditorItemViewModel> downDialogEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<TypefaceEntity> itemClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> jumpToManagerEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> longClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> jumpToLoginEvent = new SingleLiveEvent<>();

    /**
     * Each row binds to the fontModel variable of the child item layout.
     */
    public ItemBinding<FontSCEditorItemViewModel> binding = ItemBinding.of(BR.fontModel, R.layout.item_font_sc_editor_child);
    public ObservableList<FontSCEditorItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * True while the last element of observableList is the blank manager entry;
     * refreshDataByDelete and resetManagerSate rely on this when they remove the last element.
     */
    private boolean isShowManager = false;
    /**
     * Fired when the first download of a batch starts; taskEnd sets it to the auto-selected font
     * only while its value is still null.
     */
    public SingleLiveEvent<TypefaceEntity> useLoadTypefaceData = new SingleLiveEvent<>();
    private OnLoadComplete onLoadComplete;
    /**
     * Editor type passed to load: 2 selects queryEditorFont and any other value selects
     * queryMarkEditorFont(-1); it also filters local queries and fills the machine type of a
     * MaterialRequest.
     */
    private int appEditorDevice;
    public SingleLiveEvent<Boolean> continueTime = new SingleLiveEvent<>();
    /**
     * Row currently shown as chosen; each selection path here unchecks it before it checks another
     * row.
     */
    public FontSCEditorItemViewModel selectItemViewModel;
    /**
     * Set when the user taps an already available font, so that downloads still running do not
     * override that choice; cleared when a new batch starts or the last download ends.
     */
    private  boolean useTypefaceBeforeLoad=false;
    /**
     * 下载失败的字体
     */
    private  HashSet<Integer> failedIds = new HashSet<>();
    /**
     * 正在下载的字体
     */
    private  HashSet<Integer> loadingIds = new HashSet<>();
    /**
     * First row whose download completed in the current batch; it is the fallback choice when the
     * first requested font fails.
     */
    private FontSCEditorItemViewModel firstLoadSuccessTypeface;

    public FontSCEditorViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }
    /**
     * First row requested in the current batch; it is the preferred target for auto-selection.
     */
    private FontSCEditorItemViewModel firstLoadTypeface;


    /**
     * Stores the editor type first, because both loading paths read it.
     */
    public void load(int editorType) {
        appEditorDevice = editorType;
        if (NetworkUtil.isNetworkAvailable(BaseApplication.get())) {
            loadNetworkData();
        } else {
            loadLocalData();
        }
    }

    private void loadNetworkData() {
        // The callback always runs on the main path of this view model, so showList and
        // observableList are updated from its methods.
        HttpCallRequest.getInstance().callRequest(appEditorDevice == 2 ? model.queryEditorFont() : model.queryMarkEditorFont(-1), new HttpCallBack<BaseResponse<List<ElementReqEntity>>>() {
            @Override
            public void onError() {
                showList.set(true);
            }

            @Override
            public void onFailed() {
                showList.set(true);
            }

            @Override
            public void onSuccess(BaseResponse<List<ElementReqEntity>> data) {
                // Returns without touching the list or showList, so the previous rows stay
                // visible.
                if (data == null || data.getResult() == null || data.getResult().isEmpty()) {
                    return;
                }
                showNetworkItem(data);
            }
        }, this, false);
    }

    private void loadLocalData() {
        // Local fonts are filtered by editor type; the manager tile is appended only when at least
        // one exists.
        List<TypefaceEntity> data = LocalDB.instance().getTypefaceEntityDao().queryTypefaceEntities(appEditorDevice);
        if (!data.isEmpty()) {
            appendManager(data);
        }
        showItem(data);
        showList.set(true);
    }

    /**
     * Converts server entries into TypefaceEntity objects and merges them with stored fonts by id.
     * Example: local ids 5 and 7 with cloud ids 7 and 9 give rows 5, 7 (local copy) and 9 (cloud).
     * This path does not append the manager tile.
     */
    private void showNetworkItem(BaseResponse<List<ElementReqEntity>> data) {
        List<TypefaceEntity> cloudData = new ArrayList<>();
        // The theme device is read once and applied to every converted entity.
        int deviceForTheme = DeviceUtils.getDeviceForTheme(getApplication());
        for (ElementReqEntity entity : data.getResult()) {
            if (entity == null) {
                continue;
            }
            TypefaceEntity typefaceEntity = new TypefaceEntity();
            typefaceEntity.setId(entity.getId());
            typefaceEntity.setDevice(deviceForTheme);
            typefaceEntity.setName(entity.getName());
            typefaceEntity.setJson(entity.getJson());
            typefaceEntity.setEditorType(appEditorDevice);
            typefaceEntity.setType(-1);
            typefaceEntity.setPath(entity.getResource());
            typefaceEntity.setCoverPath(entity.getCoverUrl());
            typefaceEntity.setUserId(UserManager.instance().getUserId());
            cloudData.add(typefaceEntity);
        }
        List<TypefaceEntity> localData = LocalDB.instance().getTypefaceEntityDao().queryTypefaceEntities(appEditorDevice);
        if (localData != null && !localData.isEmpty()) {
            // LinkedHashMap keeps stored fonts first, in query order, followed by new cloud fonts
            // in server order.
            Map<Integer, TypefaceEntity> map = new LinkedHashMap<>();
            for (TypefaceEntity typefaceEntity : localData) {
                map.put(typefaceEntity.getId(), typefaceEntity);
            }
            for (TypefaceEntity typefaceEntity : cloudData) {
                // On a duplicate id the stored entity is kept, so a downloaded font keeps its
                // database fields.
                if (!map.containsKey(typefaceEntity.getId())) {
                    map.put(typefaceEntity.getId(), typefaceEntity);
                }
            }
            showItem(new ArrayList<>(map.values()));
        } else {
            showItem(cloudData);
        }
        showList.set(true);
    }

    /**
     * Adds a blank entity to the caller's list; it becomes the last row and is treated as the
     * manager tile.
     */
    private void appendManager(List<TypefaceEntity> data) {
        isShowManager = true;
        data.add(new TypefaceEntity());
    }

    /**
     * Rebuilds the list from scratch. Index 0 is always the system-font row, which chooseItem
     * relies on, and onLoadComplete is notified after each rebuild.
     */
    private void showItem(List<TypefaceEntity> data) {
        observableList.clear();
        TypefaceEntity systemTypefaceEntity = new TypefaceEntity();
        // Id -100 marks the system-font row; onClick turns it into a null selection.
        systemTypefaceEntity.setId(-100);
        systemTypefaceEntity.setName(getApplication().getString(R.string.text_system_font));
        observableList.add(new FontSCEditorItemViewModel(this, systemTypefaceEntity));
        for (TypefaceEntity entity : data) {
            observableList.add(new FontSCEditorItemViewModel(this, entity));
        }
        if (onLoadComplete != null) {
            onLoadComplete.onComplete();
        }
    }

    /**
     * The row flags decide the action: a setting row opens the manager, an undownloaded row starts
     * a download after a login check, and any other row is selected.
     */
    public void onClick(FontSCEditorItemViewModel model) {
        if (model.isShowSetting.get()) {
            jumpToManagerEvent.call();
        } else if (model.isShowDown.get()) {
            if (UserManager.instance().needLogin()) {
                jumpToLoginEvent.call();
                return;
            }
            // The dialog event fires before the network check, so it is also sent when offline,
            // just before the toast.
            downDialogEvent.setValue(model);
            if (!NetworkUtil.isNetworkAvailable(getApplication())) {
                Toast.makeText(getApplication(), R.string.custom_net_error, Toast.LENGTH_SHORT).show();
                return;
            }
            downFont(model);
        } else {
            //点击就取消了
            useTypefaceBeforeLoad=true;
            if (selectItemViewModel != null) {
                selectItemViewModel.changeChooseState(false);
            }
            model.changeChooseState(true);
            selectItemViewModel=model;
            TypefaceEntity typefaceEntity = model.observableField.get();
            if (typefaceEntity.getId() == -100) {
                itemClickEvent.setValue(null);
            } else {
                itemClickEvent.setValue(typefaceEntity);
            }
        }
    }

    /**
     * Does nothing when the entity has no remote path. Otherwise it switches the row to progress
     * and starts a single-task download.
     */
    public void downFont(FontSCEditorItemViewModel itemViewModel) {
        final TypefaceEntity typefaceEntity = itemViewModel.observableField.get();
        if (typefaceEntity.getPath() == null || typefaceEntity.getPath().isEmpty()) {
            return;
        }
        // Only the first download since the last reset becomes firstLoadTypeface, so taps that
        // overlap share one batch.
        if (firstLoadTypeface == null) {
            useLoadTypefaceData.call();
            firstLoadTypeface = itemViewModel;
        }
        // No download in flight means a new batch starts, so an earlier manual choice no longer
        // blocks auto-selection.
        if (loadingIds.isEmpty()){
            useTypefaceBeforeLoad=false;
        }
        // The id is added before the download starts so that taskEnd's removal and the emptiness
        // checks count it.
        loadingIds.add(typefaceEntity.getId());
        itemViewModel.isShowDown.set(false);
        itemViewModel.isShowProgress.set(true);
        final String path = typefaceEntity.getPath();
        // Fonts are saved in the "two_font" folder for the two-inch theme and in "font" otherwise.
        String parentPath = FileUtils.createSaveElementPath(DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH ? "two_font" : "font");
        // The file name is the last path segment: "a/b/c.ttf" gives "c.ttf", and a path without
        // "/" is used as is.
        final String fileName = path.substring(path.lastIndexOf("/") + 1);

        DownloadContext.QueueSet queueSet = new DownloadContext.QueueSet();
        final DownloadContext.Builder builder = queueSet.setParentPathFile(new File(parentPath))
                .setMinIntervalMillisCallbackProcess(150)
                .commit();
        final String saveTypefaceFilePath = parentPath + "/" + fileName;
        // The local path is set before the download starts, so the entity inserted on completion
        // already carries it.
        typefaceEntity.setLocalPath(saveTypefaceFilePath);
        final DownloadTask task = new DownloadTask.Builder(path, new File(parentPath)).setFilename(fileName)
                .setConnectionCount(1).setPriority(10)
                .build().addTag(1, typefaceEntity);
        builder.bindSetTask(task);
        builder.setListener(new DownloadContextListener() {
            @Override
            public void queueEnd(@NonNull DownloadContext context) {
                // Hides this row's progress; the batch state is reset only when no other download
                // is still running.
                itemViewModel.isShowProgress.set(false);
                if  (loadingIds.isEmpty()) {
                    useTypefaceBeforeLoad=false;
                    firstLoadTypeface = null;
                    firstLoadSuccessTypeface=null;
                    failedIds.clear();
                }
            }

            @Override
            public void taskEnd(@NonNull DownloadContext context, @NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, int remainCount) {
                // The tag holds the same object as typefaceEntity; its id is removed before the
                // checks so that loadingIds reflects only the remaining downloads.
                TypefaceEntity entity = (TypefaceEntity) task.getTag(1);
                loadingIds.remove(entity.getId());
                if (cause == EndCause.COMPLETED) {
                    // Reuses the stored row's localId when the font is already saved for this
                    // editor type; otherwise it inserts the entity with an insert time and keeps
                    // the returned row id.
                    TypefaceEntity queryEntity = LocalDB.instance().getTypefaceEntityDao().queryEntity(entity.getEditorType(), entity.getId());
                    if (queryEntity != null && entity.getId() == queryEntity.getId()) {
                        entity.setLocalId(queryEntity.getLocalId());
                    } else {
                        entity.setInsertTime(System.currentTimeMillis());
                        entity.setLocalId((int) LocalDB.instance().getTypefaceEntityDao().insertTypeface(entity));
                    }
                    final MaterialRequest request = new MaterialRequest();
                    request.setMachineType(appEditorDevice);
                    request.setMaterialId(entity.getId());
                    request.setMaterialType(4);

                    // Records the first completed row of the batch.
                    if  (firstLoadSuccessTypeface==null) {
                        firstLoadSuccessTypeface=itemViewModel;
                    }
                    // Example: the user taps A and then B. If A fails and B completes, B is chosen
                    // through firstLoadSuccessTypeface. If A completes, A is chosen and a later
                    // completion of B changes nothing. Once useLoadTypefaceData holds a value, no
                    // later completion selects again.
                    if (failedIds.contains(firstLoadTypeface.observableField.get().getId())) {
                        if (useLoadTypefaceData.getValue()==null&&!useTypefaceBeforeLoad) {
                            useLoadTypefaceData.setValue(firstLoadSuccessTypeface.observableField.get());
                            if (selectItemViewModel != null) {
                                selectItemViewModel.changeChooseState(false);
                            }
                            firstLoadSuccessTypeface.changeChooseState(true);
                            selectItemViewModel=firstLoadSuccessTypeface;
                        }
                    } else if (!failedIds.contains(firstLoadTypeface.observableField.get().getId())) {
                        if (entity.getId() == firstLoadTypeface.observableField.get().getId()) {
                            if (useLoadTypefaceData.getValue()==null&&!useTypefaceBeforeLoad) {
                                useLoadTypefaceData.setValue(entity);
                                if (selectItemViewModel != null) {
                                    selectItemViewModel.changeChooseState(false);
                                }
                                itemViewModel.changeChooseState(true);
                                selectItemViewModel=itemViewModel;
                            }
                        }
                    }
                    recordLoad(request);
                    // Posts the font id so that other screens can refresh their state.
                    EventBus.getDefault().post(new MaterialFontStateEvent(entity.getId()));
                    EventBus.getDefault().post(new MaterialLoadEvent(entity.getId(), 4));
                    EventBus.getDefault().post(new DownFontEvent(typefaceEntity.getId()));

                } else {
                    // Marks the failure and shows the download button again so the user can retry.
                    ToastUtils.showShortSafe(R.string.custom_load_failed);
                    failedIds.add(entity.getId());
                    itemViewModel.isShowDown.set(true);
                    if (firstLoadTypeface!=null){
                        if (firstLoadSuccessTypeface!=null &&firstLoadSuccessTypeface.observableField!= null&& firstLoadSuccessTypeface.observableField.get() != null) {
                            // The fallback is decided only after the last download has ended. This
                            // covers the case where B completes before A fails, which the success
                            // branch cannot handle.
                            if (loadingIds.isEmpty()){
                                if (failedIds.contains(firstLoadTypeface.observableField.get().getId())) {
                                    if (useLoadTypefaceData.getValue()==null&&!useTypefaceBeforeLoad) {
                                        useLoadTypefaceData.setValue(firstLoadSuccessTypeface.observableField.get());
                                        if (selectItemViewModel != null) {
                                            selectItemViewModel.changeChooseState(false);
                                        }
                                        firstLoadSuccessTypeface.changeChooseState(true);
                                        selectItemViewModel=firstLoadSuccessTypeface;
                                    }
                                }

                            }

                        }
                    }
                }
            }
        });
        DownloadContext downloadContext = builder.build();
        MyDownloadListener4WithSpeed myDownloadListener4WithSpeed = new MyDownloadListener4WithSpeed(new MyDownloadListener4WithSpeed.ILoadListener() {
            @Override
            public void progress(int currentPercent) {

            }

            @Override
            public void error() {
                Timber.e("-------error --------");
            }

            @Override
            public void success() {
                Timber.e("-------success --------");
            }
        });
        downloadContext.startOnParallel(myDownloadListener4WithSpeed);

    }

    private void recordLoad(MaterialRequest materialRequest) {
    }


    /**
     * 刷新状态
     */
    public void refreshDataByDownId(int outlineId) {
        // Switches the first row with this id from the download state to the downloaded state, and
        // stops at the first match.
        for (FontSCEditorItemViewModel itemViewModel : observableList) {
            if (itemViewModel.observableField.get().getId() == outlineId) {
                if (itemViewModel.isShowDown.get()) {
                    itemViewModel.isShowDown.set(false);
                    itemViewModel.isShowProgress.set(false);
                }
                break;
            }
        }
    }

    /**
     * 刷新状态
     */
    public void refreshDataByDelete(int outlineId) {
        // Unchecks the deleted font and shows its download button again. When no stored fonts
        // remain for this editor type, it removes the manager tile, which by the isShowManager
        // invariant is the last element.
        for (FontSCEditorItemViewModel itemViewModel : observableList) {
            if (itemViewModel.observableField.get().getId() == outlineId) {
                itemViewModel.changeChooseState(false);
                itemViewModel.isShowDown.set(true);
                break;
            }
        }
        if (isShowManager && LocalDB.instance().getTypefaceEntityDao().queryTypefaceEntities(appEditorDevice).isEmpty()) {
            isShowManager = false;
            observableList.remove(observableList.size() - 1);
        }
    }

    /**
     * 长按后重置状态
     */
    public void resetManagerSate() {
        // Removes the last row only when it really is the setting tile, then clears the flag.
        if (isShowManager) {
            FontSCEditorItemViewModel itemViewModel = observableList.get(observableList.size() - 1);
            if (itemViewModel.isShowSetting.get()) {
                observableList.remove(itemViewModel);
                isShowManager = false;
            }
        }
    }

    /**
     * Syncs the selection with a font chosen elsewhere. Null selects the system row at index 0; a
     * matching row that still needs downloading also falls back to index 0; when no row matches,
     * the selection is unchanged.
     */
    public void chooseItem(TypefaceEntity customTypefaceEntity) {
        if (observableList == null) {
            return;
        }
        if (customTypefaceEntity == null) {
            if (selectItemViewModel != null) {
                selectItemViewModel.changeChooseState(false);
            }
            if (!observableList.isEmpty()) {
                observableList.get(0).changeChooseState(true);
                selectItemViewModel = observableList.get(0);
            }
            return;
        }
        for (FontSCEditorItemViewModel itemViewModel : observableList) {
            if (customTypefaceEntity.getId() == itemViewModel.observableField.get().getId()) {
                if (selectItemViewModel != null) {

                    selectItemViewModel.changeChooseState(false);
                }
                if (!itemViewModel.isShowDown.get()) {
                    itemViewModel.changeChooseState(true);
                    selectItemViewModel = itemViewModel;
                } else {
                    FontSCEditorItemViewModel contentItemViewModel = observableList.get(0);
                    contentItemViewModel.changeChooseState(true);
                    selectItemViewModel = contentItemViewModel;
                }
                break;
            }

        }

    }

    public void onLongItemClick(FontSCEditorItemViewModel model) {
        // A long press is ignored on default, downloading, setting and undownloaded rows.
        if (model.isShowDefault.get() || model.isShowProgress.get() || model.isShowSetting.get() || model.isShowDown.get()) {
            return;
        }
        longClickEvent.call();
        // The manager tile is appended at most once while isShowManager is set.
        if (!isShowManager) {
            observableList.add(new FontSCEditorItemViewModel(this, new TypefaceEntity()));
            isShowManager = true;
        }

    }

    /**
     * The listener runs at the end of every showItem call and may be null.
     */
    public void setOnLoadComplete(OnLoadComplete onLoadComplete) {
        this.onLoadComplete = onLoadComplete;
    }

    public OnLoadComplete getOnLoadComplete() {
        return onLoadComplete;
    }

    /**
     * Callback invoked each time the list has been rebuilt.
     */
    public interface OnLoadComplete {
        void onComplete();
    }
}
