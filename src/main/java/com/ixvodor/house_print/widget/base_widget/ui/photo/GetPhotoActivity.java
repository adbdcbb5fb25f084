/*
 * Camera screen that gets a photo either by taking a picture or by choosing one from the gallery,
 * then opens CropImageActivity with the file path. initData sets up the camera view, its listener
 * and the torch switch, waiting for the storage permission on Android versions below 13. Taken
 * pictures go through the Listener's onPictureTaken, which writes the JPEG to the app's external
 * pictures folder. Gallery picks arrive in takeSuccess, where files over 10 MB are compressed
 * first. jumpCrop chooses the extras from the OCR and picture-print flags read from the intent.
 */
package com.ixvodor.house_print.widget.base_widget.ui.photo;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.utils.ImageUtils;
import com.company.base_library.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityGetPhotoBinding;
import com.ixvodor.house_print.widget.base_widget.base.BasePhotoActivity;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TImage;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TResult;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.List;

import timber.log.Timber;

/**
 * 拍照界面
 */

public class GetPhotoActivity extends BasePhotoActivity<ActivityGetPhotoBinding,BaseViewModel> {

    /**
     * From the isPicPrint extra; passed on to the crop screen when not in OCR mode.
     */
    private boolean isPicPrint = false;
    /**
     * From the key_from_ocr extra; sends the crop screen into OCR mode.
     */
    private boolean isOCR = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_get_photo;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {

    }

    /**
     * Set after the first initView so a repeated initData or permission grant does not add a
     * second camera listener.
     */
    boolean isInit = false;

    @Override
    public void initData() {
        // From Android 13 on, setup runs without a storage permission request; below it, a refusal
        // leaves the camera uninitialised and only shows a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (isInit) {
                return;
            }
            initView();
            isInit = true;
        } else {
            requestStoragePermission(new BaseBindingActivity.PermissionCallBack() {
                @Override
                public void agreePermission(String permission) {
                    if (isInit) {
                        return;
                    }
                    initView();
                    isInit = true;
                }

                @Override
                public void refusePermission(String permission) {
                    ToastUtils.showShortSafe(R.string.dialog_permission_get_failed);
                }

                @Override
                public void shouldShowRequestPermission(String permission) {
                    ToastUtils.showShortSafe(R.string.dialog_permission_get_failed);
                }
            });
        }
    }

    private void initView() {
        Intent intent = getIntent();
        // Flags stay false when the intent has no extras.
        if(intent != null && intent.getExtras() != null){
            isPicPrint = intent.getExtras().getBoolean("isPicPrint", false);
            isOCR = intent.getExtras().getBoolean("key_from_ocr",false);
        }
        // Binding the camera to this activity's lifecycle lets the view open and close the camera
        // as the activity resumes and pauses.
        binding.photoView.setLifecycleOwner(this);
        binding.photoView.addCameraListener(new Listener());
        // The switch keeps the torch on while checked rather than firing the flash per shot.
        binding.checkLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    binding.photoView.setFlash(Flash.TORCH);
                } else {
                    binding.photoView.setFlash(Flash.OFF);
                }
            }
        });

        StatusBarUtil.setTransparentForImageView(this, binding.layoutTop);
    }


    @Override
    public void initViewObservable() {
        binding.imageClose.setOnClickListener(v -> finish());
        // The captured image comes back asynchronously through Listener.onPictureTaken.
        binding.imageTakePic.setOnClickListener(v -> binding.photoView.takePicture());
        // The picked image comes back through takeSuccess, which uses only the first one.
        binding.imageChoose.setOnClickListener(v -> takePhoto.onPickMultiple(1,true));
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Full-screen and cutout window settings are applied before super.onCreate, so they are
        // already in place when the base class sets up the content.
        setUpImmersiveFullScreenWithCutout();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Turns the torch off on leaving and unchecks the switch so it matches the camera when the
        // screen comes back.
        binding.photoView.setFlash(Flash.OFF);
        binding.checkLight.setChecked(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    /**
     * Camera callbacks; only picture capture does real work, the others log or pass to the base
     * class.
     */
    private class Listener extends CameraListener {

        @Override
        public void onCameraOpened(@NonNull CameraOptions options) {
        }

        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
            Timber.e("Got CameraException #" + exception.getReason());
        }

        @Override
        public void onExposureCorrectionChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onExposureCorrectionChanged(newValue, bounds, fingers);
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);
            // A picture delivered while video is recording is logged and dropped.
            if (binding.photoView.isTakingVideo()) {
                Timber.e("Captured while taking video. Size=" + result.getSize());
                return;
            }
            try {
                // Saving needs mounted external storage; otherwise the picture is only logged as
                // not saved.
                if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
                   File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/pic");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // createTempFile gives each shot a unique jj_*.jpg name inside the pic folder,
                    // which is created when missing.
                    File f = File.createTempFile("jj_", ".jpg", file);
                    // The bytes are written asynchronously; the crop screen opens only once the
                    // file exists.
                    CameraUtils.writeToFile(result.getData(), f, new FileCallback() {
                        @Override
                        public void onFileReady(@Nullable File file) {
                            if(file != null && file.exists()){
                                Timber.e("--------onPictureTaken-------->" + file.getAbsolutePath());
                                jumpCrop(file.getAbsolutePath());
                            }
                        }
                    });
                } else {
                    Timber.e("没有检测到内存卡");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            super.onVideoTaken(result);
        }

        @Override
        public void onVideoRecordingStart() {
            super.onVideoRecordingStart();
        }

        @Override
        public void onVideoRecordingEnd() {
            super.onVideoRecordingEnd();
        }

        @Override
        public void onZoomChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onZoomChanged(newValue, bounds, fingers);
            Timber.e("Zoom:"+newValue);
        }

    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        //选择框返回了
        List<TImage> list = result.getImages();
        if(list == null || list.isEmpty()){
            return;
        }
        String imagePath =list.get(0).getOriginalPath();
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // The memory class is only logged.
        int mem = manager.getMemoryClass();
        Timber.e("------->getMemoryClass = "+mem);
        File file = new File(imagePath);
        // Files over 10 MB (1024 × 1024 × 10 = 10,485,760 bytes) are compressed first, and the
        // crop screen gets the compressed copy; smaller files, or paths that do not exist, go
        // through as they are.
        if(file.exists() && file.length() > 1024 * 1024 * 10){
            ImageUtils.compressWithRx(imagePath, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    File file = (File)o;
                    String path = file.getAbsolutePath();
                    jumpCrop(path);
                }
            });
        } else {
            jumpCrop(imagePath);
        }
    }

    /**
     * Opens the crop screen with the path under "bitmap". OCR mode sets isOCR and leaves out
     * isPicPrint; otherwise isPicPrint is passed on. This screen stays open, so closing the crop
     * screen returns here.
     */
    private void jumpCrop(String path){
        if(isOCR){
            Intent intent = new Intent(this, CropImageActivity.class);
            intent.putExtra("bitmap", path);
            intent.putExtra("isOCR",true);
            startActivity(intent);
        }else{
            Intent intent = new Intent(this, CropImageActivity.class);
            intent.putExtra("bitmap", path);
            intent.putExtra("isPicPrint", isPicPrint);
            startActivity(intent);
        }
    }




}
