/*
 * Runs a full-screen camera scanner and can also decode codes from a picked gallery image,
 * returning results to the caller through setResult. The lifecycle drives the camera. onResume
 * opens it at once if the preview surface already exists, and otherwise registers SurfaceCallBack
 * so that surfaceCreated opens it. onPause stops the scanning handler, closes the camera, and
 * unregisters the callback if the surface never came up. initCamera builds a CommonHandler over
 * the shared CameraOperation, and clickPosition reads that handler's results when the user taps
 * one in scanResultView. Each success path puts data under SCAN_RESULT, sets RESULT_OK and
 * finishes; the back key and the back button return RESULT_CANCELED.
 */
package com.ixvodor.house_print.ui.scan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzer;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.ixvodor.house_print.R;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

/**
 * 自定义扫码控件使用的activity
 *
 */
public class CommonActivity extends BaseBindingActivity implements IScanResultInterface {

    private static final String TAG = "CommonActivity";
    private int defaultValue = -1;
    /**
     * Intent中scanResult字段
     */
    public static final String SCAN_RESULT = "scanResult";

    private CameraOperation cameraOperation;
    /**
     * True from surfaceCreated until surfaceDestroyed. It decides whether onResume opens the
     * camera directly or waits for the surface callback.
     */
    private boolean isShow;

    // 预览SurfaceHolder
    private SurfaceHolder surfaceHolder;
    private SurfaceCallBack surfaceCallBack;
    /**
     * Non-null only while scanning runs: initCamera creates it and onPause quits and clears it.
     */
    private CommonHandler handler;

    // 识别区域检测后的点阵结果
    public ScanResultView scanResultView;

    // 相册扫码
    public static final int REQUEST_CODE_PHOTO = 0X1113;
    private int mode;
    private ImageView imgBtn;
    private ImageView backBtn;

    private IScanResultInterface mIScanResultInterface;

    /**
     * adjust SurfaceView according to the resolution
     */
    private void adjustSurface(SurfaceView surfaceView) {
        // The preview is scaled as if the screen were 1080x1920, so the surface keeps that 9:16
        // shape and overflows the screen on one axis.
        int standardWidth = 1080;
        int standardHeight = 1920;

        FrameLayout.LayoutParams surfaceViewParams = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        if (getSystemService(Context.WINDOW_SERVICE) != null) {
            Display defaultDisplay = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point realSize = new Point();
            defaultDisplay.getRealSize(realSize);
            float widthRatio = (float) realSize.x / standardWidth;
            float heightRatio = (float) realSize.y / standardHeight;
            int eHeight;
            int eWidth;
            int eTopMargin = 0;
            int eLeftMargin = 0;
            // The larger ratio wins, and the overflow is centred with a negative margin. For a
            // 1080x2340 screen, widthRatio is 1.0 and heightRatio is 1.21875, so the else branch
            // gives width 1316 and leftMargin -(1316-1080)/2 = -118. Equal ratios also take the
            // else branch, where the margin works out to 0 and is not set.
            if (widthRatio > heightRatio) {
                eHeight = (int) (widthRatio * standardHeight);
                eWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                // Worked example: a 1600x2000 screen gives widthRatio about 1.48, height 2844 and
                // topMargin -(2844-2000)/2 = -422.
                eTopMargin = -(eHeight - realSize.y) / 2;
                if (eTopMargin < 0) {
                    surfaceViewParams.topMargin = eTopMargin;
                }
            } else {
                eHeight = ViewGroup.LayoutParams.MATCH_PARENT;
                eWidth = (int) (heightRatio * standardWidth);
                eLeftMargin = -(eWidth - realSize.x) / 2;
                if (eLeftMargin < 0) {
                    surfaceViewParams.leftMargin = eLeftMargin;
                }
            }
            // Both sizes are written on either branch, and one of them is always MATCH_PARENT.
            surfaceViewParams.width = eWidth;
            surfaceViewParams.height = eHeight;

        }
    }

    /**
     * parse the image
     */
    private void decodeBitmap(final Bitmap bmp, int scanType) {
        // Photo mode decodes a still image in one call. Only when the first code has non-empty
        // text is the whole array returned and the activity finished; otherwise the scanner stays
        // open with no message.
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(scanType).setPhotoMode(true)
                .create();
        HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, bmp, options);
        // process the result
        if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
            Intent intent = new Intent();
            intent.putExtra(SCAN_RESULT, hmsScans);
            CommonActivity.this.setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void decodeMultiAsyn(final Bitmap bmp) {
        // scan code with bitmap（asyn）
        MLFrame image = MLFrame.fromBitmap(bmp);
        HmsScanAnalyzer analyzer = new HmsScanAnalyzer.Creator(this).setHmsScanTypes(8191).create();

        // Results arrive later on the task's success listener, which applies the same first-item
        // check before finishing. Failures are only logged.
        Task<List<HmsScan>> task = analyzer.analyzInAsyn(image);
        task.addOnSuccessListener(new OnSuccessListener<List<HmsScan>>() {
            @Override
            public void onSuccess(List<HmsScan> hmsScans) {
                // process the result
                if (hmsScans != null && hmsScans.size() > 0 && hmsScans.get(0) != null && !TextUtils.isEmpty(hmsScans.get(0).getOriginalValue())) {
                    // toArray fills a pre-sized array, so the extra is an HmsScan array like the
                    // other decode paths.
                    HmsScan [] results = new HmsScan[hmsScans.size()];
                    Intent intent = new Intent();
                    intent.putExtra(SCAN_RESULT, hmsScans.toArray(results));
                    CommonActivity.this.setResult(RESULT_OK, intent);
                    finish();
                }

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Processing when the recognition fails.
                Log.w(TAG, e);
            }

        });
    }

    private void decodeMultiSyn(final Bitmap bmp) {

        // scan code with bitmap（syn）
        MLFrame image = MLFrame.fromBitmap(bmp);
        // analyseFrame returns the codes at once, keyed in a SparseArray.
        SparseArray<HmsScan> result = new HmsScanAnalyzer.Creator(this).setHmsScanTypes(8191).create().analyseFrame(image);

        // process the result
        if (result != null && result.size() > 0 && result.valueAt(0) != null && !TextUtils.isEmpty(result.valueAt(0).getOriginalValue())) {
            HmsScan [] hmsScans = new HmsScan[result.size()];
            // Values are copied in the SparseArray's index order and the keys are dropped.
            for (int index = 0; index < result.size(); index++) {
                hmsScans[index] = result.valueAt(index);
            }

            Intent intent = new Intent();
            intent.putExtra(SCAN_RESULT, hmsScans);
            CommonActivity.this.setResult(RESULT_OK, intent);
            finish();
        }

    }

    /**
     * open camera
     */
    private void initCamera() {
        // If open throws IOException, no handler is created and the error is only logged, so no
        // scanning runs until the camera is opened again.
        try {
            // open the camera according to the SurfaceHolder
            cameraOperation.open(surfaceHolder);
            // initialization
            if (handler == null) {
                // A handler is built only when none exists; onPause clears the field, so each
                // resume that opens the camera starts a fresh one.
                handler = new CommonHandler(this, cameraOperation, mode);
                handler.setIsPause(false);
            }
        } catch (IOException ioe) {
            Log.w(TAG, ioe);
        }
    }

    private void setBackOperation() {
        backBtn = findViewById(R.id.back_img);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The explicit cancel lets the caller tell a back tap apart from a result.
                CommonActivity.this.setResult(RESULT_CANCELED);
                CommonActivity.this.finish();
            }
        });

    }

    /**
     * scan code with picture
     */
    private void setPictureScanOperation() {
        imgBtn = findViewById(R.id.img_btn);
        imgBtn.setOnClickListener(v -> {
            // The picked image comes back to onActivityResult under REQUEST_CODE_PHOTO and is
            // decoded there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Intent intentPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intentPhoto.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intentPhoto, REQUEST_CODE_PHOTO);
            } else {
                Intent intentPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intentPhoto.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intentPhoto, REQUEST_CODE_PHOTO);
            }
        });
    }

    @Override
    public void clickPosition(int position) {
        // Needs a live handler, which exists only while the camera is open, and a position inside
        // its result array. Unlike the decode paths, this puts the chosen code's text under
        // SCAN_RESULT as a String, so readers of that extra must handle both types.
        HmsScan[] scanResult = handler.getScanResult();
        Intent intent = new Intent();
        intent.putExtra(SCAN_RESULT, scanResult[position].getOriginalValue());
        CommonActivity.this.setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_common;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        return new BaseViewModel(getApplication());
    }

    @Override
    public void initData() {
        // initialize CameraOperation
        cameraOperation = new CameraOperation();
        surfaceCallBack = new SurfaceCallBack();

        // Initialize SurfaceView
        SurfaceView surfaceView = findViewById(R.id.surfaceView);
        // adjustSurface only edits layout params, so it runs before the holder is taken and before
        // the surface exists.
        adjustSurface(surfaceView);
        surfaceHolder = surfaceView.getHolder();

        // Is SurfaceView already initialized
        isShow = false;

        setBackOperation();
        setPictureScanOperation();

        // Initialize the return result view
        scanResultView = findViewById(R.id.scan_result_view);
        scanResultView.setIScanResultInterface(this);

        CheckBox scanLight = findViewById(R.id.scan_light);
        // Reads the current camera parameters, changes only the flash mode, and writes them back
        // through cameraOperation.
        scanLight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Camera.Parameters parameter = cameraOperation.getParameters();
            if (isChecked) {
                parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            } else {
                parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            }
            cameraOperation.setParameters(parameter);
        });
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Keep the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // no title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing result intent leaves the scanner running.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        try {
            // Request code 331 only forwards the returning activity's string extra. Any other
            // code, including REQUEST_CODE_PHOTO, is treated as a picked image whose URI is loaded
            // as a bitmap and decoded.
            if (requestCode == 331) {
                Intent intent = new Intent();
                intent.putExtra("scanResult", data.getStringExtra(SCAN_RESULT));
                setResult(RESULT_OK, intent);
                finish();
            } else {
                int parseType = 8191;
                decodeBitmap(MediaStore.Images.Media.getBitmap(CommonActivity.this.getContentResolver(), data.getData()), parseType);
            }
        } catch (Exception e) {
            // Load or decode failures are logged and the scanner stays open; Objects.toString
            // turns a null message into the text "null".
            Log.e(TAG, Objects.toString(e.getMessage()), e);
        }


    }


    @Override
    public void onBackPressed() {
        // Returns RESULT_CANCELED explicitly before finishing, so the caller sees a cancel.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        // turn off the scanning thread
        if (handler != null) {
            handler.quit();
            // Clearing the field lets the next initCamera build a new handler.
            handler = null;
        }
        // turn off preview
        cameraOperation.close();

        // onResume adds the callback whenever the surface is not shown yet, so removing it here
        // keeps the same callback from being registered twice.
        if (!isShow) {
            // remove the callback while the SurfaceView has not been initialized
            surfaceHolder.removeCallback(surfaceCallBack);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // initialize the camera here
        if (isShow) {
            // The surface has outlived the pause, so no new surfaceCreated is expected and the
            // camera is opened directly.
            initCamera();
        } else {
            // Here the camera opens later, from surfaceCreated.
            surfaceHolder.addCallback(surfaceCallBack);
        }
    }

    public void pausePreview() {
        // Stops only the preview frames; closing the camera is left to onPause.
        cameraOperation.stopPreview();
    }

    class SurfaceCallBack implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Set preview to true when SurfaceView has been initialized
            if (!isShow) {
                // The flag means the camera is opened once per surface until surfaceDestroyed
                // resets it.
                isShow = true;
                initCamera();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // The next onResume will then wait for a new surface before opening the camera.
            isShow = false;
        }
    }

    public void setIScanResultInterface(IScanResultInterface iScanResultInterface) {
        this.mIScanResultInterface = iScanResultInterface;
    }
}
