/*
 * A feedback form: the user types up to 500 characters and attaches up to three images that the
 * view model holds as FillImageBean paths. Images from the system photo picker are copied into the
 * cache directory first, while TakePhoto results are compressed through ImageUtils before being
 * added. The view model raises events that the activity observes: choose image, full-screen
 * preview, delete mode, the completion dialog and the login prompt. Touches outside the grid and
 * button, and the back key, switch the adapter's delete mode off. isJump stops a second picker
 * launch until onResume or the three-image check resets it.
 */
package com.ixvodor.house_print.ui.problem;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.utils.ImageUtils;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.FillImageBean;
import com.ixvodor.house_print.bean.ImageBigBean;
import com.ixvodor.house_print.databinding.FillReportBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.problem.adapter.FillImageAdapter;
import com.ixvodor.house_print.widget.base_widget.event.UserLoginEvent;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.activities.TakePhoto;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.activities.TakePhotoImpl;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.InvokeParam;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TContextWrap;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TImage;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TResult;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.permission.InvokeListener;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.permission.PermissionManager;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.permission.TakePhotoInvocationHandler;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.widget.ShowImageDialog;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.utils_lib.StringUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class FillReportProblmeActivity extends BaseBindingActivity<FillReportBinding, FillReportProblmeVewModel> implements InvokeListener, TakePhoto.TakeResultListener {
    TakePhoto takePhoto;

    //图片选择
    private boolean isJump = false;

    private FillImageAdapter fillImageAdapter;

    /**
     * Registered as a field initializer so the launcher exists before the activity starts. The
     * picker caps a single pick at 3, but the callback also counts the images already held: with 2
     * held and 3 picked, remaining is 1, so only the first copied image is added.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia = registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(3), uris -> {
        if (null == uris || uris.isEmpty()) {
            return;
        }
        // 剩余可添加的图片数量
        int remaining = 3 - viewModel.getImageSize();
        for (Uri uri : uris) {
            if (remaining <= 0) {
                return;
            }
            // A uri that cannot be copied returns null and is skipped without using up one of the
            // remaining slots.
            String path = convertUriToFilePath(uri);
            if (null == path || path.isEmpty()) {
                continue;
            }
            viewModel.setImageBean(new FillImageBean(path));
            remaining--;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getTakePhoto creates the TakePhoto instance if needed before it restores its saved
        // state.
        getTakePhoto().onCreate(savedInstanceState);

    }

    @Override
    public void initParam() {
    }

    @Override
    public FillReportProblmeVewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(FillReportProblmeVewModel.class);
    }


    /**
     * Inserts an empty image row into MediaStore, on external storage when it is mounted and
     * internal storage otherwise, and returns the content Uri from ContentResolver.insert, which
     * can be null.
     */
    private Uri createImageUri() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.mine_feedback;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fill_report_problme;
    }

    @Override
    public void initData() {
        // The button starts with the empty-text background, and the text watcher switches it from
        // then on.
        binding.layoutButton.setBackgroundResource(R.drawable.shape_faa37c_r360_bg);
        // Caps input at 500 characters, the same limit passed to StringUtils.editTextNum for the
        // counter.
        InputFilter[] filters = {new InputFilter.LengthFilter(500)};
        binding.inputText.setFilters(filters);
        binding.textInputNum.setText(getString(R.string.text_fill_input_num, 0));

        //输入框字符判断
        binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // On each change the counter is recomputed and the button background toggles
                // between the empty and non-empty drawables.
                binding.textInputNum.setText(getString(R.string.text_fill_input_num, StringUtils.editTextNum(binding.inputText, 500)));
                if (TextUtils.isEmpty(binding.inputText.getText())) {
                    binding.layoutButton.setBackgroundResource(R.drawable.shape_faa37c_r360_bg);
                } else {
                    binding.layoutButton.setBackgroundResource(R.drawable.shape_button_bg);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        fillImageAdapter = new FillImageAdapter();
        binding.setAdapter(fillImageAdapter);


        // Creates the TakePhoto proxy up front through the lazy getter.
        getTakePhoto();
        // The history link sends users who still need to log in to the "/app/login" route instead
        // of opening FeedbackListActivity.
        getSimpleTitleBarBuilder().setRightText(getString(R.string.feedback_listory)).setRightClickListener(v -> {
            if (UserManager.instance().needLogin()) {
                ARouter.getInstance().build("/app/login").navigation();
                return;
            }
            startActivity(FeedbackListActivity.class);
        }).setLeftClickListener(v -> onBackPressed());
        //判断用户是否需要登录
        getSimpleTitleBarBuilder().setRightVisible(!UserManager.instance().needLogin());
    }

    @Override
    public void initViewObservable() {
        // isJump drops repeated choose-image events until showDialog or onResume clears it.
        viewModel.getChooseImage().callDialog().observe(this, (v) -> {
            if (!isJump) {
                isJump = true;
                showDialog();
            }
        });

        // Opens the preview at index 0 of the given list.
        viewModel.getChooseImage().callFullImage().observe(this, stringList -> {
            new ShowImageDialog(this, stringList, 0, false);
        });

        viewModel.showDelete.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Repeated long presses are ignored while delete mode is already on.
                if (fillImageAdapter.isShowDelete()) {
                    return;
                }
                fillImageAdapter.setShowDelete(true);
            }
        });
        viewModel.showFullImage.observe(this, new Observer<ImageBigBean>() {
            @Override
            public void onChanged(ImageBigBean s) {
                new ShowImageDialog(FillReportProblmeActivity.this, s.getUrls(), s.getIndex(), false);
            }
        });

        viewModel.showEndDialog.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The dialog cannot be dismissed by touching outside it, and only the right button
                // acts: it sets RESULT_OK and closes the screen.
                new AppDialogBuilder(FillReportProblmeActivity.this)
                        .isShowTitle(false)
                        .setCancelOutOutSide(false)
                        .setRightString(R.string.custom_get_it)
                        .setContent(R.string.feedback_deal_with_soon)
                        .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                            @Override
                            public void onRightClick() {
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onLeftClick() {

                            }
                        }).build().show();
            }
        });

        binding.inputText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the text can scroll in either direction, the outer scroll view is told not
                // to intercept until ACTION_UP, so the drag scrolls the text. Returning false
                // still lets the EditText handle the event.
                if (binding.inputText.canScrollVertically(1) || binding.inputText.canScrollVertically(-1)) {
                    binding.layoutScroll.requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        binding.layoutScroll.requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });


        viewModel.showLogin.observe(this, view -> DialogUtils.showLoginDialog(this));

    }

    /**
     * Compares screen coordinates against the view's on-screen rectangle built from its measured
     * size, with edges inclusive. For example, a view at (100, 200) that is 300 wide and 80 high
     * contains any x from 100 to 400 and any y from 200 to 280.
     */
    private boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Raw coordinates are used because isTouchPointInView compares against screen positions.
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        // A touch outside both the image grid and the button ends delete mode, and the event is
        // still dispatched as usual.
        if (!isTouchPointInView(binding.layoutGrid, x, y) && !isTouchPointInView(binding.layoutButton, x, y)) {
            if (fillImageAdapter.isShowDelete()) {
                fillImageAdapter.setShowDelete(false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void showDialog() {
        // At the three-image limit the picker is not launched, and isJump is cleared so a later
        // tap is checked again.
        if (viewModel.getImageSize() == 3) {
            isJump = false;
            return;
        }
        pickMedia.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    }

    /**
     * Copies the content stream in 1 KB chunks into a new cache file named with the "upload_"
     * prefix and returns its absolute path. When no extension is known, File.createTempFile falls
     * back to a ".tmp" suffix. On IOException it returns null, which the picker callback skips.
     */
    public String convertUriToFilePath(Uri fileUri) {
        // 获取文件输入流
        try (InputStream inputStream = getContentResolver().openInputStream(fileUri)) {
            // 创建目标文件
            File file = File.createTempFile("upload_", getFileExtension(fileUri), getCacheDir());
            // 创建文件输出流
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                // 将输入流写入到文件输出流
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }
                // 关闭流
                outputStream.close();
                inputStream.close();
            }
            // 返回文件路径
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Maps the resolver's MIME type to an extension and adds a dot, so "image/png" gives ".png".
     * Returns null when the type or extension is unknown.
     */
    private String getFileExtension(Uri uri) {
        ContentResolver contentResolver = getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
        return extension == null ? null : "." + extension;
    }

    @Override
    public void finish() {
        // Every call to finish, including from the completion dialog and the back key, leaves the
        // result set to RESULT_OK.
        super.finish();
        setResult(RESULT_OK);
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the base class binds the view model into the layout.
        return BR.fillReportModel;
    }


    //    ---- 图片上传 start ----
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Built only once. The TakePhotoImpl reports back to this activity as its result
            // listener and is wrapped by TakePhotoInvocationHandler, which is built with this
            // activity as InvokeListener.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }


    @Override
    public void takeSuccess(TResult result) {
        Timber.e("失败-->" + result.toString() + "------->");
        // Nothing is added when the result has no images.
        if (result.getImages() == null || result.getImages().isEmpty()) {
            return;
        }

        List<String> path = new ArrayList<>();
        for (TImage image : result.getImages()) {
            path.add(image.getOriginalPath());
        }


        if (path.isEmpty()) {
            return;
        }
        // Each compressed file is added to the view model as it is emitted, with no check against
        // the three-image count here. Errors and completion are ignored.
        ImageUtils.compressWithRx(path, new io.reactivex.rxjava3.core.Observer<File>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull File file) {
                // Files that are missing after compression are skipped.
                if (file == null || !file.exists()) {
                    return;
                }
                Timber.e("--------------->>>>>>>>>>>" + file.getAbsolutePath());
                viewModel.setImageBean(new FillImageBean(file.getAbsolutePath()));
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void takeFail(PermissionManager.TPermissionType type, TResult result, String msg) {
        Timber.e("失败-->" + result.toString() + "------->" + msg);
        // The failure message is shown only when one was supplied.
        if (null != msg) {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void takeCancel() {
        ToastUtils.showShort(R.string.mine_info_cancel);
    }

    /**
     * Holds the pending call when the last permission check returned WAIT.
     */
    InvokeParam invokeParam;

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permission needed by the method being invoked and keeps the parameters only
        // while the answer is WAIT.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to TakePhoto after the base handling.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

//    ---- 图片上传 end ----

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets TakePhoto save its own state alongside the activity's.
        getTakePhoto().onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // The first back press only leaves delete mode, and a second one leaves the screen.
        if (fillImageAdapter.isShowDelete()) {
            fillImageAdapter.setShowDelete(false);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the guard after returning from the picker, so the next choose-image event can
        // open it again.
        isJump = false;
    }

    /**
     * Runs on the main thread when a login event arrives and opens the feedback list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAfterUserLogin(UserLoginEvent bean) {
        startActivity(FeedbackListActivity.class);
    }
}
