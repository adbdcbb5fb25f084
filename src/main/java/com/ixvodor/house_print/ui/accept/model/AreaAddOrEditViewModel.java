/*
 * Adds or edits an area made of a name and an image. `onSave` validates the bean first. A new area
 * has its local image compressed and uploaded, and the returned url is written into the bean
 * before saving. An existing area is saved directly. A successful save shows a toast, posts the
 * update events and closes the screen.
 */
package com.ixvodor.house_print.ui.accept.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.ImageUtils;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.AreaBean;
import com.ixvodor.house_print.event.UpdateAreaEvent;
import com.ixvodor.house_print.event.UpdateAreaListEvent;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.widget.base_widget.upFile.UpLoadFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AreaAddOrEditViewModel extends BaseViewModel<AppHttpRepository> {
    public ObservableField<AreaBean> bean = new ObservableField<>();
    public ObservableField<Integer> rect = new ObservableField<>(6);
    public ObservableField<Integer> inputLen = new ObservableField<>(0);

    /**
     * A blank name returns silently. An empty image url shows a toast. The name is trimmed in the
     * bean before either path runs, so " Kitchen " is saved as "Kitchen".
     */
    public BindingCommand onSave = new BindingCommand<>(() -> {
        // getSpaceName() must be non-null here, because it is trimmed before the emptiness check.
        if (TextUtils.isEmpty(bean.get().getSpaceName().trim())) {
            return;
        }
        if (TextUtils.isEmpty(bean.get().getSpaceUrl())) {
            ToastUtils.showShortSafe("区域图片为空，请重新选择图片");
            return;
        }
        bean.get().setSpaceName(bean.get().getSpaceName().trim());
        // A null id or one of 0 or below is treated as new and goes through the image upload. An
        // existing area is saved with its current spaceUrl, without uploading.
        if (bean.get().getId() == null || bean.get().getId() <= 0) {
            uploadImage();
        } else {
            save();
        }
    });

    public AreaAddOrEditViewModel(@NonNull Application application, AppHttpRepository model) {
        super(application, model);
    }

    private void save() {
        // The whole bean is sent, including the trimmed name and, for a new area, the uploaded
        // url.
        HttpCallRequest.getInstance().callRequest(model.saveArea(bean.get()), new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.isSuccess()) {
                    if (response.getResult() != null) {
                        // A null or 0 id selects the "added" wording. UpdateAreaListEvent is always
                        // posted, but UpdateAreaEvent only for an existing area. The screen closes
                        // only on success with a non-null result.
                        if (bean.get().getId() == null || bean.get().getId() == 0) {
                            ToastUtils.showShortSafe("新增成功");
                        } else {
                            ToastUtils.showShortSafe(R.string.custom_modified_successfully);
                        }
                        EventBus.getDefault().post(new UpdateAreaListEvent(bean.get().getId(), bean.get().getSpaceName()));
                        if (bean.get().getId() != null && bean.get().getId() != 0) {
                            EventBus.getDefault().post(new UpdateAreaEvent(bean.get().getSpaceName(), String.valueOf(bean.get().getId())));
                        }
                        finish();
                    }
                }
            }

            @Override
            public void onError() {
                // onError and onFailed show the same messages, and the screen stays open so the
                // user can save again.
                if (bean.get().getId() == null || bean.get().getId() == 0) {
                    ToastUtils.showShortSafe("新增失败");
                } else {
                    ToastUtils.showShortSafe("修改失败");
                }
            }

            @Override
            public void onFailed() {
                if (bean.get().getId() == null || bean.get().getId() == 0) {
                    ToastUtils.showShortSafe("新增失败");
                } else {
                    ToastUtils.showShortSafe("修改失败");
                }
            }
        }, this);
    }

    private void uploadImage() {
        // The dialog opened here is dismissed in both upload callbacks.
        showDialog("");
        // The compressed file is uploaded as a one-element list to the "gallery" location.
        ImageUtils.compressWithRx5MB(bean.get().getSpaceUrl(), o -> {
            File file = (File) o;
            List<String> list = new ArrayList<>();
            list.add(file.getAbsolutePath());
            UpLoadFile.uploadElementToOss(list, "gallery", new UpLoadFile.UploadElementListener() {
                @Override
                public void failed() {
                    dismissDialog();
                    ToastUtils.showShortSafe("图片上传失败");
                }

                @Override
                public void success(String url, String localPath) {
                    dismissDialog();
                    // The remote url replaces the local path before `save()` runs, so the server
                    // receives the uploaded address.
                    bean.get().setSpaceUrl(url);
                    save();
                }
            });
        });
    }

}
