/*
 * Drives the border picker of an editor. It turns border categories into one page view model each,
 * downloads a border's images when the border is picked, caches the border and its category in the
 * local database, and hands the element to the editor through insertDataToEditor. Category lists
 * come from the server and arrive through a callback. handleData puts a "recent use" category with
 * id -997 in front of them, and createViewPagerItem builds the pages. A click either starts a
 * download or inserts an already-downloaded border at once. In both cases insetEditorData moves
 * the selection highlight, using the last chosen child view model held by the base class, and
 * records the border as recently used.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.border;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSON;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.http.BaseResponse;
import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadContextListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.base_room.entity.BorderEntity;
import com.ixvodor.base_room.entity.BorderRecentEntity;
import com.ixvodor.base_room.entity.BorderTypeEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateBorder;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.http.request.MaterialRequest;
import com.ixvodor.house_print.widget.base_widget.listener.MyDownloadListener4WithSpeed;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorChildItemViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorItemViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorElementBorder;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.utils_lib.FileUtils;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BorderEditorViewModel extends ABaseEditorViewModel {
    /**
     * 当前编辑器类型
     */
    private int editorType;
    /**
     * 是否初始化选中最近使用
     */
    private boolean isInitSelectRecent=true;
    /**
     * Holds one page per border category. It is rebuilt by createViewPagerItem and searched in
     * order by getTypeItemById.
     */
    public ObservableList<BorderEditorItemViewModel> observableList=new ObservableArrayList<>();
    /**
     * Binds each page view model to the item_view_pager_border layout through its viewModel
     * binding variable.
     */
    public ItemBinding<BorderEditorItemViewModel> itemBinding=ItemBinding.of(BR.viewModel, R.layout.item_view_pager_border);

    public BorderEditorViewModel(@NonNull Application application, HttpRepository repository) {
        super(application, repository);
    }

    @Override
    public void loadImageFromNet(BaseElementEntity elementEntity, ABaseEditorChildItemViewModel childItemViewModel) {

    }

    /**
     * Clears the highlight on the previously chosen child, highlights this one and stores it as
     * the last choice, then sends the element to the editor. For a BorderEntity it first writes or
     * refreshes a recent-use row and reloads the recent page. An element that is neither id -995
     * nor a BorderEntity only changes the selection.
     */
    private void insetEditorData(BorderEditorChildItemViewModel childItemViewModel,BaseTypeEntity typeEntity,BaseElementEntity elementEntity){
        if (getLastChildItemViewModel()!=null){
            getLastChildItemViewModel().changeChooseState(false);
        }
        childItemViewModel.changeChooseState(true);
        setLastChildItemViewModel(childItemViewModel);
        // An element with id -995 goes to the editor straight away and gets no recent-use row.
        if (elementEntity.getId()==-995){
            insertDataToEditor.setValue(elementEntity);
            return;
        }
        int device = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        // Serializing the element and parsing it back copies its shared fields into a new
        // BorderRecentEntity when no recent row exists yet for this device and element id.
        String elementJson = JSON.toJSONString(elementEntity);
        if (elementEntity instanceof BorderEntity) {
            BorderRecentEntity recentEntity = LocalDB.instance().getBorderRecentEntityDao().queryBorderRecentEntity(device, elementEntity.getId());
            if (recentEntity == null) {
                recentEntity = JSON.parseObject(elementJson,BorderRecentEntity.class);
                // Local id 0 keeps the copied row from carrying the border's own local id. The row
                // is stamped with the current user.
                recentEntity.setLocalId(0L);
                recentEntity.setUserId(UserManager.instance().getUserId());
            }
            recentEntity.setLocalPath(elementEntity.getLocalPath());
            // An existing recent row is saved again with the element's current local path and a
            // fresh insert time.
            recentEntity.setInsertTime(System.currentTimeMillis());
            LocalDB.instance().getBorderRecentEntityDao().insertBorder(recentEntity);
            // The recent page is cast to BorderEditorItemViewModel. It is not reloaded when the
            // click came from that page itself, whose category id is the -997 set in handleData.
            BorderEditorItemViewModel itemViewModel = (BorderEditorItemViewModel) getRecentItemViewModel();
            if (typeEntity.getId()!=-997){
                itemViewModel.loadBorder();
            }
            insertDataToEditor.setValue(elementEntity);
        }
    }

    /**
     * A null or empty list leaves the current pages untouched. Otherwise every page is replaced,
     * each category is cast to BorderTypeEntity, and each page gets the current editorType.
     * setEditorType therefore has to run before this.
     */
    @Override
    public void createViewPagerItem(List<? extends BaseTypeEntity> dataList) {
        if (dataList!=null&&!dataList.isEmpty()){
            observableList.clear();
            for (BaseTypeEntity typeEntity : dataList) {
                BorderEditorItemViewModel itemViewModel=new BorderEditorItemViewModel(this,editorType,(BorderTypeEntity) typeEntity);
                observableList.add(itemViewModel);
            }
        }
    }

    /**
     * Starts downloading a border's images. The JSON is Base64 text. Device 2 decodes it as an
     * EditorElementBorder, and every other device decodes it as a TemplateBorder. A parse error
     * is printed and the download button comes back, and an empty JSON downloads nothing.
     */
    public void downBorder(BorderEditorChildItemViewModel childItemViewModel) {
        // Nothing in the view changes when the child holds no element.
        BaseElementEntity elementEntity = childItemViewModel.observableField.get();
        if (elementEntity==null){
            return;
        }
        // The download button is swapped for the progress bar before parsing. Both flags are
        // restored by the catch blocks below or by the download queue listeners.
        childItemViewModel.isShowDown.set(false);
        childItemViewModel.isShowProgress.set(true);
        int device = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        MaterialRequest materialRequest=new MaterialRequest();
        materialRequest.setMachineType(device);
        materialRequest.setMaterialId(elementEntity.getId());
        materialRequest.setMaterialType(2);
        recordLoad(materialRequest);
        String json=elementEntity.getJson();
        if (!TextUtils.isEmpty(json)){
            if (device==DeviceUtils.DEVICE_THEME_TWO_INCH){
                try {
                    // The cast to BorderEntity sits inside the try, so a cast failure also lands
                    // in the catch and brings the download button back.
                    EditorElementBorder compositeText = JSON.parseObject(Base64.decode(json,Base64.NO_WRAP), EditorElementBorder.class);
                    if (compositeText!=null){
                        downEditorElementBorder(childItemViewModel, (BorderEntity) elementEntity,compositeText);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    childItemViewModel.isShowProgress.set(false);
                    childItemViewModel.isShowDown.set(true);
                }
            }else {
                try {
                    TemplateBorder templateBorder = JSON.parseObject(Base64.decode(json, Base64.NO_WRAP), TemplateBorder.class);
                    if (templateBorder!=null){
                        downElementBorder(childItemViewModel, (BorderEntity) elementEntity,templateBorder);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    childItemViewModel.isShowProgress.set(false);
                    childItemViewModel.isShowDown.set(true);
                }
            }
        }
    }

    /**
     * Makes sure the border's category is stored for this device and sets the border's local id to
     * the new row id or the stored data id. It then queues one download per image with a non-empty
     * URL. When every task completes, the border is re-encoded with local file paths and saved,
     * and updateMangerEvent fires. Unlike downElementBorder, it does not insert the border into
     * the editor.
     */
    public void downEditorElementBorder(BorderEditorChildItemViewModel childItemViewModel,BorderEntity borderEntity, EditorElementBorder editorElementBorder){
        BaseTypeEntity typeEntity = childItemViewModel.typeEntity;
        if (typeEntity instanceof BorderTypeEntity){
            BorderTypeEntity borderTypeEntity= (BorderTypeEntity) typeEntity;
            BorderTypeEntity queryData=LocalDB.instance().getBorderTypeParamsDao().queryBorderTypeByIdAndUser(borderTypeEntity.getId(),DeviceUtils.getDeviceForTheme(BaseApplication.get()));
            if (queryData==null){
                long parentId=LocalDB.instance().getBorderTypeParamsDao().addBorderType(borderTypeEntity);
                borderEntity.setLocalId(parentId);
            }else {
                borderEntity.setLocalId(queryData.getDataId());
            }
        }
        String rootPath = FileUtils.createSaveElementPath("border");
        // All files go into the shared "border" folder. Progress callbacks are throttled to at
        // most one every 150 ms.
        DownloadContext.Builder queueSet=new DownloadContext.QueueSet().setParentPathFile(new File(rootPath))
                .setMinIntervalMillisCallbackProcess(150)
                .commit();
        List<EditorElementBorder.ImageItem> imageItems = editorElementBorder.getImages();
        for (EditorElementBorder.ImageItem imageElement : imageItems) {
            String data = imageElement.getData();
            if (!TextUtils.isEmpty(data)){
                // The file name is the text after the last "/", for example "a/b/c.png" gives
                // "c.png". A URL without "/" gives index -1 + 1 = 0, so the whole string becomes
                // the name.
                String fileName=data.substring(data.lastIndexOf("/")+1);
                String filePath=  rootPath+"/"+fileName;

                // Tag 1 carries the target path and tag 2 the image item, so taskEnd can write the
                // local path back into the parsed border object.
                DownloadTask task=new DownloadTask.Builder(data,new File(rootPath))
                        .setFilename(fileName)
                        .setConnectionCount(1)
                        .setPriority(10)
                        .build()
                        .addTag(1,filePath)
                        .addTag(2,imageElement);;
                queueSet.bindSetTask(task);
            }
        }
        DownloadContextListener listener=new DownloadContextListener() {
            // Set by taskEnd when any task ends with a cause other than COMPLETED, and read once
            // in queueEnd.
            private boolean hasFailedTask;

            @Override
            public void queueEnd(@NonNull DownloadContext context) {
                // After a failure only the progress bar is hidden. The download button was already
                // shown again in taskEnd, and nothing is saved.
                if (hasFailedTask){
                    childItemViewModel.isShowProgress.set(false);
                    return;
                }
                // Encoding happens after all downloads, so the stored Base64 JSON carries each
                // image's local path.
                String json = Base64.encodeToString(JSON.toJSONString(editorElementBorder).getBytes(), Base64.NO_WRAP);
                borderEntity.setJson(json);
                BorderEntity queryBorderEntity = LocalDB.instance().getBorderEntityDao().queryBorderEntityById(borderEntity.getId());
                // A new row is inserted when none exists with this id. An insert result of -1 or 0
                // leaves the local id that was set from the category lookup above. Otherwise the
                // stored row's local id is reused.
                if (queryBorderEntity==null||borderEntity.getId()!=queryBorderEntity.getId()){
                    long borderId=LocalDB.instance().getBorderEntityDao().insertBorder(borderEntity);
                    if (borderId!=-1&& borderId!=0){
                        borderEntity.setLocalId(borderId);
                    }
                }else {
                    borderEntity.setLocalId(queryBorderEntity.getLocalId());
                }
                childItemViewModel.isShowProgress.set(false);
                updateMangerEvent.call();
            }

            @Override
            public void taskEnd(@NonNull DownloadContext context, @NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, int remainCount) {
                // A completed task records its file path in the image item. Any other cause marks
                // the whole queue as failed and shows the download button again, while the
                // progress bar stays until queueEnd.
                if (cause == EndCause.COMPLETED){
                    String filePath = (String) task.getTag(1);
                    EditorElementBorder.ImageItem imageItem = (EditorElementBorder.ImageItem) task.getTag(2);
                    imageItem.setLocalPath(filePath);
                }else {
                    hasFailedTask = true;
                    childItemViewModel.isShowDown.set(true);
                }
            }
        };
        queueSet.setListener(listener);
        DownloadContext context=queueSet.build();
        // The context listener set above, not this one, updates the view model.
        MyDownloadListener4WithSpeed listener4WithSpeed=new MyDownloadListener4WithSpeed(new MyDownloadListener4WithSpeed.ILoadListener() {
            @Override
            public void progress(int percent) {

            }

            @Override
            public void error() {

            }

            @Override
            public void success() {
            }
        });
        context.startOnParallel(listener4WithSpeed);
    }

    /**
     * Downloads a TemplateBorder's images like downEditorElementBorder does. At queue end it
     * stores the category, builds a fresh BorderEntity from the downloaded data, saves it, and
     * inserts it into the editor as if it had been clicked.
     */
    public void downElementBorder(BorderEditorChildItemViewModel childItemViewModel,BorderEntity borderEntity,TemplateBorder templateBorder){
        String rootPath = FileUtils.createSaveElementPath("border");
        DownloadContext.Builder queueSet=new DownloadContext.QueueSet().setParentPathFile(new File(rootPath))
                .setMinIntervalMillisCallbackProcess(150)
                .commit();
        List<TemplateBorder.BorderImage> templateBorderList = templateBorder.getImages();
        for (TemplateBorder.BorderImage templateImage : templateBorderList) {
            String data = templateImage.getData();
            if (!TextUtils.isEmpty(data)){
                String fileName=data.substring(data.lastIndexOf("/")+1);
                String filePath=  rootPath+"/"+fileName;
                DownloadTask task=new DownloadTask.Builder(data,new File(rootPath))
                        .setFilename(fileName)
                        .setConnectionCount(1)
                        .setPriority(10)
                        .build()
                        .addTag(1,filePath)
                        .addTag(2,templateImage);;
                queueSet.bindSetTask(task);
            }
        }
        DownloadContextListener listener=new DownloadContextListener() {
            private boolean hasFailedTask;

            @Override
            public void queueEnd(@NonNull DownloadContext context) {
                if (hasFailedTask){
                    childItemViewModel.isShowProgress.set(false);
                    return;
                }
                // typeId stays -1 when the child's category is not a BorderTypeEntity, and then no
                // parent id is set on the new entity.
                int typeId =-1;
                if (childItemViewModel.typeEntity instanceof BorderTypeEntity){
                    BorderTypeEntity borderTypeEntity= (BorderTypeEntity) childItemViewModel.typeEntity;
                    typeId =borderTypeEntity.getId();
                    //检查对应的分类是否拉下来了
                    BorderTypeEntity queryData=LocalDB.instance().getBorderTypeParamsDao().queryBorderTypeByIdAndUser(borderTypeEntity.getId(),DeviceUtils.getDeviceForTheme(BaseApplication.get()));
                    if (queryData==null){
                        long parentId=LocalDB.instance().getBorderTypeParamsDao().addBorderType(borderTypeEntity);
                        borderEntity.setLocalId(parentId);
                    }else {
                        borderEntity.setLocalId(queryData.getDataId());
                    }
                }
                //缓存对应的边框
                String json = Base64.encodeToString(JSON.toJSONString(templateBorder).getBytes(),Base64.NO_WRAP);
                // Only the id, name, path and element tags are copied from the clicked entity.
                // Device and user come from the current state, and editor type and type are fixed
                // values.
                BorderEntity newBorderEntity=new BorderEntity();
                newBorderEntity.setId(borderEntity.getId());
                newBorderEntity.setDevice(DeviceUtils.getDeviceForTheme(BorderEditorViewModel.this.getApplication()));
                newBorderEntity.setName(borderEntity.getName());
                newBorderEntity.setJson(json);
                if (typeId !=-1){
                    newBorderEntity.setParentId(typeId);
                }
                newBorderEntity.setEditorType(2);
                newBorderEntity.setType(-1);
                newBorderEntity.setPath(borderEntity.getPath());
                newBorderEntity.setUserId(UserManager.instance().getUserId());
                newBorderEntity.setElementTags(borderEntity.getElementTags());
                // When a row with this id already exists, it is not rewritten. The new entity only
                // takes that row's local id.
                BorderEntity queryBorderEntity = LocalDB.instance().getBorderEntityDao().queryBorderEntityById(borderEntity.getId());
                if (queryBorderEntity==null){
                    long borderId=LocalDB.instance().getBorderEntityDao().insertBorder(newBorderEntity);
                    newBorderEntity.setLocalId(borderId);
                }else {
                    newBorderEntity.setLocalId(queryBorderEntity.getLocalId());
                }
                int borderTypeId = childItemViewModel.typeEntity.getId();
                ABaseEditorItemViewModel editorItemViewModel = getTypeItemById(borderTypeId);
                childItemViewModel.isShowProgress.set(false);
                if (editorItemViewModel!=null){
                    editorItemViewModel.bean.getId();
                }
                // The new entity, not the clicked one, goes into the editor, so the recent row and
                // the editor get the cached JSON with local paths.
                insetEditorData(childItemViewModel,childItemViewModel.typeEntity,newBorderEntity);
                updateMangerEvent.call();
            }

            @Override
            public void taskEnd(@NonNull DownloadContext context, @NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, int remainCount) {
                if (cause == EndCause.COMPLETED){
                    String filePath = (String) task.getTag(1);
                    TemplateBorder.BorderImage templateImage = (TemplateBorder.BorderImage) task.getTag(2);
                    templateImage.setLocalPath(filePath);
                }else {
                    hasFailedTask = true;
                    childItemViewModel.isShowDown.set(true);
                }
            }
        };
        queueSet.setListener(listener);
        DownloadContext context=queueSet.build();
        MyDownloadListener4WithSpeed listener4WithSpeed=new MyDownloadListener4WithSpeed(new MyDownloadListener4WithSpeed.ILoadListener() {
            @Override
            public void progress(int percent) {

            }

            @Override
            public void error() {

            }

            @Override
            public void success() {
            }
        });
        context.startOnParallel(listener4WithSpeed);
    }

    /**
     * Returns the first page whose category id matches, or null. For example, -997 finds the
     * recent page once handleData has added it.
     */
    public BorderEditorItemViewModel getTypeItemById(int typeId){
        for (BorderEditorItemViewModel itemViewModel : observableList) {
            if (itemViewModel.bean.getId()==typeId){
                return itemViewModel;
            }
        }
        return null;
    }

    @Override
    public List<? extends BaseTypeEntity> handleData(List<? extends BaseTypeEntity> dataList,int device) {
        BorderTypeEntity recentType=new BorderTypeEntity();
        List<BaseTypeEntity> typeList= new ArrayList<>();
        recentType.setDevice(device);
        recentType.setUserId(UserManager.instance().getUserId());
        recentType.setName(getApplication().getString(R.string.custom_recent_use));
        recentType.setId(-997);
        typeList.add(recentType);
        if (dataList!=null){
            typeList.addAll(dataList);
        }
        return typeList;
    }

    @Override
    public List<? extends BaseTypeEntity> loadLocalData(int device) {
        // Reads back the categories for this device that addBorderType stored in the download
        // paths.
        return LocalDB.instance().getBorderTypeParamsDao().queryBorderTypeList(device);
    }

    @Override
    public void loadNetworkData(boolean isRefresh, OnNetworkDataCallback onNetworkDataCallback) {
        int device= DeviceUtils.getDeviceForTheme(BaseApplication.get());
        Observable<BaseResponse<List<ElementReqTypeEntity>>> borderType;
        // The DEVICE_THEME_YUANQI theme uses the marking-border query, which takes no refresh
        // flag. Every other theme passes 2 on refresh and 1 otherwise.
        if (device==DeviceUtils.DEVICE_THEME_YUANQI){
            borderType=((HttpRepository) model).queryMarkBorderType();
        }else {
            borderType=((HttpRepository) model).queryBorderType((isRefresh?2:1));
        }
        HttpCallRequest.getInstance().callRequest(borderType, new HttpCallBack<BaseResponse<List<ElementReqTypeEntity>>>() {

            @Override
            public void onError() {
                // An error, a failure, and a null or empty result each report null, so the
                // callback has to treat null as "no categories".
                onNetworkDataCallback.onData(null);
            }

            @Override
            public void onFailed() {
                onNetworkDataCallback.onData(null);
            }

            @Override
            public void onSuccess(BaseResponse<List<ElementReqTypeEntity>> elementBean) {
                if (elementBean.getResult()==null||elementBean.getResult().isEmpty()){
                    onNetworkDataCallback.onData(null);
                    return;
                }
                List<BaseTypeEntity> typeEntityList=new ArrayList<>();
                // Null entries are skipped. Each remaining entry becomes a BorderTypeEntity
                // stamped with the current device and user, copying icon, name, version and id.
                for (ElementReqTypeEntity reqTypeEntity : elementBean.getResult()) {
                    if (reqTypeEntity==null){
                        continue;
                    }
                    BorderTypeEntity borderEntity = new BorderTypeEntity();
                    borderEntity.setIcon(reqTypeEntity.getIcon());
                    borderEntity.setDevice(device);
                    borderEntity.setName(reqTypeEntity.getName());
                    borderEntity.setUserId(UserManager.instance().getUserId());
                    borderEntity.setVersion(reqTypeEntity.getVersion());
                    borderEntity.setId(reqTypeEntity.getId());
                    typeEntityList.add(borderEntity);
                }
                onNetworkDataCallback.onData(typeEntityList);
            }
        },this,false);
    }

    private void recordLoad(MaterialRequest request){
    }

    @Override
    public void onClickItem(ABaseEditorChildItemViewModel childItemViewModel, BaseTypeEntity typeEntity, BaseElementEntity elementEntity) {
        // Builds the analytics label as element name, "|", tab name. The "|" is added only after a
        // non-empty element name, so "Lace" and "Floral" give "Lace|Floral", and an empty element
        // name gives just "Floral".
        StringBuilder labelStr = new StringBuilder("");
        String categoryName = elementEntity.getName();
        String tabName = typeEntity.getName();
        if (!TextUtils.isEmpty(categoryName)){
            labelStr.append(categoryName);
        }
        if (!TextUtils.isEmpty(labelStr)){
            labelStr.append("|");
        }
        if (!TextUtils.isEmpty(tabName)){
            labelStr.append(tabName);
        }
        String label = labelStr.toString();
        // The event is skipped for an empty label, for the THEME_TWO_INCH theme and when
        // isGapLabel is true. Otherwise it is logged as a download or a use, depending on the
        // download button state.
        if (!TextUtils.isEmpty(label) && !"THEME_TWO_INCH".equals(DeviceUtils.getThemeForDevice(BaseApplication.get())) && !isGapLabel()){
            if (childItemViewModel.isShowDown.get()){
                AnalyticsUtils.onEvent("2.0_continuityedit_frame_download",label);
            }else {
                AnalyticsUtils.onEvent("2.0_continuityedit_frame_use",label);
            }
        }
        // A visible download button means the border is not cached yet, so it is downloaded first.
        // Otherwise it goes straight to the editor.
        if (childItemViewModel.isShowDown.get()){
            downBorder((BorderEditorChildItemViewModel) childItemViewModel);
        }else {
            insetEditorData((BorderEditorChildItemViewModel) childItemViewModel,typeEntity,elementEntity);
        }
    }

    /**
     * Read by createViewPagerItem for every page it builds, so it must be set before the pages are
     * created.
     */
    public void setEditorType(int editorType) {
        this.editorType = editorType;
    }
}
