/*
 * Hosts the template tab pager in the label editor, in either gap-label or non-gap mode. initParam
 * reads the mode and the two-inch gap label id from the arguments. initEventByFragment passes both
 * to TemplateEditorViewModel and connects its live events to dialogs, navigation and the insert
 * listener. loadData fetches template types when the network is available, passes them through the
 * view model, and builds the tabs and pages. Returning from the manager or resource screens,
 * material refresh events, a new two-inch id and recent reselection all run loadData again.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.template;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.activity.ContainerActivity;
import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.http.NetworkUtil;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.base_room.entity.EditorTemplateEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentTemplateEditorBinding;
import com.ixvodor.house_print.widget.base_widget.event.MaterialRefreshEvent;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorFragment;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.TempAndBorderManagerFragment;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TemplateEditorFragment extends ABaseEditorFragment<FragmentTemplateEditorBinding, TemplateEditorViewModel> {

    public static final String EXTRA_GAP_LABEL = "EXTRA_GAP_LABEL";
    public static final String EXTRA_TWO_INCH_GAP_LABEL = "EXTRA_TWO_INCH_GAP_LABEL";
    /**
     * Records whether the manager tab is shown; createTabItem sets it and updateMangerEvent reads
     * it.
     */
    private boolean isShowManager;
    private int twoInchGapLabelId = 0;

    /**
     * Both factories store the mode under EXTRA_GAP_LABEL. This one leaves the two-inch id out, so
     * initParam falls back to 0.
     */
    public static TemplateEditorFragment getInstance(boolean gapLabel) {
        TemplateEditorFragment fragment = new TemplateEditorFragment();

        Bundle args = new Bundle();
        args.putBoolean(EXTRA_GAP_LABEL, gapLabel);
        fragment.setArguments(args);
        return fragment;
    }

    public static TemplateEditorFragment getInstance(boolean gapLabel,int twoInchGapLabelId) {
        TemplateEditorFragment fragment = new TemplateEditorFragment();

        Bundle args = new Bundle();
        args.putBoolean(EXTRA_GAP_LABEL, gapLabel);
        args.putInt(EXTRA_TWO_INCH_GAP_LABEL,twoInchGapLabelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isShowImageByTab() {
        return false;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_template_editor;
    }

    @Override
    public int initVariableId() {
        return BR.baseModel;
    }

    @Override
    public void showLoginLayout() {

    }

    /**
     * Opens the template and border manager in the current mode with KEY_DATA set. Its result
     * returns under request code 1426, and onActivityResult then reloads.
     */
    @Override
    public void jumpToManager() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_GAP",isGapLabel());
        bundle.putBoolean("KEY_DATA",true);
        startContainerActivityForResult(TempAndBorderManagerFragment.class.getCanonicalName(), bundle, 1426);
    }

    @Override
    public void initEventByFragment() {
        // Copies the values parsed by initParam into the view model. If the id changes later,
        // setTwoInchGapLabelId pushes it again and reloads.
        viewModel.setTwoInchGapLabelId(twoInchGapLabelId);
        viewModel.setGapLabel(isGapLabel());
        binding.imageMails.setOnClickListener(v->{
            if (getOnJumpManagerCallback() != null) {
                getOnJumpManagerCallback().onJump();
            }
            Bundle bundle = new Bundle();
            DeviceUtils.getDeviceForTheme(getContext());
            bundle.putInt("index", 1);
            bundle.putBoolean("isGap",isGapLabel());
            // The resource screen is resolved through ARouter by path and started by class name,
            // with index 1 and the gap mode. Its result returns under request code 1018 and
            // triggers a reload.
            BaseBindingFragment resourceFragment = (BaseBindingFragment) ARouter.getInstance().build("/app/resource").navigation();
            startContainerActivityForResult(resourceFragment.getClass().getCanonicalName(), bundle, 1018);
        });

        viewModel.callLoginDialog.observe(this,unused -> showLoginLayout());
        viewModel.insertDataToEditor.observe(this,entities -> {
            if (getOnInsertDataListener() != null) {
                getOnInsertDataListener().insertElement(entities);
            }
        });
        // Adds the manager tab to the existing tab layout only while the flag is false, then sets
        // the flag so later events add nothing.
        viewModel.updateMangerEvent.observe(this,unused -> {
            if (!isShowManager) {
                isShowManager = true;
                ABaseEditorViewModel.ViewHelper.updateShowManagerTab(getContext(), binding.layoutTab,baseTypeEntityList);
            }
        });
        // Shows the download tip with the collected-template title. Its confirm action opens the
        // settings screen, resolved through ARouter, inside ContainerActivity.
        viewModel.downTipsEvent.observe(this,unused -> {
            String title = BaseApplication.getCurrentActivity().getString(R.string.mine_collect_template);
            viewModel.showDownTipsByGuest(getActivity(), title, () -> {
                Intent intent = new Intent(getActivity(), ContainerActivity.class);
                BaseBindingFragment resourceFragment = (BaseBindingFragment) ARouter.getInstance().build("/app/setting").navigation();
                intent.putExtra("fragment", resourceFragment.getClass().getCanonicalName());
                startActivity(intent);
            });
        });
        viewModel.jumpToLoginEvent.observe(this,unused -> DialogUtils.showLoginDialog(getActivity()));
    }

    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        // Without arguments, gap mode keeps whatever the base class holds and twoInchGapLabelId
        // stays 0.
        if (bundle != null) {
            boolean gapLabel = bundle.getBoolean(EXTRA_GAP_LABEL);
            twoInchGapLabelId = bundle.getInt(EXTRA_TWO_INCH_GAP_LABEL,0);
            setGapLabel(gapLabel);
        }
    }

    @Override
    public void loadData() {
        viewModel.setGapLabel(isGapLabel());
        // Editor type 2 is used for gap labels and 1 for the rest, the same mapping used for the
        // local template queries.
        viewModel.setEditorType(isGapLabel() ? 2 : 1 );
        // Refreshed on every load so that handleData processes the types for the current device
        // theme.
        appEditorDevice = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        // While offline, nothing is requested and the tabs already shown stay as they are.
        if (NetworkUtil.isNetworkAvailable(BaseApplication.get())) {
            viewModel.requestTemplatesAttr207(new ABaseEditorViewModel.OnNetworkDataCallback() {
                @Override
                public void onData(List<? extends BaseTypeEntity> typeEntities) {
                    // Types come from requestTemplatesAttr207. loadNetworkData must complete
                    // before handleData processes them for the device; its own result is not used
                    // here.
                    viewModel.loadNetworkData(isGapLabel(),result->{
                        List<BaseTypeEntity> handleData = (List<BaseTypeEntity>) viewModel.handleData(typeEntities, appEditorDevice);
                        showTabAndViewPagerItem(handleData);
                    });
                }
            });
        }
    }

    @Override
    public void createTabItem(List<? extends BaseTypeEntity> netTypeList) {
        // The manager tab is shown only when the network returns more than one type and at least
        // one template is stored locally for this theme and mode. Example: 3 types with no local
        // templates give false. With zero or one type, the flag keeps its previous value.
        List<EditorTemplateEntity> templatesEntities = LocalDB.instance().getEditorTemplatesEntityDao()
                .queryEditorTemplateEntityAllData(DeviceUtils.getDeviceForTheme(BaseApplication.get()), isGapLabel()?2:1);
        if(netTypeList!=null && !netTypeList.isEmpty()){
            if(netTypeList.size()>1){
                isShowManager = true;
                if(templatesEntities == null || templatesEntities.isEmpty()){
                    isShowManager = false;
                }
            }
        }
        ABaseEditorViewModel.ViewHelper.createTabItem(getContext(), binding.layoutTab,isShowImageByTab(),isShowManager,baseTypeEntityList,netTypeList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the manager screen (1426) and the resource screen (1018) can change the stored
        // templates, so either result reloads everything.
        if(requestCode == 1426){
            loadData();
        }else if(requestCode==1018){
            loadData();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public TemplateEditorViewModel initViewModel() {
        return new ViewModelProvider(this, WidgetFactory.get()).get(TemplateEditorViewModel.class);
    }

    /**
     * Must be called after the view model exists, because the new id is pushed to it before the
     * reload rebuilds the tabs.
     */
    public void setTwoInchGapLabelId(int twoInchGapLabelId) {
        this.twoInchGapLabelId = twoInchGapLabelId;
        viewModel.setTwoInchGapLabelId(twoInchGapLabelId);
        loadData();

    }

    @Override
    public void updateStateFromMaterial() {
        loadData();
    }

    /**
     * Only material refresh events with source type 1 reload this fragment; any other source type,
     * or a null event, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLayout(MaterialRefreshEvent materialRefreshEvent) {
        if (materialRefreshEvent != null && materialRefreshEvent.getSourceType() == 1) {
            updateStateFromMaterial();
        }
    }

    @Override
    public GlueTabLayout createTabLayout() {
        return binding.layoutTab;
    }

    @Override
    public ViewPager createViewPager() {
        return binding.layoutPager;
    }

    /**
     * Reloads, then after 200 ms asks the first page, if there is one, to load its recent list.
     * Only that first page is touched.
     */
    @Override
    public void reSelectByMaterialOnRecent() {
        loadData();
        new Handler().postDelayed(() -> {
            if(viewModel.observableList!=null && !viewModel.observableList.isEmpty()){
                viewModel.observableList.get(0).loadRecent();
            }
        },200);

    }
}
