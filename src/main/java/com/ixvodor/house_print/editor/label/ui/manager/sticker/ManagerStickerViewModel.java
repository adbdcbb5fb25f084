/*
 * Holds the manage-mode and select-all flags for the custom sticker screen and processes an image
 * picked from the gallery. onActivityResult checks the network, the intent and the first image,
 * rejects names already stored in the local sticker table, then compresses the image. cacheFile
 * copies the result into the stickers_dir folder on an IO thread. It shows the current fragment's
 * progress bar before the copy and hides it when a path or an error comes back on the main thread.
 */
package com.ixvodor.house_print.editor.label.ui.manager.sticker;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.company.base_library.base.model.BaseModel;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.http.NetworkUtil;
import com.company.base_library.utils.ImageUtils;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.utils.FileUtils;
import com.ixvodor.house_print.editor.label.view.stickers.custom.StickersCustomFragment;
import com.ixvodor.house_print.editor.label.view.stickers.custom.StickersCustomItemModel;
import com.ixvodor.house_print.widget.base_widget.bean.PasterCustomBean;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.models.Image;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

/**
 * The flags are ObservableFields so bound views follow every set. fragmentField starts with the
 * fragment returned by StickersCustomFragment.get("-1").
 */
@Deprecated
public class ManagerStickerViewModel extends BaseViewModel<BaseModel> {
    /**
     * 是否是管理状态
     */
    public ObservableField<Boolean> showAll = new ObservableField<>(false);
    /**
     * 是否全选
     */
    public ObservableField<Boolean> selectAll = new ObservableField<>(false);
    /**
     * 当前管理的fragment
     */
    public ObservableField<StickersCustomFragment> fragmentField = new ObservableField<>(StickersCustomFragment.get("-1"));
    /**
     * 全选点击
     */
    public BindingCommand<Boolean> onSelectAll = new BindingCommand<>(() -> {
        // get() is unboxed here, so this relies on selectAll never being set to null; it starts as
        // false.
        boolean flag = !selectAll.get();
        selectAll.set(flag);
    });

    /**
     * 删除
     */
    public BindingCommand<String> onDelete = new BindingCommand<>(() -> System.out.println("开始进行删除操作"));

    public ManagerStickerViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 处理相册选择图片的结果
     *
     * @param owner 生命周期
     * @param data  结果
     */
    public void onActivityResult(LifecycleOwner owner, @Nullable Intent data) {
        // Checks run in order: network, intent, image list, then first image path. Each failure
        // shows the same toast and stops.
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            ToastUtils.showShortSafe(R.string.custom_choose_image_failed);
            return;
        }
        if (data == null) {
            ToastUtils.showShortSafe(R.string.custom_choose_image_failed);
            return;
        }
        // Reads the picked images from the "images" extra; only the first one is used below.
        ArrayList<Image> images = data.getParcelableArrayListExtra("images");
        if (images == null || images.isEmpty()) {
            ToastUtils.showShortSafe(R.string.custom_choose_image_failed);
            return;
        }
        Image image = images.get(0);
        if (image == null || image.path == null) {
            ToastUtils.showShortSafe(R.string.custom_choose_image_failed);
            return;
        }
        // The file name is the text after the last slash: /sdcard/DCIM/a.png gives a.png. With no
        // slash, lastIndexOf returns -1, so the whole path is kept.
        String fileName = image.path.substring(image.path.lastIndexOf("/") + 1);
        // Any row returned for this name counts as a duplicate and is rejected with a toast
        // instead of being compressed again.
        if (LocalDB.instance().getStickerEntityDao().queryStickerEntities(fileName).isEmpty()) {
            ImageUtils.compressWithRx(image.path, o -> {
                // A compression result that is null or not a File is dropped without a message.
                if (o == null) {
                    return;
                }
                if (o instanceof File) {
                    // The original picked name is passed to saveFile, not the compressed file's
                    // name.
                    cacheFile(fileName, (File) o);
                }
            });
        } else ToastUtils.showShortSafe(R.string.edit_sticker_repeat);
    }

    /**
     * 转存到磁盘文件中
     */
    private void cacheFile(String fileName, File file) {
        // saveFile runs inside the emitter on the IO scheduler set by subscribeOn. observeOn
        // delivers onNext and onError on the main thread, while onSubscribe runs on the thread
        // that calls cacheFile.
        Observable.<String>create(emitter -> {
                    String path = FileUtils.saveFile(getApplication(), "stickers_dir", file, fileName);
                    emitter.onNext(path);
                    emitter.onComplete();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        // The bar is shown before the copy begins; both onNext and onError hide it
                        // again.
                        fragmentField.get().showBar();
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull String s) {
                        fragmentField.get().hideBar();
                        // Builds a sticker entry from the saved path s, carrying the current
                        // showAll state.
                        PasterCustomBean bean = new PasterCustomBean(
                                0,
                                s,
                                -1,
                                showAll.get(),
                                false);
                        // Replaces the fragment's item listener each time an image is saved; a
                        // click only prints the chosen path.
                        fragmentField.get().setOnItemSelectListener(new StickersCustomItemModel.OnItemSelectListener() {
                            @Override
                            public void onSelect(boolean showAll) {

                            }

                            @Override
                            public void onClick(boolean showAll, String path) {
                                System.out.println("选中的贴纸路径:" + path);
                            }
                        });
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // An exception thrown by saveFile inside create ends here. The bar is
                        // hidden and the same failure toast as in onActivityResult is shown.
                        fragmentField.get().hideBar();
                        ToastUtils.showShortSafe(R.string.custom_choose_image_failed);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
