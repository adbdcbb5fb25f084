/*
 * Pulls a user's editor materials from the server into the local Room database and reports
 * progress to the UI. A "label" section is stored as device type 1 and a "pocket" section as
 * device type 2, and each holds templates, borders, stickers and fonts. getUserData drives the
 * run: it can clear the local tables, adds the number of fonts to fetch to totalCount, then passes
 * each list to a load*Data method that writes type rows and downloads item files, inserting item
 * rows only when their file arrives. Fonts are first gathered into two id-keyed maps by
 * loadFontData and loadFontDetails, and doeFontLoadAction then downloads each map as one parallel
 * queue. The shared count field grows as fonts finish, are skipped or are duplicates, and progress
 * publishes count/totalCount as a percentage.
 */
package com.ixvodor.house_print.ui.data.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.DownLoadManager;
import com.company.base_library.http.download.ProgressCallBack;
import com.company.base_library.utils.StringResLoad;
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
import com.ixvodor.base_room.entity.BorderTypeEntity;
import com.ixvodor.base_room.entity.EditorTemplateEntity;
import com.ixvodor.base_room.entity.EditorTemplatesTypeEntity;
import com.ixvodor.base_room.entity.StickerEntity;
import com.ixvodor.base_room.entity.StickerTypeEntity;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.DataUpdateBean;
import com.ixvodor.house_print.bean.DataUpdateItemBean;
import com.ixvodor.house_print.bean.DataUpdateTypeBean;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.http.request.QueryFontDetailsListRequest;
import com.ixvodor.house_print.widget.base_widget.listener.MyDownloadListener4WithSpeed;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorElementBean;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorElementBorder;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorEntity;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.InputEditor;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.utils_lib.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * Keeps its run state in plain fields: count and totalCount are only ever added to in the methods
 * here, and the two font maps are filled in one phase and drained by the download callbacks of the
 * next.
 */
public class DataUpdateViewModel extends BaseViewModel<AppHttpRepository> {

    /**
     * Set to false when the request fails, when the response has no label section, or when
     * doeFontLoadAction finds both font maps empty; nothing here sets it to true.
     */
    public SingleLiveEvent<Boolean> needUpdate = new SingleLiveEvent<>();
    /**
     * Percentage from 0 to 100, computed as count * 1.0f / totalCount * 100; for example count 3
     * of totalCount 12 gives 25.0. The 1.0f forces float division, since integer 3 / 12 would give
     * 0.
     */
    public SingleLiveEvent<Float> progress = new SingleLiveEvent<>();

    /**
     * Status text loaded from string resources when each load*Data method starts, so it names the
     * category being processed at that moment.
     */
    public SingleLiveEvent<String> content = new SingleLiveEvent<>();

    /**
     * Denominator for progress, summed in getUserData from the font ids found inside template json
     * plus the sizes of both font lists; templates, borders and stickers do not add to it.
     */
    private int totalCount = 0;
    /**
     * Read once from UserManager at construction and stamped on every entity built by insertItem,
     * insertStickerItem, insertType and loadFontData; loadFontDetails reads UserManager again
     * instead.
     */
    private int userId = 0;
    /**
     * Numerator for progress. It rises once per font download end, per font skipped because it is
     * already stored or has no url, per duplicate font id, and in bulk in queueEnd and in
     * getUserData's fallback runnable.
     */
    private int count = 0;
    /**
     * Device-type-1 fonts waiting for download, keyed by font id as a decimal string so a font
     * listed twice is queued only once; taskEnd removes each entry as its task ends.
     */
    private final Map<String,TypefaceEntity> fontTypefaceList = new HashMap<>();
    /**
     * Device-type-2 counterpart of fontTypefaceList; unlike it, this map is not cleared at the
     * start of getUserData's success handler.
     */
    private final Map<String,TypefaceEntity> fontTypefaceTwoList = new HashMap<>();

    public DataUpdateViewModel(@NonNull Application application, AppHttpRepository model) {
        super(application, model);
        this.userId = UserManager.instance().getUserId();
    }

    /**
     * Downloads every font in typefaceMap as one okdownload queue, so it must run after
     * loadFontData and loadFontDetails have filled the maps. Each task carries its target local
     * path as tag 1 and its entity as tag 2, so taskEnd can finish the row without another lookup.
     * An empty or null map returns without touching count or progress.
     */
    private void doeFontLoadAction(Map<String,TypefaceEntity> typefaceMap, int deviceType) {
        // The test looks at both maps, not only typefaceMap, so it fires only when neither device
        // type has fonts waiting; with no fonts at all, both of getUserData's calls set needUpdate
        // to false.
        if (fontTypefaceList.isEmpty() && fontTypefaceTwoList.isEmpty()) {
            needUpdate.setValue(false);
            return;
        }
        if (typefaceMap == null || typefaceMap.isEmpty()) {
            return;
        }
        // Same folder names that loadFontData and loadFontDetails used to build each entity's
        // local path, so the saved file lands where tag 1 says.
        String path = FileUtils.createSaveElementPath(deviceType == 2 ? "two_font" : "font");
        // Setting the parent folder on the queue set gives every bound task the same directory;
        // progress callbacks come at least 150 ms apart.
        DownloadContext.Builder builder = new DownloadContext.QueueSet().setParentPathFile(new File(path))
                .setMinIntervalMillisCallbackProcess(150)
                .commit();
        // values() is a live view of the map. Iterating it here is fine because no task runs until
        // startOnParallel, and entries are removed only later in taskEnd.
        Collection<TypefaceEntity> entityList = typefaceMap.values();
        for (BaseElementEntity entity : entityList) {
            String url = entity.getPath();
            // The file name is the url's last path segment, e.g. "a/b/abc.ttf" gives "abc.ttf"; a
            // url without a slash keeps the whole string because lastIndexOf gives -1 and -1 + 1 =
            // 0.
            String name = url.substring(url.lastIndexOf("/") + 1);
            // One connection per task and the same priority 10 for all, so the queue shares
            // bandwidth evenly across fonts.
            DownloadTask task = new DownloadTask.Builder(url, new File(path)).setFilename(name)
                    .setConnectionCount(1)
                    .setPriority(10)
                    .build();
            // Tag 1 holds the local path computed when the entity was queued, and taskEnd writes
            // it back; tag 2 is the entity itself, used for the insert and the map key.
            task.addTag(1,entity.getLocalPath());
            task.addTag(2, entity);
            builder.bindSetTask(task);
        }
        DownloadContext context = builder.setListener(new DownloadContextListener() {
            @Override
            public void queueEnd(@NonNull DownloadContext context) {
                // Ended tasks were removed from typefaceMap in taskEnd, so its size at queue
                // end is the number of entries that never ended, and those are counted as done
                // here. Tasks that ended with another cause were counted once in taskEnd and
                // removed from the map too.
                count += typefaceMap.size();
                // Example: totalCount 10, count 7 and one entry still in the map gives count 8 and
                // progress 80.0.
                progress.setValue((count * 1.0f / totalCount) * 100);
            }

            @Override
            public void taskEnd(@NonNull DownloadContext context, @NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, int remainCount) {
                // The casts depend on the tag types set at build time: tag 1 a String, tag 2 a
                // TypefaceEntity.
                String localPath = (String)task.getTag(1);
                TypefaceEntity entity = (TypefaceEntity) task.getTag(2);
                // Only a COMPLETED end writes a database row, and the entity's device is set to
                // this queue's device type before the insert.
                if (cause == EndCause.COMPLETED) {
                    entity.setLocalPath(localPath);
                    entity.setInsertTime(System.currentTimeMillis());
                    // The containsKey guard keeps a task whose entry was already removed from
                    // counting twice; deviceType picks at most one of the two blocks.
                    if (typefaceMap.containsKey(entity.getId() + "") && deviceType == 2) {
                        entity.setDevice(2);
                        // The database is checked again at completion. If a row for this device
                        // and id already exists it is left as it is, but the entry is still
                        // removed and counted.
                        TypefaceEntity localEntity = LocalDB.instance().getTypefaceEntityDao().queryEntity(2, entity.getId());
                        if (localEntity == null) {
                            LocalDB.instance().getTypefaceEntityDao().insertTypeface(entity);
                        }
                        typefaceMap.remove(entity.getId() + "");
                        count += 1;
                        progress.setValue((count * 1.0f / totalCount) * 100);
                    }

                    if (typefaceMap.containsKey(entity.getId() + "") && deviceType == 1) {
                        entity.setDevice(1);
                        TypefaceEntity localEntity = LocalDB.instance().getTypefaceEntityDao().queryEntity(1, entity.getId());
                        if (localEntity == null) {
                            LocalDB.instance().getTypefaceEntityDao().insertTypeface(entity);
                        }
                        typefaceMap.remove(entity.getId() + "");
                        count += 1;
                        progress.setValue((count * 1.0f / totalCount) * 100);
                    }

                } else {
                    // Any end other than COMPLETED counts the task as done and removes its entry
                    // from the map.
                    typefaceMap.remove(entity.getId() + "");
                    count += 1;
                    progress.setValue((count * 1.0f / totalCount) * 100);
                }
            }
        }).build(); // 设置所有的任务进入下载队列。
        // startOnParallel：主动将所有的任务进行下载。
        context.startOnParallel(new MyDownloadListener4WithSpeed(new MyDownloadListener4WithSpeed.ILoadListener() {
            @Override
            public void success() {
            }

            @Override
            public void progress(int percent) {
            }

            // The queue-level error only logs; failed tasks are counted in taskEnd's non-COMPLETED
            // branch.
            @Override
            public void error() {
                Timber.e("------------------error-------");
            }
        }));
    }


    /**
     * Builds an element entity of the subclass that matches the DTO and copies the shared fields.
     * For an item not yet stored on this device it also picks a download url and a folder, and
     * loadFile then downloads the file and inserts the row. For an item already stored, loadPath
     * stays empty, so loadFile returns at its empty-url check and neither file nor row is written
     * again.
     */
    private void insertItem(DataUpdateItemBean itemBean, int deviceType) {
        // The checks below replace this default; the chosen subclass decides which DAO loadFile
        // writes to. A DTO of none of the three kinds stays a plain BaseElementEntity with empty
        // paths.
        BaseElementEntity entity = new BaseElementEntity();
        if (itemBean instanceof DataUpdateBean.TemplateDTO) {
            entity = new EditorTemplateEntity();
        }

        if (itemBean instanceof DataUpdateBean.BorderDTO) {
            entity = new BorderEntity();
        }

        if (itemBean instanceof DataUpdateBean.FontDTO) {
            entity = new TypefaceEntity();
        }

        // These fields are copied for every kind, whether or not the item is already stored.
        entity.setDevice(deviceType);
        entity.setName(itemBean.getName());
        entity.setUserId(userId);
        entity.setParentId(itemBean.getTypeId());
        entity.setId(itemBean.getId());
        entity.setJson(itemBean.getJson());
        entity.setBeanName(itemBean.getKeywords());
        entity.setElementTags(itemBean.getAttr());
        String loadPath = "";
        String savePath = "";
        // The stored-template lookup is keyed by the DTO's editor type as well as by device and
        // id.
        if (itemBean instanceof DataUpdateBean.TemplateDTO) {
            EditorTemplateEntity storedTemplate = LocalDB.instance().getEditorTemplatesEntityDao().queryEditorTemplateEntityByIdAndUser(deviceType, itemBean.getId(), ((DataUpdateBean.TemplateDTO) itemBean).getEditorType());
            if (storedTemplate == null) {
                loadPath = itemBean.getCoverUrl();
                savePath = FileUtils.createSaveElementPath("editor_templates");
                // Templates are stored with editor type 4, borders with 2 and sticker items with 1
                // in insertStickerItem.
                entity.setEditorType(4);
                entity.setPath(loadPath);
            }
            ((EditorTemplateEntity) entity).setLabelIds(itemBean.getTagIds());
        }

        if (itemBean instanceof DataUpdateBean.BorderDTO) {
            BorderEntity storedBorder = LocalDB.instance().getBorderEntityDao().queryBorderEntityByIdAndUser(deviceType, itemBean.getId());
            if (storedBorder == null) {
                loadPath = itemBean.getCoverUrl();
                savePath = FileUtils.createSaveElementPath("border");
                entity.setEditorType(2);
                entity.setPath(loadPath);
            }
        }

        if (itemBean instanceof DataUpdateBean.FontDTO) {
            // Fonts are looked up by device and id; a font that is not stored takes its resource
            // url for the download and its details url as the cover path.
            TypefaceEntity typefaceEntity = LocalDB.instance().getTypefaceEntityDao().queryEntity(deviceType, itemBean.getId());
            if (typefaceEntity == null) {
                DataUpdateBean.FontDTO fontDTO = (DataUpdateBean.FontDTO) itemBean;
                loadPath = fontDTO.getResource();
                savePath = FileUtils.createSaveElementPath(deviceType == 2 ? "two_font" : "font");
                ((TypefaceEntity)entity).setCoverPath(fontDTO.getDetailsUrl());
                entity.setPath(fontDTO.getResource());
            }
        }

        // Only templates get a gap model, copied from the DTO's editor type, before loadFile;
        // other kinds go straight to loadFile with the same arguments.
        if (entity instanceof EditorTemplateEntity) {
            ((EditorTemplateEntity)entity).setGapModel(((DataUpdateBean.TemplateDTO) itemBean).getEditorType());
            loadFile(entity, loadPath, savePath);
            return;
        }

        loadFile(entity, loadPath, savePath);
    }

    /**
     * Builds a sticker row under the sticker type's id, with editor type 1 and the DTO's order
     * number. loadFile downloads the image into the sticker folder and inserts the row only on
     * success, so a failed download leaves no row. No existing-row check is made here; insertType
     * calls this only for sticker types it did not find locally.
     */
    private void insertStickerItem(DataUpdateBean.StickerDTO.ImageListDTO entity, int stickerTypeId, int deviceType) {
        StickerEntity stickerEntity = new StickerEntity();

        stickerEntity.setPath(entity.getImageUrl());
        stickerEntity.setDevice(deviceType);
        stickerEntity.setName(entity.getImageName());
        stickerEntity.setUserId(userId);
        stickerEntity.setParentId(stickerTypeId);
        stickerEntity.setEditorType(1);
        stickerEntity.setOrderNo(entity.getOrderNo());
        stickerEntity.setId(entity.getId());

        loadFile(stickerEntity, entity.getImageUrl(), FileUtils.createSaveElementPath("sticker"));
    }

    /**
     * Builds a type row of the subclass that matches the DTO. Missing template and border types
     * are inserted at once, while a missing sticker type is written only after its icon downloads,
     * and all of its images are then handed to insertStickerItem. An existing sticker type only
     * gets its cover url and type name refreshed.
     */
    private void insertType(DataUpdateTypeBean entity, int deviceType) {
        BaseTypeEntity baseType = new BaseTypeEntity();
        if (entity instanceof DataUpdateBean.TemplateDTO) {
            baseType = new EditorTemplatesTypeEntity();
        }

        if (entity instanceof DataUpdateBean.BorderDTO) {
            baseType = new BorderTypeEntity();
        }

        if (entity instanceof DataUpdateBean.StickerDTO) {
            baseType = new StickerTypeEntity();
        }

        // The icon starts empty; only border types and new sticker types set one below.
        baseType.setIcon("");
        baseType.setDevice(deviceType);
        baseType.setName(entity.getTypeName());
        baseType.setUserId(userId);
        baseType.setVersion(entity.getVersion());
        // Templates and borders keep typeId as the row id; sticker types overwrite it with the
        // sticker's own id below.
        baseType.setId(entity.getTypeId());

        if (entity instanceof DataUpdateBean.TemplateDTO) {
            // For device type 2 the lookup uses gap model 2 in place of the DTO's editor type; for
            // device type 1 the DTO value is used.
            int gapModel = ((DataUpdateBean.TemplateDTO) entity).getEditorType();
            if (deviceType == 2) {
                gapModel = 2;
            }
            BaseTypeEntity typeEntity = LocalDB.instance().getEditorTemplatesTypeParamsDao().queryEditorTemplatesTypeByIdAndUserAndGap(entity.getTypeId(), gapModel);
            if (typeEntity == null) {
                ((EditorTemplatesTypeEntity)baseType).setGapModel(((DataUpdateBean.TemplateDTO) entity).getEditorType());
                LocalDB.instance().getEditorTemplatesTypeParamsDao().addEditorTemplatesType((EditorTemplatesTypeEntity)baseType);
            }
        }

        if (entity instanceof DataUpdateBean.BorderDTO) {
            // Border types are keyed by type id and device. A missing one stores the cover url as
            // its icon directly, with no download.
            BorderTypeEntity border = LocalDB.instance().getBorderTypeParamsDao().queryBorderTypeByIdAndUser(entity.getTypeId(), deviceType);
            if (border == null) {
                baseType.setIcon(entity.getCoverUrl());
                LocalDB.instance().getBorderTypeParamsDao().addBorderType((BorderTypeEntity) baseType);
            }
        }

        if (entity instanceof DataUpdateBean.StickerDTO) {
            // Sticker types are looked up by the sticker's own id rather than typeId, which
            // matches the id written on the new row below.
            StickerTypeEntity stickerTypeEntity = LocalDB.instance().getStickerTypeParamsDao().queryPasterTypeByIdAndUser(deviceType, ((DataUpdateBean.StickerDTO) entity).getId());
            if (stickerTypeEntity == null) {
                DataUpdateBean.StickerDTO sticker = (DataUpdateBean.StickerDTO) entity;
                baseType.setId(((DataUpdateBean.StickerDTO) entity).getId());
                baseType.setIcon(((DataUpdateBean.StickerDTO) entity).getIcon());
                ((StickerTypeEntity) baseType).setCoverUrl(sticker.getCoverUrl());
                baseType.setName(((DataUpdateBean.StickerDTO) entity).getName());
                baseType.setBeanName(((DataUpdateBean.StickerDTO) entity).getTypeName());

                // The type row reaches the database only in loadFile's onSuccess for
                // StickerTypeEntity, after the icon has downloaded. An empty icon url makes
                // loadFile return, so no type row is written, yet the images below are still
                // queued.
                loadFile(baseType, baseType.getIcon(), FileUtils.createSaveElementPath("sticker"));

                List<DataUpdateBean.StickerDTO.ImageListDTO> imageList = sticker.getImageList();
                for (DataUpdateBean.StickerDTO.ImageListDTO item : imageList) {
                    insertStickerItem(item, sticker.getId(), deviceType);
                }
            } else {
                // For a type already stored, only the cover url and type name are refreshed and
                // passed to addPasterType; its images are not fetched again.
                DataUpdateBean.StickerDTO sticker = (DataUpdateBean.StickerDTO) entity;
                stickerTypeEntity.setCoverUrl(sticker.getCoverUrl());
                stickerTypeEntity.setBeanName(sticker.getTypeName());
                LocalDB.instance().getStickerTypeParamsDao().addPasterType(stickerTypeEntity);
            }
        }
    }

    /**
     * For each border the type row is written first and synchronously, then insertItem starts the
     * item download, whose row is written when the download succeeds.
     */
    private void loadBorderData(List<DataUpdateBean.BorderDTO> borderList, int deviceType) {
        content.setValue(StringResLoad.load(R.string.text_updating_border));
        for (DataUpdateBean.BorderDTO border : borderList) {
            insertType(border, deviceType);
            insertItem(border, deviceType);
        }
    }

    /**
     * Sends a download to the right tool: an empty url does nothing, fonts go to loadFont, and
     * everything else goes through DownLoadManager into savePath under the url's last segment. On
     * success the target gets local path savePath + "/" + name and is inserted through the DAO
     * that matches its runtime type.
     */
    private void loadFile(Object target, String url, String savePath) {

        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (target instanceof TypefaceEntity) {
            loadFont((TypefaceEntity) target, url, savePath);
            return;
        }

        String name = url.substring(url.lastIndexOf("/") + 1);
        DownLoadManager.getInstance().load(url, new ProgressCallBack<Object>(savePath, name) {

            @Override
            public void onSuccess(Object o) {

                // Template rows also get an insert time before they are stored.
                if (target instanceof EditorTemplateEntity) {
                    ((EditorTemplateEntity) target).setLocalPath(savePath + "/" + name);
                    ((EditorTemplateEntity) target).setInsertTime(System.currentTimeMillis());
                    EditorTemplateEntity entity = (EditorTemplateEntity) target;
                    LocalDB.instance().getEditorTemplatesEntityDao().insertEditorTemplate(entity);
                }

                if (target instanceof BorderEntity) {
                    ((BorderEntity) target).setLocalPath(savePath + "/" + name);
                    LocalDB.instance().getBorderEntityDao().insertBorder((BorderEntity) target);
                    // For borders, the json field is Base64 of an EditorElementBorder, and each
                    // image's data url is downloaded into the border folder with onlyLoadImage,
                    // which stores no rows. If parsing fails the error is printed and the border
                    // row already inserted stays.
                    if (!TextUtils.isEmpty(((BorderEntity)target).getJson())) {
                        String json = ((BorderEntity)target).getJson();
                        byte[] decode = Base64.decode(json, Base64.NO_WRAP);
                        try {
                            EditorElementBorder borders = JSON.parseObject(Base64.decode(json, Base64.NO_WRAP), EditorElementBorder.class);
                            List<EditorElementBorder.ImageItem> itemList = borders.getImages();
                            for (EditorElementBorder.ImageItem item : itemList) {
                                onlyLoadImage(item.getData(), FileUtils.createSaveElementPath("border"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (target instanceof StickerTypeEntity) {
                    ((StickerTypeEntity) target).setDownIcon(savePath + "/" + name);
                    LocalDB.instance().getStickerTypeParamsDao().addPasterType((StickerTypeEntity) target);
                }

                if (target instanceof StickerEntity) {
                    ((StickerEntity) target).setLocalPath(savePath + "/" + name);
                    LocalDB.instance().getStickerEntityDao().insertSticker((StickerEntity) target);
                }

                // Publishes progress again without changing count. The guard stops a division by a
                // zero total, which with count 0 would give NaN.
                if (totalCount > 0) {
                    progress.setValue((count * 1.0f / totalCount) * 100);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed download only logs: no row is written and count does not change.
                Timber.e("----------------------------" + e.getMessage());
            }

            @Override
            public void progress(long progress, long total) {

            }
        });
    }

    /**
     * Downloads a single font with okdownload, apart from the queue in doeFontLoadAction. Success
     * and error both raise count, so progress moves forward either way; only success inserts the
     * row, with local path savePath + "/" + name.
     */
    private void loadFont(TypefaceEntity entity, String url, String savePath) {

        String name = url.substring(url.lastIndexOf("/") + 1);

        DownloadTask task =
                new DownloadTask.Builder(url, new File(savePath)).setFilename(name)
                        .setMinIntervalMillisCallbackProcess(100)
                        .setConnectionCount(1)
                        .setPriority(10)
                        .build();

        task.enqueue(new MyDownloadListener4WithSpeed(new MyDownloadListener4WithSpeed.ILoadListener() {
            @Override
            public void success() {

                count += 1;
                progress.setValue((count * 1.0f / totalCount) * 100);

                entity.setLocalPath(savePath + "/" + name);
                entity.setInsertTime(System.currentTimeMillis());
                LocalDB.instance().getTypefaceEntityDao().insertTypeface(entity);
            }

            @Override
            public void progress(int percent) {

            }

            @Override
            public void error() {
                count += 1;
                progress.setValue((count * 1.0f / totalCount) * 100);
            }
        }));
    }

    /**
     * Downloads nothing itself. Each font is either counted as done at once, because it is stored
     * on this device or has no resource url, or parked in its device type's map for
     * doeFontLoadAction. Example: four fonts where one is stored and two share an id raise count
     * by 2 and add 2 map entries, which covers the 4 added to totalCount.
     */
    private void loadFontData(List<DataUpdateBean.FontDTO> dataUpdateBeans, int deviceType) {
        content.setValue(StringResLoad.load(R.string.text_updating_font));
        String savePath = FileUtils.createSaveElementPath(deviceType == 2 ? "two_font" : "font");
        for (DataUpdateBean.FontDTO fontDTO : dataUpdateBeans) {
            String url = "";
            TypefaceEntity entity = new TypefaceEntity();
            entity.setDevice(deviceType);
            entity.setName(fontDTO.getName());
            entity.setUserId(userId);
            entity.setParentId(fontDTO.getTypeId());
            entity.setId(fontDTO.getId());
            entity.setJson(fontDTO.getJson());
            entity.setBeanName(fontDTO.getKeywords());
            entity.setUpdateTime(fontDTO.getUpdateTime());
            TypefaceEntity typefaceEntity = LocalDB.instance().getTypefaceEntityDao().queryEntity(deviceType, fontDTO.getId());
            if (typefaceEntity == null) {
                url = fontDTO.getResource();
                entity.setCoverPath(fontDTO.getCoverUrl());
                entity.setPath(fontDTO.getResource());
            }

            // An empty url means the font is already stored or the server gave no resource. It is
            // still counted so that progress can reach 100.
            if (TextUtils.isEmpty(url)) {
                count++;
                progress.setValue((count * 1.0f / totalCount) * 100);
                continue;
            }

            // The local path is computed now so doeFontLoadAction can pass it as tag 1; the file
            // name matches the one used there.
            entity.setLocalPath(savePath + "/" + url.substring(url.lastIndexOf("/") + 1));
            // When a font id repeats, the first entry stays in the map and later ones are only
            // counted as done.
            if (deviceType == 2) {
                if (fontTypefaceTwoList.containsKey(entity.getId() + "")) {
                    count++;
                    progress.setValue((count * 1.0f / totalCount) * 100);
                } else {
                    fontTypefaceTwoList.put(entity.getId() + "", entity);
                }
            } else {
                if (fontTypefaceList.containsKey(entity.getId() + "")) {
                    count++;
                    progress.setValue((count * 1.0f / totalCount) * 100);
                } else {
                    fontTypefaceList.put(entity.getId() + "", entity);
                }
            }
        }
    }

    /**
     * Sticker types and their images both go through insertType; unlike templates and borders, no
     * insertItem call is made.
     */
    private void loadStickerData(List<DataUpdateBean.StickerDTO> dataUpdateBeans, int deviceType) {
        content.setValue(StringResLoad.load(R.string.text_updating_sticker));
        for (DataUpdateBean.StickerDTO entity : dataUpdateBeans) {
            int count = entity.getImageList().size();
            insertType(entity, deviceType);
        }
    }

    /**
     * For each template the type row is written first, then insertItem starts the download that
     * inserts the template row.
     */
    private void loadTemplatesData(List<DataUpdateBean.TemplateDTO> dataUpdateBeans, int deviceType) {
        content.setValue(StringResLoad.load(R.string.text_updating_model));
        for (DataUpdateBean.TemplateDTO entity : dataUpdateBeans) {
            insertType(entity, deviceType);
            insertItem(entity, deviceType);
        }
    }

    /**
     * Fire-and-forget download: success is ignored, errors are logged, and count and progress are
     * not touched.
     */
    private void onlyLoadImage(String url, String savePath) {

        if (TextUtils.isEmpty(url)) {
            return;
        }

        String name = url.substring(url.lastIndexOf("/") + 1);
        DownLoadManager.getInstance().load(url, new ProgressCallBack<Object>(savePath, name) {


            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e("---------------e = %s", e.getMessage());
            }

            @Override
            public void progress(long progress, long total) {

            }
        });
    }

    /**
     * Entry point for a sync. With isClear the seven material tables are emptied through their
     * DAOs first, so every item is then treated as missing and downloaded again. Request errors
     * and failures set needUpdate to false.
     */
    public void getUserData(boolean isClear) {
        if (isClear) {
            LocalDB.instance().getBorderEntityDao().deleteAllBorderByUser();
            LocalDB.instance().getBorderTypeParamsDao().deleteAllDataByUser();
            LocalDB.instance().getEditorTemplatesEntityDao().deleteAllEditorTemplateByUser();
            LocalDB.instance().getEditorTemplatesTypeParamsDao().deleteAllDataByUser();
            LocalDB.instance().getStickerEntityDao().deleteStickerByUser();
            LocalDB.instance().getStickerTypeParamsDao().deleteAllDataByUser();
            LocalDB.instance().getTypefaceEntityDao().deleteTypefaceByUser();
        }

        HttpCallRequest.getInstance().callRequest(model.getUserData(), new HttpCallBack<BaseResponse<DataUpdateBean>>() {
            @Override
            public void onError() {
                needUpdate.setValue(false);
            }

            @Override
            public void onFailed() {
                needUpdate.setValue(false);
            }

            @Override
            public void onSuccess(BaseResponse<DataUpdateBean> bean) {

                // Without a label section the handler stops before the pocket section is read,
                // even if the pocket has data.
                if (!bean.isSuccess() || bean.getResult() == null || bean.getResult().getLabel() == null) {
                    needUpdate.setValue(false);
                    return;
                }

                // Only the device-type-1 map is cleared here.
                fontTypefaceList.clear();

                // Collects the distinct fonts that label templates need: each template's json is
                // Base64 of an EditorEntity, and the editor's font plus every text layer's font
                // are kept when not stored for device type 1, the id is nonzero and the url is not
                // empty.
                Set<Integer> fontIds = new HashSet<>();
                List<DataUpdateBean.TemplateDTO> dataUpdateBeans = bean.getResult().getLabel().getTemplate();
                if (dataUpdateBeans != null && !dataUpdateBeans.isEmpty()) {
                    try {
                        for (DataUpdateBean.TemplateDTO item : dataUpdateBeans) {
                            if (TextUtils.isEmpty(item.getJson())) {
                                continue;
                            }
                            EditorEntity entity = JSON.parseObject(Base64.decode(item.getJson(), Base64.NO_WRAP), EditorEntity.class);
                            if (entity == null) {
                                continue;
                            }
                            InputEditor inputEditor = entity.getEditor();
                            if (inputEditor != null && LocalDB.instance().getTypefaceEntityDao().queryEntity(1, inputEditor.getFontId()) ==null && inputEditor.getFontId() != 0 && !TextUtils.isEmpty(inputEditor.getFontUrl())) {
                                fontIds.add(inputEditor.getFontId());
                            }
                            List<EditorElementBean> layerList = entity.getLayers();
                            if (layerList == null || layerList.isEmpty()) {
                                continue;
                            }
                            for (EditorElementBean elementBean : layerList) {
                                InputEditor textAttribution = elementBean.getTextAttribution();
                                if (textAttribution == null) {
                                    continue;
                                }
                                if (LocalDB.instance().getTypefaceEntityDao().queryEntity(1, textAttribution.getFontId()) ==null && textAttribution.getFontId() != 0 && !TextUtils.isEmpty(textAttribution.getFontUrl())) {
                                    fontIds.add(textAttribution.getFontId());
                                }
                            }
                        }
                        // totalCount grows by the number of distinct ids. An exception while
                        // decoding or parsing any template ends the scan for all of them and skips
                        // this addition.
                        totalCount = totalCount + fontIds.size();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                List<DataUpdateBean.BorderDTO> dataUpdateBorderBeans = bean.getResult().getLabel().getBorder();
                List<DataUpdateBean.StickerDTO> dataUpdateStickerBeans = bean.getResult().getLabel().getSticker();

                List<DataUpdateBean.FontDTO> dataUpdateFtBeans = bean.getResult().getLabel().getFont();
                if (dataUpdateFtBeans != null && !dataUpdateFtBeans.isEmpty()) {
                    // Each label font counts once, whether it is later downloaded, skipped or
                    // found to be a duplicate.
                    totalCount = totalCount + dataUpdateFtBeans.size();
                }

                // The pocket section may be missing; then all four device-type-2 lists are null
                // and skipped.
                List<DataUpdateBean.TemplateDTO> twoDataUpdateBeans = bean.getResult().getPocket() == null ? null : bean.getResult().getPocket().getTemplate();
                Set<Integer> twoFontIds = new HashSet<>();
                if (twoDataUpdateBeans != null && !twoDataUpdateBeans.isEmpty()) {
                    try {
                        for (DataUpdateBean.TemplateDTO item : twoDataUpdateBeans) {
                            if (TextUtils.isEmpty(item.getJson())) {
                                continue;
                            }
                            // Pocket template json decodes to a bare array of layers rather than
                            // an EditorEntity, so only the layers' text fonts are scanned, checked
                            // against device type 2.
                            String jsonValue = new String(Base64.decode(item.getJson(), Base64.NO_WRAP));
                            List<EditorElementBean> twoLayerList = JSON.parseArray(jsonValue, EditorElementBean.class);
                            if (twoLayerList == null || twoLayerList.isEmpty()) {
                                continue;
                            }
                            for (EditorElementBean elementBean : twoLayerList) {
                                InputEditor textAttribution = elementBean.getTextAttribution();
                                if (textAttribution == null) {
                                    continue;
                                }
                                if (LocalDB.instance().getTypefaceEntityDao().queryEntity(2, textAttribution.getFontId()) ==null && textAttribution.getFontId() != 0 && !TextUtils.isEmpty(textAttribution.getFontUrl())) {
                                    twoFontIds.add(textAttribution.getFontId());
                                }
                            }
                        }
                        totalCount = totalCount + twoFontIds.size();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                List<DataUpdateBean.BorderDTO> twoBorderList = bean.getResult().getPocket() == null ? null : bean.getResult().getPocket().getBorder();
                List<DataUpdateBean.StickerDTO> twoStickerList = bean.getResult().getPocket() == null ? null : bean.getResult().getPocket().getSticker();
                List<DataUpdateBean.FontDTO> twoFontList = bean.getResult().getPocket() == null ? null : bean.getResult().getPocket().getFont();
                if (twoFontList != null && !twoFontList.isEmpty()) {
                    totalCount = totalCount + twoFontList.size();
                }

                // Label lists are processed first with device type 1, then pocket lists with
                // device type 2, all on this callback; file downloads finish later. loadFontData
                // must fill the maps before the doeFontLoadAction calls below.
                if (dataUpdateBeans != null && !dataUpdateBeans.isEmpty()){
                    loadTemplatesData(dataUpdateBeans, 1);
                }

                if (dataUpdateBorderBeans != null && !dataUpdateBorderBeans.isEmpty()) {
                    loadBorderData(dataUpdateBorderBeans, 1);
                }

                if (dataUpdateStickerBeans != null && !dataUpdateStickerBeans.isEmpty()) {
                    loadStickerData(dataUpdateStickerBeans, 1);
                }

                if (dataUpdateFtBeans != null && !dataUpdateFtBeans.isEmpty()) {
                    loadFontData(dataUpdateFtBeans, 1);
                }

                if (twoDataUpdateBeans != null && !twoDataUpdateBeans.isEmpty()) {
                    loadTemplatesData(twoDataUpdateBeans, 2);
                }

                if (twoBorderList != null && !twoBorderList.isEmpty()) {
                    loadBorderData(twoBorderList, 2);
                }

                if (twoStickerList != null && !twoStickerList.isEmpty()) {
                    loadStickerData(twoStickerList, 2);
                }

                if (twoFontList != null && !twoFontList.isEmpty()) {
                    loadFontData(twoFontList, 2);
                }

                // Fonts found only inside templates need their records fetched first. runnableOne,
                // used when that request fails or returns nothing, counts all these ids as done at
                // once and still downloads the map. runnableTwo goes straight to the download
                // because loadFontDetails already counted or queued each returned font. Example: 3
                // ids and a failed request raise count by 3.
                if (!fontIds.isEmpty()) {
                    loadFontDetails(new ArrayList<>(fontIds), 1, new Runnable() {
                        @Override
                        public void run() {
                            count = count + fontIds.size();
                            progress.setValue((count * 1.0f / totalCount) * 100);
                            doeFontLoadAction(fontTypefaceList,1);
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {

                            doeFontLoadAction(fontTypefaceList,1);
                        }
                    });
                } else {
                    // With no template fonts, the device-type-1 map is downloaded straight away.
                    doeFontLoadAction(fontTypefaceList,1);
                }

                // The same flow for device type 2; it runs independently of device type 1, and
                // each doeFontLoadAction call downloads only its own map.
                if (!twoFontIds.isEmpty()) {
                    loadFontDetails(new ArrayList<>(twoFontIds),2, new Runnable() {
                        @Override
                        public void run() {
                            count = count + twoFontIds.size();
                            progress.setValue((count * 1.0f / totalCount) * 100);
                            doeFontLoadAction(fontTypefaceTwoList,2);
                        }
                    } , new Runnable() {
                        @Override
                        public void run() {
                            doeFontLoadAction(fontTypefaceTwoList,2);
                        }
                    });
                } else {
                    doeFontLoadAction(fontTypefaceTwoList,2);
                }

            }
        }, this);
    }

    /**
     * Asks the server for font records by id for one device type. Each returned record is handled
     * like loadFontData handles a font: counted if it needs no download, parked in the device's
     * map otherwise, or counted if its id repeats. runnableOne runs on any failure or empty result
     * and runnableTwo after every record is processed; the callers start the map downloads from
     * inside these runnables.
     */
    public void loadFontDetails(List<Integer> fontIds, int deviceType, Runnable runnableOne, Runnable runnableTwo) {
        String savePath = FileUtils.createSaveElementPath(deviceType == 2 ? "two_font" : "font");
        // The boxed id list is copied into the int array that QueryFontDetailsListRequest takes.
        int[] idArray = new int[fontIds.size()];
        for (int i = 0; i < fontIds.size(); i++) {
            idArray[i] = fontIds.get(i);
        }
        QueryFontDetailsListRequest request = new QueryFontDetailsListRequest(idArray, deviceType);
        HttpCallRequest.getInstance().callRequest(HttpRepository.getInstance().queryMaterialDetailFontList(request), new HttpCallBack<BaseResponse<List<ElementReqEntity>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ElementReqEntity>> bean) {
                if (!bean.isSuccess() || bean.getResult() == null || bean.getResult().isEmpty()) {
                    runnableOne.run();
                    return;
                }
                for (ElementReqEntity entity : bean.getResult()) {
                    String url = "";
                    TypefaceEntity entityResp = new TypefaceEntity();
                    entityResp.setDevice(deviceType);
                    entityResp.setName(entity.getName());
                    entityResp.setUserId(UserManager.instance().getUserId());
                    entityResp.setParentId(entity.getTypeId());
                    entityResp.setId(entity.getId());
                    entityResp.setJson(entity.getJson());
                    entityResp.setBeanName(entity.getKeywords());
                    entityResp.setElementTags(entity.getAttr());
                    entityResp.setUpdateTime(entity.getUpdateTime());
                    // Presence is checked for deviceType. Only a font missing there gets a
                    // download url.
                    TypefaceEntity typefaceEntity = LocalDB.instance().getTypefaceEntityDao().queryEntity(deviceType,entity.getId());
                    if (typefaceEntity == null) {
                        url = entity.getResource();
                        entityResp.setCoverPath(entity.getCoverUrl());
                        entityResp.setPath(entity.getResource());
                    }
                    if (TextUtils.isEmpty(url)) {
                        // 无需到下载路径
                        count++;
                        progress.setValue((count * 1.0f / totalCount) * 100);
                        continue;
                    }
                    // Same last-segment file name and folder as doeFontLoadAction uses, so the
                    // stored local path matches the downloaded file.
                    String name = url.substring(url.lastIndexOf("/") + 1);
                    entityResp.setLocalPath(savePath + "/" + name);

                    // When an id is already parked, the earlier entry stays and this record is
                    // only counted as done.
                    if (deviceType == 2) {
                        if (fontTypefaceTwoList.containsKey(entityResp.getId() + "")) {
                            count++;
                            progress.setValue((count * 1.0f / totalCount) * 100);
                        } else {
                            fontTypefaceTwoList.put(entityResp.getId() + "", entityResp);
                        }
                    } else {
                        if (fontTypefaceList.containsKey(entityResp.getId() + "")) {
                            count++;
                            progress.setValue((count * 1.0f / totalCount) * 100);
                        } else {
                            fontTypefaceList.put(entityResp.getId() + "", entityResp);
                        }
                    }
                }
                // Runs only after every record has been counted or queued, so doeFontLoadAction
                // sees the full map.
                runnableTwo.run();
            }

            @Override
            public void onError() {
                runnableOne.run();
            }

            @Override
            public void onFailed() {
                runnableOne.run();
            }
        }, this, false);
    }
}
