/*
 * Fragment for the sticker editor: it hosts the tab layout and pager, reads the gap-label flag
 * from its arguments, and reacts to live events from StickerEditorViewModel. Inserted stickers and
 * sticker bags are logged to analytics under event names chosen by device theme and gap mode, and
 * inserts are then passed to the insert listener. Tab helpers map sticker type ids to tab
 * positions through baseTypeEntityList and clear the last chosen item. Results from screens it
 * opens (1019, 1422) and a MaterialRefreshEvent with source type 3 trigger a reload. isStartDown
 * is set when the material library opens and consumed by the first download-complete event.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.sticker;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.activity.ContainerActivity;
import com.company.base_library.base.fragment.BaseBindingFragment;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.base_room.entity.StickerEntity;
import com.ixvodor.base_room.entity.StickerTypeEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentStickerEditorBinding;
import com.ixvodor.house_print.widget.base_widget.event.MaterialRefreshEvent;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorChildItemViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorFragment;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.paster.PasterPackageFragment;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 贴纸编辑界面
 */

public class StickerEditorFragment extends ABaseEditorFragment<FragmentStickerEditorBinding, StickerEditorViewModel> {

    /**
     * Optional hook; when set, it runs after each createTabItem call. When null, nothing is
     * notified.
     */
    private OnCreateTabCallback onCreateTabCallback;
    /**是否开始下载（刷新素材当前列表界面）*/
    private boolean isStartDown;

    /**是否显示管理*/
    private boolean isShowManager;

    /**
     * The flag travels in the arguments under "EXTRA_GAP_LABEL", which initParam reads back, so it
     * survives the fragment being recreated by the system.
     */
    public static StickerEditorFragment getInstance(boolean isGapLabel){
        StickerEditorFragment fragment = new StickerEditorFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_GAP_LABEL",isGapLabel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public StickerEditorViewModel initViewModel() {
        // Scoped to this fragment and built through WidgetFactory, so the same view model is
        // returned across configuration changes.
        return new ViewModelProvider(this, WidgetFactory.get()).get(StickerEditorViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_sticker_editor;
    }

    @Override
    public int initVariableId() {
        return BR.baseModel;
    }

    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        // With no arguments, setGapLabel is never called and the base class default stays.
        if(bundle != null){
            setGapLabel(bundle.getBoolean("EXTRA_GAP_LABEL"));
        }
    }

    @Override
    public void initEventByFragment() {

        // 素材库入口
        binding.imageMails.setOnClickListener(v -> {
            // Marks that the library was opened from here, so the next downCompleteAndRefreshTab
            // event moves to the sticker tab.
            isStartDown = true;
            Bundle bundle = new Bundle();
            // The resource screen gets index 2 on the two-inch theme and 3 on any other theme.
            bundle.putInt("index", DeviceUtils.getDeviceForTheme(getContext()) == DeviceUtils.DEVICE_THEME_TWO_INCH ? 2 : 3);
            bundle.putBoolean("isGap",isGapLabel());
            // The router returns a fragment instance, but only its class name is used; request
            // code 1019 makes onActivityResult reload the data.
            startContainerActivityForResult(((BaseBindingFragment)
                    ARouter.getInstance().build("/app/resource").navigation()).getClass().getCanonicalName(),bundle,1019);
        });


        /**触发登录弹窗*/
        viewModel.callLoginDialog.observe(this,o->{
            showLoginLayout();
        });
        // 插入
        viewModel.insertDataToEditor.observe(this,item->{
            // Only StickerEntity items are logged; every item, of any type, still reaches the
            // insert listener below.
            if(item instanceof StickerEntity){
                // 统计贴纸数据
                StickerEntity entity = (StickerEntity) item;
                // The parent type may be missing. Then only the sticker name is logged and the
                // sticker-bag event is skipped. Example: name "Cat", type "Animals", bean "Pack"
                // gives "Cat|Animals" and "Animals|Pack".
                StickerTypeEntity stickerTypeEntity = LocalDB.instance().getStickerTypeParamsDao().queryPasterTypeById(entity.getParentId());
                StringBuilder message = new StringBuilder();
                message.append(entity.getName());
                StringBuilder messageType = new StringBuilder("");
                String deviceVersion = DeviceUtils.getThemeForDevice(BaseApplication.get());
                // The two-inch check here compares the theme string, while other places compare
                // the numeric theme from getDeviceForTheme.
                boolean isTwoInch = "THEME_TWO_INCH".equals(deviceVersion);
                if(stickerTypeEntity != null && !TextUtils.isEmpty(stickerTypeEntity.getName())){
                    message.append("|").append(stickerTypeEntity.getName());
                    messageType.append(stickerTypeEntity.getName() + "|" + stickerTypeEntity.getBeanName());
                    if(isTwoInch){
                        AnalyticsUtils.onEvent("2.0_SC1gapedit_stickerbag_use",messageType.toString());
                    }
                }
                String messageValue = message.toString();

                if(!TextUtils.isEmpty(messageValue)){
                    // On the two-inch theme one event is used for both gap and continuous modes;
                    // otherwise the gap flag chooses the event name.
                    if(isTwoInch){
                        AnalyticsUtils.onEvent("2.0_SC1gapedit_sticker_use",messageValue);
                    }else{
                        if(isGapLabel()){
                            AnalyticsUtils.onEvent("2.0_gapedit_sticker_use",messageValue);
                        }else{
                            AnalyticsUtils.onEvent("2.0_continuityedit_sticker_use",messageValue);
                        }
                    }
                }

            }
            // Runs after the analytics step, so logging happens before the element is inserted.
            if(getOnInsertDataListener()!=null){
                getOnInsertDataListener().insertElement(item);
            }
        });




        //插入贴纸包
        viewModel.insertStickerBag.observe(this, data -> {
            // This observer only logs the sticker bag; it inserts nothing itself.
            if(data.typeEntity instanceof StickerTypeEntity){
                StickerTypeEntity typeEntity = (StickerTypeEntity) data.typeEntity;
                StringBuilder message = new StringBuilder();
                message.append(typeEntity.getName());
                if(!TextUtils.isEmpty(typeEntity.getBeanName())){
                    message.append("|").append(typeEntity.getBeanName());
                }
                String messageValue = message.toString();
                if(!isGapLabel()){
                    AnalyticsUtils.onEvent("2.0_continuityedit_stickerbag_use",messageValue);
                }else{
                    AnalyticsUtils.onEvent("2.0_gapedit_stickerbag_use",messageValue);
                }
            }
        });

        // 更新版本号
        viewModel.updateVersionEvent.observe(this, data -> {
            data.updateTypeVersion(data.bean);
        });


        // 更新显示管理
        viewModel.updateMangerEvent.observe(this, data -> {
            // The manager tab is added once. createTabItem recomputes isShowManager, so it also
            // skips this when types already existed.
            if(!isShowManager){
                isShowManager = true;
                ABaseEditorViewModel.ViewHelper.updateShowManagerTab(getContext(),binding.layoutTab,baseTypeEntityList);
            }
        });

        // 素材库下载完成后，刷新另外素材当前列表界面
        viewModel.downCompleteAndRefreshTab.observe(this,data->{
            // Handled only after the library was opened from this fragment; the flag is cleared so
            // later completions do not move the tab. Position 2 is fixed.
            if(isStartDown){
                isStartDown = false;
                int chooseStickerIndex = 2;
                reSelectTabByIndex(chooseStickerIndex);
            }
        });

        // 是否显示单个贴纸下载提示气泡
        viewModel.downTipsEvent.observe(this,data->{
            // The view model decides whether to show the tip; the callback opens the routed
            // settings screen inside ContainerActivity.
            viewModel.showDownTipsByGuest(getActivity(),getString(R.string.mine_collect_stickers),()->{
                Intent intent = new Intent(getActivity(), ContainerActivity.class);
                intent.putExtra("fragment", ((BaseBindingFragment)
                        ARouter.getInstance().build("/app/setting").navigation())
                        .getClass().getCanonicalName());
                startActivity(intent);
            });
        });
    }


    /**
     * 计算需要选择的tab
     * @param typeId
     * @return
     */
    private int calcSelectIndex(int typeId){
        // Linear search for the first tab whose type id matches. It returns 0 when nothing matches
        // or the list is empty. Example: ids [5, 7, 9] with typeId 7 give 1, and typeId 4 gives 0.
        int index = 0;
        for(int i= 0; i< baseTypeEntityList.size();i++){
            int id = baseTypeEntityList.get(i).getId();
            if(id == typeId){
                index = i;
                break;
            }
        }
        return index;
    }

    public void chooseType(int index){
        // The argument is used as a type id, not as a tab position.
        int selectIndex = calcSelectIndex(index);
        createTabLayout().selectTab(createTabLayout().getTabAt(selectIndex));
        // Here the previous item is cleared after the tab switch; reSelectTabByIndex clears it
        // before.
        if(viewModel.getLastChildItemViewModel() != null){
            viewModel.getLastChildItemViewModel().changeChooseState(false);
        }
    }

    @Override
    public boolean isShowImageByTab() {
        return true;
    }

    @Override
    public void jumpToManager() {
        // 跳转到管理
        Bundle bundle = new Bundle();
        // KEY_DATA is always false from this entry. Request code 1422 reloads data when the
        // manager screen returns.
        bundle.putBoolean("KEY_GAP",isGapLabel());
        bundle.putBoolean("KEY_DATA",false);
        startContainerActivityForResult(PasterPackageFragment.class.getCanonicalName(),bundle,1422);
    }

    @Override
    public void createTabItem(List<? extends BaseTypeEntity> baseTypeEntities) {
        int deviceVersion = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        // Manager visibility is true when the DAO returns at least one sticker type for the
        // current device theme.
        isShowManager = LocalDB.instance().getStickerTypeParamsDao().queryPasterTypeList(deviceVersion).size() > 0 ;
        ABaseEditorViewModel.ViewHelper.createTabItem(getContext(),binding.layoutTab,isShowImageByTab(), isShowManager,baseTypeEntityList,baseTypeEntities);
        // The callback fires only after the tabs have been built from the new entities.
        if(onCreateTabCallback != null){
            onCreateTabCallback.onCreateTab();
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
     * 弹出登录弹窗
     */
    @Override
    public void showLoginLayout() {
        DialogUtils.showLoginDialog(getActivity());
    }

    /**
     * 切换显示界面
     */
    public void reSelectTab(String path){
        // The first sticker stored under this path and device theme decides the tab through its
        // parent id. A null or empty result leaves the selection unchanged.
        List<StickerEntity> entiryies = LocalDB.instance().getStickerEntityDao().queryStickerEntityByType(path,DeviceUtils.getDeviceForTheme(BaseApplication.get()));
        if(entiryies != null && !entiryies.isEmpty()){
            StickerEntity model = entiryies.get(0);
            int selectIndex = calcSelectIndex(model.getParentId());
            createTabLayout().selectTab(createTabLayout().getTabAt(selectIndex));
            if(viewModel.getLastChildItemViewModel() != null){
                viewModel.getLastChildItemViewModel().changeChooseState(false);
            }
        }
    }

    public void reSelectRecent(){
        // The recent tab is taken to be position 0.
        int selectIndex = 0;
        reSelectTabByIndex(selectIndex);
    }

    public void reSelectTab(ABaseEditorChildItemViewModel viewModel) {
        // The parameter shadows the viewModel field, so this reads the item's type;
        // reSelectTabByIndex uses this.viewModel for the fragment's model.
        int index = viewModel.typeEntity.getId();
        int selectIndex = calcSelectIndex(index);
        reSelectTabByIndex(selectIndex);
    }

    public void reSelectTabByIndex(int selectIndex){
        // Clearing before switching tabs means the old item is no longer marked when the new tab
        // shows.
        if(this.viewModel.getLastChildItemViewModel() != null){
            this.viewModel.getLastChildItemViewModel().changeChooseState(false);
        }
        createTabLayout().selectTab(createTabLayout().getTabAt(selectIndex));
    }

    @Override
    public void reSelectByMaterialOnRecent() {

    }


    /**
     * 获取当前item
     */
    public ABaseEditorChildItemViewModel getLastChildItemViewModel() {
        return viewModel.getLastChildItemViewModel();
    }

    public void refreshRecent(){
        // The recent list model can be absent, in which case nothing reloads.
        if(viewModel.getRecentItemViewModel() != null){
            viewModel.getRecentItemViewModel().load();
        }
    }

    @Override
    public void updateStateFromMaterial() {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLayout(MaterialRefreshEvent event) {
        // Other source types and a null event are ignored.
        if (event != null && event.getSourceType() == 3) {
            updateStateFromMaterial();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so a cancelled return still refreshes. Custom data goes
        // through the view model, while 1422 and 1019 reload everything.
        if(requestCode == 1425){
            // 自定义【添加单个贴纸入参】
            viewModel.refreshCustomizeData();
        }else if(requestCode == 1422){
            // 更多界面采集数据后，需要刷新当前界面
            loadData();
        }else if(requestCode == 1019){
            loadData();
        }
    }

    /**
     * Replaces any earlier callback; passing null stops notifications.
     */
    public void setOnCreateTabCallback(OnCreateTabCallback onCreateTabCallback) {
        this.onCreateTabCallback = onCreateTabCallback;
    }

    public interface OnCreateTabCallback{
        void onCreateTab();
    }
}
