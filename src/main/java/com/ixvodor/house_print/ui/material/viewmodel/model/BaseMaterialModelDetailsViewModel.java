/*
 * Fetches material details from the server and saves a chosen material template, with the fonts
 * and images it needs, into the local database. requestDetail makes two chained requests and hands
 * both results to the registered OnBaseModelItemCallBack. loadFontFile is the entry for a
 * download: it decodes the template json, finds text elements whose fonts are not stored for the
 * current device, preloads the template's remote images and downloads the missing fonts in
 * parallel. It then calls loadData, which stores the template, its cover image and its type row.
 * Results go to an OnDownStateCallBack when one is given, otherwise to toasts, and every loadData
 * call ends by posting a MaterialLoadEvent.
 */
package com.ixvodor.house_print.ui.material.viewmodel.model;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.model.BaseRefreshModel;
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
import com.ixvodor.base_room.entity.EditorTemplateEntity;
import com.ixvodor.base_room.entity.EditorTemplatesTypeEntity;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.base_room.entity.TypefaceTypeEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.material.dialog.MaterialDownDialog;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.event.MaterialLoadEvent;
import com.ixvodor.house_print.widget.base_widget.http.request.FontListRequest;
import com.ixvodor.house_print.widget.base_widget.http.request.MaterialRequest;
import com.ixvodor.house_print.widget.base_widget.listener.MyDownloadListener4WithSpeed;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.BaseEditorItemFragment;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorElementBean;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorEntity;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.InputEditor;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.utils_lib.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Subclasses pass in the repository and implement updateState. The repository is reached as model,
 * which the ElementReqTypeEntity parameter of the same name hides inside loadData and
 * loadFontFile, so those methods write this.model or the outer-class form to reach it.
 */
public abstract class BaseMaterialModelDetailsViewModel extends BaseRefreshModel<AppHttpRepository> {

    /**
     * Receives the results of requestDetail. While it is null, detail results are dropped without
     * notice.
     */
    public OnBaseModelItemCallBack onModelItemCallBack;

    public BaseMaterialModelDetailsViewModel(@NonNull Application application, AppHttpRepository httpRepository) {
        super(application, httpRepository);
    }

    /**
     * 素材详情
     */
    public void requestDetail(int machineType, int text, int materialId){
        // The request takes text as its material id and a fixed material type 1. It is kept for
        // the second call in loadElement, while materialId is used only by the first lookup.
        MaterialRequest materialRequest = new MaterialRequest();
        materialRequest.setMaterialId(text);
        materialRequest.setMaterialType(1);
        materialRequest.setMachineType(machineType);
        HttpCallRequest.getInstance().callRequest(model.queryMaterialDetailByType(materialRequest.getMachineType(),
                materialRequest.getMaterialType(), materialId), new HttpCallBack<BaseResponse<ElementReqTypeEntity>>() {
            @Override
            public void onSuccess(BaseResponse<ElementReqTypeEntity> result) {
                // A null response or a null result ends the chain silently, with no toast and no
                // callback.
                if(result != null && result.getResult() != null){
                  loadElement(materialRequest, result.getResult());
                }
            }

            @Override
            public void onError() {
                Toast.makeText(getApplication(), R.string.custom_load_template_failed,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed() {
                Toast.makeText(getApplication(), R.string.custom_load_template_failed,Toast.LENGTH_SHORT).show();
            }
        }, this);
    }


    /**
     * Second stage of requestDetail: it fetches the element with the same request and pairs it
     * with the type entity from the first stage.
     */
    private void loadElement(MaterialRequest materialRequest, ElementReqTypeEntity result) {
        HttpCallRequest.getInstance().callRequest(model.queryMaterialDetail(materialRequest), new HttpCallBack<BaseResponse<ElementReqEntity>>() {
            @Override
            public void onSuccess(BaseResponse<ElementReqEntity> response) {
                if(response != null && response.getResult() != null){
                    // The type entity comes from the first request and the element from this one,
                    // so onDetails only fires when both calls succeed.
                    if(onModelItemCallBack != null)
                        onModelItemCallBack.onDetails(result,response.getResult());
                }
            }

            @Override
            public void onError() {
                Toast.makeText(getApplication(), R.string.custom_load_failed,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed() {
                Toast.makeText(getApplication(), R.string.custom_load_failed,Toast.LENGTH_SHORT).show();
            }
        }, this);
    }

    /**
     * Saves one template from the server into the local database and reports the outcome. It runs
     * last in the loadFontFile chain, once fonts and images are settled, and it is also called
     * directly from there when no fonts are missing.
     */
    public void loadData(ElementReqTypeEntity parent, int machineType, int materialType, MaterialDownDialog mMaterialDownDialog, ElementReqTypeEntity model, int dataFrom, OnDownStateCallBack onDownStateCallBack){
        EditorTemplateEntity entity = new EditorTemplateEntity();
        entity.setId(model.getId());
        int machine = DeviceUtils.getDeviceForTheme(getApplication());
        entity.setDevice(machine);
        entity.setName(model.getName());
        entity.setJson(model.getJson());
        entity.setParentId(model.getTypeId());
        // material type 4 keeps the device type as editor type
        int editorType = machine;
        // Maps materialType to the stored editor type. For example, 1 gives 4, 2 gives 2, 3 gives
        // 1, and any value other than 1 to 4, such as 7, gives 3.
        if(materialType ==1){
            editorType =4;
        }else if(materialType ==2){
            editorType =2;
        }else if(materialType ==3){
            editorType =1;
        }else if(materialType !=4){
            editorType =3;
        }
        entity.setEditorType(editorType);
        entity.setType(-1);
        entity.setPath(model.getCoverUrl());
        entity.setUserId(UserManager.instance().getUserId());
        entity.setGapModel(model.getEditor());
        entity.setBeanName(model.getKeywords());
        entity.setLabelIds(model.getTagIds());
        entity.setElementTags(model.getAttr());

        // An insert id of 0 is treated as a failed save, and that id decides which branch below
        // runs.
        long id = LocalDB.instance().getEditorTemplatesEntityDao().insertEditorTemplate(entity);
        entity.setLocalId(id);
        // The cover download starts before the id check, so it runs whether or not the insert
        // worked. Its local path is written later through an update on the same entity.
        loadImage(entity, model.getCoverUrl(), FileUtils.createSaveElementPath("editor_templates"));
        if(id != 0){
            if(mMaterialDownDialog != null)mMaterialDownDialog.showMessage(model, materialType, dataFrom);
            MaterialRequest materialRequest = new MaterialRequest();
            materialRequest.setMaterialId(model.getId());
            materialRequest.setMaterialType(materialType);
            materialRequest.setMachineType(machineType);
            // recorded on the server (api/lib/recordDownload), which a later sync reads back
            HttpCallRequest.getInstance().callRequest(this.model.uploadMaterialData(materialRequest), new EmptyHttpCallBack<>(), this);
            // The type row is looked up by parent id and editor value. A new row is built from the
            // parent, while an existing row only has its keywords refreshed before both are
            // written through addEditorTemplatesType.
            EditorTemplatesTypeEntity entity2 = LocalDB.instance().getEditorTemplatesTypeParamsDao().queryEditorTemplatesTypeByIdAndUserAndGap(parent.getId(), model.getEditor());
            if(entity2 == null){
                entity2 = new EditorTemplatesTypeEntity();
                entity2.setId(parent.getId());
                entity2.setDevice(machineType);
                entity2.setName(parent.getName());
                entity2.setIcon(parent.getCoverUrl());
                entity2.setUserId(UserManager.instance().getUserId());
                entity2.setVersion(parent.getVersion());
                entity2.setGapModel(model.getEditor());
                entity2.setBeanName(parent.getKeywords());
                LocalDB.instance().getEditorTemplatesTypeParamsDao().addEditorTemplatesType(entity2);
            }else{
                entity2.setBeanName(parent.getKeywords());
                LocalDB.instance().getEditorTemplatesTypeParamsDao().addEditorTemplatesType(entity2);
            }
            // Static field shared with BaseEditorItemFragment; each successful save overwrites it
            // with this template's type id.
            BaseEditorItemFragment.intentTypeId = model.getTypeId();
            if(onDownStateCallBack != null){
                onDownStateCallBack.onSuccess();
            }else{
                ToastUtils.showShortSafe(R.string.material_down_success);
            }
        }else{
            if(onDownStateCallBack != null){
                onDownStateCallBack.onError();
            }else{
                ToastUtils.showShortSafe(R.string.custom_save_data_failed);
            }
        }
        // Posted after both branches, so listeners also hear about a failed save.
        EventBus.getDefault().post(new MaterialLoadEvent(model.getId(), materialType));
    }


    /**
     * Downloads an image into dir and, for an EditorTemplateEntity, records where it was saved.
     * The file name is the text after the last '/'. For example, a URL ending in /covers/b.png
     * gives b.png, and a URL with no '/' uses the whole string.
     */
    private void loadImage(BaseEntity baseEntity, String imageUrl,
                                  String dir){
        String fileName = imageUrl.substring(imageUrl.lastIndexOf("/")+1);
        DownLoadManager.getInstance().load(imageUrl,
                new ProgressCallBack(dir, fileName) {
                    @Override
                    public void onSuccess(Object o) {
                        // Other BaseEntity types are downloaded, but no path is written back to
                        // the database for them.
                        if(baseEntity instanceof EditorTemplateEntity){
                            EditorTemplateEntity entity = (EditorTemplateEntity) baseEntity;
                            entity.setLocalPath(dir + "/" + fileName);
                            LocalDB.instance().getEditorTemplatesEntityDao().updateEditorTemplate(entity);
                        }
                    }

                    @Override
                    public void progress(long progress, long total) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed download only shows a toast. The entity keeps its remote path,
                        // and the caller's result is unaffected.
                        ToastUtils.showShortSafe(R.string.custom_net_error);
                    }
                });
    }


    /**
     * Entry point for downloading a template. It works out which fonts the template's text uses
     * but the device lacks, preloads its images and downloads those fonts, then calls loadData.
     * Font download failures stop the save; a failed or empty font list request still saves the
     * template.
     */
    public void loadFontFile(boolean isShowFontDownDialog, ElementReqTypeEntity parent, int machineType, int materialType, MaterialDownDialog mMaterialDownDialog, ElementReqTypeEntity model, int dataFrom, OnDownStateCallBack onDownStateCallBack){
        // With no json the method returns at once: loadData is not called and neither callback nor
        // toast fires.
        if(TextUtils.isEmpty(model.getJson())) return;
        Set<Integer> fontIds = new HashSet<>();
        List<EditorElementBean> list;
        // For a gap label template (editor 2) of machine type 2 the decoded json is a bare array of
        // elements. For every other template it is an EditorEntity object whose layers hold the
        // elements (a note's template on machine type 2 too).
        if(machineType == 2 && model.getEditor() == 2){
            String json = new String(Base64.decode(model.getJson(), Base64.NO_WRAP));
            list = JSON.parseArray(json, EditorElementBean.class);
        }else {
            byte[] json = Base64.decode(model.getJson(), Base64.NO_WRAP);
            EditorEntity entity = JSON.parseObject(json, EditorEntity.class);
            if(entity != null) {
                list = entity.getLayers();
            }else {
                list = null;
            }
        }
        // A null list from a failed parse, or an empty list, leaves fontIds empty, so the else
        // branch below saves the template directly.
        if(list!=null && !list.isEmpty()){
            for (EditorElementBean editorElementBean : list) {
                InputEditor inputEditor = editorElementBean.getTextAttribution();
                // Only elements with a text attribution carry a font id. Other element types are
                // skipped here.
                if(inputEditor != null){
                    TypefaceEntity fontEntity = LocalDB.instance().getTypefaceEntityDao().queryEntity(DeviceUtils.getDeviceForTheme(getApplication()), inputEditor.getFontId());
                    // Font id 0 is never requested, and the set means a font used by several
                    // elements is fetched once. For example, three elements using fonts 5, 5 and 9
                    // that are all missing locally give the ids {5, 9}.
                    if (fontEntity == null && inputEditor.getFontId() != 0) {
                        fontIds.add(inputEditor.getFontId());
                    }
                }
            }
        }
        if(!fontIds.isEmpty()){
            // The dialog is shown before the image preload, because the font request below waits
            // until loadImageByModel finishes.
            if(isShowFontDownDialog) showLoadingDialog();
            // Held as a Runnable so that the font list request starts only after every remote
            // image of the template has loaded or failed.
            Runnable runnable = () -> HttpCallRequest.getInstance().callRequest(BaseMaterialModelDetailsViewModel.this.model.queryFontListById(new FontListRequest(new ArrayList<>(fontIds), DeviceUtils.getDeviceForTheme(getApplication()))),
                    new HttpCallBack<BaseResponse<List<ElementReqEntity>>>() {
                        @Override
                        public void onSuccess(BaseResponse<List<ElementReqEntity>> result) {
                            if (result.isSuccess() && result.getResult() != null && !result.getResult().isEmpty()) {
                                if (isShowFontDownDialog) showLoadingDialog();
                                // Fonts for machine type 2 go to a separate folder from all other
                                // machines.
                                String saveDir = FileUtils.createSaveElementPath(machineType == 2?"two_font":"font");
                                // One DownloadContext holds every font of this template, so
                                // queueEnd fires once after all of them finish.
                                DownloadContext.Builder builder = new DownloadContext.QueueSet().setParentPathFile(new File(saveDir))
                                        .setMinIntervalMillisCallbackProcess(150).commit();// 每间隔150ms回调一次下载进度
                                for (ElementReqEntity entity : result.getResult()) {
                                    String fileName;
                                    TypefaceEntity mFontEntity = new TypefaceEntity();
                                    mFontEntity.setId(entity.getId());
                                    mFontEntity.setDevice(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
                                    mFontEntity.setName(entity.getName());
                                    mFontEntity.setJson(entity.getJson());
                                    mFontEntity.setEditorType(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
                                    mFontEntity.setType(-1);
                                    mFontEntity.setCoverPath(entity.getCoverUrl());
                                    mFontEntity.setUserId(UserManager.instance().getUserId());
                                    mFontEntity.setParentId(entity.getTypeId());
                                    String resource = entity.getResource();
                                    mFontEntity.setPath(resource);
                                    // The resource must contain a '/'. subPath keeps that slash,
                                    // so a resource ending in /fonts/a.ttf gives subPath "/a.ttf",
                                    // and both the file name and the local path saveDir + "/a.ttf"
                                    // use it.
                                    String subPath = resource.substring(resource.lastIndexOf("/"));
                                    mFontEntity.setLocalPath(saveDir+subPath);
                                    mFontEntity.setInsertTime(System.currentTimeMillis());
                                    fileName = subPath;
                                    // Tags 1 and 2 carry the prepared TypefaceEntity and the
                                    // server entity to taskEnd, where they are read back by the
                                    // same keys.
                                    DownloadTask task = new DownloadTask.Builder(entity.getResource(), new File(saveDir))
                                            .setFilename(fileName)
                                            .setPriority(10)
                                            .build()
                                            .addTag(1, mFontEntity)
                                            .addTag(2, entity);
                                    builder.bindSetTask(task);
                                }
                                builder.setListener(new DownloadContextListener() {

                                    // Set by any task that ends without COMPLETED. queueEnd reads
                                    // it, so one failed font blocks the whole template save.
                                    private boolean hasFailed = false;

                                    @Override
                                    public void queueEnd(@NonNull DownloadContext context) {
                                        // Only when every font completed is the template saved.
                                        // Otherwise the error path runs and loadData is never
                                        // called.
                                        if(!hasFailed){
                                            loadData(parent, machineType, materialType, mMaterialDownDialog, model, dataFrom, onDownStateCallBack);
                                        }else{
                                            if(onDownStateCallBack != null){
                                                onDownStateCallBack.onError();
                                            }else{
                                                ToastUtils.showShortSafe(R.string.custom_load_failed);
                                            }
                                        }
                                        // The dialog is closed after the outcome is reported, on
                                        // both branches.
                                        if(isShowFontDownDialog) dismissLoadingDialog();
                                    }

                                    @Override
                                    public void taskEnd(@NonNull DownloadContext context, @NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, int remainCount) {
                                        TypefaceEntity entity1 = (TypefaceEntity) task.getTag(1);
                                        ElementReqEntity entity2 = (ElementReqEntity) task.getTag(2);
                                        // A completed font is inserted only if no row exists yet
                                        // for this machine type and id, so repeated downloads do
                                        // not add duplicate rows.
                                        if(cause == EndCause.COMPLETED){
                                            if(LocalDB.instance().getTypefaceEntityDao().queryEntity(machineType, entity2.getId())== null){
                                                MaterialRequest materialRequest = new MaterialRequest();
                                                materialRequest.setMaterialId(entity1.getId());
                                                materialRequest.setMaterialType(4);
                                                materialRequest.setMachineType(machineType);
                                                LocalDB.instance().getTypefaceEntityDao().insertTypeface(entity1);
                                                // A type row is written only when the font has a
                                                // nonzero type id and a non-empty type name. An
                                                // existing row only has its keywords refreshed.
                                                if(entity2.getTypeId() != 0 && !TextUtils.isEmpty(entity2.getTypeName())){
                                                    TypefaceTypeEntity entity3 =LocalDB.instance().getTypefaceTypeParamsDao().queryTypefaceTypeByIdAndUser(entity2.getTypeId(), machineType);
                                                    if(entity3 == null){
                                                        entity3 = new TypefaceTypeEntity();
                                                        entity3.setName(entity2.getTypeName());
                                                        entity3.setId(entity2.getTypeId());
                                                        entity3.setIcon(entity2.getCoverUrl());
                                                        entity3.setVersion(entity2.getVersion());
                                                        entity3.setUserId(UserManager.instance().getUserId());
                                                        entity3.setDevice(machineType);
                                                        entity3.setBeanName(entity2.getKeywords());
                                                        entity3.setElementTags(entity2.getAttr());
                                                        LocalDB.instance().getTypefaceTypeParamsDao().addTypefaceType(entity3);
                                                    }else{
                                                        entity3.setBeanName(entity2.getKeywords());
                                                        LocalDB.instance().getTypefaceTypeParamsDao().addTypefaceType(entity3);
                                                    }
                                                }
                                            }
                                        }else{
                                            hasFailed = true;
                                        }
                                    }
                                });
                                // The listener passed here has empty methods, so success, failure
                                // and progress are all handled by the DownloadContextListener set
                                // above.
                                builder.build().startOnParallel(new MyDownloadListener4WithSpeed(new MyDownloadListener4WithSpeed.ILoadListener() {
                                    @Override
                                    public void success() {

                                    }

                                    @Override
                                    public void progress(int progress) {

                                    }

                                    @Override
                                    public void error() {

                                    }
                                }));
                            }else{
                                // A failed response or an empty font list still saves the
                                // template, just without the missing fonts.
                                if(isShowFontDownDialog) dismissLoadingDialog();
                                loadData( parent, machineType, materialType, mMaterialDownDialog, model, dataFrom, onDownStateCallBack);
                            }
                        }

                        @Override
                        public void onError() {
                            // Network errors fall back the same way, so the template is saved
                            // without fonts.
                            if(isShowFontDownDialog) dismissLoadingDialog();
                            loadData( parent, machineType, materialType, mMaterialDownDialog, model, dataFrom, onDownStateCallBack);
                        }

                        @Override
                        public void onFailed() {
                            if(isShowFontDownDialog) dismissLoadingDialog();
                            loadData( parent, machineType, materialType, mMaterialDownDialog, model, dataFrom, onDownStateCallBack);
                        }
                    }, this, isShowFontDownDialog);
            // The images are preloaded first, and the font request runs from the Runnable once
            // they are done.
            loadImageByModel(list, runnable);
        }else{
            Runnable end = ()-> loadData( parent, machineType, materialType, mMaterialDownDialog, model, dataFrom, onDownStateCallBack);
            // With no missing fonts, the template is saved as soon as the image preload finishes.
            loadImageByModel(list, end);
        }
    }

    /**
     * Preloads the remote images of a layer list, then runs end. Only elements of type 2 or 3
     * whose data starts with "http" are collected, keyed by their list index. end runs once, when
     * every collected element has either loaded or failed, at once for a null list.
     */
    private void loadImageByModel(List<EditorElementBean> list, Runnable end) {
        // A TreeMap keyed by list index starts the image requests in layer order and leaves out
        // elements that are not images.
        SortedMap<Integer, EditorElementBean>downBeans = new TreeMap<>();
        for (int i = 0; list != null && i < list.size(); i++) {
            EditorElementBean bean = list.get(i);
            if((bean.getType() == 2 || bean.getType() == 3)&& bean.getData().startsWith("http")) downBeans.put(i, bean);
        }
        if(!downBeans.isEmpty()){
            // One-element array so the anonymous Glide targets can decrement a shared count. With
            // two collected images, end runs at the second callback, whichever image finishes
            // first.
            final int[] remaining = {downBeans.size()};
            for (Map.Entry<Integer, EditorElementBean> entry : downBeans.entrySet()) {
                EditorElementBean bean = entry.getValue();
                String url = bean.getData();
                // SVG files are loaded as PictureDrawable, since they are not decoded as bitmaps.
                // All other URLs are loaded as Bitmap.
                if(url.endsWith(".svg")){
                    Glide.with(getApplication()).as(PictureDrawable .class)
                            .load(url)
                            .into(new SimpleTarget<PictureDrawable >() {
                                @Override
                                public void onResourceReady(@NonNull PictureDrawable  resource, @androidx.annotation.Nullable Transition<? super PictureDrawable > transition) {
                                    // Success and failure both count down, so one broken image URL
                                    // does not stop the chain.
                                    if(--remaining[0] == 0) end.run();
                                }

                                @Override
                                public void onLoadFailed(@androidx.annotation.Nullable Drawable errorDrawable) {
                                    if(--remaining[0] == 0) end.run();
                                }
                            });
                }else{
                    Glide.with(getApplication()).asBitmap()
                            .load(url)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @androidx.annotation.Nullable Transition<? super Bitmap> transition) {
                                    if(--remaining[0] == 0) end.run();
                                }

                                @Override
                                public void onLoadFailed(@androidx.annotation.Nullable Drawable errorDrawable) {
                                    if(--remaining[0] == 0) end.run();
                                }
                            });
                }
            }
        }else{
            end.run();
        }
    }


    public abstract void updateState(int state);

    public void setOnModelItemCallBack(OnBaseModelItemCallBack callBack) {
        this.onModelItemCallBack = callBack;
    }

    /**
     * Receives detail results: onDetails pairs the type entity with its element. onModel takes a
     * device and a material type.
     */
    public interface OnBaseModelItemCallBack{
        void onDetails(ElementReqTypeEntity type, ElementReqEntity entity);

        void onModel(int device, int materialType);
    }

    /**
     * When passed to loadData or loadFontFile, it replaces the toasts those methods would
     * otherwise show for success and failure.
     */
    public interface OnDownStateCallBack{
        void onSuccess();

        void onError();
    }
}
