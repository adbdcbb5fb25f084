/*
 * Base activity for screens built from a data-binding layout and a BaseViewModel. onCreate
 * inflates the layout, obtains the ViewModel and binds it into the layout. It then connects the
 * ViewModel's UI-change LiveData events to loading dialogs, navigation, finish and back. Order
 * matters: initParam runs before any binding exists, while the UI observers, initData and
 * initViewObservable need binding and viewModel set, and the RxBus registration that comes last is
 * undone in onDestroy. Subclasses supply the layout id, the binding variable id and optionally a
 * ready ViewModel.
 */
package com.company.base_library.base.activity;

import android.content.Intent;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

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

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * （有xml版本的）
 */
public abstract  class BaseNoTitleBindingActivity<V extends ViewDataBinding,VM extends BaseViewModel> extends BaseActivity implements IBaseView {
    public BaseApplication baseApplication;
    protected V binding;
    protected VM viewModel;
    /**
     * Id of the layout variable that receives the ViewModel; kept so refreshLayout can set it
     * again.
     */
    private int viewModelId;
    private FrameLayout mContainer;



    @Override
    public void initParam() {

    }

    @Override
    public void initViewObservable() {

    }


    /**
     * Both dialogs are created on first show and reused for the life of the activity; dialog
     * carries an optional title, materialLoadDialog has no text set.
     */
    private PopupDialog dialog;
    private PopupDialog materialLoadDialog;

    /**
     * Does nothing if the dialog was never created.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void dismissMaterialLoadDialog() {
        if (materialLoadDialog != null && materialLoadDialog.isShowing()) {
            materialLoadDialog.dismiss();
        }
    }

    /**
     * 注入绑定
     */
    public void initViewDataBinding(Bundle savedInstanceState){
        // Inflates the subclass's layout id and installs it as the activity content, so that
        // layout must be a data-binding layout.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        // A non-null ViewModel from the subclass is used as is; the reflective lookup below runs
        // only on null.
        viewModel = initViewModel();
        if (viewModel == null) {
            Class modelClass;
            // The generic superclass is read from the concrete subclass; for MainActivity extends
            // BaseNoTitleBindingActivity<ActivityMainBinding, MainViewModel>, type argument index
            // 1 yields MainViewModel.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            // Through ViewModelProvider the instance is scoped to this activity, so a recreation
            // after a configuration change gets back the same ViewModel.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        //关联ViewModel
        binding.setVariable(viewModelId, viewModel);
        //支持LiveData绑定xml，数据改变，UI自动会更新
        binding.setLifecycleOwner(this);
        // Registers the ViewModel as an observer of this activity's lifecycle events.
        getLifecycle().addObserver(viewModel);
        //让ViewModel拥有View的生命周期感应
        viewModel.injectLifecycleProvider(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any subclass hook, so initParam and every later step can use it.
        baseApplication = (BaseApplication) BaseApplication.get();
        initParam();
        initViewDataBinding(savedInstanceState);
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
        // On API 35 and above only, the decor view is padded by the combined status bar, display
        // cutout and navigation bar insets, keeping content out of those areas; the insets are
        // returned unchanged so child views still receive them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            getWindow().getDecorView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @NonNull
                @Override
                public WindowInsets onApplyWindowInsets(@NonNull View v, @NonNull WindowInsets insets) {
                    Insets statusBarsInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars()
                            | WindowInsetsCompat.Type.displayCutout()
                            | WindowInsetsCompat.Type.navigationBars()
                    );
                    getWindow().getDecorView().setPadding(
                            statusBarsInsets.left,
                            statusBarsInsets.top,
                            statusBarsInsets.right,
                            statusBarsInsets.bottom
                    );
                    return insets;
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before super.onDestroy, while this activity's window still exists.
        dismissDialog();
        dismissMaterialLoadDialog();
        super.onDestroy();
        // Unregisters the ViewModel from Messenger and removes its RxBus registration, pairing
        // with registerRxBus in onCreate; unbind then detaches the binding from what it observes.
        Messenger.getDefault().unregister(viewModel);
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * 刷新布局
     */
    public void refreshLayout() {
        // Reassigns the current ViewModel to its layout variable; does nothing while there is no
        // ViewModel.
        if (viewModel != null) {
            binding.setVariable(viewModelId, viewModel);
        }
    }

    /**
     * 注册UI变化的LiveData回调
     */
    protected void registorUIChangeLiveDataCallBack() {
        //加载对话框显示
        viewModel.getUC().getShowDialogEvent().observe(this, s -> showDialog(s));
        //加载对话框消失
        viewModel.getUC().getDismissDialogEvent().observe(this, data -> dismissDialog());
        //loading
        viewModel.getUC().getShowLoadingDialogEvent().observe(this, data -> showMaterialLoadDialog());
        // Like every observer in this method, it is tied to this activity's lifecycle: events
        // arrive only while the activity is at least started, and the observers are removed when
        // it is destroyed.
        viewModel.getUC().getDismissLoadingDialogEvent().observe(this, data -> dismissMaterialLoadDialog());
        //跳入新页面
        viewModel.getUC().getStartActivityEvent().observe(this, params -> {
            // The event map must carry the target Class under CLASS; a missing BUNDLE yields null,
            // and startActivity then adds no extras.
            Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
            Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
            startActivity(clz, bundle);
        });
        //跳入新页面并等待结果
        viewModel.getUC().getStartActivityForResultEvent().observe(this, params -> {
            Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
            Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
            // The (int) cast unboxes the Integer stored under REQUEST_CODE, so that entry must be
            // present.
            int requestCode = (int) params.get(BaseViewModel.ParameterField.REQUEST_CODE);
            startActivityResult(clz, bundle, requestCode);
        });
        //跳入ContainerActivity
        viewModel.getUC().getStartContainerActivityEvent().observe(this, params -> {
            // CANONICAL_NAME carries the fragment's canonical class name, which is passed on
            // unchanged.
            String canonicalName = (String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME);
            Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
            startContainerActivity(canonicalName, bundle);
        });
        //关闭界面
        viewModel.getUC().getFinishEvent().observe(this, ignore -> finish());
        //关闭上一层
        viewModel.getUC().getOnBackPressedEvent().observe(this, ignore -> onBackPressed());
    }

    /**
     * 显示加载对话框
     */
    public void showDialog(String title) {
        // No dialog is shown if AppManager tracks no current activity, if this activity is
        // finishing, or if the current activity is of another class; classes are compared, so
        // another instance of the same class also passes.
        if (AppManager.getAppManager().currentActivity() == null) return;
        if (isFinishing())
            return;
        if (!getClass().equals(AppManager.getAppManager().currentActivity().getClass())) {
            return;
        }
        // runOnUiThread lets callers on a background thread use this; on the main thread the block
        // runs at once.
        runOnUiThread(() -> {
             if (dialog == null) {
                 dialog = new PopupDialog(this, R.layout.dialog_loading_layout, true);
                        dialog.setCancelable(false);
                       dialog.setCanceledOnTouchOutside(false);
                    }
                    // While the dialog is showing, a new title is ignored; a null or empty title
                    // hides the text view rather than showing blank text.
                    if (!dialog.isShowing()) {
                         if (TextUtils.isEmpty(title)) {
                               dialog.setVisibility(R.id.text_load, View.GONE);
                            } else {
                          dialog.setVisibility(R.id.text_load, View.VISIBLE);
                          dialog.setText(R.id.text_load, title);
                    }
                             dialog.show();
                        }
                    });
    }

    /**
     * 显示Material加载对话框
     */
    public void showMaterialLoadDialog() {
        if (AppManager.getAppManager().currentActivity() == null) return;
        if (isFinishing())
            return;
        if (!getClass().equals(AppManager.getAppManager().currentActivity().getClass())) {
            return;
        }
        // Same guards and lazy, reused creation as showDialog, with a different layout and no text
        // to set.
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
     * 简化写法
     *
     * @param clz
     */
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivityResult(Class<?> clz, int requestCode) {
        startActivityResult(clz, null, requestCode);
    }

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
        // Bundle extras are merged into the Intent at top level, so the target reads them directly
        // from its own extras.
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 含有Bundle通过Class打开界面并等待结果
     *
     * @param cls     所跳转的目的Activity类
     * @param bundle  跳转所携带的信息
     * @param requestCode 请求码
     */
    public void startActivityResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result returns through this activity's onActivityResult with the same requestCode.
        startActivityForResult(intent, requestCode);
    }
    /**
     * 跳转容器页面
     *
     * @param canonicalName 规范名 : Fragment.class.getCanonicalName()
     * @param bundle        跳转所携带的信息
     */
    public void startContainerActivity(String canonicalName,
                                       Bundle bundle) {
        // Unlike startActivity, the bundle is nested whole under the "bundle" extra, with the name
        // under "fragment"; a null bundle leaves that extra absent.
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("fragment", canonicalName);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }



    /**
     * 通过泛型创建对象
     * @param activity
     * @param cls
     * @param <T>
     * @return
     */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        // The factory is built on the application from BaseApplication.get(), and the provider is
        // scoped to the activity passed in.
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.get());
        return new ViewModelProvider(activity,factory).get(cls);
    }

    /**
     * * 初始化根布局
     * @param savedInstanceState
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
     * 初始化自定义ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    public abstract VM initViewModel();
}
