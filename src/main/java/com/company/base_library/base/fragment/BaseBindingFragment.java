/*
 * Base class for data-binding fragments. It builds the view, wrapping it in the base title layout
 * when a title is set, then gets or creates the view model and binds it. After that it runs
 * initData, initViewObservable and the one-time lazy load. UC LiveData events from the view model
 * show or close the loading dialog, start activities or ContainerActivity, and finish or go back.
 * Every lifecycle event is pushed into a BehaviorSubject so Rx streams can be bound to it.
 * Permission outcomes from the generated dispatcher are reported to a single PermissionCallBack
 * stored before the request.
 */
package com.company.base_library.base.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.R;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.IBaseView;
import com.company.base_library.base.LifecycleEvents;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.activity.ContainerActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.Messenger;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.widget.SimpleTitleBarBuilder;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * The fragment twin of BaseBindingActivity: it inflates the layout (under a title bar when
 * getTitleRes is not 0), binds the view model to it and turns the view model's UC events into
 * dialogs and navigation. PermissionsDispatcher generated BaseBindingFragmentPermissionsDispatcher
 * from the annotated methods below.
 */
@RuntimePermissions
public abstract class BaseBindingFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements IBaseView, LifecycleProvider<Lifecycle.Event> {
    /**
     * Set in onCreateView and null before then; onDestroy checks it for null before unbinding.
     */
    protected V binding;
    /**
     * Assigned in onViewCreated, so it is still null when initParam runs in onCreate.
     */
    protected VM viewModel;
    private int viewModelId;
    public BaseApplication baseApplication;
    private SimpleTitleBarBuilder simpleTitleBarBuilder;
    /**
     * Built on the first showDialog call and reused for every later call.
     */
    private PopupDialog dialog;
    /**
     * The most recent callback passed to requestStoragePermission; every permission outcome method
     * reports to it, and a later request replaces it.
     */
    private BaseBindingActivity.PermissionCallBack permissionCallBack;
    /**
     * With lazy loading on (the default), lazyLoadData runs once, at the first onResume.
     */
    private boolean lazyEnable = true;
    /**
     * Set to true just before lazyLoadData runs and never cleared, so the load happens at most
     * once per fragment instance.
     */
    private boolean lazyLoaded;
    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so RxLifecycle.bind can
     * read the current state even for a stream bound well after ON_CREATE.
     */
    private final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();

    public BaseBindingFragment() {
        // Registered in the constructor so that ON_CREATE and every later event reach the subject.
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> lifecycleSubject.onNext(event));
    }

    /**
     * 0 (the default) means no title bar. Any other value is the string resource shown as the
     * title.
     */
    public int getTitleRes() {
        return 0;
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel; null makes one from the second type argument of the direct superclass.
     */
    public abstract VM initViewModel();

    /**
     * Returning 0 keeps the application's title colour.
     */
    @ColorInt
    public int resetBackgroundColor() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView reads this for the title colour, so it has to be set here, before any view
        // is built.
        baseApplication = BaseApplication.get();
        // No view or view model exists yet, so initParam can read only the arguments and similar
        // input.
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getTitleRes() != 0) {
            // When resetBackgroundColor returns 0, the application's colour is used (Color.WHITE
            // in BaseApplication). A non-zero value such as 0xFF2196F3 is used as is. The colour
            // is written into the builder's default options before attach is called below.
            SimpleTitleBarBuilder.getDefaultOptions().backgroundColor = resetBackgroundColor() == 0 ? baseApplication.getTitleColor() : resetBackgroundColor();
            View root = inflater.inflate(R.layout.activity_base_title, container, false);
            FrameLayout baseContainer = root.findViewById(R.id.base_container);
            // Passing base_container as the parent gives the content its layout params, and
            // attachToRoot false keeps the binding root free, so it is added by hand on the next
            // line.
            binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), baseContainer, false);
            baseContainer.addView(binding.getRoot());
            simpleTitleBarBuilder = SimpleTitleBarBuilder.attach(requireActivity(), root);
            simpleTitleBarBuilder.setLeftClickAsBack();
            simpleTitleBarBuilder.setTitleText(getTitleRes());
            // The returned root is the title layout; binding.getRoot() is only the inner content.
            return root;
        }
        // The fragment manager adds the returned view itself, so the container is used here only
        // for layout params.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    /**
     * Same order as the activity: binding and view model, UC observers, initData,
     * initViewObservable, then registerRxBus.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding and view model must exist before observers are registered and before
        // initData and initViewObservable use them. registerRxBus runs last.
        initViewDataBinding();
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: on the first resume lazyLoaded is false, so lazyLoadData runs; a later pause
        // and resume skips it. If setLazyEnable(false) is called before the first resume, it never
        // runs; turning it back on later makes it run at the next resume.
        if (lazyEnable && !lazyLoaded) {
            lazyLoaded = true;
            lazyLoadData();
        }
    }

    @Override
    public void onDestroy() {
        // Closes the loading dialog and drops the view model's Messenger and RxBus registrations
        // as well as the binding's links.
        super.onDestroy();
        dismissDialog();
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
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }

    /**
     * Takes effect only if called before the first onResume; after lazyLoadData has run, changing
     * it does nothing.
     */
    public void setLazyEnable(boolean lazyEnable) {
        this.lazyEnable = lazyEnable;
    }

    /**
     * Runs once, at the first onResume, unless lazy loading was turned off.
     */
    public void lazyLoadData() {
    }

    /**
     * Null when getTitleRes returns 0.
     */
    public SimpleTitleBarBuilder getSimpleTitleBarBuilder() {
        return simpleTitleBarBuilder;
    }

    /**
     * Binds the view model (from initViewModel, or made from the second type argument of the
     * direct superclass) to the layout and to this fragment's lifecycle.
     */
    public void initViewDataBinding() {
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            Class modelClass;
            // This reads the generic superclass of the runtime class. For example, class A extends
            // BaseBindingFragment<ABinding, AViewModel> yields [ABinding, AViewModel], and index 1
            // gives AViewModel. A subclass whose direct superclass has no type arguments falls
            // back to BaseViewModel.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            viewModel = (VM) createViewModel(this, modelClass);
        }
        binding.setVariable(viewModelId, viewModel);
        // Uses the view's lifecycle, so LiveData bound in the layout stops updating once the view
        // is destroyed, even if the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The view model observes the fragment's lifecycle, not the view's.
        getLifecycle().addObserver(viewModel);
        // Passes this fragment as the LifecycleProvider the view model can bind its streams to.
        viewModel.injectLifecycleProvider(this);
    }

    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.get());
        // The fragment owns the ViewModelStore, so the same instance comes back after the fragment
        // is re-created. Classes that extend AndroidViewModel are built through their
        // (Application) constructor.
        return new ViewModelProvider(fragment, factory).get(cls);
    }

    /**
     * Observers follow the view's lifecycle, so a re-created view does not observe twice.
     */
    protected void registorUIChangeLiveDataCallBack() {
        // The event's String value becomes the dialog title; the loading events pass null, which
        // hides the text.
        viewModel.getUC().getShowDialogEvent().observe(getViewLifecycleOwner(), this::showDialog);
        viewModel.getUC().getDismissDialogEvent().observe(getViewLifecycleOwner(), o -> dismissDialog());
        viewModel.getUC().getShowLoadingDialogEvent().observe(getViewLifecycleOwner(), o -> showDialog(null));
        viewModel.getUC().getDismissLoadingDialogEvent().observe(getViewLifecycleOwner(), o -> dismissDialog());
        viewModel.getUC().getStartActivityEvent().observe(getViewLifecycleOwner(), params -> startActivity((Class<?>) params.get(BaseViewModel.ParameterField.CLASS), (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE)));
        viewModel.getUC().getStartActivityForResultEvent().observe(getViewLifecycleOwner(), params -> {
            // The event must carry REQUEST_CODE, because the cast unboxes it to an int.
            int code = (int) params.get(BaseViewModel.ParameterField.REQUEST_CODE);
            startActivityForResult((Class<?>) params.get(BaseViewModel.ParameterField.CLASS), (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE), code);
        });
        viewModel.getUC().getStartContainerActivityEvent().observe(getViewLifecycleOwner(), params -> startContainerActivity((String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME), (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE)));
        // Finishes the host activity, not just this fragment.
        viewModel.getUC().getFinishEvent().observe(getViewLifecycleOwner(), o -> requireActivity().finish());
        viewModel.getUC().getOnBackPressedEvent().observe(getViewLifecycleOwner(), o -> requireActivity().onBackPressed());
    }

    /**
     * An empty or null title hides the text of the loading dialog.
     */
    public void showDialog(String title) {
        // Returns early when the fragment is detached or the host is finishing, since
        // requireActivity below would fail or the window could not be shown.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Posting to the UI thread lets view-model events or background threads call this method;
        // on the main thread it runs at once.
        getActivity().runOnUiThread(() -> {
            if (dialog == null) {
                dialog = new PopupDialog(requireActivity(), R.layout.dialog_loading_layout, true);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
            }
            // While the dialog is showing, a second call changes nothing, not even the title.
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

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Goes through Fragment.startActivity, which hands the intent to the host.
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Fragment.startActivityForResult delivers the result to this fragment's onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    /**
     * 跳入ContainerActivity
     *
     * @param canonicalName Fragment canonicalName
     */
    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startActivity(containerIntent(canonicalName, bundle));
    }

    public void startContainerActivityForResult(String canonicalName, Bundle bundle, int requestCode) {
        startActivityForResult(containerIntent(canonicalName, bundle), requestCode);
    }

    private Intent containerIntent(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(getContext(), ContainerActivity.class);
        // The extras use ContainerActivity's keys. The name must be one that Class.forName can
        // load there, such as a top-level class's canonical name.
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            // Stored as a nested Bundle, which ContainerActivity sets as the fragment's arguments.
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        return intent;
    }

    @NonNull
    @Override
    public Observable<Lifecycle.Event> lifecycle() {
        // hide() stops callers from pushing events into the subject.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull Lifecycle.Event event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Example: a stream bound during ON_RESUME ends at ON_PAUSE, and one bound during ON_START
        // ends at ON_STOP. After ON_DESTROY the mapping throws OutsideLifecycleException.
        return RxLifecycle.bind(lifecycleSubject, LifecycleEvents.CORRESPONDING_EVENTS);
    }

    public void requestStoragePermission(BaseBindingActivity.PermissionCallBack permissionCallBack) {
        // Stored before the request, because the dispatcher may call
        // requestStoragePermissionRequest right away when permission is already granted.
        this.permissionCallBack = permissionCallBack;
        BaseBindingFragmentPermissionsDispatcher.requestStoragePermissionRequestWithPermissionCheck(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The generated dispatcher uses requestCode to pick the granted, denied or never-ask
        // method.
        BaseBindingFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void requestStoragePermissionRequest() {
        if (permissionCallBack != null) {
            // The agree, should-show and refuse callbacks all receive an empty string.
            permissionCallBack.agreePermission("");
        }
    }

    /**
     * Called when the user denies and can still be asked again; multiDeniedAsk below handles
     * "never ask again".
     */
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

    /**
     * The dispatcher is generated with a WithPermissionCheck method for each NeedsPermission
     * method, but this class starts only the storage request itself.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public void requestStorageCameraPermissionRequest() {
        if (permissionCallBack != null) {
            permissionCallBack.agreePermission("");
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

    @NeedsPermission({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void requestLocationPermissionBelow30Request() {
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

    /**
     * Any of the five permissions left ungranted counts as denied and leads to
     * deniedLocationAbove30 or deniedLocationAboveAsk.
     */
    @NeedsPermission({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT})
    public void requestLocationPermissionAbove30Request() {
        if (permissionCallBack != null) {
            permissionCallBack.agreePermission("");
        }
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT})
    public void deniedLocationAbove30() {
        if (permissionCallBack != null) {
            permissionCallBack.shouldShowRequestPermission("");
        }
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT})
    public void deniedLocationAboveAsk() {
        if (permissionCallBack != null) {
            permissionCallBack.refusePermission("");
        }
    }
}
