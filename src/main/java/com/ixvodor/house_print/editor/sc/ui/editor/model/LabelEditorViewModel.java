package com.ixvodor.house_print.editor.sc.ui.editor.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.http.DownLoadManager;
import com.company.base_library.http.download.ProgressCallBack;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.BasePreviewViewModel;
import com.ixvodor.utils_lib.FileUtils;

import java.io.File;
import java.util.List;

/**
 * View model of the 2-inch label editor (TwoInchEditorActivity): drafts and print records come
 * from BasePreviewViewModel; loadTypeFace makes the fonts of the font library usable.
 */
public class LabelEditorViewModel extends BasePreviewViewModel {

    public LabelEditorViewModel(@NonNull Application application, HttpRepository repository) {
        super(application, repository);
    }

    /**
     * Print record of a 2-inch label; the label has no fixed size, so width and height are sent
     * empty.
     */
    public void uploadPrint(List<String> uploadFile, String json, int printType, String pngFilePath) {
        uploadPrint(uploadFile, json, printType, pngFilePath, "", "");
    }

    /**
     * 拉取字体库：fonts of the current device whose file is missing on this phone (e.g. after the
     * app data was cleared) are downloaded again from their address and recorded with the new
     * local path.
     */
    public void loadTypeFace() {
        int device = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        List<TypefaceEntity> fonts = LocalDB.instance().getTypefaceEntityDao().queryTypefaceEntities(device);
        if (fonts == null) {
            return;
        }
        for (TypefaceEntity font : fonts) {
            String url = font.getPath();
            boolean present = !TextUtils.isEmpty(font.getLocalPath()) && new File(font.getLocalPath()).exists();
            if (present || TextUtils.isEmpty(url) || !url.startsWith("http")) {
                continue;
            }
            String savePath = FileUtils.createSaveElementPath(device == 2 ? "two_font" : "font");
            String saveName = url.substring(url.lastIndexOf("/"));
            DownLoadManager.getInstance().load(url, new ProgressCallBack<Object>(savePath, saveName) {
                @Override
                public void onSuccess(Object o) {
                    font.setLocalPath(savePath + saveName);
                    LocalDB.instance().getTypefaceEntityDao().insertTypeface(font);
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
