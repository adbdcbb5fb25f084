/*
 * Hosts the font editor's tab strip and pager and connects the font view model's events to
 * dialogs, navigation and a host listener. The fragment registers with EventBus in initParam and
 * unregisters in onDestroy. In between, download and delete events refresh the view model and add
 * or remove the manager tab. That tab appears only when the local typeface table for the current
 * device theme has at least one row. A download request shows a confirm dialog, and confirming
 * logs an analytics event and starts the download. Returning from the font manager screen reloads
 * the data.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.font;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.activity.ContainerActivity;
import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.PopupDialog;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentFontEditorBinding;
import com.ixvodor.house_print.widget.base_widget.event.DeleteFontEvent;
import com.ixvodor.house_print.widget.base_widget.event.DownFontEvent;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.manager.FontManagerFragment;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorFragment;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorViewModel;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FontEditorFragment extends ABaseEditorFragment<FragmentFontEditorBinding, FontEditorViewModel> {

    /**
     * Set by the host. Every use checks for null, so the fragment works without one.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Created in initData and used only by the jumpToManagerEvent observer, so it is null until
     * initData has run.
     */
    private ActivityResultLauncher activityResultLauncher;
    /**
     * Notified just before the font manager opens, on both navigation paths.
     */
    private TotalFontManagerCallback callback;
    /**
     * Supplied by the host. It picks the analytics event name and is passed to the resource
     * library as "isGap".
     */
    private boolean isGapLabel;
    /**
     * Built once in initParam and shown again for each download request, so its confirm handler
     * reads the pending item at click time instead of capturing it.
     */
    private PopupDialog dialog;
    /**
     * Tracks whether the manager tab is present. It is true only when at least one typeface is
     * stored for the current device theme.
     */
    private boolean isShowManager;
    //选中的item id返回回去
    TypefaceEntity selectEntity = null;

    
    @Override
    public boolean isShowImageByTab() {
        return false;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_font_editor;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initParam call harmless.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        dialog = new AppDialogBuilder(getActivity())
                .setContent(getString(R.string.edit_font_need_load))
                .setShowRightCloseImage(false)
                .setTopMarginLeft(false)
                .setLeftString(getString(R.string.barcode_show_chart_no))
                .setRightString(getString(R.string.barcode_show_chart_yes))
                .isShowTitle(false)
                .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onRightClick() {
                        // Within this fragment, the dialog is shown only from the downDialogEvent
                        // observer, so this is the item whose download was just requested.
                        FontEditorChildItemViewModel value = FontEditorFragment.this.viewModel.downDialogEvent.getValue();
                        String typefaceName = value.observableField.get().getName();
                        // The analytics event name is picked first by the two-inch theme, then by
                        // gap or continuous label.
                        if ("THEME_TWO_INCH".equals(DeviceUtils.getThemeForDevice(BaseApplication.get()))) {
                            AnalyticsUtils.onEvent("2.0_SC1gapedit_font_download",typefaceName);
                        }else{
                            if (isGapLabel()) {
                                AnalyticsUtils.onEvent("2.0_gapedit_font_download",typefaceName);
                            } else {
                                AnalyticsUtils.onEvent("2.0_continuityedit_font_download",typefaceName);
                            }
                        }
                        // Logging happens first, so the event is recorded even if the download
                        // later fails.
                        FontEditorFragment.this.viewModel.downFont(value);
                    }

                    @Override
                    public void onLeftClick() {

                    }
                }).build();

    }

    @Override
    public void createTabItem(List<? extends BaseTypeEntity> typeEntityList) {
        int curDevice = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        List<TypefaceEntity> typefaceEntities = LocalDB.instance().getTypefaceEntityDao().queryTypefaceEntities(curDevice);
        // A null result and an empty list both mean no local fonts, and then the manager tab is
        // left out.
        isShowManager = typefaceEntities != null && typefaceEntities.size() > 0;
        ABaseEditorViewModel.ViewHelper.createTabItem(getContext(), binding.layoutTab, isShowImageByTab(), isShowManager, baseTypeEntityList, typeEntityList);
    }

    @Override
    public GlueTabLayout createTabLayout() {
        return binding.layoutTab;
    }

    @Override
    public ViewPager createViewPager() {
        return binding.layoutPager;
    }

    @Override
    public void updateStateFromMaterial() {
        loadData();
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void initEventByFragment() {

    }

    @Override
    public void reSelectByMaterialOnRecent() {

    }

    @Override
    public void jumpToManager() {
        if (callback != null) {
            callback.onTotal();
        }
        resetManagerSate();
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_DATA", false);
        startContainerActivityForResult(FontManagerFragment.class.getCanonicalName(), bundle, 1523);
    }

    @Override
    public void initData() {
        int curDevice = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        // The editor type is set before the base initialisation runs, so the view model already
        // knows the device theme.
        viewModel.setEditorType(curDevice);
        super.initData();


        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // The guard covers a result that arrives with no view model, and only RESULT_OK
                // triggers a reload.
                if (viewModel == null) {
                    return;
                }
                if (result.getResultCode() == Activity.RESULT_OK) {
                    loadData();
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The confirm button logs the download event and starts the download.
        viewModel.downDialogEvent.observe(this, value -> {
            dialog.show();
        });
        // Forwards the chosen typeface to the host, if one is set.
        viewModel.itemClickEvent.observe(this, entity ->{
            if(onItemClickListener != null){
                onItemClickListener.onItemClick(entity);
            }
        });

        //素材库
        binding.imageMails.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The resource library opens at index 3 on the two-inch theme and at 4 otherwise.
            if(DeviceUtils.getDeviceForTheme(getContext()) == DeviceUtils.DEVICE_THEME_TWO_INCH){
                bundle.putInt("index", 3);
            }else {
                bundle.putInt("index", 4);
            }
            bundle.putBoolean("isGap",isGapLabel());
            // The fragment instance is used only for its class name, which is launched inside a
            // container activity.
            BaseBindingFragment fragment = (BaseBindingFragment) ARouter.getInstance().build("/app/resource").navigation();
            startContainerActivityForResult(fragment.getClass().getCanonicalName(), bundle, 1020);
        });
        // Follows the same steps as jumpToManager but goes through the launcher, so here the
        // reload happens only on RESULT_OK.
        viewModel.jumpToManagerEvent.observe(this, o -> {
            if (callback != null) {
                callback.onTotal();
            }
            resetManagerSate();
            Bundle bundle = new Bundle();
            bundle.putBoolean("KEY_DATA", false);
            Intent intent = new Intent(getContext(), ContainerActivity.class);
            intent.putExtra("fragment", FontManagerFragment.class.getCanonicalName());
            intent.putExtra("bundle", bundle);
            activityResultLauncher.launch(intent);
        });
        viewModel.jumpToLoginEvent.observe(this, o -> {
            DialogUtils.showLoginDialog(getActivity());

        });
        viewModel.longClickEvent.observe(this, o -> {
            // Gives brief haptic feedback when an item is long-pressed.
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
            vibrator.vibrate(10); //短暂震动10毫秒
        });
        // Fires once a typeface has loaded. It adds the manager tab if it is not yet shown, then
        // reports the loaded font to the host.
        viewModel.useLoadTypefaceData.observe(this, entity -> {
            if (entity == null) {
                return;
            }
            if (!isShowManager) {
                ABaseEditorViewModel.ViewHelper.updateShowManagerTab(getContext(), binding.layoutTab, baseTypeEntityList);
            }
            if (onItemClickListener != null) {
                onItemClickListener.onLoadSuccess(entity);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1523 comes from jumpToManager, and it reloads whatever the result code is.
        if (requestCode == 1523) {
            loadData();
        }
    }

    public interface TotalFontManagerCallback {
        void onTotal();
    }

    public void setCallback(TotalFontManagerCallback callback) {
        this.callback = callback;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFontByDownId(DownFontEvent event) {
        int fontId = event.getFontId();
        viewModel.refreshDataByDownId(fontId);
        //已下载的字体
        int curDevice = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        List<TypefaceEntity> typefaceEntities = LocalDB.instance().getTypefaceEntityDao().queryTypefaceEntities(curDevice);
        if (typefaceEntities != null && !typefaceEntities.isEmpty()) {
            isShowManager = true;
            ABaseEditorViewModel.ViewHelper.updateShowManagerTab(getContext(),binding.layoutTab,baseTypeEntityList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataByDelete(DeleteFontEvent event) {
        int fontId = event.getFontId();
        viewModel.refreshDataByDelete(fontId);
        //已下载的字体
        int curDevice = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        List<TypefaceEntity> typefaceEntities = LocalDB.instance().getTypefaceEntityDao().queryTypefaceEntities(curDevice);
        if (typefaceEntities == null || typefaceEntities.isEmpty()) {
            isShowManager = false;
            ABaseEditorViewModel.ViewHelper.removeManagerTab(binding.layoutTab, baseTypeEntityList);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initParam, so deleted fragments stop receiving font
        // events.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * Stores the selection and reloads. When the view model reports download completion, it
     * installs a load-complete callback that reselects the stored entity. The callback reads the
     * field when it runs, so the latest refreshFont selection wins.
     */
    public void refreshFont(TypefaceEntity selectEntity){
        this.selectEntity = selectEntity;
        loadData();
       if(viewModel != null){
           viewModel.downCompleteAndRefreshTab.observe(this, entity -> {
               viewModel.setOnLoadComplete(() -> {

                   if(this.selectEntity != null){
                       chooseItem(this.selectEntity);
                   }
               });
           });
       }
    }

    /**
     * A null entity becomes id -1. Nothing happens if the view model does not exist yet.
     */
    public void chooseItem(TypefaceEntity selectEntity) {
        if (viewModel != null) {
            viewModel.chooseItem(selectEntity == null ? -1 :  selectEntity.getId());
        }
    }

    @Override
    public void showLoginLayout() {
        DialogUtils.showLoginDialog(getActivity());
    }

    @Override
    public FontEditorViewModel initViewModel() {
        // The view model is scoped to this fragment and built by the shared WidgetFactory.
        return new ViewModelProvider(this, WidgetFactory.get()).get(FontEditorViewModel.class);
    }

    @Override
    public void setGapLabel(boolean gapLabel) {
        isGapLabel = gapLabel;
    }

    @Override
    public boolean isGapLabel() {
        return isGapLabel;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * onItemClick reports a tile selection. onLoadSuccess reports a typeface that has finished
     * loading.
     */
    public interface OnItemClickListener {
        void onItemClick(TypefaceEntity entity);

        void onLoadSuccess(TypefaceEntity entity);
    }
    public void resetManagerSate(){

    }
}
