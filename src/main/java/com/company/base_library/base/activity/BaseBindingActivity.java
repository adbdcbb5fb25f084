/*
 * Serves as a generic base activity that inflates a data-binding layout, optionally wrapped in a
 * frame with a title bar, obtains a ViewModel and binds it as a layout variable. onCreate runs in
 * a fixed order: subclass parameters first, then binding and ViewModel setup, then LiveData
 * observers that turn ViewModel events into dialogs, navigation and finishing. Subclass data and
 * observers follow, then the ViewModel's bus registration and inset handling. Storage, camera,
 * location and Bluetooth requests go through PermissionsDispatcher, and each request stores its
 * caller's callback in one field, so results reach only the callback of the latest request.
 */
package com.company.base_library.base.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.R;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.AppManager;
import com.company.base_library.base.IBaseView;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.Messenger;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.widget.SimpleTitleBarBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import unnamed.CutoutModeHelper;

/**
 * Subclasses supply the binding type V and the ViewModel type VM as type arguments; when
 * initViewModel returns null, the second argument is read reflectively to build the ViewModel.
 */
@RuntimePermissions
public abstract class BaseBindingActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity implements IBaseView {
    /**
     * Set in initViewDataBinding and released with unbind in onDestroy.
     */
    protected V binding;
    protected VM viewModel;
    /**
     * BR variable id from initVariableId, reused by refreshLayout to bind the same ViewModel
     * again.
     */
    private int viewModelId;
    /**
     * Shared by every permission request; each request overwrites it, and the annotated result
     * methods report to whichever callback was stored last.
     */
    private PermissionCallBack permissionCallBack;
    private FrameLayout mContainer;//用于父view的容器
    private SimpleTitleBarBuilder simpleTitleBarBuilder;
    /**
     * Text loading dialog, created lazily on the first showDialog and reused afterwards.
     */
    private PopupDialog dialog;
    /**
     * Loading dialog without a title, created lazily by showMaterialLoadDialog and reused.
     */
    private PopupDialog materialLoadDialog;
    public BaseApplication baseApplication;
    /**
     * Read at the end of onCreate, so setEdgeToEdgeEnabled(false) only takes effect when called
     * before that point; on versions below the check in checkSetEdgeToEdge it has no effect.
     */
    private boolean isEdgeToEdgeEnabled = true;

    public int getTitleBackgroundColor() {
        return 0;
    }

    /**
     * Override for the title bar background; 0 means use the application's title color, so fully
     * transparent black cannot be chosen here. For example, returning 0xFF2196F3 colors the bar
     * with that value, while returning 0 falls back to getTitleColor().
     */
    @ColorInt
    public int resetBackgroundColor() {
        return 0;
    }

    /**
     * A nonzero value selects the title-bar layout in initViewDataBinding and is passed to
     * setTitleText; 0 makes the binding layout the whole content view.
     */
    public abstract int getTitleRes();

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    public abstract VM initViewModel();

    /**
     * Above UPSIDE_DOWN_CAKE it pads the decor view by the system bar and cutout insets, unless
     * edge-to-edge was disabled; on older versions it asks the decor view to fit system windows
     * instead.
     */
    private void checkSetEdgeToEdge() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (!isEdgeToEdgeEnabled()) return;
            getWindow().getDecorView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public @NonNull
                WindowInsets onApplyWindowInsets(@NonNull View v, @NonNull WindowInsets insets) {
                    // Takes the largest inset on each side across status bar, cutout and
                    // navigation bar; for example, a 24 px status bar and a 48 px bottom
                    // navigation bar give left 0, top 24, right 0, bottom 48.
                    final Insets systemBarsInsets = insets.getInsets(
                            WindowInsetsCompat.Type.statusBars()
                                    | WindowInsetsCompat.Type.displayCutout()
                                    | WindowInsetsCompat.Type.navigationBars());
                    // Padding the decor view moves all content, including the title frame, out
                    // from under the bars; the listener runs on every inset dispatch, so a
                    // rotation recomputes the padding.
                    getWindow().getDecorView().setPadding(
                            systemBarsInsets.left,
                            systemBarsInsets.top,
                            systemBarsInsets.right,
                            systemBarsInsets.bottom);
                    // setSystemUiVisibility replaces the whole flag set, so this leaves only the
                    // light status bar flag and drops layout flags such as those set by
                    // resetFullScreen.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    // Returning the insets unchanged lets them continue on to the child views.
                    return insets;
                }
            });
        } else getWindow().getDecorView().setFitsSystemWindows(true);
    }

    /**
     * The ViewModel must exist before the UI event observers are registered, and the observers are
     * registered before initData so that events raised there already have an observer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseApplication = (BaseApplication) BaseApplication.get();
        // Runs before any view is inflated, so subclasses can read intent extras here for use in
        // initContentView or initViewModel.
        initParam();
        //初始化ViewDataBinding与ViewModel
        initViewDataBinding(savedInstanceState);
        //注册 ViewModel 与 View 的契约 UI 通知事件
        registorUIChangeLiveDataCallBack();
        //页面数据初始化方法
        initData();
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable();
        //ViewModel开始注册
        viewModel.registerRxBus();
        // Runs after every subclass hook, so a setEdgeToEdgeEnabled call made in initParam,
        // initData or initViewObservable is honoured.
        checkSetEdgeToEdge();//按系统栏留出内边距
    }

    /**
     * Dialogs are dismissed before super.onDestroy so their windows close while the activity
     * window still exists; the ViewModel then leaves the Messenger and RxBus, and the binding is
     * unbound.
     */
    @Override
    protected void onDestroy() {
        dismissDialog();
        dismissMaterialLoadDialog();
        super.onDestroy();
        Messenger.getDefault().unregister(viewModel);
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initViewObservable() {
    }

    public SimpleTitleBarBuilder getSimpleTitleBarBuilder() {
        return simpleTitleBarBuilder;
    }

    /**
     * 初始化ViewDataBinding
     */
    public void initViewDataBinding(Bundle savedInstanceState) {
        // With a title, the subclass layout is inflated detached and placed into base_container
        // under a title bar; without one, it becomes the content view directly.
        if (getTitleRes() != 0) {
            //根布局部分通用修改
            SimpleTitleBarBuilder.getDefaultOptions().backgroundColor = resetBackgroundColor() == 0 ? baseApplication.getTitleColor() : resetBackgroundColor();
            setContentView(R.layout.activity_base_title);
            mContainer = findViewById(R.id.base_container);
            // Inflated with no parent, so the root's own layout_width and layout_height are not
            // applied; addView below gives it FrameLayout's default params, which match the parent
            // in both directions.
            binding = DataBindingUtil.inflate(getLayoutInflater(), initContentView(savedInstanceState), null, false);
            mContainer.addView(binding.getRoot());
            // Attached after the titled layout is set as content; its left button is set to act as
            // back and its text comes from getTitleRes.
            simpleTitleBarBuilder = SimpleTitleBarBuilder.attach(this);
            simpleTitleBarBuilder.setLeftClickAsBack();
            simpleTitleBarBuilder.setTitleText(getTitleRes());
        } else {
            binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (getTitleRes() != 0) {
                    binding.getRoot().setFitsSystemWindows(true);
                }
            }
        }
        viewModelId = initVariableId();
        viewModel = initViewModel();
        // initViewModel may return null to ask for a ViewModel built through createViewModel from
        // the class's second type argument.
        if (viewModel == null) {
            Class modelClass;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                // Only the direct superclass is inspected. For LoginActivity extends
                // BaseBindingActivity<ActivityLoginBinding, LoginViewModel>, index 0 is
                // ActivityLoginBinding and index 1 is LoginViewModel; a class whose direct
                // superclass is not parameterized falls back to BaseViewModel.
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            viewModel = (VM) createViewModel(this, modelClass);
        }
        //关联ViewModel
        binding.setVariable(viewModelId, viewModel);
        //让ViewModel拥有View的生命周期感应
        binding.setLifecycleOwner(this);
        // Together with setLifecycleOwner, the binding updates from LiveData only while this
        // activity is active, and the ViewModel receives this activity's lifecycle events.
        getLifecycle().addObserver(viewModel);
        //注入RxLifecycle生命周期
        viewModel.injectLifecycleProvider(this);
    }


    public interface OnCalcKeyBoardCallback {
        void onKeyBoard(int keyBoardHeight);
    }

    /**
     * 创建ViewModel
     */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        // Scoped to this activity, so a second call with the same class returns the same instance,
        // which also survives configuration changes; AndroidViewModelFactory can build classes
        // that take the Application or have a no-argument constructor.
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.get());
        return new ViewModelProvider(activity, factory).get(cls);
    }

    /**
     * Each observer is tied to this activity's lifecycle, so LiveData delivers events only while
     * the activity is started and removes the observers when it is destroyed; the event maps are
     * keyed by BaseViewModel.ParameterField constants.
     */
    protected void registorUIChangeLiveDataCallBack() {
        //加载对话框显示
        viewModel.getUC().getShowDialogEvent().observe(this, this::showDialog);
        //加载对话框消失
        viewModel.getUC().getDismissDialogEvent().observe(this, o -> dismissDialog());
        //加载对话框显示
        viewModel.getUC().getShowLoadingDialogEvent().observe(this, o -> showMaterialLoadDialog());
        //加载对话框消失
        viewModel.getUC().getDismissLoadingDialogEvent().observe(this, o -> dismissMaterialLoadDialog());
        //跳入新页面
        viewModel.getUC().getStartActivityEvent().observe(this, params -> startActivity((Class<?>) params.get(BaseViewModel.ParameterField.CLASS), (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE)));
        //跳入新页面
        viewModel.getUC().getStartActivityForResultEvent().observe(this, params -> {
            // The REQUEST_CODE entry must be present as an Integer, because unboxing a missing
            // entry throws.
            int code = (int) params.get(BaseViewModel.ParameterField.REQUEST_CODE);
            startActivityResult((Class<?>) params.get(BaseViewModel.ParameterField.CLASS), (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE), code);
        });
        //跳入ContainerActivity
        viewModel.getUC().getStartContainerActivityEvent().observe(this, params -> startContainerActivity((String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME), (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE)));
        //关闭页面
        viewModel.getUC().getFinishEvent().observe(this, o -> finish());
        //返回上一层
        viewModel.getUC().getOnBackPressedEvent().observe(this, o -> onBackPressed());
    }

    public PopupDialog getDialog() {
        return dialog;
    }

    public void dismissDialog() {
        // Dismissal happens only while the dialog is showing, including while finishing.
        if (dialog != null) {
            if (dialog.isShowing()) dialog.dismiss();
        }
    }

    /**
     * Returns without showing when no activity is tracked, when this one is finishing, or when the
     * tracked current activity has a different class; the check compares classes, so another
     * instance of the same class also passes.
     */
    public void showDialog(String title) {
        if (AppManager.getAppManager().currentActivity() == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (!getClass().equals(AppManager.getAppManager().currentActivity().getClass()))
            return;
        // Creation and show run on the UI thread, so callers on other threads can use this; the
        // finishing and destroyed state is checked again inside, because it may change before the
        // runnable runs.
        runOnUiThread(() -> {
            if (dialog == null) {
                dialog = new PopupDialog(this, R.layout.dialog_loading_layout, true);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
            }
            if (!dialog.isShowing()) {
                // An empty or null title hides the text view, so showDialog("") shows the dialog
                // without text, while showDialog("Saving") shows that text; while the dialog is
                // already showing, a new title is ignored.
                if (TextUtils.isEmpty(title)) {
                    dialog.setVisibility(R.id.text_load, View.GONE);
                } else {
                    dialog.setVisibility(R.id.text_load, View.VISIBLE);
                    dialog.setText(R.id.text_load, title);
                }
                // Exceptions from show are caught and printed, leaving the dialog hidden instead
                // of ending the activity.
                try {
                    if (!isFinishing() && !isDestroyed()) dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void dismissMaterialLoadDialog() {
        if (materialLoadDialog != null && materialLoadDialog.isShowing()) {
            materialLoadDialog.dismiss();
        }
    }

    /**
     * Uses the same three guards as showDialog, then lazily creates a non-cancelable dialog on the
     * UI thread and shows it if it is not already showing.
     */
    public void showMaterialLoadDialog() {
        if (AppManager.getAppManager().currentActivity() == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (!getClass().equals(AppManager.getAppManager().currentActivity().getClass()))
            return;
        runOnUiThread(() -> {
            if (materialLoadDialog == null) {
                materialLoadDialog = new PopupDialog(this, R.layout.dialog_material_loading_layout, false);
                materialLoadDialog.setCancelable(false);
                materialLoadDialog.setCanceledOnTouchOutside(false);
            }
            if (!materialLoadDialog.isShowing()) {
                materialLoadDialog.show();
            }
        });
    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * The int reaches startActivityForResult as its request code and comes back in
     * onActivityResult.
     */
    public void startActivityResult(Class<?> clz, int resultCode) {
        startActivityResult(clz, null, resultCode);
    }

    /**
     * 跳入ContainerActivity
     *
     * @param canonicalName Fragment canonicalName
     */
    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * A non-null bundle's entries are merged into the intent's top-level extras; a null bundle
     * adds none.
     */
    public void startActivityResult(Class<?> clz, Bundle bundle, int resultCode) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, resultCode);
    }

    /**
     * 跳入ContainerActivity
     *
     * @param canonicalName Fragment canonicalName
     * @param bundle        跳转所携带的信息
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        // Unlike startActivity, the bundle is nested as a single extra under "bundle" rather than
        // merged, and the fragment's canonical name goes under "fragment".
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("fragment", canonicalName);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }


    /**
     * Receives permission results: agreePermission on grant, shouldShowRequestPermission on a
     * denial that may be asked again, and refusePermission after the user chose not to be asked
     * again; every call in this class passes an empty hint.
     */
    public interface PermissionCallBack {
        void refusePermission(String hint);

        void shouldShowRequestPermission(String hint);

        void agreePermission(String hint);
    }

    /**
     * Stores the callback, then the dispatcher either runs requestStoragePermissionRequest at once
     * when both storage permissions are held, or prompts the user and routes the answer back
     * through onRequestPermissionsResult.
     */
    public void requestStoragePermission(PermissionCallBack permissionCallBack) {
        this.permissionCallBack = permissionCallBack;
        BaseBindingActivityPermissionsDispatcher.requestStoragePermissionRequestWithPermissionCheck(this);
    }

    /**
     * Grant handler for the storage request, reached either after a prompt or directly when
     * nothing needs asking.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void requestStoragePermissionRequest() {
        if (permissionCallBack != null) {
            permissionCallBack.agreePermission("");
        }
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void multiDenied() {
        if (permissionCallBack != null) {
            permissionCallBack.shouldShowRequestPermission("");
        }
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void multiDeniedAsk() {
        if (permissionCallBack != null) {
            permissionCallBack.refusePermission("");
        }
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public void requestStorageCameraPermissionRequest() {
        if (permissionCallBack != null) {
            permissionCallBack.agreePermission("");
        }
    }

    /**
     * From TIRAMISU on, the request goes through requestOnlyCameraPermission with a wrapper
     * callback; on older versions it asks for storage and camera together.
     */
    public void requestStorageCameraPermission(PermissionCallBack permissionCallBack) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The wrapper becomes the stored callback and forwards grant and never-ask-again
            // results to the caller's callback, while a plain denial is dropped, so the caller
            // hears nothing in that case.
            requestOnlyCameraPermission(new PermissionCallBack() {
                @Override
                public void refusePermission(String hint) {
                    permissionCallBack.refusePermission(hint);
                }

                @Override
                public void shouldShowRequestPermission(String hint) {

                }

                @Override
                public void agreePermission(String hint) {
                    permissionCallBack.agreePermission(hint);
                }
            });
        } else {
            this.permissionCallBack = permissionCallBack;
            BaseBindingActivityPermissionsDispatcher.requestStorageCameraPermissionRequestWithPermissionCheck(this);
        }
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public void multiDeniedCamera() {
        if (permissionCallBack != null) {
            permissionCallBack.shouldShowRequestPermission("");
        }
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public void multiDeniedAskCamera() {
        if (permissionCallBack != null) {
            permissionCallBack.refusePermission("");
        }
    }

    /**
     * Asks for coarse and fine location; once these are granted, the handler may go on to ask for
     * Bluetooth permissions.
     */
    public void requestLocationPermissionBelow30(PermissionCallBack permissionCallBack) {
        this.permissionCallBack = permissionCallBack;
        BaseBindingActivityPermissionsDispatcher.requestLocationPermissionBelow30RequestWithPermissionCheck(this);
    }

    /**
     * Runs the same dispatcher request as requestLocationPermissionBelow30, so the split by
     * version happens in requestLocationPermissionBelow30Request after location is granted.
     */
    public void requestLocationPermissionAbove30(PermissionCallBack permissionCallBack) {
        this.permissionCallBack = permissionCallBack;
        BaseBindingActivityPermissionsDispatcher.requestLocationPermissionBelow30RequestWithPermissionCheck(this);
    }

    @NeedsPermission({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void requestLocationPermissionBelow30Request() {
        // Above R, the Bluetooth scan, advertise and connect permissions are requested next, and
        // agreePermission comes only from the Bluetooth grant handler; at R and below, the
        // location grant is reported directly. On API 31, granting location and then Bluetooth
        // yields one agreePermission call.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            BaseBindingActivityPermissionsDispatcher.requestBluetoothPermissionRequestWithPermissionCheck(this);
            return;
        }

        if (permissionCallBack != null) {
            permissionCallBack.agreePermission("");
        }
    }

    @NeedsPermission({Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT})
    public void requestBluetoothPermissionRequest() {
        if (permissionCallBack != null) {
            permissionCallBack.agreePermission("");
        }
    }


    @OnPermissionDenied({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void deniedLocationBelow30() {
        if (permissionCallBack != null) {
            permissionCallBack.shouldShowRequestPermission("");
        }
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void deniedLocationBelow30Ask() {
        if (permissionCallBack != null) {
            permissionCallBack.refusePermission("");
        }
    }

    @OnPermissionDenied({Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT})
    public void multiDeniedBluetooth() {
        if (permissionCallBack != null) {
            permissionCallBack.shouldShowRequestPermission("");
        }
    }

    @OnNeverAskAgain({Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT})
    public void multiDeniedAskBluetooth() {
        if (permissionCallBack != null) {
            permissionCallBack.refusePermission("");
        }
    }

    /**
     * Forwards results to the dispatcher, which maps the request code to the matching grant,
     * denied or never-ask-again method; without this call none of them would run after a system
     * prompt.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        BaseBindingActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Picks the permission set by API level: from UPSIDE_DOWN_CAKE, camera plus READ_MEDIA_IMAGES
     * and READ_MEDIA_VISUAL_USER_SELECTED; on TIRAMISU, camera plus READ_MEDIA_IMAGES; on older
     * versions, camera alone.
     */
    public void requestOnlyCameraPermission(PermissionCallBack permissionCallBack) {
        this.permissionCallBack = permissionCallBack;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            BaseBindingActivityPermissionsDispatcher.requestStorageAndCameraAndroid34WithPermissionCheck(this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BaseBindingActivityPermissionsDispatcher.requestStorageAndCameraAndroid33WithPermissionCheck(this);
        } else {
            BaseBindingActivityPermissionsDispatcher.requestOnlyCameraPermissionRequestWithPermissionCheck(this);
        }
    }

    /**
     * The never-ask-again, denied and grant handlers for each of these three sets report to the
     * stored callback, like the other groups.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED})
    public void multiDeniedAskStorageAndCameraAndroid34() {
        if (permissionCallBack != null) {
            permissionCallBack.refusePermission("");
        }
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED})
    public void multiDeniedStorageAndCameraAndroid34() {
        if (permissionCallBack != null) {
            permissionCallBack.shouldShowRequestPermission("");
        }
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED})
    public void requestStorageAndCameraAndroid34() {
        if (permissionCallBack != null) {
            permissionCallBack.agreePermission("");
        }
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES})
    public void multiDeniedAskStorageAndCameraAndroid33() {
        if (permissionCallBack != null) {
            permissionCallBack.refusePermission("");
        }
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES})
    public void multiDeniedStorageAndCameraAndroid33() {
        if (permissionCallBack != null) {
            permissionCallBack.shouldShowRequestPermission("");
        }
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES})
    public void requestStorageAndCameraAndroid33() {
        if (permissionCallBack != null) {
            permissionCallBack.agreePermission("");
        }
    }

    @NeedsPermission({Manifest.permission.CAMERA})
    public void requestOnlyCameraPermissionRequest() {
        if (permissionCallBack != null) {
            permissionCallBack.agreePermission("");
        }
    }

    @OnPermissionDenied({Manifest.permission.CAMERA})
    public void multiDeniedOnlyCamera() {
        if (permissionCallBack != null) {
            permissionCallBack.shouldShowRequestPermission("");
        }
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA})
    public void multiDeniedAskOnlyCamera() {
        if (permissionCallBack != null) {
            permissionCallBack.refusePermission("");
        }
    }

    /**
     * Sets the same ViewModel on the binding again so the layout is evaluated against it anew;
     * does nothing if no ViewModel exists.
     */
    public void refreshLayout() {
        if (viewModel != null) {
            binding.setVariable(viewModelId, viewModel);
        }
    }

    /**
     * Lets content lay out behind the status bar, makes that bar transparent and, from P on,
     * extends into the short-edge cutout.
     */
    public void resetFullScreen() {
        // Written as a full flag set, replacing earlier visibility flags, including the light
        // status bar flag from the inset listener.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // CutoutModeHelper receives the short-edges mode for the edited params, which
            // setAttributes then applies.
            CutoutModeHelper.setCutoutMode(layoutParams, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        }
        // setAttributes is needed for the window to pick up the edited params; editing them alone
        // does not update the window.
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Must be called before onCreate finishes, for example before super.onCreate in a subclass or
     * from initParam or initData, to change inset handling.
     */
    public void setEdgeToEdgeEnabled(boolean edgeToEdgeEnabled) {
        isEdgeToEdgeEnabled = edgeToEdgeEnabled;
    }

    public boolean isEdgeToEdgeEnabled() {
        return isEdgeToEdgeEnabled;
    }

    /**
     * Performs the same window changes as resetFullScreen.
     */
    public void setUpImmersiveFullScreenWithCutout() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            CutoutModeHelper.setCutoutMode(layoutParams, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        }
        getWindow().setAttributes(layoutParams);
    }
}
