/*
 * View model of the custom sticker management screen, which hosts the sticker grid fragment held
 * in fragmentField and forwards select-all, show-all and delete to it. onActivityResult takes the
 * image returned by the picker and re-encodes it to a temporary file. It rejects the image if the
 * local upload table already holds a match for the current device theme, and otherwise compresses
 * it and hands it to cacheFile. cacheFile prepares the save folder off the main thread, uploads
 * the file, registers the returned URL with the server and, on success, reloads the fragment's
 * list. A progress dialog is shown and dismissed around these steps.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.model;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.company.base_library.base.model.BaseRefreshModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.NetworkUtil;
import com.company.base_library.utils.ImageUtils;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.PasterPlanUploadEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.http.request.AddCustomizeStickerRequest;
import com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.PasterCustomFragment;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.models.Image;
import com.ixvodor.house_print.widget.base_widget.upFile.UpLoadFile;
import com.ixvodor.utils_lib.FileUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PasterCustomViewModel extends BaseRefreshModel<HttpRepository> {

    /**
     * Delete-mode and select-all toggles bound by the layout; onSelectAll keeps selectAll and the
     * items' check flags in step.
     */
    public ObservableField<Boolean> showAll = new ObservableField<>(false);
    public ObservableField<Boolean> selectAll = new ObservableField<>(false);

    /**
     * 刷新Fragment
     */
    public ObservableField<PasterCustomFragment> fragmentField = new ObservableField<>(PasterCustomFragment.get("3"));

    public PasterCustomViewModel(@NonNull Application application, HttpRepository repository) {
        super(application, repository);
    }

    /**
     * 缓存图片
     */
    private void cacheFile(File image, Activity activity) {
        // The emitter runs on the io scheduler and creates the custom_paster save folder before
        // emitting the file's absolute path; the observer runs on the main thread because of
        // observeOn.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    FileUtils.createSaveElementPath("custom_paster");
                    emitter.onNext(image.getAbsolutePath());
                    emitter.onComplete();
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        showDialog("");
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // Lack of network only shows a toast here; the upload is still attempted.
                        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
                            ToastUtils.showShortSafe(R.string.edit_upload_modify_sticker_failed);
                        }
                        if (!activity.isFinishing()) {
                            showDialog("");
                        }
                        List<String> filePath = new ArrayList<>();
                        filePath.add(s);
                        // Uploads the single file to the diy_stickers folder; success yields the
                        // remote URL, which is then registered with the server together with the
                        // device theme.
                        UpLoadFile.uploadElementToOss(filePath,
                                "diy_stickers", new UpLoadFile.UploadElementListener() {
                                    @Override
                                    public void failed() {
                                        // An upload failure ends the flow, and nothing is stored
                                        // on the server.
                                        ToastUtils.showShortSafe(R.string.edit_upload_sticker_failed);
                                        dismissDialog();
                                    }

                                    @Override
                                    public void success(String url, String localPath) {
                                        System.out.println("上传成功后的地址:" + url);
                                        AddCustomizeStickerRequest request = new AddCustomizeStickerRequest(DeviceUtils.getDeviceForTheme(getApplication()), url);
                                        HttpCallRequest.getInstance().callRequest(model.addCustomizeSticker(request), new HttpCallBack<BaseResponse<String>>() {
                                            @Override
                                            public void onSuccess(BaseResponse<String> bean) {
                                                dismissDialog();
                                                // A null or unsuccessful response is reported as an
                                                // upload failure and the list is left as it is.
                                                if (bean != null && bean.isSuccess()) {
                                                    // Reloads the grid so the new sticker appears with
                                                    // its server id.
                                                    fragmentField.get().loadData();
                                                } else {
                                                    ToastUtils.showShortSafe(R.string.edit_upload_sticker_failed);
                                                }
                                            }

                                            @Override
                                            public void onError() {
                                                dismissDialog();
                                                ToastUtils.showShortSafe(R.string.edit_upload_sticker_failed);
                                            }

                                            @Override
                                            public void onFailed() {
                                                dismissDialog();
                                                ToastUtils.showShortSafe(R.string.edit_upload_sticker_failed);
                                            }
                                        }, PasterCustomViewModel.this);
                                    }
                                });
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any error while creating the folder closes the dialog without uploading.
                        e.printStackTrace();
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    public void onActivityResult(Activity activity, @Nullable Intent data) {
        // Without network nothing is processed and only a toast is shown.
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            ToastUtils.showShortSafe(R.string.edit_sticker_error_net);
        } else {
            if (data == null) {
                return;
            }
            // Only the first picked image is used; the picker is launched with a limit of one.
            ArrayList<Image> images = data.getParcelableArrayListExtra("images");
            if (images.isEmpty()) {
                return;
            }
            Image image = images.get(0);
            if (image != null) {
                if (image.path != null) {
                    // The decoded bitmap is re-encoded at quality 100 to a fresh temp file: as PNG
                    // when the path ends in .png in any letter case, and otherwise through
                    // writeImage. For example, photo.Png takes the PNG branch.
                    Bitmap bitmap = BitmapFactory.decodeFile(image.path);
                    String path;
                    boolean isSuccess = false;
                    if (image.path.toUpperCase().endsWith(".PNG")) {
                        path = FileUtils.createTempPngPath();
                        isSuccess = FileUtils.writeImagePng(bitmap, path, 100);
                    } else {
                        path = FileUtils.createTempPath();
                        isSuccess = FileUtils.writeImage(bitmap, path, 100);
                    }
                    // Duplicate check of the original picked path and device theme against the
                    // local upload table; a hit, or a failed re-encode, shows the repeat-sticker
                    // toast and stops before any upload.
                    List<PasterPlanUploadEntity> entities = LocalDB.instance().getPasterPlanUploadDao().queryPasterEntities(image.path, DeviceUtils.getDeviceForTheme(getApplication()));
                    if (!entities.isEmpty() || !isSuccess) {
                        ToastUtils.showShortSafe(R.string.edit_sticker_repeat);
                        return;
                    }
                    // Compression runs asynchronously; only a File result goes on to upload, and
                    // anything else is dropped.
                    ImageUtils.compressWithRx(path, file -> {
                        if (file == null) {
                            return;
                        }
                        if (file instanceof File) {
                            cacheFile((File) file, activity);
                        }
                    });
                }
            }
        }
    }

    /**
     * Both reset methods forward to the grid fragment in fragmentField, which must be non-null
     * when they run.
     */
    public void resetItemForSelect(boolean isSelect) {
        fragmentField.get().selectAll(isSelect);
    }

    public void resetItemForShow(boolean isShow) {
        fragmentField.get().showAll(isShow);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    /**
     * 全选
     */
    public BindingCommand<Boolean> onSelectAll = new BindingCommand<>(() -> {
        // Toggles from the current bound state and pushes the new value through
        // resetItemForSelect; for example, false becomes true and every item is asked to be
        // checked.
        boolean isSelectAll = !selectAll.get();
        selectAll.set(isSelectAll);
        resetItemForSelect(isSelectAll);
    });

    /**
     * 删除
     */
    public BindingCommand<String> onDelete = new BindingCommand<>(() -> fragmentField.get().delete());

}
