/*
 * Shows an image in a crop view and returns or passes on the cropped result. init reads the source
 * from the intent, first downloading it to a temp file when it is an http URL, then inData loads
 * it by mode: only-crop mode copies and compresses the image from imageUri and locks a 1:1 frame,
 * and the other modes decode the file path directly. The crop button crops on a worker thread,
 * then either writes JPEG to outPutUri for the caller or saves a temp file and, for OCR, runs text
 * recognition and opens the OCR editor. With isShowCrop the bottom bar is swapped for an
 * aspect-ratio panel whose save button returns a PNG path and crop rectangle.
 */
package com.ixvodor.house_print.widget.base_widget.ui.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.ViewModelFactory;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.utils.ImageUtils;
import com.company.base_library.utils.RxListener;
import com.company.base_library.utils.RxUtils;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.CropModelBinding;
import com.ixvodor.house_print.widget.base_widget.base.BasePhotoActivity;
import com.ixvodor.house_print.widget.base_widget.bean.OCRBean;
import com.ixvodor.house_print.widget.base_widget.ui.photo.model.PictureSearchModel;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TImage;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TResult;
import com.ixvodor.standin.ocr.TextLineRecogniser;
import com.ixvodor.utils_lib.FileUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * 图片处理
 */

public class CropImageActivity extends BasePhotoActivity<CropModelBinding,PictureSearchModel> {

    /**
     * Path of the image file on screen; replaced by the downloaded file, the compressed copy, or a
     * freshly written crop as the flow moves on.
     */
    private String mPath;
    /**
     * Source image read in only-crop mode, from the imageUri extra.
     */
    private Uri mFromUri;
    /**
     * Destination the only-crop result is written to, from the outPutUri extra; when null nothing
     * is written but the screen still closes.
     */
    private Uri mSaveUri;
    //判断是否是坐标切图 打印
    private boolean isFromPaper = false;
    /**
     * Set after the first init so a repeated initData or permission callback does not load the
     * image twice.
     */
    boolean isInit = false;
    //是否只是裁剪
    private boolean isOnlyCrop = false;
    /**
     * Set from the is1to1 extra; locks the crop frame to a square in the non-only-crop path.
     */
    private  boolean isFromHeader = false;
    /**
     * Set from the isOCR extra; makes the crop button run text recognition and open the OCR
     * editor.
     */
    private boolean isFromOCR = false;
    // 是否加载过token
    private boolean isLoadToken = false;
    /**
     * Created on the UI thread just before recognition starts and dismissed once it finishes.
     */
    private PopupDialog loadingDialog;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_crop_image;
    }

    @Override
    public int initVariableId() {
        return BR.cropModel;
    }

    @Override
    public void initData() {
         // From Android 13 (TIRAMISU) on, init runs without asking for storage permission; on
         // older versions it waits for the grant, and a refusal only shows a toast, leaving the
         // screen empty.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (isInit) {
                return;
            }
            init();
            isInit = true;
        } else {
            requestStoragePermission(new BaseBindingActivity.PermissionCallBack() {
                @Override
                public void agreePermission(String permission) {
                    if (isInit) {
                        return;
                    }
                    init();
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

    /**
     * Selected ratio option from the ratio panel: 0 free, 1 for 1:1, 2 for 3:4, 3 for 4:3, 4 for
     * 9:16, 5 for 16:9.
     */
    int type = 0;
    /**
     * Loads the image into the crop view by mode. Both branches post to the view so its width is
     * known when changeBitmap scales against it.
     */
    private void inData() {
        if(isOnlyCrop){
            binding.imageCrop.post(() -> {
                try {
                    showDialog("");
                    // Reads the full bitmap from the content URI, writes it to a temp file at
                    // quality 100, then compresses that file off the main path; the result
                    // callback shows the compressed file.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(CropImageActivity.this.getContentResolver(), mFromUri);
                    String path = FileUtils.createTempPath();
                    if(FileUtils.writeImage(bitmap,path,100)){
                        bitmap.recycle();
                        ImageUtils.compressWithRx(path, new Consumer<Object>() {
                            @Override
                            public void accept(Object src) {
                                dismissDialog();
                                File file = (File)src;
                                // mPath now points at the compressed file, so changeBitmap reads
                                // the rotation from it.
                                mPath = file.getAbsolutePath();
                                Bitmap bitMapImage = BitmapFactory.decodeFile(mPath);
                                if(bitMapImage == null ){
                                    finish();
                                } else {
                                    bitMapImage = changeBitmap(bitMapImage);
                                    binding.imageCrop.setImageBitmap(bitMapImage);
                                    // Locks the crop window to 1:1 150 ms after the image has been
                                    // set.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.imageCrop.setFixedAspectRatio(true);
                                            binding.imageCrop.setAspectRatio(1,1);
                                        }
                                    },150);
                                }
                            }
                        });
                    } else {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure returns the throwable to the caller under "error" before closing.
                    setResultException(e);
                    finish();
                }
                // Runs as soon as compression has been started, so the dialog also closes on the
                // failure paths that call finish.
                dismissDialog();
            });
        } else {
            binding.imageCrop.post(() -> {
                Bitmap bitMapImage = BitmapFactory.decodeFile(mPath);
                // Images from paper coordinate cropping are shown as decoded, without rotation or
                // scaling.
                if(!isFromPaper){
                    bitMapImage = changeBitmap(bitMapImage);
                }
                binding.imageCrop.setImageBitmap(bitMapImage);
                if(isFromHeader) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.imageCrop.setFixedAspectRatio(true);
                            binding.imageCrop.setAspectRatio(1,1);
                        }
                    },150);
                }

                // isShowCrop greys the background and swaps the bottom bar for the ratio panel.
                if (getIntent().getBooleanExtra("isShowCrop",false)) {
                    binding.layoutParent.setBackgroundColor(getResources().getColor(R.color.color_777777));
                    showCropChangeDialog();
                }
            });
        }
    }

    /**
     * Rotates by the angle read from mPath, then, if the result is narrower than the crop view,
     * scales it up to the view width while keeping its ratio. Example: a 500×1000 image in a 1000
     * px wide view has ratio 0.5 and becomes 1000×2000. Wider images are left at their size.
     */
    private Bitmap changeBitmap(Bitmap bitMapImage){
        int degree = FileUtils.readPictureDegree(mPath);
        bitMapImage = FileUtils.rotatingImageView(degree, bitMapImage);
        if(bitMapImage.getWidth() < binding.imageCrop.getWidth()){
            float ratio = (float) bitMapImage.getWidth() / bitMapImage.getHeight();
            //缩小了,放大尝试一下
            bitMapImage = Bitmap.createScaledBitmap(bitMapImage,binding.imageCrop.getWidth(),(int)(binding.imageCrop.getWidth() / ratio),true);
        }
        return bitMapImage;
    }

    private void init() {
        Intent intent = getIntent();
        if (intent != null) {
            mPath = intent.getStringExtra("bitmap");
            // Remote images are fetched with Glide on a worker thread and written to a temp JPEG;
            // the mode flags are read and inData runs only in the callback, after mPath points at
            // a local file.
            if(!TextUtils.isEmpty(mPath) && (mPath.startsWith("http") || mPath.startsWith("https"))){
                RxUtils.createUseTimeThread(new RxListener() {
                    @Override
                    public void doInThread() {
                                String path = FileUtils.createTempPath();
                                try {
                                    Bitmap bitmap = Glide.with(CropImageActivity.this)
                                            .asBitmap()
                                            .load(mPath)
                                            .submit()
                                            .get();
                                    if (bitmap != null) {
                                        FileUtils.writeImage(bitmap, path, 100);
                                        mPath = path;
                                    } else {
                                        // A null bitmap closes the screen from the worker thread
                                        // and leaves mPath as the URL.
                                        finish();
                                    }
                                } catch (ExecutionException e) {
                                    e.printStackTrace();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                    }

                    @Override
                    public void doCallBack() {
                        // If the download threw or returned nothing, mPath is still the URL, so
                        // the screen closes instead of decoding it.
                        if (mPath.startsWith("http")) {
                            finish();
                            return;
                        }
                        isFromPaper = intent.getBooleanExtra("isFromPaper", false);
                        isFromOCR = intent.getBooleanExtra("isOCR",false);
                        isOnlyCrop = intent.getBooleanExtra("onlyCrop",false);
                        isFromHeader = intent.getBooleanExtra("is1to1",false);
                        mFromUri = intent.getParcelableExtra("imageUri");
                        mSaveUri = intent.getParcelableExtra("outPutUri");
                        inData();
                    }
                });
                return;
            }
            // Local path: the same mode flags are read and loaded right away.
            isFromPaper = intent.getBooleanExtra("isFromPaper", false);
            isFromOCR = intent.getBooleanExtra("isOCR",false);
            isOnlyCrop = intent.getBooleanExtra("onlyCrop",false);
            isFromHeader = intent.getBooleanExtra("is1to1",false);
            mFromUri = intent.getParcelableExtra("imageUri");
            mSaveUri = intent.getParcelableExtra("outPutUri");
            inData();
        }
    }

    @Override
    public void initViewObservable() {
        // Each rotation event from the view model turns the crop image 90 degrees with animation.
        viewModel.rotation.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                binding.imageCrop.rotateImageWithAnimation(90);
            }
        });
        binding.imageSearch.setOnClickListener(v -> {
            // Cropping, file writing and recognition run off the main thread; UI work is posted
            // back with runOnUiThread.
            new Thread(() -> {
                Bitmap bitmap = binding.imageCrop.getCroppedImage();
                if (isOnlyCrop) {
                    saveImageUri(bitmap);
                } else {
                    // Outside only-crop mode the crop is saved to a new temp file, which becomes
                    // mPath and is passed to the OCR editor.
                    mPath = FileUtils.createTempPath();
                    FileUtils.writeImage(bitmap, mPath, 100);
                    if (isFromOCR) {
                        // The crop is read for its words, which the OCR editor shows with it.
                        runOnUiThread(() -> {
                            loadingDialog = new PopupDialog(this, R.layout.dialog_ocr_loading, false);
                            loadingDialog.setText(R.id.text_load, getString(R.string.edit_ocr));
                            loadingDialog.show();
                        });
                        // Runs on this worker thread between the two UI posts, so the loading
                        // dialog shows for the length of recognition.
                        ArrayList<OCRBean> words = TextLineRecogniser.recognise(bitmap);
                        runOnUiThread(() -> {
                            loadingDialog.dismiss();
                            // Sends the recognised lines and the crop file path to the OCR editor
                            // route, then closes this screen.
                            ARouter.getInstance().build("/editor2inch/ocr").withSerializable("ocrlist", words)
                                    .withString("path", mPath).navigation(this);
                            finish();
                        });
                    }
                }
            }).start();
        });
        binding.imageRechoose.setOnClickListener(v -> finish());
    }

    @Override
    public PictureSearchModel initViewModel() {
        return new ViewModelProvider(this, ViewModelFactory.getInstance(BaseApplication.get())).get(PictureSearchModel.class);
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        //选择框返回了
        List<TImage> list = result.getImages();
        if(list == null || list.isEmpty()){
            return;
        }
        mPath = list.get(0).getOriginalPath();
        Bitmap bitMapImage = BitmapFactory.decodeFile(mPath);
        binding.imageCrop.setImageBitmap(bitMapImage);
    }

    /**
     * Called from the crop button's worker thread. Writes the crop as JPEG at quality 90 to
     * mSaveUri and sets the output URI as the result. An IOException sets the error result
     * instead. The bitmap is then recycled and the screen closed on every path.
     */
    private void saveImageUri(Bitmap src) {

        runOnUiThread(() -> showDialog(""));
        if (mSaveUri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = getContentResolver().openOutputStream(mSaveUri);
                // If the resolver gives no stream, nothing is written, yet the URI is still
                // returned as the result.
                if (outputStream != null) {
                    src.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                }
                setResultUri(mSaveUri);
            } catch (IOException ex) {
                setResultException(ex);
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (src != null) {
            src.recycle();
        }
        runOnUiThread(this::dismissDialog);
        finish();
    }

    private void setResultException(Throwable throwable) {
        // Failures go back with this non-OK result code and the throwable under "error".
        setResult(404, new Intent().putExtra("error", throwable));
    }

    private void setResultUri(Uri uri) {
        setResult(RESULT_OK, new Intent().putExtra("output", uri));
    }


    /**
     * Hides the bottom bar, shows the ratio panel and wires its buttons. The save button returns
     * the PNG path, the bitmap width and the actual crop rectangle with RESULT_OK.
     */
    private void showCropChangeDialog() {
        binding.layoutBottom.setVisibility(View.GONE);
        binding.layoutDialog.setVisibility(View.VISIBLE);

        binding.imageFinish.setOnClickListener(v -> finish());
        binding.imageSave.setOnClickListener(v -> {
            showDialog("");
            new Thread(() -> {
                    Bitmap bitmap = binding.imageCrop.getCroppedImage();
                    // A null crop closes without a result; a failed PNG write only hides the
                    // dialog and keeps the screen open.
                    if(bitmap != null){
                        mPath = FileUtils.createTempPngPath();
                        if(FileUtils.writeImagePng(bitmap,mPath,100)){
                            dismissDialog();
                            Intent intent = new Intent();
                            intent.putExtra("path",mPath);
                            intent.putExtra("width",binding.imageCrop.getBitmapWidth());
                            intent.putExtra("recf",binding.imageCrop.getActualCropRect());
                            setResult(RESULT_OK,intent);
                            finish();
                        } else {
                            dismissDialog();
                        }
                    } else {
                        finish();
                    }
            }).start();
         });
        binding.layoutGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Free mode turns off the fixed ratio; the 1:1 set here is only the starting frame
            // shape.
            if (checkedId == R.id.radio_free) {
                type = 0;
                binding.imageCrop.setFixedAspectRatio(false);
                binding.imageCrop.setAspectRatio(1, 1);
            } else if (checkedId == R.id.radio_1to1) {
                type = 1;
                binding.imageCrop.setFixedAspectRatio(true);
                binding.imageCrop.setAspectRatio(1, 1);
            } else if (checkedId == R.id.radio_3to4) {
                type = 2;
                binding.imageCrop.setFixedAspectRatio(true);
                binding.imageCrop.setAspectRatio(3, 4);
            } else if (checkedId == R.id.radio_4to3) {
                type = 3;
                binding.imageCrop.setFixedAspectRatio(true);
                binding.imageCrop.setAspectRatio(4, 3);
            } else if (checkedId == R.id.radio_9to16) {
                type = 4;
                 binding.imageCrop.setFixedAspectRatio(true);
                binding.imageCrop.setAspectRatio(9, 16);
            } else if (checkedId == R.id.radio_16to9) {
                type = 5;
                binding.imageCrop.setFixedAspectRatio(true);
                binding.imageCrop.setAspectRatio(16, 9);
            }
        });
    }


}
