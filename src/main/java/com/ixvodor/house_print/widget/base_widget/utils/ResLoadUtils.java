/*
 * Resolves sticker paths, loads fonts and decodes bitmaps for the print widgets. loadTypeFace asks
 * the server for one font id, downloads the font file, saves a TypefaceEntity in the local Room
 * database and reports through LoadFinish. getLoadTypeFace reads that stored record synchronously
 * and falls back to the default typeface, starting a background re-download when the file is gone.
 * Both share the typeface table keyed by device theme and font id, and a save folder of "two_font"
 * when the device theme value is 2, otherwise "font". loadNetOrLocaleBitmap decodes from a URL or
 * a file path and returns null on any failure.
 */
package com.ixvodor.house_print.widget.base_widget.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.DownLoadManager;
import com.company.base_library.http.download.ProgressCallBack;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.http.request.FontListRequest;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.utils_lib.FileUtils;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 资源加载
 */
public final class ResLoadUtils {

    //根据uri获取素材本地地址
    public static String getStickerPathByLocal(String path) {
        // An empty or null path yields an empty string.
        if (!TextUtils.isEmpty(path)) {
            // Any value beginning with "http" counts as remote and is returned unchanged; only
            // other values are looked up in the sticker table.
            if (!path.startsWith("http") && !path.startsWith("https")) {
                // The local path is the key; the stored entity's path field is what gets returned,
                // and a missing record gives "".
                BaseElementEntity entity = LocalDB.instance().getStickerEntityDao().queryStickerEntityByLocalPath(path);
                if (entity == null)
                    return "";
                else
                    return entity.getPath();
            } else {
                return path;
            }
        }
        return "";
    }

    //字体加载完成监听
    public interface LoadFinish {
        /**
         * Receives the created typeface and the entity describing it; for font id 0 the entity is
         * null.
         */
        void finish(Typeface typeface, TypefaceEntity entity);
    }

    //加载字体并监听
    public static void loadTypeFace(final int fontId, final LoadFinish loadFinish) {
        // Id 0 makes no request and answers at once with Typeface.DEFAULT.
        if (fontId == 0) {
            if (loadFinish != null) loadFinish.finish(Typeface.DEFAULT, null);
            return;
        }
        List<Integer> ids = new ArrayList<>();
        ids.add(fontId);
        // The request carries a one-element id list plus the current device theme, so the server
        // answers for this theme.
        FontListRequest request = new FontListRequest(ids, DeviceUtils.getDeviceForTheme(BaseApplication.get()));
        HttpCallRequest.getInstance().callRequest(
                HttpRepository.getInstance().queryFontListById(request), new HttpCallBack<BaseResponse<List<ElementReqEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ElementReqEntity>> baseResponse) {
                        // A response that is not ok or has a null result ends here without calling
                        // loadFinish.
                        if (baseResponse.isOk() && baseResponse.getResult() != null) {
                            for (ElementReqEntity re : baseResponse.getResult()) {
                                // Only entries whose id equals the requested fontId are turned
                                // into entities and downloaded.
                                if (re.getId() == fontId) {
                                    final TypefaceEntity typefaceEntity = new TypefaceEntity();
                                    typefaceEntity.setId(re.getId());
                                    final int deviceForTheme = DeviceUtils.getDeviceForTheme(BaseApplication.get());
                                    typefaceEntity.setDevice(deviceForTheme);
                                    typefaceEntity.setName(re.getName());
                                    typefaceEntity.setJson(re.getJson());
                                    typefaceEntity.setEditorType(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
                                    typefaceEntity.setType(-1);
                                    typefaceEntity.setCoverPath(re.getCoverUrl());
                                    typefaceEntity.setUserId(UserManager.instance().getUserId());
                                    typefaceEntity.setVersion(re.getVersion());
                                    // The remote resource URL is kept as the entity's path; an
                                    // empty URL means no download and no callback.
                                    final String downPath = re.getResource();
                                    if (!TextUtils.isEmpty(downPath)) {
                                        typefaceEntity.setPath(downPath);
                                        final String savePath = FileUtils.createSaveElementPath(deviceForTheme == 2 ? "two_font" : "font");
                                        // The name keeps its leading slash, so ".../fonts/a.ttf"
                                        // gives "/a.ttf". This lets it be appended directly to
                                        // savePath at 211.
                                        final String saveName = downPath.substring(downPath.lastIndexOf("/"));
                                        System.out.println("downPath:" + downPath);
                                        System.out.println("savePath:" + savePath);
                                        System.out.println("saveName:" + saveName);
                                        DownLoadManager.getInstance().load(downPath, new ProgressCallBack(savePath, saveName) {

                                            @Override
                                            public void onSuccess(Object o) {
                                                // Apart from font id 0, this download success is the
                                                // only place loadFinish is reached.
                                                typefaceEntity.setLocalPath(savePath + saveName);
                                                typefaceEntity.setInsertTime(System.currentTimeMillis());
                                                // Checks for an existing record with the same theme
                                                // and font id so a repeated load does not insert a
                                                // second row.
                                                TypefaceEntity stored = LocalDB.instance().getTypefaceEntityDao().queryEntity(DeviceUtils.getDeviceForTheme(BaseApplication.get()), re.getId());
                                                if (stored == null) {
                                                    // The insert returns the new row id. An id of 0
                                                    // skips the callback; otherwise the id is stored as
                                                    // localId before the entity is handed out.
                                                    long id = LocalDB.instance().getTypefaceEntityDao().insertTypeface(typefaceEntity);
                                                    if (id != 0) {
                                                        typefaceEntity.setLocalId((int) id);
                                                        Typeface typeface = Typeface.createFromFile(typefaceEntity.getLocalPath());
                                                        if (typeface != null) {
                                                            if (loadFinish != null)
                                                                loadFinish.finish(typeface, typefaceEntity);
                                                        }
                                                    }
                                                } else {
                                                    // For an already stored font, the listener receives
                                                    // the stored record rather than the freshly built
                                                    // entity, while the typeface comes from the file
                                                    // just downloaded.
                                                    Typeface typeface = Typeface.createFromFile(typefaceEntity.getLocalPath());
                                                    if (typeface != null && loadFinish != null)
                                                        loadFinish.finish(typeface, stored);
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void progress(long progress, long total) {
                                                System.out.println("progress:" + progress);
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed() {

                    }

                    @Override
                    public void onError() {

                    }
                }, new BaseViewModel(BaseApplication.get()), false);


    }

    //字体加载
    public static Typeface getLoadTypeFace(String fontPath, TypefaceEntity entity) {
        // An empty path or the literal "default" goes straight to Typeface.DEFAULT; any other
        // fontPath only triggers the database lookup and is not itself opened.
        if (!TextUtils.isEmpty(fontPath) && !fontPath.equals("default")) {
            if (entity != null) {
                // The record is found by the current device theme and the entity's id, not by
                // fontPath.
                TypefaceEntity local = LocalDB.instance().getTypefaceEntityDao().queryEntity(DeviceUtils.getDeviceForTheme(BaseApplication.get()), entity.getId());
                if (local != null) {
                    File file = new File(local.getLocalPath());
                    // When the stored file is present, it is turned into a typeface and returned
                    // at once.
                    if (file.exists() && file.isFile()) {
                        final Typeface typeface = Typeface.createFromFile(file);
                        if (typeface != null) {
                            return typeface;
                        }
                    } else {
                        // Unlike loadTypeFace, this name drops the slash: ".../a.ttf" gives
                        // "a.ttf". The "/" is added when the local path is built at 279.
                        final String saveName = local.getPath().substring(local.getPath().lastIndexOf("/") + 1);
                        final int deviceForTheme = DeviceUtils.getDeviceForTheme(BaseApplication.get());
                        // The download is asynchronous, so this call still returns DEFAULT at 301;
                        // a later call finds the restored file and returns the real typeface.
                        DownLoadManager.getInstance().load(local.getPath(), new ProgressCallBack(FileUtils.createSaveElementPath(deviceForTheme == 2 ? "two_font" : "font"), saveName) {
                            @Override
                            public void onSuccess(Object o) {
                                local.setLocalPath(FileUtils.createSaveElementPath(deviceForTheme == 2 ? "two_font" : "font") + "/" + saveName);
                                local.setInsertTime(System.currentTimeMillis());
                                // Writes the record back with its new local path and insert time.
                                LocalDB.instance().getTypefaceEntityDao().insertTypeface(local);
                            }

                            @Override
                            public void progress(long progress, long total) {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
                    }
                }
            }

        } else {
            return Typeface.DEFAULT;
        }
        // Reached when the entity is null, no record exists, the file is missing, or
        // createFromFile returned null.
        return Typeface.DEFAULT;
    }


    //根据连接加载图片
    public static Bitmap loadNetOrLocaleBitmap(String imageUri) {
        try {
            // Null or empty input returns null before any I/O.
            if (TextUtils.isEmpty(imageUri)){
                System.out.println("加载失败，地址为null");
                return null;
            }
            if (imageUri.toLowerCase().startsWith("http") || imageUri.toLowerCase().startsWith("https")) {
                URL myFileUrl = new URL(imageUri);
                // The stream is opened on the calling thread, and try-with-resources closes it
                // even when decoding fails.
                try (InputStream in = myFileUrl.openStream()) {
                    return BitmapFactory.decodeStream(in);
                }
            } else {
                File file = new File(imageUri);
                // A local path that does not exist returns null without attempting to decode.
                if (file.exists()) {
                    return BitmapFactory.decodeFile(imageUri);
                }else{
                    System.out.println("加载失败，文件不存在");
                    return null;
                }
            }
        } catch (Exception e) {
            // Any exception, such as a malformed URL or an I/O error, is logged and turned into a
            // null result.
            System.out.println("加载失败地址：" + imageUri);
            System.out.println("加载图片失败，异常：" + e.getMessage());
            System.out.println("加载失败，返回null");
            return null;
        }
    }
}
