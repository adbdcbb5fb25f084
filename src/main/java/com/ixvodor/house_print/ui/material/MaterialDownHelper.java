/*
 * Fetches one library material that the user picked from the server, stores it in the local Room
 * database along with its files, records the download on the server, and tells the UI through
 * toasts, MaterialDownDialog.showMessage and EventBus events. Templates go through
 * requestModelDetail, then loadFontFile, which batch-downloads any fonts the template's text
 * elements use that are not stored locally, then loadData, which saves the template, starts its
 * cover download and writes its type row. Borders and popo borders are saved in
 * requestBorderDetail and finished by loadBorderImage, and sticker sets are saved in one pass by
 * requestStickerDetail. Single fonts are downloaded by requestFontDetail behind a progress popup
 * that showDialog builds and that lives in two static fields shared with the download callbacks.
 * Templates, borders and single fonts report through uploadData only after the local insert
 * returned a nonzero id, while sticker sets report without that check.
 */
package com.ixvodor.house_print.ui.material;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.AppManager;
import com.company.base_library.base.model.BaseModel;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.DownLoadManager;
import com.company.base_library.http.download.ProgressCallBack;
import com.company.base_library.utils.ToastUtils;
import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadContextListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.ixvodor.base_http.EmptyHttpCallBack;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BaseEntity;
import com.ixvodor.base_room.entity.BorderEntity;
import com.ixvodor.base_room.entity.BorderTypeEntity;
import com.ixvodor.base_room.entity.EditorTemplateEntity;
import com.ixvodor.base_room.entity.EditorTemplatesTypeEntity;
import com.ixvodor.base_room.entity.PopoBorderEntity;
import com.ixvodor.base_room.entity.PopoBorderTypeEntity;
import com.ixvodor.base_room.entity.StickerEntity;
import com.ixvodor.base_room.entity.StickerTypeEntity;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.base_room.entity.TypefaceTypeEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.material.dialog.MaterialDownDialog;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.bean.StickerReqEntity;
import com.ixvodor.house_print.widget.base_widget.event.MaterialFontStateEvent;
import com.ixvodor.house_print.widget.base_widget.event.MaterialLoadEvent;
import com.ixvodor.house_print.widget.base_widget.http.request.FontListRequest;
import com.ixvodor.house_print.widget.base_widget.http.request.MaterialRequest;
import com.ixvodor.house_print.widget.base_widget.listener.MyDownloadListener4WithSpeed;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorElementBean;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorEntity;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.InputEditor;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsProgressBar;
import com.ixvodor.utils_lib.FileUtils;
import com.ixvodor.utils_lib.GsonUtils;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

//下载数据也在这里处理
public class MaterialDownHelper {

    /**
     * Entry point for templates. Queries the detail with material type fixed to 1 and hands the
     * result to loadFontFile. The caller's materialType is passed through for the dialog message,
     * the download record and the MaterialLoadEvent. A null response or null result ends the flow
     * with no toast and nothing stored.
     */
    public static void requestModelDetail(Context context, BaseViewModel viewModel,int machineType,
                                         int materialType, MaterialDownDialog downDialog, ElementReqTypeEntity reqEntity,int from){

        MaterialRequest request = new MaterialRequest();
        request.setMaterialId(reqEntity.getId());
        request.setMaterialType(1);
        request.setMachineType(machineType);
        HttpCallRequest.getInstance().callRequest(AppHttpRepository.getInstance().queryMaterialDetail(request),
                new HttpCallBack<BaseResponse<ElementReqEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<ElementReqEntity> response) {
                        if(response != null && response.getResult() != null){
                            System.out.println("请求req:"+GsonUtils.toJson(response));
                            ElementReqEntity entity = response.getResult();
                            // The fetched detail travels on as the parent whose type fields
                            // loadData uses. The template JSON itself is read from the list item
                            // reqEntity, not from this detail.
                            loadFontFile(context,AppHttpRepository.getInstance(),viewModel,entity,machineType,materialType,downDialog,reqEntity,from);
                        }
                    }

                    @Override
                    public void onFailed() {
                        // A failure stops here with a toast, so no row is written and no font is
                        // fetched.
                        ToastUtils.showShortSafe(R.string.material_load_model_fail);
                    }

                    @Override
                    public void onError() {
                        ToastUtils.showShortSafe(R.string.material_load_model_fail);
                    }
                },viewModel);
    }

    /**
     * Makes sure the fonts a template needs exist locally before the template is saved. Every
     * branch below ends in loadData, unless the item's JSON is empty: then nothing further runs,
     * so no row is written and there is no toast and no dialog message.
     */
    private static void loadFontFile(Context context, AppHttpRepository repository, BaseViewModel<BaseModel> viewModel,
                                     ElementReqEntity entity, int machineType, int materialType,
                                     MaterialDownDialog downDialog, ElementReqTypeEntity reqEntity,int from) {
        String json = reqEntity.getJson();

        if(!TextUtils.isEmpty(json)){
            // A set, so each missing font id is requested once. For example, text elements using
            // fonts 5, 5 and 9, none of them stored, give a request for 5 and 9, in HashSet order,
            // which is unspecified.
            Set<Integer> fontSet = new HashSet<>();
            List<EditorElementBean> editorElementBeans = null;
            // For a gap label template (editor 2) of machine type 2 the Base64 payload decodes to a
            // bare array of elements. For every other template (a note's on machine type 2 too) it
            // decodes to an EditorEntity object, whose layers hold the elements.
            if(machineType == 2 && reqEntity.getEditor() == 2){
                editorElementBeans = JSON.parseArray(new String(Base64.decode(json, Base64.NO_WRAP)), EditorElementBean.class);
            }else{
                EditorEntity editorEntity = JSON.parseObject(Base64.decode(json, Base64.NO_WRAP), EditorEntity.class);
                if(editorEntity != null){
                    editorElementBeans = editorEntity.getLayers();
                }
            }
            // Elements without a text attribution are skipped. A null or empty element list leaves
            // the set empty, so the template is saved straight away.
            if(editorElementBeans != null && !editorElementBeans.isEmpty()){
                for (EditorElementBean editorElementBean:editorElementBeans) {
                    InputEditor inputEditor = editorElementBean.getTextAttribution();
                    if(inputEditor != null){
                        // The local check is keyed by the current device theme and the font id. A
                        // found row is enough to skip the font; the file itself is not checked.
                        TypefaceEntity localTypeface = LocalDB.instance().getTypefaceEntityDao().queryEntity(DeviceUtils.getDeviceForTheme(context), inputEditor.getFontId());
                        if(localTypeface == null){
                            // Font id 0 is never put into the request.
                            if(inputEditor.getFontId() != 0){
                                fontSet.add(inputEditor.getFontId());
                            }
                        }
                    }
                }
            }
            if(!fontSet.isEmpty()){
                //下载模板依赖字体
                FontListRequest request = new FontListRequest(new ArrayList<Integer>(fontSet),DeviceUtils.getDeviceForTheme(context));
                // A from value of 8 shows the plain dialog instead of the loading dialog. Every
                // path out dismisses both kinds, so either one closes.
                if(from == 8){
                    viewModel.showDialog("");
                }else{
                    viewModel.showLoadingDialog();
                }
                HttpCallRequest.getInstance().callRequest(repository.queryFontListById(request),
                        new HttpCallBack<BaseResponse<List<ElementReqEntity>>>() {
                            @Override
                            public void onSuccess(BaseResponse<List<ElementReqEntity>> listBaseResponse) {
                                // An unsuccessful or empty font list drops to the else branch,
                                // which saves the template without any fonts.
                                if(listBaseResponse.isSuccess() && listBaseResponse.getResult() != null &&
                                        !listBaseResponse.getResult().isEmpty()){
                                    List<TypefaceEntity> typefaceEntities  = new ArrayList<>();
                                    // Fonts go to the "two_font" folder when machineType is 2 and
                                    // to "font" otherwise. Here the choice follows machineType,
                                    // while requestFontDetail picks its folder by device theme.
                                    String savePath = FileUtils.createSaveElementPath(machineType == 2 ?
                                            "two_font" : "font");
                                    // One QueueSet groups all font tasks so that a single queueEnd
                                    // can tell when the batch is over. Progress callbacks are
                                    // limited to one per 150 ms.
                                    DownloadContext.QueueSet queueSet = new DownloadContext.QueueSet();
                                    DownloadContext.Builder builder = queueSet.setParentPathFile(new File(savePath))
                                            .setMinIntervalMillisCallbackProcess(150).commit();
                                    if(from == 8){
                                        viewModel.showDialog("");
                                    }else{
                                        viewModel.showLoadingDialog();
                                    }

                                    for (ElementReqEntity fontEntity:listBaseResponse.getResult()) {
                                        // The row is only prepared here; taskEnd inserts it, and
                                        // only when its download completes. Device and editor type
                                        // are both taken from the application's device theme.
                                        TypefaceEntity typeface = new TypefaceEntity();
                                        typeface.setId(fontEntity.getId());
                                        typeface.setDevice(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
                                        typeface.setName(fontEntity.getName());
                                        typeface.setJson(fontEntity.getJson());
                                        typeface.setEditorType(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
                                        typeface.setType(-1);
                                        typeface.setCoverPath(fontEntity.getCoverUrl());
                                        typeface.setUserId(UserManager.instance().getUserId());
                                        String resourcePath = fontEntity.getResource();
                                        typeface.setParentId(fontEntity.getTypeId());
                                        final String name = fontEntity.getResource().
                                                substring(fontEntity.getResource().lastIndexOf("/") + 1);
                                        typeface.setPath(resourcePath);
                                        // saveName keeps the leading slash, so savePath + saveName
                                        // needs no separator. For example, a resource "a/b/f.ttf"
                                        // gives saveName "/f.ttf" and a localPath of savePath +
                                        // "/f.ttf".
                                        String saveName = resourcePath.substring(resourcePath.lastIndexOf("/"));
                                        String localPath = savePath + saveName;
                                        typeface.setLocalPath(localPath);
                                        typeface.setInsertTime(System.currentTimeMillis());
                                        // Tag 1 carries the prepared TypefaceEntity and tag 2 the
                                        // server entity. taskEnd reads them back by these keys and
                                        // casts them, so the keys and types must stay in step.
                                        // Each file uses one connection at priority 10.
                                        builder.bindSetTask(new DownloadTask.Builder(fontEntity.getResource(),new File(savePath))
                                                .setFilename(saveName)
                                                .setConnectionCount(1)
                                                .setPriority(10)
                                                .build().addTag(1,typeface)
                                                .addTag(2,fontEntity));
                                        typefaceEntities.add(typeface);
                                    }

                                    // queueEnd fires once the whole batch has ended, whatever each
                                    // task's cause was, so the template is saved even when some
                                    // fonts failed.
                                    builder.setListener(new DownloadContextListener() {
                                        @Override
                                        public void queueEnd(@NonNull DownloadContext downloadContext) {
                                            viewModel.dismissDialog();
                                            viewModel.dismissLoadingDialog();
                                            loadData(context,repository,viewModel,entity,machineType,materialType,
                                                    downDialog,reqEntity,from);
                                        }

                                        @Override
                                        public void taskEnd(@NonNull DownloadContext context,
                                                            @NonNull DownloadTask task,
                                                            @NonNull EndCause cause,
                                                            @Nullable Exception realCause, int remainCount) {
                                            TypefaceEntity typefaceEntity = (TypefaceEntity) task.getTag(1);
                                            ElementReqEntity fontEntity = (ElementReqEntity) task.getTag(2);
                                            // Only a completed download is stored. An error or
                                            // cancel leaves no row, so the same font is requested
                                            // again the next time a template uses it.
                                            if(cause == EndCause.COMPLETED){
                                                // Prevents a second row for the same font. The
                                                // lookup uses machineType and the server id, and the
                                                // font and its type are written only when nothing is
                                                // found.
                                                TypefaceEntity entity = LocalDB.instance().
                                                        getTypefaceEntityDao().queryEntity(machineType,fontEntity.getId());
                                                if(entity == null){
                                                    //本地不存在此数据
                                                    LocalDB.instance().getTypefaceEntityDao().insertTypeface(typefaceEntity);
                                                    // A type row is written only for a nonzero type id
                                                    // with a non-empty type name; otherwise the font is
                                                    // stored without one.
                                                    if(fontEntity.getTypeId() != 0 && !TextUtils.isEmpty(fontEntity.getTypeName())){
                                                        TypefaceTypeEntity existingTypeEntity = LocalDB.instance()
                                                                .getTypefaceTypeParamsDao().queryTypefaceTypeByIdAndUser(fontEntity.getTypeId(),machineType);
                                                        // A new type row copies its type fields from the
                                                        // server entity. An existing row only has its
                                                        // keywords refreshed and is passed back to the same
                                                        // add call.
                                                        if(existingTypeEntity == null){
                                                            TypefaceTypeEntity typeEntity = new TypefaceTypeEntity();
                                                            typeEntity.setName(fontEntity.getTypeName());
                                                            typeEntity.setId(fontEntity.getTypeId());
                                                            typeEntity.setIcon(fontEntity.getCoverUrl());
                                                            typeEntity.setVersion(fontEntity.getVersion());
                                                            typeEntity.setUserId(UserManager.instance().getUserId());
                                                            typeEntity.setDevice(machineType);
                                                            typeEntity.setBeanName(fontEntity.getKeywords());
                                                            typeEntity.setElementTags(fontEntity.getAttr());
                                                            LocalDB.instance().getTypefaceTypeParamsDao().addTypefaceType(typeEntity);
                                                        }else{
                                                            existingTypeEntity.setBeanName(fontEntity.getKeywords());
                                                            LocalDB.instance().getTypefaceTypeParamsDao().addTypefaceType(existingTypeEntity);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    });
                                    // Starts every task at once. The ILoadListener callbacks are
                                    // left empty, so the batch result is handled only by the
                                    // DownloadContextListener above.
                                    builder.build().startOnParallel(
                                            new MyDownloadListener4WithSpeed(new MyDownloadListener4WithSpeed.ILoadListener() {
                                                @Override
                                                public void progress(int progress) {

                                                }

                                                @Override
                                                public void success() {
                                                }

                                                @Override
                                                public void error() {
                                                }
                                            }));
                                }else{
                                    viewModel.dismissLoadingDialog();
                                    viewModel.dismissDialog();
                                    loadData(context,repository,viewModel,entity,machineType,materialType,downDialog,reqEntity,from);
                                }
                            }

                            @Override
                            public void onFailed() {
                                // A failed font query does not block the template: both dialogs
                                // close and the template is saved without the fonts.
                                viewModel.dismissLoadingDialog();
                                viewModel.dismissDialog();
                                loadData(context,repository,viewModel,entity,machineType,materialType,downDialog,reqEntity,from);
                            }

                            @Override
                            public void onError() {
                                viewModel.dismissLoadingDialog();
                                viewModel.dismissDialog();
                                loadData(context,repository,viewModel,entity,machineType,materialType,downDialog,reqEntity,from);
                            }
                        },viewModel);
            }else{
                // There is nothing to fetch, so the template is saved at once and no dialog is
                // shown.
                loadData(context,repository,viewModel,entity,machineType,materialType,downDialog,reqEntity,from);
            }
        }

    }

    /**
     * Saves the template row and follows up. Here parent is the fetched detail, used only for the
     * type row, and entity is the list item, which supplies every field of the template row. The
     * cover download starts right after the insert. The message, download record, type row, toast
     * and event follow only when the insert returned a nonzero local id.
     */
    private static void loadData(Context context, AppHttpRepository repository, BaseViewModel<BaseModel> viewModel,
                                 ElementReqEntity parent, int machineType, int materialType,
                                 MaterialDownDialog dialog, ElementReqTypeEntity entity, int from) {
        EditorTemplateEntity templatesEntity = new EditorTemplateEntity();
        templatesEntity.setId(entity.getId());
        // The row's device comes from the current device theme, not from machineType, while the
        // type row below uses machineType.
        int device = DeviceUtils.getDeviceForTheme(context);
        templatesEntity.setDevice(device);
        templatesEntity.setName(entity.getName());
        templatesEntity.setJson(entity.getJson());
        templatesEntity.setParentId(entity.getTypeId());
        templatesEntity.setEditorType(4);
        templatesEntity.setType(-1);
        templatesEntity.setPath(entity.getCoverUrl());
        templatesEntity.setUserId(UserManager.instance().getUserId());
        // The gap model is the item's editor (on device 2 too: 2 for a gap label template, 1 for a
        // note's). The type lookup and the new type row below use the same rule, so they must
        // change together.
        templatesEntity.setGapModel(entity.getEditor());
        templatesEntity.setBeanName(entity.getKeywords());
        templatesEntity.setLabelIds(entity.getTagIds());
        templatesEntity.setElementTags(entity.getAttr());
        // The returned id is written back into this same object at the next step, because
        // loadModelImage later updates that object once the cover file arrives. An id of 0 counts
        // as a failed insert below.
        long localId = LocalDB.instance().getEditorTemplatesEntityDao().insertEditorTemplate(templatesEntity);
        templatesEntity.setLocalId(localId);
        loadModelImage(templatesEntity,entity.getCoverUrl(), FileUtils.createSaveElementPath("editor_templates"));
        if(localId != 0){
            // The message is shown before the download is recorded and before the type row is
            // written.
            dialog.showMessage(entity,materialType,from);
            MaterialRequest request = new MaterialRequest();
            request.setMaterialId(entity.getId());
            request.setMaterialType(materialType);
            request.setMachineType(machineType);
            uploadData(repository,viewModel,request);
            //数据入库成功
            EditorTemplatesTypeEntity typeEntity = LocalDB.instance().getEditorTemplatesTypeParamsDao().
                    queryEditorTemplatesTypeByIdAndUserAndGap(parent.getTypeId(),entity.getEditor());
            // No type row is written when the parent has a zero type id or no type name; the
            // template is then stored without one.
            if(parent.getTypeId() != 0 && !TextUtils.isEmpty(parent.getTypeName())){
                if(typeEntity == null){
                    typeEntity = new EditorTemplatesTypeEntity();
                    typeEntity.setId(parent.getTypeId());
                    typeEntity.setDevice(machineType);
                    typeEntity.setName(parent.getTypeName());
                    typeEntity.setIcon(parent.getCoverUrl());
                    typeEntity.setUserId(UserManager.instance().getUserId());
                    typeEntity.setVersion(parent.getVersion());
                    typeEntity.setGapModel(entity.getEditor());
                    LocalDB.instance().getEditorTemplatesTypeParamsDao().addEditorTemplatesType(typeEntity);
                }else{
                    // An existing type row is passed back unchanged through the same add call.
                    LocalDB.instance().getEditorTemplatesTypeParamsDao().addEditorTemplatesType(typeEntity);
                }
            }
            ToastUtils.showShortSafe(R.string.material_down_success);
            // The event carries the list item's id and the caller's materialType, the same pair
            // used for the download record.
            EventBus.getDefault().post(new MaterialLoadEvent(entity.getId(),materialType));
        }else {
            // The cover download started above still runs in this case.
            ToastUtils.showShortSafe(R.string.custom_save_data_failed);
        }
    }

    /**
     * Downloads the cover into path, under the name after the last "/": "a/b/c.png" becomes path +
     * "/c.png". On success the local path is stored and the row is updated through the local id
     * set before this call. On failure only a toast is shown, and the row keeps no local path.
     */
    private static void loadModelImage(EditorTemplateEntity entity,String netPath,String path) {
        String coverName = netPath.substring(netPath.lastIndexOf("/") + 1);
        System.out.println("netPath:"+netPath);
        DownLoadManager.getInstance().load(netPath, new ProgressCallBack(path, coverName) {
            @Override
            public void progress(long progress, long total) {
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showShortSafe(R.string.custom_net_error);
            }

            @Override
            public void onSuccess(Object o) {
                if(entity instanceof EditorTemplateEntity){
                    entity.setLocalPath(path + "/" + coverName);
                    LocalDB.instance().getEditorTemplatesEntityDao().updateEditorTemplate(entity);
                }
            }
        });
    }

    /**
     * Entry point for both border kinds. A materialType of 2 selects plain borders: detail type 2,
     * BorderEntity, the "border" folder and editor type 2. Any other value selects popo borders:
     * detail type 3, PopoBorderEntity, the "popo" folder and editor type 3. The row is built from
     * the list item, and the type row from the fetched result.
     */
    public static void requestBorderDetail(Context context, BaseViewModel viewModel, int machineType,
                                            int materialType, MaterialDownDialog downDialog, ElementReqTypeEntity entity, int from) {
        MaterialRequest request = new MaterialRequest();
        request.setMaterialId(entity.getId());
        // The detail query uses 2 or 3, while the download record below still sends the caller's
        // materialType; for example, materialType 5 queries type 3 but records 5.
        int type = materialType == 2 ? 2 : 3;
        request.setMaterialType(type);
        request.setMachineType(machineType);
        HttpCallRequest.getInstance().callRequest(AppHttpRepository.getInstance().queryMaterialDetail(request),
                new HttpCallBack<BaseResponse<ElementReqEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<ElementReqEntity> response) {
                        if(response != null && response.getResult() != null){
                            int device = DeviceUtils.getDeviceForTheme(context);
                            ElementReqEntity result = response.getResult();
                            long localId = 0;
                            if (materialType == 2) {
                                BorderEntity borderEntity = new BorderEntity();
                                borderEntity.setId(entity.getId());
                                borderEntity.setDevice(device);
                                borderEntity.setName(entity.getName());
                                borderEntity.setJson(entity.getJson());
                                borderEntity.setParentId(entity.getTypeId());
                                borderEntity.setEditorType(2);
                                borderEntity.setType(-1);
                                borderEntity.setPath(entity.getCoverUrl());
                                borderEntity.setUserId(UserManager.instance().getUserId());
                                borderEntity.setElementTags(entity.getAttr());
                                localId = LocalDB.instance().getBorderEntityDao().insertBorder(borderEntity);
                                borderEntity.setLocalId(localId);
                                // The cover download starts before localId is checked. Its success
                                // callback calls showMessage again, so a saved border shows the
                                // message once below and once more when the cover arrives.
                                loadBorderImage(materialType, downDialog, entity, borderEntity, entity.getCoverUrl(),
                                        FileUtils.createSaveElementPath("border"),from);
                            } else {
                                PopoBorderEntity borderEntity = new PopoBorderEntity();
                                borderEntity.setId(entity.getId());
                                borderEntity.setDevice(device);
                                borderEntity.setName(entity.getName());
                                borderEntity.setJson(entity.getJson());
                                borderEntity.setParentId(entity.getTypeId());
                                borderEntity.setEditorType(3);
                                borderEntity.setType(-1);
                                borderEntity.setPath(entity.getCoverUrl());
                                borderEntity.setUserId(UserManager.instance().getUserId());
                                localId = LocalDB.instance().getPopoBorderEntityDao().insertPopoBorder(borderEntity);
                                borderEntity.setLocalId(localId);
                                loadBorderImage(materialType, downDialog, entity, borderEntity, entity.getCoverUrl(),
                                        FileUtils.createSaveElementPath("popo"),from);
                            }
                            if (localId != 0) {
                                MaterialRequest request = new MaterialRequest();
                                request.setMaterialId(entity.getId());
                                request.setMaterialType(materialType);
                                request.setMachineType(machineType);
                                uploadData(AppHttpRepository.getInstance(), viewModel, request);

                                if (materialType == 2) {
                                    // Plain border types are looked up by type id and machineType,
                                    // and popo border types by type id alone. Type rows here are
                                    // written whatever the type id or name.
                                    BorderTypeEntity borderTypeEntity = LocalDB.instance().getBorderTypeParamsDao().queryBorderTypeByIdAndUser(result.getTypeId(),machineType);
                                    if (borderTypeEntity == null) {
                                        borderTypeEntity = new BorderTypeEntity();
                                        borderTypeEntity.setName(result.getTypeName());
                                        borderTypeEntity.setId(result.getTypeId());
                                        borderTypeEntity.setIcon(result.getCoverUrl());
                                        borderTypeEntity.setVersion(result.getVersion());
                                        borderTypeEntity.setUserId(UserManager.instance().getUserId());
                                        borderTypeEntity.setDevice(machineType);
                                        borderTypeEntity.setElementTags(result.getAttr());
                                        LocalDB.instance().getBorderTypeParamsDao().addBorderType(borderTypeEntity);
                                    } else {
                                        // An existing type row is passed back unchanged through
                                        // the same add call.
                                        LocalDB.instance().getBorderTypeParamsDao().addBorderType(borderTypeEntity);
                                    }
                                } else {
                                    PopoBorderTypeEntity entity2 = LocalDB.instance().getPopoBorderTypeParamsDao().queryPopoBorderTypeById(result.getTypeId());
                                    if (entity2 == null) {
                                        entity2 = new PopoBorderTypeEntity();
                                        entity2.setName(result.getTypeName());
                                        entity2.setId(result.getTypeId());
                                        entity2.setIcon(result.getCoverUrl());
                                        entity2.setVersion(result.getVersion());
                                        entity2.setUserId(UserManager.instance().getUserId());
                                        entity2.setDevice(machineType);
                                        LocalDB.instance().getPopoBorderTypeParamsDao().addPopoBorderType(entity2);
                                    } else {
                                        LocalDB.instance().getPopoBorderTypeParamsDao().addPopoBorderType(entity2);
                                    }
                                }
                                //数据入库成功
                                ToastUtils.showShortSafe(R.string.material_down_success);
                                // The event is posted before the dialog message, the reverse of
                                // the template order.
                                EventBus.getDefault().post(new MaterialLoadEvent(entity.getId(), materialType));
                                downDialog.showMessage(entity,materialType,from);
                            }else {
                                ToastUtils.showShortSafe(R.string.custom_save_data_failed);
                            }
                        }else{
                            // A null response or result ends with the download-failed toast and no
                            // row.
                            ToastUtils.showShortSafe(R.string.material_down_fail);
                        }
                    }

                    @Override
                    public void onFailed() {
                        ToastUtils.showShortSafe(R.string.material_down_fail);
                    }

                    @Override
                    public void onError() {
                        ToastUtils.showShortSafe(R.string.material_down_fail);
                    }
                }, viewModel);
    }

    /**
     * Finishes a border once its cover is downloaded. The instanceof checks send the update to the
     * DAO of the row's own kind, using the local id the caller set, and the dialog message is
     * shown for either kind. A failed cover download shows a network-error toast and leaves the
     * row without a local path and without this second message.
     */
    private static void loadBorderImage(int materialType, MaterialDownDialog downDialog,
                                        ElementReqTypeEntity entity, BaseEntity templatesEntity,
                                        String netPath, String localPath,int from) {
        String coverName = netPath.substring(netPath.lastIndexOf("/") + 1);
        System.out.println("netPath:" + netPath);
        DownLoadManager.getInstance().load(netPath, new ProgressCallBack(localPath, coverName) {
            @Override
            public void progress(long progress, long total) {
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showShortSafe(R.string.custom_net_error);
            }

            @Override
            public void onSuccess(Object o) {
                //下载成功
                if (templatesEntity instanceof BorderEntity) {
                    ((BorderEntity) templatesEntity).setLocalPath(localPath + "/" + coverName);
                    LocalDB.instance().getBorderEntityDao().updateBorder(((BorderEntity) templatesEntity));
                }
                if (templatesEntity instanceof PopoBorderEntity) {
                    ((PopoBorderEntity) templatesEntity).setLocalPath(localPath + "/" + coverName);
                    LocalDB.instance().getPopoBorderEntityDao().updatePopoBorder(((PopoBorderEntity) templatesEntity));
                }
                downDialog.showMessage(entity,materialType,from);
            }
        });
    }

    /**
     * Entry point for sticker sets. The device theme picks the endpoint: DEVICE_THEME_YUANQI uses
     * queryStickerDetail, and every other theme uses queryPrintStickerDetail. Each sticker in the
     * reply becomes its own row, and the set itself becomes the type row.
     */
    public static void requestStickerDetail(Context context, BaseViewModel viewModel, int machineType, int materialType,
                                            MaterialDownDialog downDialog, ElementReqTypeEntity entity,int from) {
        int device = DeviceUtils.getDeviceForTheme(context);
        Observable<BaseResponse<List<StickerReqEntity>>> observable;
        if(device == DeviceUtils.DEVICE_THEME_YUANQI){
            observable = AppHttpRepository.getInstance().queryStickerDetail(entity.getId());
        }else{
            observable = AppHttpRepository.getInstance().queryPrintStickerDetail(entity.getId());
        }
        HttpCallRequest.getInstance().callRequest(observable,
                new HttpCallBack<BaseResponse<List<StickerReqEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<StickerReqEntity>> response) {
                        // An unsuccessful reply or an empty list counts as a failure, so a set
                        // with no stickers is not stored.
                        if(response != null && response.isSuccess() &&
                                response.getResult() != null && !response.getResult().isEmpty()){
                                List<StickerReqEntity> entities = response.getResult();
                                StickerEntity templatesEntity;
                                for (StickerReqEntity reqEntity:entities) {
                                    templatesEntity = new StickerEntity();
                                    templatesEntity.setId(reqEntity.getId());
                                    templatesEntity.setDevice(device);
                                    templatesEntity.setName(reqEntity.getName());
                                    templatesEntity.setType(-1);
                                    templatesEntity.setPath(reqEntity.getImageUrl());
                                    templatesEntity.setUserId(UserManager.instance().getUserId());
                                    // Each sticker's parent id is the set's id, the same id given
                                    // to the type row below, which links the stickers to their
                                    // set.
                                    templatesEntity.setParentId(entity.getId());
                                    templatesEntity.setEditorType(1);
                                    templatesEntity.setOrderNo(reqEntity.getOrderNo());
                                    // The insert results are not read, so the record, type row and
                                    // success toast follow whatever the inserts return.
                                    LocalDB.instance().getStickerEntityDao().insertSticker(templatesEntity);
                                }
                                //这个地方数据拿到了
                                MaterialRequest request = new MaterialRequest();
                                request.setMaterialId(entity.getId());
                                request.setMaterialType(materialType);
                                request.setMachineType(machineType);
                                uploadData(AppHttpRepository.getInstance(),viewModel,request);
                                // The type row is built fresh from the list item on every download
                                // and passed to addPasterType with no lookup first.
                                StickerTypeEntity typeEntity = new StickerTypeEntity();
                                typeEntity.setName(entity.getName());
                                typeEntity.setIcon(entity.getIcon());
                                typeEntity.setVersion(entity.getVersion());
                                typeEntity.setUserId(UserManager.instance().getUserId());
                                typeEntity.setDevice(device);
                                typeEntity.setId(entity.getId());
                                typeEntity.setElementTags(entity.getAttr());
                                LocalDB.instance().getStickerTypeParamsDao().addPasterType(typeEntity);
                                // The event uses the type row's id, which equals the list item's
                                // id.
                                EventBus.getDefault().post(new MaterialLoadEvent(typeEntity.getId(),materialType));
                                //数据入库成功
                                ToastUtils.showShortSafe(R.string.material_down_success);
                                downDialog.showMessage(entity,materialType,from);
                            }else{
                                ToastUtils.showShortSafe(R.string.material_load_sticker_fail);
                            }
                    }

                    @Override
                    public void onFailed() {
                        ToastUtils.showShortSafe(R.string.material_load_sticker_fail);
                    }

                    @Override
                    public void onError() {
                        ToastUtils.showShortSafe(R.string.material_load_sticker_fail);
                    }
                },viewModel);
    }

    /**
     * Popup of the font download in progress, shared by showDialog and the font callbacks.
     * Success, error and the close button each dismiss it and set both fields to null. A second
     * showDialog replaces both fields, after which the earlier download's callbacks act on the
     * newer popup.
     */
    private static PopupDialog popupDialog;
    /**
     * Progress bar inside popupDialog. It is null while no popup is tracked, so progress updates
     * are dropped after the popup closes.
     */
    private static ShowTipsProgressBar showTipsProgressBar;
    /**
     * Entry point for a single font. Queries the detail with material type fixed to 4, shows the
     * progress popup, then downloads the file. The font, its type row and the download record are
     * stored only once the file has arrived.
     */
    public static void requestFontDetail(Context context, BaseViewModel viewModel, int machineType,
                                          int materialType, MaterialDownDialog downDialog, ElementReqTypeEntity entity,int from) {
        MaterialRequest request = new MaterialRequest();
        request.setMaterialId(entity.getId());
        request.setMaterialType(4);
        request.setMachineType(machineType);
        HttpCallRequest.getInstance().callRequest(AppHttpRepository.getInstance().queryMaterialDetail(request),
                new HttpCallBack<BaseResponse<ElementReqEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<ElementReqEntity> response) {
                        if(response != null && response.getResult() != null){
                            ElementReqEntity elementReqEntity = response.getResult();
                            String realUrl = elementReqEntity.getResource();
                            // A resource that is empty or has no "/" returns silently, with no
                            // toast and no popup. For example, "f.ttf" stops here, while "a/f.ttf"
                            // goes on.
                            if(TextUtils.isEmpty(realUrl) || !realUrl.contains("/")){
                                return;
                            }
                            TypefaceEntity typeface = new TypefaceEntity();
                            typeface.setId(elementReqEntity.getId());
                            int device = DeviceUtils.getDeviceForTheme(context);
                            typeface.setDevice(device);
                            typeface.setName(elementReqEntity.getName());
                            typeface.setJson(elementReqEntity.getJson());
                            // The editor type here is machineType and the device is the device
                            // theme, whereas the batch path in loadFontFile takes both from the
                            // theme.
                            typeface.setEditorType(machineType);
                            typeface.setType(-1);
                            typeface.setPath(elementReqEntity.getResource());
                            typeface.setCoverPath(elementReqEntity.getCoverUrl());
                            typeface.setUserId(UserManager.instance().getUserId());
                            typeface.setParentId(elementReqEntity.getTypeId());
                            final String path = elementReqEntity.getResource();
                            typeface.setPath(path);
                            // The folder follows the device theme: DEVICE_THEME_TWO_INCH uses
                            // "two_font", and every other theme uses "font".
                            String savePath = FileUtils.createSaveElementPath(device == DeviceUtils.DEVICE_THEME_TWO_INCH
                                    ? "two_font" : "font");
                            // saveName drops the slash, so "a/b/f.ttf" gives "f.ttf" and success()
                            // adds the "/" itself when it builds the local path.
                            final String saveName = path.substring(path.lastIndexOf("/") + 1);
                            // The popup must exist before the task is enqueued, because the
                            // progress callbacks find it through the static fields.
                            showDialog(context);
                            // Progress callbacks come at most every 30 ms.
                            // setPassIfAlreadyCompleted(false) makes the task download again even
                            // when a completed file already sits at the target.
                            DownloadTask task = new DownloadTask.Builder(path,new File(savePath))
                                    .setFilename(saveName)
                                    .setMinIntervalMillisCallbackProcess(30)
                                    .setPassIfAlreadyCompleted(false)
                                    .setConnectionCount(1)
                                    .setPriority(10)
                                    .build();
                            // enqueue returns at once; the listener callbacks below arrive later
                            // and finish the work.
                            task.enqueue(new MyDownloadListener4WithSpeed(new MyDownloadListener4WithSpeed.ILoadListener() {
                                @Override
                                public void progress(int progress) {
                                    System.out.println("progress:"+progress);
                                    // The bar is null once the popup has been closed. The download
                                    // itself carries on and is still stored on success.
                                    if(showTipsProgressBar != null){
                                        showTipsProgressBar.setProgress(progress);
                                    }
                                }

                                @Override
                                public void success() {
                                    // The popup is cleared first, so any later progress calls do
                                    // nothing.
                                    if(popupDialog != null){
                                        popupDialog.dismiss();
                                    }
                                    popupDialog = null;
                                    showTipsProgressBar = null;
                                    String localPath = savePath + "/" + saveName;
                                    //下载成功
                                    typeface.setLocalPath(localPath);
                                    typeface.setInsertTime(System.currentTimeMillis());
                                    // The font is inserted without first checking for an existing
                                    // row, unlike the batch path in loadFontFile.
                                    long localId = LocalDB.instance().getTypefaceEntityDao().insertTypeface(typeface);
                                    // The type row is handled before localId is checked, so it is
                                    // written even when the font insert returned 0.
                                    if(elementReqEntity.getTypeId() != 0 && !TextUtils.isEmpty(elementReqEntity.getTypeName())){
                                        TypefaceTypeEntity existingTypeEntity = LocalDB.instance()
                                                .getTypefaceTypeParamsDao().queryTypefaceTypeByIdAndUser(elementReqEntity.getTypeId(),machineType);
                                        if(existingTypeEntity == null){
                                            TypefaceTypeEntity typeEntity = new TypefaceTypeEntity();
                                            typeEntity.setName(elementReqEntity.getTypeName());
                                            typeEntity.setId(elementReqEntity.getTypeId());
                                            typeEntity.setIcon(elementReqEntity.getCoverUrl());
                                            typeEntity.setVersion(elementReqEntity.getVersion());
                                            typeEntity.setUserId(UserManager.instance().getUserId());
                                            typeEntity.setDevice(machineType);
                                            typeEntity.setBeanName(elementReqEntity.getKeywords());
                                            typeEntity.setElementTags(elementReqEntity.getAttr());
                                            LocalDB.instance().getTypefaceTypeParamsDao().addTypefaceType(typeEntity);
                                        }else{
                                            existingTypeEntity.setBeanName(elementReqEntity.getKeywords());
                                            LocalDB.instance().getTypefaceTypeParamsDao().addTypefaceType(existingTypeEntity);
                                        }
                                    }
                                    // Only a nonzero id leads to the dialog message, the download
                                    // record, the success toast and the two events;
                                    // MaterialFontStateEvent carries just the font id.
                                    if(localId != 0){
                                        downDialog.showMessage(elementReqEntity,materialType,from);
                                        //这个地方数据拿到了
                                        MaterialRequest materialRequest = new MaterialRequest();
                                        materialRequest.setMaterialId(elementReqEntity.getId());
                                        materialRequest.setMaterialType(materialType);
                                        materialRequest.setMachineType(machineType);
                                        uploadData(AppHttpRepository.getInstance(),viewModel,materialRequest);
                                        //数据入库成功
                                        ToastUtils.showShortSafe(R.string.material_down_success);
                                        EventBus.getDefault().post(new MaterialFontStateEvent(elementReqEntity.getId()));
                                        EventBus.getDefault().post(new MaterialLoadEvent(elementReqEntity.getId(),materialType));
                                    }else {
                                        ToastUtils.showShortSafe(R.string.custom_save_data_failed);
                                    }
                                }

                                @Override
                                public void error() {
                                    // A failed download closes the popup and stores nothing.
                                    if(popupDialog != null){
                                        popupDialog.dismiss();
                                    }
                                    popupDialog = null;
                                    showTipsProgressBar = null;
                                    ToastUtils.showShortSafe(R.string.custom_net_error);
                                }
                            }));
                        }
                    }

                    @Override
                    public void onFailed() {
                        // A failed detail query shows a toast before any popup is opened.
                        ToastUtils.showShortSafe(R.string.material_load_font_fail);
                    }

                    @Override
                    public void onError() {
                        ToastUtils.showShortSafe(R.string.material_load_font_fail);
                    }
                }, viewModel);
    }

    /**
     * Builds the font progress popup on the activity that AppManager reports as current. The close
     * button dismisses the popup and clears both fields but does not stop the download.
     */
    private static void showDialog(Context context) {
        Activity activity = AppManager.getAppManager().currentActivity();
        popupDialog = new PopupDialog(activity, R.layout.dialog_font_loading_layout, true);
        popupDialog.setViewClickListener(R.id.image_close, view -> {
            if(popupDialog != null){
                popupDialog.dismiss();
            }
            popupDialog = null;
            showTipsProgressBar = null;
        });
        showTipsProgressBar = popupDialog.findViewById(R.id.progress);
        showTipsProgressBar.setPercent(true);
        popupDialog.show();
    }

    /**
     * Records the download on the server (api/lib/recordDownload), which a later sync reads back.
     */
    private static void uploadData(AppHttpRepository repository, BaseViewModel<BaseModel> viewModel,
                                   MaterialRequest request) {
        // The reply goes to an EmptyHttpCallBack and nothing here reads it, so a failed record
        // leaves the local rows as they are.
        HttpCallRequest.getInstance().callRequest(repository.uploadMaterialData(request), new EmptyHttpCallBack<>(), viewModel);
    }
}
