/*
 * Edits the signed-in user's profile fields (nickname, signature, gender, birthday, region and
 * avatar) and keeps them in the profile bean held by the view model's observableField. Each
 * view-model event opens an editor: the input screen, a bottom sheet, the date picker, the region
 * picker or the photo-source sheet. Each accepted result sets dataChange and writes both the bean
 * and the matching display string. Avatars arrive by three routes: a camera capture then crop, the
 * system photo picker then crop, or the TakePhoto library's gallery flow, which reports through
 * takeSuccess. Region data is parsed once from a bundled JSON file, and the region dialog opens
 * only after isLoaded is set by mHandler.
 */
package com.ixvodor.house_print.ui.personal;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.dialog.BottomPopupDialog;
import com.company.base_library.utils.ToastUtils;
import com.google.gson.Gson;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.JsonBean;
import com.ixvodor.house_print.databinding.FragmentPersonalBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.personal.dialog.PersonalDialog;
import com.ixvodor.house_print.ui.personal.model.PersonalModel;
import com.ixvodor.house_print.utils.PermissionDialogUtils;
import com.ixvodor.house_print.utils.PermissionUtil;
import com.ixvodor.house_print.widget.base_widget.ui.photo.CropImageActivity;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.activities.ImageSelectActivity;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.activities.TakePhoto;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.activities.TakePhotoImpl;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.CropOptions;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.InvokeParam;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TContextWrap;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TResult;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.permission.InvokeListener;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.permission.PermissionManager;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.permission.TakePhotoInvocationHandler;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.uitl.TUriParse;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.utils_lib.FileUtils;
import com.ixvodor.utils_lib.GetJsonDataUtil;
import com.ixvodor.utils_lib.GsonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import timber.log.Timber;

/**
 * 个人信息
 */
public class PersonalActivity extends BaseBindingActivity<FragmentPersonalBinding, PersonalModel> implements InvokeListener,
        TakePhoto.TakeResultListener {
    /**
     * Request codes passed to ActivityCompat.requestPermissions and matched in
     * onRequestPermissionsResult, where each one decides which action resumes after the user
     * answers.
     */
    private static final int REQUEST_READ_MEDIA_IMAGES = 101;
    private static final int REQUEST_READ_EXTERNAL_STORAGE = 102;
    private static final int REQUEST_CAMERA_PERMISSION = 103;

    /**
     * Content URI that the camera writes into. It is kept in the saved-instance bundle so the
     * TakePicture result can still find the shot if the activity is recreated while the camera app
     * is in front.
     */
    private Uri photoUri;
    /**
     * Receives the cropped image from CropImageActivity. The output URI is read back from the
     * result extras under MediaStore.EXTRA_OUTPUT and copied into the cache by getFilePathFromUri,
     * and that absolute path becomes strPhoto. It is registered in a field initializer because
     * registerForActivityResult must run before the activity reaches STARTED.
     */
    ActivityResultLauncher<Intent> cropMedia = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getData() != null && result.getData().getExtras() != null) {
                    // dataChange is set as soon as extras arrive, even when the URI turns out to
                    // be missing or the copy fails afterwards.
                    viewModel.dataChange.set(true);
                    Uri uri = (Uri) result.getData().getExtras().getParcelable(MediaStore.EXTRA_OUTPUT);
                    if (uri != null) {
                        String filePathFromUri = getFilePathFromUri(uri);
                        // A null or empty path means the copy failed, so the previous avatar stays
                        // in place.
                        if (!TextUtils.isEmpty(filePathFromUri))
                            viewModel.strPhoto.set(filePathFromUri);
                    }
                }
            });

    /**
     * Handles the system photo picker, which is launched only on Android 14 and above. The picked
     * URI goes to CropImageActivity with a fresh destination URI, and cropMedia handles the
     * cropped output. A null URI means the user closed the picker without choosing.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                if (uri != null) {
                    Timber.tag("PhotoPicker").d("Selected URI: %s", uri);
                    viewModel.dataChange.set(true);
                    // The default destination is a temp file named after the current time in
                    // milliseconds plus ".jpg".
                    Uri dest = Uri.fromFile(new File(FileUtils.createTempPath(), System.currentTimeMillis() + ".jpg"));
                    // Exactly one of the two checks applies. From API 29 the destination becomes a
                    // new MediaStore record from createImageUri. Up to API 28 the temp file URI is
                    // wrapped as a FileProvider content URI.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        dest = createImageUri();
                    }
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                        dest = TUriParse.convertFileUriToFileProviderUri(this, dest);
                    }
                    // The extra keys "imageUri", "outPutUri" and "onlyCrop" have to match the
                    // names CropImageActivity reads.
                    Intent intent = new Intent(this, CropImageActivity.class);
                    intent.putExtra("imageUri", uri);
                    intent.putExtra("outPutUri", dest);
                    intent.putExtra("onlyCrop", true);
                    cropMedia.launch(intent);
                } else {
                    Timber.tag("PhotoPicker").d("No media selected");
                }
            });

    /**
     * The camera wrote into photoUri, which was passed at launch, so photoUri becomes the crop
     * input. A false result means the capture was cancelled or failed, and then nothing changes,
     * dataChange included.
     */
    ActivityResultLauncher<Uri> takePictureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), result -> {
        if (result) {
            viewModel.dataChange.set(true);
            Uri dest = Uri.fromFile(new File(FileUtils.createTempPath(), System.currentTimeMillis() + ".jpg"));
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                dest = createImageUri();
            }
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                dest = TUriParse.convertFileUriToFileProviderUri(this, dest);
            }
            Intent intent = new Intent(this, CropImageActivity.class);
            intent.putExtra("imageUri", photoUri);
            intent.putExtra("outPutUri", dest);
            intent.putExtra("onlyCrop", true);
            cropMedia.launch(intent);
        }
    });
    /**
     * Set to true on the main thread when MSG_LOAD_SUCCESS is handled. Because it is static, it is
     * shared by every instance and stays true for the rest of the process.
     */
    private static boolean isLoaded = false;
    /**
     * Worker thread created only when MSG_LOAD_DATA is handled; it stays null until then.
     */
    private Thread thread;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Parallel lists for the region picker: options1Items[i] is a province, options2Items[i] holds
     * its city names, and options3Items[i][c] holds the areas of city c. The indexes line up
     * because initJsonData fills all three in a single loop over provinces.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Restores the camera URI saved under "photoUri" in onSaveInstanceState, before the layout
        // is returned.
        if (savedInstanceState != null) {
            photoUri = savedInstanceState.getParcelable("photoUri");
        }
        return R.layout.fragment_personal;
    }

    @Override
    public int initVariableId() {
        return BR.personalModel;
    }

    @Override
    public PersonalModel initViewModel() {
        // AppMainFactory builds the model, and ViewModelProvider hands back the same instance
        // across configuration changes.
        return new ViewModelProvider(this, AppMainFactory.get()).get(PersonalModel.class);
    }

    @Override
    public int getTitleRes() {
        return R.string.mine_user_info;
    }

    @Override
    public void initData() {
        // Limits the nickname field to at most 20 characters.
        InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(20)};
        binding.textNick.setFilters(filters);
    }

    @Override
    public void initParam() {
        // Parses the region JSON on the calling thread. The region dialog stays inert until the
        // success message it posts has been handled.
        initJsonData();
    }

    @Override
    public void initViewObservable() {
        // Request code 1 marks a nickname edit and 2 a signature edit; onActivityResult uses the
        // code to choose which field receives the returned "modify" extra. The current value is
        // sent as "input" so the editor opens pre-filled.
        viewModel.eventNick.observe(this, o -> {
            //跳转昵称输入界面
            Intent intent = new Intent(this, InputActivity.class);
            // The "nick" flag tells InputActivity which of the two fields it is editing: true here
            // for the nickname, false for the signature.
            intent.putExtra("nick", true);
            intent.putExtra("input", viewModel.observableField.get().getNickname());
            startActivityForResult(intent, 1);
        });

        viewModel.eventSign.observe(this, o -> {
            //跳转签名输入界面
            Intent intent = new Intent(this, InputActivity.class);
            intent.putExtra("nick", false);
            intent.putExtra("input", viewModel.observableField.get().getPersonalizedSignature());
            startActivityForResult(intent, 2);
        });

        // Gender codes written to the bean are 0 for male, 1 for female and 2 for unknown. Each
        // choice also updates strSex and dataChange, while Cancel only closes the sheet.
        viewModel.eventSex.observe(this, o -> {
            //选择性别
            BottomPopupDialog sexDialog = new BottomPopupDialog(this, R.layout.layout_sex_choose, true);
            sexDialog.setViewClickListener(R.id.text_male, v -> {
                viewModel.dataChange.set(true);
                viewModel.observableField.get().setGender(0);
                viewModel.strSex.set(getString(R.string.mine_info_male));
                sexDialog.dismiss();
            }).setViewClickListener(R.id.text_female, v -> {
                viewModel.dataChange.set(true);
                viewModel.observableField.get().setGender(1);
                viewModel.strSex.set(getString(R.string.mine_info_female));
                sexDialog.dismiss();
            }).setViewClickListener(R.id.text_unknown, v -> {
                viewModel.dataChange.set(true);
                viewModel.observableField.get().setGender(2);
                viewModel.strSex.set(getString(R.string.mine_info_unknown));
                sexDialog.dismiss();
            }).setViewClickListener(R.id.text_cancel, v -> {
                sexDialog.dismiss();
            }).show();

        });

        viewModel.eventBirth.observe(this, o -> {
            //选择生日
            PersonalDialog.showTimePickerDialog(this, date -> {
                viewModel.dataChange.set(true);
                // 将选定的时间格式化并展示
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String formattedDate = sdf.format(date);
                viewModel.observableField.get().setBirthday(formattedDate);
                viewModel.strBirth.set(formattedDate);
            });
        });

        viewModel.eventPlace.observe(this, o -> {
            //选择地区
            if (isLoaded)
                PersonalDialog.showPlaceDialog(this, options1Items, options2Items, options3Items, tag -> {
                    viewModel.dataChange.set(true);
                    viewModel.observableField.get().setCity(tag);
                    viewModel.strPlace.set(tag);
                });
        });

        // The sheet is kept in takePhotoDialog so that onRequestPermissionsResult can reach it
        // after a camera grant.
        viewModel.eventPhoto.observe(this, o -> {
            //选择图片 ===============================
            takePhotoDialog = new BottomPopupDialog(this, R.layout.layout_picture_choose, true);
            //拍照
            takePhotoDialog.setViewClickListener(R.id.text_photo, v -> {
                // The camera output always uses one fixed name in the cache dir, so each capture
                // overwrites the last. The authority getPackageName() + ".fileprovider" must match
                // a provider declared in the manifest, otherwise getUriForFile throws
                // IllegalArgumentException.
                File output = new File(getCacheDir(), "temp_camera_photo.jpg");
                photoUri = FileProvider.getUriForFile(this,
                        getPackageName() + ".fileprovider",
                        output);
                takePhotoDialog.dismiss();
                // With CAMERA already granted the capture starts at once. Otherwise an explanation
                // dialog appears: its confirm button requests CAMERA under
                // REQUEST_CAMERA_PERMISSION, and the capture resumes in
                // onRequestPermissionsResult, while its other button only shows a toast.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    takePictureLauncher.launch(photoUri);
                } else {
                    DialogUtils.showPermissionDescribeDialog(this, getString(R.string.permissionTitle), getString(R.string.permission_commit),
                            getString(R.string.permission_media_images_description), view -> {
                                ToastUtils.showShortSafe(R.string.device_need_open_permission);
                            }, view -> {
                                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                            });
                }
            });
            //图库
            takePhotoDialog.setViewClickListener(R.id.text_picture, v -> {
                takePhotoDialog.dismiss();
                // Branches by API level. At 34 and above the system photo picker runs without any
                // runtime permission. At exactly 33 READ_MEDIA_IMAGES is checked. Below 33 both
                // READ and WRITE external storage must be granted. When granted, toMediaImages
                // starts the library gallery flow; otherwise the confirm button of the explanation
                // dialog requests the permissions under REQUEST_READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // Android 14以上
                    pickMedia.launch(new PickVisualMediaRequest.Builder().setMediaType(
                            ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                } else {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                            toMediaImages();
                        } else {
                            takePhotoDialog.dismiss();
                            DialogUtils.showPermissionDescribeDialog(this, getString(R.string.permissionTitle), getString(R.string.permission_commit),
                                    getString(R.string.permission_media_images_description), view -> {
                                        ToastUtils.showShortSafe(R.string.device_need_open_permission);
                                    }, view -> {
                                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_READ_EXTERNAL_STORAGE);
                                        } else {
                                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_READ_EXTERNAL_STORAGE);
                                        }
                                    });
                        }
                    } else {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            toMediaImages();
                        } else {
                            takePhotoDialog.dismiss();
                            DialogUtils.showPermissionDescribeDialog(this, getString(R.string.permissionTitle), getString(R.string.permission_commit),
                                    getString(R.string.permission_media_images_description), view -> {
                                        ToastUtils.showShortSafe(R.string.device_need_open_permission);
                                    }, view -> {
                                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_READ_EXTERNAL_STORAGE);
                                        } else {
                                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_READ_EXTERNAL_STORAGE);
                                        }
                                    });
                        }
                    }
                }

            });
            //取消
            takePhotoDialog.setViewClickListener(R.id.text_cancel, v -> {
                takePhotoDialog.dismiss();
            }).show();
        });
    }

    /**
     * Passes the avatar-upload title and message to PermissionDialogUtils together with the
     * runnable to run.
     */
    private void requestOnlyCameraPermission(Runnable runnable) {
        PermissionDialogUtils.requestOnlyCameraPermission(this, getString(R.string.custom_upload_image), getString(R.string.custom_upload_user_head), runnable);
    }

    /**
     * Same as the camera wrapper, but routed to the storage-permission request.
     */
    private void requestStoragePermissionByAlbum(Runnable runnable) {
        PermissionDialogUtils.requestStoragePermission(this, getString(R.string.custom_upload_image), getString(R.string.custom_upload_user_head), runnable);
    }

    /**
     * The prompt texts are static fields on ImageSelectActivity, so they stay in effect for every
     * later launch until something reassigns them. The pick is limited to one image with the
     * library's own cropper, and the outcome comes back through takeSuccess or takeFail.
     */
    private void toMediaImages() {
        ImageSelectActivity.permissionNoteTitle = getString(R.string.custom_upload_image);
        ImageSelectActivity.permissionNoteMessage = getString(R.string.custom_upload_user_head);
        getTakePhoto().onPickMultipleWithCrop(1, new CropOptions.Builder()
                .setWithOwnCrop(true).create(), true, false);
    }

    //在媒体库中新建一条图片记录并返回其Uri
    public Uri createImageUri() {
        // Uses the external images collection when external storage is mounted and the internal
        // collection otherwise. The empty ContentValues creates a record with default columns, and
        // the caller gets back whatever insert returns, which can be null.
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    //将Uri指向的图片复制到缓存目录并返回其路径
    public String getFilePathFromUri(Uri uri) {
        String filePath = null;
        if (uri == null) {
            return null;
        }
        // queryDisplayName returns "" rather than null, so the File call below always receives a
        // string.
        String fileName = queryDisplayName(uri);
        // 只保留文件名，防止显示名中的路径跳出缓存目录
        fileName = new File(fileName).getName();
        // For example, a display name "a/b.jpg" becomes "b.jpg", while "" stays "" and falls back
        // to temp_image.jpg.
        if (fileName.isEmpty()) {
            fileName = "temp_image.jpg";
        }
        // A later image with the same display name overwrites the earlier copy.
        File tempFile = new File(getCacheDir(), fileName);
        try (InputStream inputStream = getContentResolver().openInputStream(uri);
             FileOutputStream outputStream = new FileOutputStream(tempFile)) {
            // Both resources are opened together, so by this point tempFile has already been
            // created or truncated even when the provider returns no stream.
            if (inputStream == null) {
                return null;
            }
            byte[] buffer = new byte[1024];
            int bytesRead;
            // The loop stops when read returns -1 at end of stream; with a 1024-byte buffer, read
            // never returns 0 before that.
            while ((bytesRead = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
            filePath = tempFile.getAbsolutePath();
        } catch (IOException e) {
            // Any I/O failure yields null, and the caller then keeps the current avatar.
            Timber.tag("TakePhoto").e(e, "Failed to copy image from URI");
            return null;
        }
        return filePath;
    }

    private String queryDisplayName(Uri uri) {
        // Asks only for DISPLAY_NAME. A missing row, a missing column, a null value or any
        // exception all yield "", never null.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                String name = nameIndex >= 0 ? cursor.getString(nameIndex) : null;
                return name != null ? name : "";
            }
        } catch (Exception e) {
            Timber.tag("TakePhoto").e(e, "Error querying display name");
        }
        return "";
    }

    public TakePhoto getTakePhoto() {
        // Created once and then reused. TakePhotoInvocationHandler.of receives this activity as
        // the InvokeListener and TakePhotoImpl receives it twice; the cast depends on bind
        // returning an object that implements TakePhoto.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * takePhoto caches the library instance built by getTakePhoto; invokeParam holds the call
     * whose permission check returned WAIT.
     */
    public TakePhoto takePhoto;
    public InvokeParam invokeParam;
    private BottomPopupDialog takePhotoDialog;
    /**
     * Destination URI set by takePhoto(BottomPopupDialog) and handed to the library capture.
     */
    private Uri pictureUri;

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Only the WAIT state stores the call; every type is returned unchanged to the caller.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every non-OK result stops here, both for the input screens and for the library.
        if (resultCode != RESULT_OK) {
            return;
        }
        viewModel.dataChange.set(true);
        // Cancelled or failed results stop here, so dataChange stays
        // untouched. The TakePhoto result is posted 100 ms later on this thread's looper, so it
        // always runs after the nickname and signature handling below.
        new Handler().postDelayed(() -> {
            // Every OK result is forwarded, including request codes 1 and 2.
            getTakePhoto().onActivityResult(requestCode, resultCode, data);
        }, 100);
        // Both InputActivity screens return their text under "modify". A null Intent skips the
        // update, although dataChange has already been set.
        if (requestCode == 1 && data != null) {
            String modify = data.getStringExtra("modify");
            viewModel.observableField.get().setNickname(modify);
            viewModel.strNick.set(modify);
        }
        if (requestCode == 2 && data != null) {
            String modify = data.getStringExtra("modify");
            viewModel.observableField.get().setPersonalizedSignature(modify);
            viewModel.strSign.set(modify);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only grantResults[0] is checked, so for the storage pair the READ result alone decides.
        // A denial in any branch shows a dialog whose button opens the app settings through
        // PermissionUtil.goToSetting.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_MEDIA_IMAGES) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toMediaImages();
            } else {
                DialogUtils.showPermissionDescribeDialog(this, getString(R.string.device_need_open_permission), getString(R.string.custom_go_setting),
                        getString(R.string.permission_no_grant_tips), null, view -> {
                            PermissionUtil.goToSetting(this);
                        });
            }
        } else if (requestCode == REQUEST_READ_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toMediaImages();
            } else {
                DialogUtils.showPermissionDescribeDialog(this, getString(R.string.device_need_open_permission), getString(R.string.custom_go_setting),
                        getString(R.string.permission_no_grant_tips), null, view -> {
                            PermissionUtil.goToSetting(this);
                        });
            }
        } else if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // photoUri was prepared before the permission request was made, so the capture
                // writes into the same cache file.
                takePictureLauncher.launch(photoUri);
                takePhotoDialog.dismiss();
            } else {
                DialogUtils.showPermissionDescribeDialog(this, getString(R.string.device_need_open_permission), getString(R.string.custom_go_setting),
                        getString(R.string.permission_no_grant_tips), null, view -> {
                            PermissionUtil.goToSetting(this);
                        });
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The library state and photoUri are both saved; "photoUri" is read back in
        // initContentView.
        super.onSaveInstanceState(outState);
        getTakePhoto().onSaveInstanceState(outState);
        outState.putParcelable("photoUri", photoUri);
    }

    public void takePhoto(BottomPopupDialog sexDialog) {
        // Builds the destination the same way as the picker path: a MediaStore record from API 29,
        // and a FileProvider URI for a temp file up to API 28.
        Uri dest = Uri.fromFile(new File(FileUtils.createTempPath(), System.currentTimeMillis() + ".jpg"));
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            dest = createImageUri();
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            dest = TUriParse.convertFileUriToFileProviderUri(this, dest);
        }
        pictureUri = dest;
        ImageSelectActivity.permissionNoteTitle = getString(R.string.custom_upload_image);
        ImageSelectActivity.permissionNoteMessage = getString(R.string.custom_upload_user_head);
        getTakePhoto().onPickFromCaptureWithCrop(pictureUri, new CropOptions.Builder()
                .setWithOwnCrop(true).create());
        // The dialog passed in is dismissed only after the capture has been requested.
        sexDialog.dismiss();
    }

    @Override
    public void takeFail(PermissionManager.TPermissionType type, TResult result, String msg) {
        // ONLY_STORAGE_DENIED shows the gallery and storage explanation. Any other failure shows
        // msg as a long toast, and a null msg shows nothing.
        if (type == PermissionManager.TPermissionType.ONLY_STORAGE_DENIED) {
            PermissionDialogUtils.alertDialog(this, getString(R.string.custom_text_gallery), getString(R.string.custom_text_storage));
        } else if (msg != null) {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uses the first image's original path, which is the only image because the pick limit is
        // 1. dataChange was already set by onActivityResult before the delayed forward, and a null
        // or empty list leaves the avatar unchanged.
        if (result.getImages() != null && !result.getImages().isEmpty()) {
            String path = result.getImages().get(0).getOriginalPath();
            Timber.e("-----------path = " + path);
            viewModel.strPhoto.set(path);
        }
    }

    @Override
    public void takeCancel() {

    }

    /**
     * For example, a province with two cities that have three and one areas adds ["c0","c1"] to
     * options2Items and [[a,b,c],[d]] to options3Items. options1Items is replaced, while the other
     * two lists are appended to.
     */
    private void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(baseApplication, "province.json");

        ArrayList<JsonBean> jsonBean = parseData(JsonData);
        this.options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);

                ArrayList<String> City_AreaList = new ArrayList<>();
                // Each city's areas are copied into a new list, not stored as the bean's own list.
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                Province_AreaList.add(City_AreaList);
            }

            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }

        // Success is posted even after a parse failure. In that case MSG_LOAD_FAILED, which does
        // nothing, is handled first, and isLoaded then becomes true with whatever lists were
        // built.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Starts at most one worker to run initJsonData; a second MSG_LOAD_DATA finds
                    // thread set and does nothing.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };

    //=============解析JSON数据============
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        // Each array element is turned back into a string and parsed by Gson into a JsonBean. Any
        // exception, including the one raised when optJSONObject returns null for a non-object
        // element, stops the loop. Beans parsed up to that point are kept, and MSG_LOAD_FAILED is
        // posted.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = GsonUtils.create();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }
}
