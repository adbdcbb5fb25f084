/*
 * Shows the list of areas held by the view model and lets the user open, delete or add areas. A
 * title-bar toggle flips `viewModel.isManage`, and its observer updates the header, the add button
 * and every item's `canDel` flag. Delete events open a confirm dialog, and only its right button
 * sends the delete request, which reloads the list on success. Adding an area goes from a bottom
 * dialog through a permission request to camera or album capture via the TakePhoto proxy. The
 * first image's path is then handed to `AddAreaActivity`, and `UpdateAreaListEvent` posts either
 * rename one item in place or reload everything.
 */
package com.ixvodor.house_print.ui.accept.goods.area;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.BottomPopupDialog;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.NetworkUtil;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityAreaManageBinding;
import com.ixvodor.house_print.event.UpdateAreaListEvent;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.accept.goods.point.PointDetailActivity;
import com.ixvodor.house_print.ui.accept.model.AreaManageViewModel;
import com.ixvodor.house_print.ui.accept.model.AreaModel;
import com.ixvodor.house_print.utils.PermissionDialogUtils;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.activities.TakePhoto;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.activities.TakePhotoImpl;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.InvokeParam;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TContextWrap;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TImage;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TResult;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.permission.InvokeListener;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.permission.PermissionManager;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.permission.TakePhotoInvocationHandler;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.uitl.TUriParse;
import com.ixvodor.utils_lib.FileUtils;

import java.io.File;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AreaManageActivity extends BaseBindingActivity<ActivityAreaManageBinding, AreaManageViewModel> implements InvokeListener, TakePhoto.TakeResultListener {



    private TextView manager;
    private ImageView ivSearch;

    /**
     * Set by `invoke()` only when the permission check answers WAIT, so the pending call can be
     * found again later.
     */
    public InvokeParam invokeParam;
    /**
     * Created lazily by `getTakePhoto()`; use that getter rather than this field, which stays null
     * until first needed.
     */
    public TakePhoto takePhoto;

    /**
     * Target URI for camera capture, rebuilt on every camera tap before it is passed to
     * `onPickFromCapture`.
     */
    private Uri pictureUri;

    @Override
    public int getTitleRes() {
        return R.string.text_accept_manage_enter;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_area_manage;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public AreaManageViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(AreaManageViewModel.class);
    }

    @Override
    public void initParam() {
        // The guard avoids registering twice, since EventBus throws when the same subscriber is
        // registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        // 使用 TitleBar 布局
        getSimpleTitleBarBuilder().inflateRightView(R.layout.layout_head_accept_manage).setRightVisible(true);

        manager = (TextView) getSimpleTitleBarBuilder().findViewById(R.id.tv_accept_manager);
        ivSearch = (ImageView) getSimpleTitleBarBuilder().findViewById(R.id.iv_search);

        // Seeds a non-null value; the click listener unboxes `getValue()` directly and would fail
        // on null.
        viewModel.isManage.setValue(false);

        // Toggles manage mode; the `isManage` observer repeats the text and color change and also
        // updates the other views.
        manager.setOnClickListener(v -> {
            if (viewModel.isManage.getValue()) {
                viewModel.isManage.setValue(false);
                manager.setText(R.string.feedback_manage);
                manager.setTextColor(getColor(R.color.color_323150));
            } else {
                viewModel.isManage.setValue(true);
                manager.setText(R.string.mine_info_cancel);
                manager.setTextColor(getColor(R.color.color_da9a4e));
            }
        });

        ivSearch.setOnClickListener(v -> {
            startActivity(AreaGoodsSearchActivity.class);
        });

        //初始化请求数据
        viewModel.loadData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.isManage.observe(this, isManage -> {
            // The empty state wins: with no data the search icon is INVISIBLE, keeping its space.
            // Otherwise it is GONE in manage mode and VISIBLE outside it.
            ivSearch.setVisibility(viewModel.noDataShow.get() ? View.INVISIBLE : (isManage ? View.GONE : View.VISIBLE));
            manager.setText(isManage ? R.string.mine_info_cancel : R.string.feedback_manage);
            manager.setTextColor(getColor(isManage ? R.color.color_da9a4e : R.color.color_323150));
            binding.ivAddArea.setVisibility(isManage ? View.GONE : View.VISIBLE);
            // 更新 ObservableList 中每个项目的 canDel 状态
            for (AreaModel areaModel : viewModel.observableList) {
                // Only items already in the list are updated here; each row's delete control
                // follows its own `canDel`.
                areaModel.canDel.set(isManage);
            }

        });


        // 删除区域
        viewModel.onDelete.observe(this, item -> {
            //删除
            new AppDialogBuilder(AreaManageActivity.this)
                    .setContent(getString(R.string.dialog_del_area_content))
                    .setTitle(R.string.dialog_del_area_title)
                    .setRightString(R.string.mine_info_sure)
                    .setLeftString(R.string.mine_info_cancel)
                    .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                        // The area is deleted only on this confirm button; the left button does
                        // nothing extra.
                        @Override
                        public void onRightClick() {
                            deleteArea(item);
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    })
                    .build().show();
        });


        viewModel.onClick.observe(this, model -> {
            // The id is sent as a String. Title and URL come straight from the item's bean, so the
            // detail screen gets all three under these keys.
            Intent intent = new Intent(this, PointDetailActivity.class);
            intent.putExtra("EXTRA_AREA_TITLE", model.bean.get().getSpaceName());
            intent.putExtra("EXTRA_AREA_ID", String.valueOf(model.bean.get().getId()));
            intent.putExtra("EXTRA_AREA_URL", model.bean.get().getSpaceUrl());
            startActivity(intent);
        });

        viewModel.addArea.observe(this, model -> {
            // Checked before the dialog opens, so the capture flow never starts offline.
            if (!NetworkUtil.isNetworkAvailable(this)) {
                ToastUtils.showShortSafe(R.string.custom_net_error);
                return;
            }
            showAddAreaDialog();
        });

        viewModel.onNoData.observe(this, noData -> {
            ivSearch.setVisibility(viewModel.noDataShow.get() ? View.INVISIBLE : View.VISIBLE);
            manager.setVisibility(viewModel.noDataShow.get() ? View.INVISIBLE : View.VISIBLE);
        });
    }


    /**************************拍照新增区域************************************/

    private void showAddAreaDialog() {
        // Close and OK both just dismiss; only the camera and album rows start a capture.
        BottomPopupDialog dialog = new BottomPopupDialog(this, R.layout.dialog_add_area_to_photo, true);
        dialog.setViewClickListener(R.id.image_close, v -> {
            dialog.dismiss();
        });
        dialog.setViewClickListener(R.id.image_ok, v -> {
            dialog.dismiss();
        });
        dialog.setViewClickListener(R.id.ll_to_camera, v -> {
            queryPhotoPermission(dialog);
        });
        dialog.setViewClickListener(R.id.ll_to_album, v -> {
            queryAlbumPermission(dialog);
        });
        dialog.show();
    }

    private void queryAlbumPermission(BottomPopupDialog dialog) {
        PermissionDialogUtils.requestStoragePermission(this, "新增区域", "选择图片上传",
            () -> {
                // Album path: after storage permission is granted, picks at most one image, then
                // closes the dialog.
                getTakePhoto().onPickMultiple(1, true, false);
                dialog.dismiss();
            });
    }

    private void queryPhotoPermission(BottomPopupDialog dialog) {
        PermissionDialogUtils.requestOnlyCameraPermission(this, "新增区域", "拍照上传图片",
            () -> {
                // A timestamped temp file in the app temp path is the capture target on Android 9
                // (P) and below; above P this file URI is replaced and the file is not used.
                File file = new File(FileUtils.createTempPath(), System.currentTimeMillis() + ".jpg");
                Uri imageUri = Uri.fromFile(file);
                // Above P the capture target is a new MediaStore row from `createImageUri()`
                // instead of a file path.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    imageUri = createImageUri();
                }

                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    pictureUri = TUriParse.convertFileUriToFileProviderUri(this, imageUri);
                } else {
                    pictureUri = imageUri;
                }

                // The camera writes to `pictureUri`; the result then comes back through
                // `onActivityResult` into TakePhoto and finally `takeSuccess`.
                getTakePhoto().onPickFromCapture(pictureUri);
                dialog.dismiss();
            });
    }

    /**
     * 创建一条图片地址uri,用于保存拍摄的图片
     */
    public Uri createImageUri() {
        // Inserts an empty image row so the camera has a content URI to write into.
        String status = Environment.getExternalStorageState();
        // 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            // Uses external storage when it is mounted, otherwise internal.
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // TakePhotoImpl is bound through TakePhotoInvocationHandler with this activity. The
            // activity's `invoke()` is the permission check that receives each InvokeParam's
            // method.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler
                    .of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only the first image is used; if the result has no images, nothing opens.
        if (result.getImages() != null && !result.getImages().isEmpty()) {
            TImage tImage = result.getImages().get(0);
            String originalPath = tImage.getOriginalPath();
            Bundle bundle = new Bundle();
            // `AddAreaActivity` reads the chosen image path under the "picPath" key.
            bundle.putString("picPath", originalPath);
            startActivity(AddAreaActivity.class, bundle);
        }
    }

    @Override
    public void takeFail(PermissionManager.TPermissionType type, TResult result, String msg) {
        // A failure without a message is silent; otherwise the message is shown as a long toast.
        if (null != msg) {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // The check is made for the specific TakePhoto method being invoked, and the returned type
        // is passed back to the proxy unchanged.
        PermissionManager.TPermissionType type = PermissionManager
                .checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is `Activity.RESULT_OK`. A cancelled pick or capture returns any other code and is
        // never forwarded to TakePhoto, so `takeCancel` is not reached from here.
        if (-1 != resultCode) { //如果取消了选择图片就返回
            return;
        }
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Calling the getter here creates TakePhoto if needed, so its state is always written into
        // the bundle.
        getTakePhoto().onSaveInstanceState(outState);
    }


    /**************************删除区域************************************/
    private void deleteArea(AreaModel model) {
        // The request comes from `viewModel.model.deleteArea` for the item's bean, and `viewModel`
        // is passed as the third argument. Success needs both `isSuccess()` and a non-null result;
        // a success flag with a null result gives no toast and no reload.
        HttpCallRequest.getInstance().callRequest(
                viewModel.model.deleteArea(model.bean.get()),
                new HttpCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (result.isSuccess() && result.getResult() != null) {
                            ToastUtils.showShortSafe("删除成功");
                            // The list is reloaded from the server rather than the item being
                            // removed locally.
                            viewModel.loadData();
                        }
                    }

                    @Override
                    public void onFailed() {
                        // Failed and error outcomes show the same toast and leave the list
                        // unchanged.
                        ToastUtils.showShortSafe("删除失败");
                    }

                    @Override
                    public void onError() {
                        ToastUtils.showShortSafe("删除失败");
                    }
                }, viewModel
        );

    }


    /**
     * Delivered on the main thread, so the observable list and bindings can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshListEvent(UpdateAreaListEvent event) {
        // A positive id renames just the first matching item. For example, id 7 with name "B" sets
        // "B" on the item whose bean id is 7 and stops. A null, zero or negative id reloads the
        // whole list instead.
        if (event.getId() != null && event.getId() > 0) {
            for (AreaModel model : viewModel.observableList) {
                // Matches with `equals` on the ids. If no item matches, nothing changes and no
                // reload happens.
                if (event.getId().equals(model.bean.get().getId())) {
                    model.bean.get().setSpaceName(event.getSpaceName());
                    break;
                }
            }
        } else {
            viewModel.loadData();
        }
    }

}
