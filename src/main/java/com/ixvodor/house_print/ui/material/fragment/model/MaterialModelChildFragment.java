/*
 * Shows one tab of template materials, or a list of search results, and takes a chosen template on
 * to the print preview screen. The two factory methods store either a tab bean or search text in
 * the arguments. initData reads them once to ask the view model for data, and installs the
 * callback that opens the download dialog for a tapped item. The view model then signals through
 * observable fields, and the observers check the network, the Bluetooth connection and the label
 * type before opening the preview, either by starting an activity or through an ARouter path. The
 * item that is waiting for a connection is kept in cacheChildModel and the template JSON in
 * modelJson, so that launcher results and label dialogs can finish the jump later.
 */
package com.ixvodor.house_print.ui.material.fragment.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.AppManager;
import com.company.base_library.base.fragment.BaseRefreshFragment;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.http.NetworkUtil;
import com.company.base_library.utils.ToastUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentMaterialModelChildBinding;
import com.ixvodor.house_print.editor.label.ui.preview.PrintPreviewActivity;
import com.ixvodor.house_print.event.MaterialCollectEvent;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.material.bean.MaterialTabBean;
import com.ixvodor.house_print.ui.material.dialog.MaterialDownDialog;
import com.ixvodor.house_print.ui.material.viewmodel.model.BaseMaterialModelDetailsViewModel;
import com.ixvodor.house_print.ui.material.viewmodel.model.MaterialItemModelChildModel;
import com.ixvodor.house_print.ui.material.viewmodel.model.MaterialModelChildModel;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.event.MaterialLoadEvent;
import com.ixvodor.house_print.widget.base_widget.event.MaterialRefreshEvent;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.LabelSpecsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.gap_label.LabelUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.FreeChooseLabelDialog;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.GapChooseULabelDialog;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 素材-模板视图
 */
public class MaterialModelChildFragment extends BaseRefreshFragment<FragmentMaterialModelChildBinding, MaterialModelChildModel> {

    /**
     * Argument keys: EXTRA_DATA holds the tab bean, and EXTRA_BOOLEAN_SEARCH switches initData to
     * search mode, where EXTRA_SEARCH holds the query text.
     */
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String EXTRA_LIST = "EXTRA_LIST";
    public static final String EXTRA_SEARCH = "EXTRA_SEARCH";
    public static final String EXTRA_BOOLEAN_SEARCH = "EXTRA_BOOLEAN_SEARCH";

    /**去蓝牙连接*/
    private ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Registered in onCreate; its result handler joins the label JSON stored under
     * key_entity_content with the template in modelJson to build a gap template payload.
     */
    private ActivityResultLauncher gapLabelResultLaunch;

    /**
     * Tab loaded by this fragment; it stays null in search mode, so analytics then use "搜索" or an
     * empty suffix, and the empty-page refresh button does nothing.
     */
    private MaterialTabBean bean;

    /**
     * Blocking progress dialog, created once and then reused; callDownModelDialog shows it and
     * hides it.
     */
    private PopupDialog materialDownDialog;

    /**
     * Download dialog for a tapped item, created on the first onModel call and reused for every
     * later item.
     */
    private MaterialDownDialog borderDialog;
    private PopupDialog noDeviceDialog;
    /**
     * Item whose print was stopped by a missing connection; an OK result from the connect launcher
     * resumes jumpToPreview with it.
     */
    private MaterialItemModelChildModel cacheChildModel;

    /**
     * Created once and reused; its listener is replaced on every chooseFreeLabel event so that it
     * captures the latest template info.
     */
    private FreeChooseLabelDialog freeChooseLabelDialog;

    /**
     * Builds a tab-mode instance; the list is cast to Serializable, so a List implementation that
     * is not Serializable throws ClassCastException here.
     */
    public static MaterialModelChildFragment get(MaterialTabBean bean, List<MaterialTabBean> list) {
        MaterialModelChildFragment fragment = new MaterialModelChildFragment();
        fragment.setLazyEnable(true);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_DATA, bean);
        bundle.putSerializable(EXTRA_LIST, (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a search-mode instance with no tab bean; initData sends requestSearch with the text,
     * and skips the request when the text is null or empty.
     */
    public static MaterialModelChildFragment search(List<MaterialTabBean> list, String searchText) {
        MaterialModelChildFragment fragment = new MaterialModelChildFragment();
        fragment.setLazyEnable(true);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_SEARCH, searchText);
        bundle.putBoolean(EXTRA_BOOLEAN_SEARCH, true);
        bundle.putSerializable(EXTRA_LIST, (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected TwinklingRefreshLayout getTwinklingRefreshLayout() {
        return binding.layoutRefresh;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_material_model_child;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量 id
        return 76;
    }

    @Override
    public void initData() {
        // Arguments are set only by the two factory methods; an instance created another way loads
        // nothing here but still installs the item callback below.
        if (getArguments() != null) {
            boolean isSearch = getArguments().getBoolean(EXTRA_BOOLEAN_SEARCH);
            String searchText = getArguments().getString(EXTRA_SEARCH);

            if(isSearch){
                if(!TextUtils.isEmpty(searchText)){
                    viewModel.requestSearch(searchText);
                }
            } else {
                bean = (MaterialTabBean) getArguments().getSerializable(EXTRA_DATA);
                if(bean!=null){
                    viewModel.request(bean);
                }
            }
        }

        // The device theme value is read once and captured by the callbacks below, for the detail
        // request, the font load and the analytics event names.
        int machine = DeviceUtils.getDeviceForTheme(getContext());

        // A tap is handled in two steps: onModel asks the view model for the detail, and onDetails
        // receives the result and fills and shows the dialog.
        viewModel.setOnModelItemCallBack(new BaseMaterialModelDetailsViewModel.OnBaseModelItemCallBack() {
            @Override
            public void onModel(int source, int id) {
                if (borderDialog == null) {
                    borderDialog = new MaterialDownDialog(getActivity());
                }

                // When offline, the tap stops here with a long toast; the dialog may already exist
                // but is not shown and no detail request is sent.
                if (!NetworkUtil.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), R.string.custom_net_error, Toast.LENGTH_LONG).show();
                    return;
                }

                viewModel.requestDetail(machine, source, id);
            }

            @Override
            public void onDetails(ElementReqTypeEntity req, ElementReqEntity entity) {
                borderDialog.showMessage(entity, 1, 6);
                // The dialog listener is set again for each detail so that its callbacks capture
                // the current req and entity rather than those of an earlier tap.
                borderDialog.setOnDownCallBack(new MaterialDownDialog.OnDownCallBack() {
                    @Override
                    public void onDown(ElementReqTypeEntity type) {
                        EventBus.getDefault().post(new MaterialRefreshEvent(1));

                        viewModel.loadFontFile(true, req, machine, 1, borderDialog, type, 6, null);

                        // When machine is 2 only the SC1 event is logged; any other value logs two
                        // events, e.g. machine 0 with type "A" and tab desc "B" logs the download
                        // event and the 207 event, both as "A|B". In search mode the suffixes are
                        // "搜索" and empty.
                        AnalyticsUtils.onEvent(2 == machine ? "2.0_SC1material_template_download" : "2.0_material_template_download", type.getName() + "|" + (bean != null ? bean.getDesc() : "搜索"));
                        if (2 != machine) {
                            AnalyticsUtils.onEvent("2.0_207material_template_download", type.getName() + "|" + (bean != null ? bean.getDesc() : ""));
                        }
                    }

                    @Override
                    public void onUse() {
                        AnalyticsUtils.onEvent(2 == machine ? "2.0_SC1material_template_use" : "2.0_material_template_use", entity.getName() + "|" + (bean != null ? bean.getDesc() : "搜索"));
                        if (2 != machine) {
                            AnalyticsUtils.onEvent("2.0_207material_template_use", entity.getName() + "|" + (bean != null ? bean.getDesc() : ""));
                        }
                    }

                    @Override
                    public void tipsUnavailableByContinuous() {
                        DialogUtils.showTipsUnavailableContinuousDialog(getContext());
                    }

                    @Override
                    public void tipsUnavailableByGap() {

                    }

                    @Override
                    public void onCollect(ElementReqTypeEntity type) {
                        //对收藏状态进行刷新
                        viewModel.updateCollectState(type);

                        AnalyticsUtils.onEvent(2 == machine ? "2.0_SC1material_template_collect" : "2.0_material_template_collect", entity.getName() + "|" + (bean != null ? bean.getDesc() : "搜索"));
                    }
                });
                borderDialog.show();
            }
        });
    }



    @Override
    public void initParam() {
        // 注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public MaterialModelChildModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(MaterialModelChildModel.class);
    }

    @Override
    public void initViewObservable() {
        // The base setup runs first; the empty-layout views and observers are then attached to the
        // binding.
        super.initViewObservable();

        binding.layoutEmpty.imageEmpty.setImageResource(R.mipmap.ic_search_file_empty);
        binding.layoutEmpty.textInfo.setText(R.string.material_search_null);
        // The back button on the empty layout finishes the host activity, not only this fragment.
        binding.layoutEmpty.textBack.setOnClickListener(v -> getActivity().finish());

        viewModel.callLoginDialog.observe(this, o -> DialogUtils.showLoginDialog(getContext()));
        // Retry reloads only in tab mode; in search mode bean is null and the click does nothing.
        binding.layoutEmptyRefresh.textRefresh.setOnClickListener(v -> {
            if(bean!=null){
                viewModel.request(bean);
            }
        });

        // Fonts are loaded before the preview opens. Both the failure and the success callback
        // open the preview, and failure only adds a toast first. The device type is read again
        // here, not taken from the value captured in initData.
        viewModel.downFontEvent.observe(this, entity -> {
            viewModel.loadFontDetails(viewModel.fontsField.get(), ()-> {
                Toast.makeText(getContext(), R.string.material_load_font_fail, Toast.LENGTH_SHORT).show();
                //打开预览
                int type = DeviceUtils.getDeviceForTheme(BaseApplication.get());
                int id = entity.getId();
                viewModel.jumpToPreview(type, id, entity.getEditor(),entity);
            }, ()-> {
                //打开预览
                int type = DeviceUtils.getDeviceForTheme(BaseApplication.get());
                int id = entity.getId();
                viewModel.jumpToPreview(type, id, entity.getEditor(),entity);
            });
        });

        viewModel.onPrintButton.observe(this, model -> {
            if (!NetworkUtil.isNetworkAvailable(getActivity())) {
                Toast.makeText(getActivity(), R.string.custom_net_error, Toast.LENGTH_LONG).show();
                return;
            }

            //是否是图像模板
            boolean isImageModel = model.field.get().getEditor()!=2;

            // Cached before the connection check so that the connect launcher's result can resume
            // with this same item.
            cacheChildModel = model;
            // When not connected, the dialog's right button opens DeviceSearchActivity with
            // auto_search set, and the observer returns at once; the launcher's OK result in
            // onCreate continues the flow.
            if (!isDeviceConnect(() -> {
                Intent connectIntent = new Intent(getContext(), DeviceSearchActivity.class);
                connectIntent.putExtra("auto_search", true);
                activityResultLauncher.launch(connectIntent);
            })) return;



            //先判断设备类型
            if (!DeviceUtils.checkCuteOrBlackThemeForDevice(getContext())) {
                //标签类型检测
                GapChooseContentBean labelBean = LabelSpecsUtils.get().getConnectDeviceS1SeriesLabel(getContext());
                // The label reported by the connected device is preferred; only when it is absent
                // is the needed local label fetched, asking for the gap kind when the template is
                // not an image.
                if(labelBean == null) {
                    labelBean = LabelSpecsUtils.get().getNeedUseLabelInfo(getContext(), isImageModel?false:true);
                }

                // Image templates are refused when either the label bean or the device check gives
                // 1, and gap templates when either gives 0; both cases end with a toast and no
                // preview.
                if (isImageModel) {
                    if (labelBean.getLabelType() == 1
                            || LabelUtils.getInstance().judgeLabelInDevice() == 1) {
                        ToastUtils.showShort(R.string.material_label_used_only);
                        return;
                    }
                } else {
                    if (labelBean.getLabelType() == 0
                            || LabelUtils.getInstance().judgeLabelInDevice() == 0) {
                        ToastUtils.showShort(R.string.material_gap_used_only);
                        return;
                    }
                }
            }

            //检测设备与服务器连接后的标签，有错误时弹窗
            if(LabelSpecsUtils.get().checkS1SeriesLabelErrorWithDialog(getContext(),false)){
                // This label-error check runs for every device theme, after the type check, and
                // shows its own dialog on an error, so only a clean result reaches jumpToPreview.
                return;
            }

            jumpToPreview(cacheChildModel);
        });

        viewModel.callDownModelDialog.observe(this, aBoolean -> {
            // true shows the blocking dialog; false dismisses it only while it is showing, so a
            // false value with no dialog does nothing.
            if (aBoolean) {
                showMaterialDownDialog();
            } else {
                if (materialDownDialog != null && materialDownDialog.isShowing()) {
                    materialDownDialog.dismiss();
                }
            }
        });

        viewModel.chooseUGapLabel.observe(this, modelJson -> {
            // Saved before branching because both the direct path and the dialog's later callback
            // read it in gotoPreviewPage.
            this.modelJson = modelJson;
            ConnectionApplication application = (ConnectionApplication) BaseApplication.get();

            if (application.isDeviceIsConnect() && application.getBluetoothDevice() != null) {
                //设备已连接，进行缓存判断
                GapChooseContentBean labelSpec = null;

                // The label is chosen in order: after a label error, the first local label;
                // otherwise the device label, formatted for display, or the first local label when
                // the device has none.
                if (LabelSpecsUtils.get().checkS1SeriesLabelError(getContext())) {
                    //标签有错误时使用本地第一个标签
                    labelSpec = LabelSpecsUtils.get().getS1SeriesLocalFirstLabel(getContext());
                } else {
                    labelSpec = LabelSpecsUtils.get().getConnectDeviceS1SeriesLabel(getContext());
                    if (labelSpec == null) {
                        labelSpec = LabelSpecsUtils.get().getS1SeriesLocalFirstLabel(getContext());
                    }else{
                        //优化展示
                        labelSpec.formatLabelSizeAndName();
                    }
                }


                // Reached only when even the first local label is missing; the user gets a toast
                // and no preview opens.
                if(labelSpec==null){
                    ToastUtils.showShortSafe(R.string.edit_label_abnormal_tosat);
                    return;
                }

                gotoPreviewPage(labelSpec);

            } else {
                // Without a connection the user picks a label in GapChooseULabelDialog, and the
                // choice reaches gotoPreviewPage through the listener.
                GapChooseULabelDialog dialog = GapChooseULabelDialog.newInstance(true);
                dialog.setOnGotoPreviewListener(new GapChooseULabelDialog.OnGotoPreviewListener() {
                    @Override
                    public void jumpPreviewByChoose(GapChooseContentBean gapChooseContentBean) {
                        //进入预览过程
                        gotoPreviewPage(gapChooseContentBean);
                    }
                });

                dialog.show(getActivity().getSupportFragmentManager(), getString(R.string.tag_fragment_gap_choose_ulabel_dialog));
            }
        });

        viewModel.chooseFreeLabel.observe(this, info -> {
            // A single dialog instance is kept; the listener set below always captures the info
            // from the latest event.
            if(freeChooseLabelDialog==null){
                freeChooseLabelDialog = FreeChooseLabelDialog.newInstance();
            }

            // Each selection sets editor type 1 and source 11, copies the chosen label height into
            // the template info and stores its JSON under key_entity_content before starting
            // PrintPreviewActivity; with null info the preview starts without a stored payload.
            freeChooseLabelDialog.setListener(bean -> {
                Bundle bundle = new Bundle();
                bundle.putInt("EXTRA_EDITOR_TYPE", 1);
                bundle.putInt("EXTRA_EDITOR_SOURCE", 11);

                if(info!=null){
                    info.setTempleHeight(bean.getHeight());

                    IntentDataUtils.getInstance().putData("key_entity_content",GsonUtils.toJson(info));
                }

                startActivity(PrintPreviewActivity.class, bundle);
            });

            // Stops a second show while the dialog is visible; the listener above has still been
            // replaced with the new info.
            if(freeChooseLabelDialog.getDialog()!=null){
                if(freeChooseLabelDialog.getDialog().isShowing()){
                    return;
                }
            }

            freeChooseLabelDialog.show(getActivity().getSupportFragmentManager(), getString(R.string.tag_fragment_free_choose_label_dialog));
        });

    }

    /**
     * Template JSON from the latest chooseUGapLabel event; when it is empty or null,
     * gotoPreviewPage returns without navigating.
     */
    private String modelJson;

    /**
     * Wraps the parsed template as the only list entry, together with the chosen label, in a
     * GapTemplateInfo flagged begin-from-240. It stores that JSON under key_entity_content and
     * then opens /markeditor/preview with editor type 2, source 11, print on and art modify off.
     */
    private void gotoPreviewPage(GapChooseContentBean gapChooseContentBean) {
        if(TextUtils.isEmpty(modelJson)){
            return;
        }

        TemplateInfo mTemplateInfo = GsonUtils.create().fromJson(modelJson, TemplateInfo.class);

        GapTemplateInfo gapTemplateInfo = new GapTemplateInfo();
        gapTemplateInfo.setBean(gapChooseContentBean);
        gapTemplateInfo.setBeginFrom240(true);

        ArrayList<TemplateInfo> templateInfos = new ArrayList<>();
        templateInfos.add(mTemplateInfo);
        gapTemplateInfo.setList(templateInfos);

        IntentDataUtils.getInstance().putData("key_entity_content", GsonUtils.create().toJson(gapTemplateInfo));

        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_EDITOR_TYPE", 2);
        bundle.putInt("EXTRA_EDITOR_SOURCE", 11);
        bundle.putBoolean("EXTRA_EDITOR_PRINT", true);
        bundle.putBoolean("EXTRA_EDITOR_ART_MODIFY",false);
        // Navigation comes after the payload is stored, so the key already holds the new JSON when
        // the route opens.
        ARouter.getInstance().build("/markeditor/preview").with(bundle).navigation();
    }


    /**
     * 去预览界面
     * @param model
     */
    private void jumpToPreview(MaterialItemModelChildModel model){
        // When the device passes the cute-or-black theme check, gap templates (gapLabelField true)
        // are refused with a notice dialog.
        if (DeviceUtils.checkCuteOrBlackThemeForDevice(BaseApplication.get()) && model.gapLabelField.get()) {
            showDisableGapLabelDialog();
            return;
        }

        // Templates that are not gap templates are refused on S1-series themes, which show the
        // continuous-unavailable tip instead.
        if(!model.gapLabelField.get()){
            //S1系列连续纸不允许使用间隔模板
            if(DeviceUtils.checkS1SeriesThemeForDevice(getContext())) {
                DialogUtils.showTipsUnavailableContinuousDialog(getContext());
                return;
            }
        }

        int type = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        int id = model.field.get().getId();
        int ediType = model.field.get().getTypeId();

        // The detail request gets the negation of isDownTemplate as its first flag; its callback
        // receives the detail entity and opens the preview with the same type, id and editor
        // value.
        viewModel.requestModelDetail(!model.isDownTemplate(), type, id, ediType, entity -> viewModel.jumpToPreview(type,id,model.field.get().getEditor(),entity));
    }

    /**
     * 设备是否连接
     */
    public boolean isDeviceConnect(Runnable conRun) {
        // Connected means both the connect flag is set and a Bluetooth device is present; on false
        // the caller should stop, and the dialog may still be suppressed by showNoConnectDialog's
        // guards.
        ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
        boolean isConnect = application.isDeviceIsConnect() && application.getBluetoothDevice() != null;
        if (!isConnect) {
            showNoConnectDialog(R.string.printer_error_no_conenct, conRun);
        }
        return isConnect;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both launchers are registered in onCreate because the Activity Result API requires
        // registration before the fragment reaches STARTED and throws IllegalStateException after
        // that.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only an OK result from the device search screen resumes. The label-error check runs
            // again because the newly connected device may report a faulty label.
            if (viewModel!=null && result.getResultCode() == Activity.RESULT_OK) {
                //检测设备与服务器连接后的标签，有错误时弹窗
                if(LabelSpecsUtils.get().checkS1SeriesLabelErrorWithDialog(getContext(),false)){
                    return;
                }

                if (cacheChildModel!=null)
                    jumpToPreview(cacheChildModel);
            }
        });


        // Reads the label JSON that was stored earlier under key_entity_content, joins it with the
        // modelJson template, and overwrites the same key with the combined GapTemplateInfo. It
        // then opens the preview with the same extras as gotoPreviewPage but without the
        // begin-from-240 flag.
        gapLabelResultLaunch = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                if(TextUtils.isEmpty(modelJson)){
                    return;
                }

                TemplateInfo mTemplateInfo = GsonUtils.fromJson(modelJson, TemplateInfo.class);
                GapTemplateInfo gapTemplateInfo = new GapTemplateInfo();
                gapTemplateInfo.setBean(GsonUtils.fromJson((String) IntentDataUtils.getInstance().getData("key_entity_content"), GapChooseContentBean.class));

                ArrayList<TemplateInfo> templateInfos = new ArrayList<>();
                templateInfos.add(mTemplateInfo);
                gapTemplateInfo.setList(templateInfos);

                IntentDataUtils.getInstance().putData("key_entity_content", GsonUtils.toJson(gapTemplateInfo));

                Bundle bundle = new Bundle();
                bundle.putInt("EXTRA_EDITOR_TYPE", 2);
                bundle.putInt("EXTRA_EDITOR_SOURCE", 11);
                bundle.putBoolean("EXTRA_EDITOR_PRINT", true);
                bundle.putBoolean("EXTRA_EDITOR_ART_MODIFY",false);
                ARouter.getInstance().build("/markeditor/preview").with(bundle).navigation();

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check matches the guarded register in initParam, so an unregistered
        // instance does not fail when it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLoadState(MaterialLoadEvent data) {
        // Only events whose material type is 1 update this list; the viewModel check drops events
        // that arrive before the model is created.
        if(viewModel!=null && data.getMaterialType() == 1){
            viewModel.updateState(data.getId());
        }
    }

    /**{@link MaterialCollectEvent} 收藏更新事件*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCollectState(MaterialCollectEvent eventData) {
        if(viewModel!=null) {
            // Keeps the collect state in step when it is changed elsewhere and posted as an event.
            viewModel.updateCollectState(eventData.getEntity());
        }
    }

    public void onSearch(String keyWord){
        // Sends a fresh query to the view model, which fills the same observable list.
        viewModel.requestSearch(keyWord);
    }

    public void onSearch(List<ElementReqTypeEntity> data){
        // Given results are shown as they are: refresh, load-more and pull are turned off so the
        // refresh layout cannot replace them, and the list is cleared before they are added.
        binding.layoutRefresh.setEnableRefresh(false);
        binding.layoutRefresh.setEnableLoadmore(false);
        binding.layoutRefresh.setCanPull(false);
        viewModel.observableList.clear();
        viewModel.showSearchData(data, true);
    }

    /**
     * 连续纸型设备不支持使用间隔纸模板提示
     */
    public void showDisableGapLabelDialog() {
        // Returns while one notice is visible; otherwise a new dialog is built on each call.
        if (gapLabelDisableDialog != null && gapLabelDisableDialog.isShowing()) return;

        gapLabelDisableDialog = new AppDialogBuilder(getContext()).setContent(getString(R.string.material_device_support_gap))
                .setTitle(R.string.custom_dialog_tips)
                .setRightString(getString(R.string.custom_comfirme))
                .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                    }
                })
                .build();
        // The right button's text is recolored black, found by the base library's view id.
        gapLabelDisableDialog.setTextColor(com.company.base_library.R.id.text_right, getResources().getColor(R.color.black));
        gapLabelDisableDialog.show();
    }

    private PopupDialog gapLabelDisableDialog;

    /**
     * 显示素材下载弹窗
     */
    public void showMaterialDownDialog() {
        // Created once and made non-cancelable, so back or an outside touch cannot close it; only
        // a false callDownModelDialog value dismisses it.
        if (materialDownDialog == null) {
            materialDownDialog = new PopupDialog(getContext(), R.layout.dialog_material_down_model_layout, false);
            materialDownDialog.setCancelable(false);
            materialDownDialog.setCanceledOnTouchOutside(false);
        }
        materialDownDialog.show();
    }

    public void showNoConnectDialog(int resId, Runnable conRun) {
        // The dialog is shown only when the host activity's class equals the current top
        // activity's class and no dialog is already showing; when it is skipped, conRun never
        // runs.
        if (AppManager.getAppManager().currentActivity() == null) return;
        if (!(getActivity().getClass().equals(AppManager.getAppManager().currentActivity().getClass()))) {
            return;
        }
        if (noDeviceDialog != null && noDeviceDialog.isShowing()) return;
        noDeviceDialog = new AppDialogBuilder(getContext())
                .setContent(getString(resId))
                .setTitle(R.string.custom_tips)
                .setLeftString(getString(R.string.mine_info_cancel))
                .setRightString(getString(R.string.main_go_connect))
                .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        // Only the right button runs the caller's action, such as launching device
                        // search; the left button's handler runs nothing.
                        conRun.run();
                    }
                })
                .build();
        noDeviceDialog.show();
    }
}
