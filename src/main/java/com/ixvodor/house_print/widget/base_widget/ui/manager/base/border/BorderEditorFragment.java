/*
 * Border tab of the label editor: it builds one tab per border type and a pager of border tiles,
 * loading data from the network when it is available and from the local database otherwise. Both
 * paths pass through viewModel.handleData into showTabAndViewPagerItem. Observers on view model
 * events handle login prompts, element insertion, showing the manager tab and the first-tile
 * selection. Selection is shared through the view model's last-child reference, which each
 * re-selection clears before it sets a new tile. Returning from the manager screen (request 1423)
 * or a material refresh event with source type 2 reloads everything, and the gap-label flag comes
 * from the fragment arguments.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.border;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.company.base_library.http.NetworkUtil;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.base_room.entity.BorderEntity;
import com.ixvodor.base_room.entity.BorderTypeEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentBorderEditorBinding;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateBorder;
import com.ixvodor.house_print.widget.base_widget.event.MaterialRefreshEvent;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorFragment;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.TempAndBorderManagerFragment;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BorderEditorFragment extends ABaseEditorFragment<FragmentBorderEditorBinding, BorderEditorViewModel> {
    /**
     * Once true, later manager-update events stop rebuilding the tab, so the manager tab is added
     * at most once.
     */
    private boolean isShowManager = false;
    /**
     * Limits automatic first-tile selection to the first firstBorderSelect event of this fragment
     * instance.
     */
    private boolean isFirstBorder = true;

    /**
     * The flag is stored under a key that initParam reads back into the gap-label state.
     */
    public static BorderEditorFragment newInstance(boolean isGapLabel) {
        BorderEditorFragment editorFragment = new BorderEditorFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_GAP_LABEL", isGapLabel);
        editorFragment.setArguments(bundle);
        return editorFragment;
    }

    /**
     * 注册界面事件
     */
    @Override
    public void initEventByFragment() {
        // The jump callback runs before the resource screen opens with page index 2 and the gap
        // flag. No branch in onActivityResult checks request code 1017; only the super call
        // receives it.
        binding.imageMails.setOnClickListener(view1 -> {
            if (getOnJumpManagerCallback() != null) {
                getOnJumpManagerCallback().onJump();
            }
            Bundle bundle = new Bundle();
            bundle.putInt("index", 2);
            bundle.putBoolean("isGap", isGapLabel());
            BaseBindingFragment fragment = (BaseBindingFragment) ARouter.getInstance().build("/app/resource").navigation();
            startContainerActivityForResult(fragment.getClass().getCanonicalName(), bundle, 1017);
        });
        viewModel.callLoginDialog.observe(this, o -> {
            showLoginLayout();
        });
        viewModel.insertDataToEditor.observe(this, elementEntity -> {
            if (getOnInsertDataListener() != null) {
                getOnInsertDataListener().insertElement(elementEntity);
            }
        });
        // If createTabItem already set isShowManager, this observer does nothing.
        viewModel.updateMangerEvent.observe(this, aBoolean -> {
            if (!isShowManager) {
                isShowManager = true;
                ABaseEditorViewModel.ViewHelper.updateShowManagerTab(getContext(), binding.layoutTab, baseTypeEntityList);
            }
        });
        // Selects the first tile of the first tab and records it as the last selection. Later
        // events are ignored because the flag is cleared.
        viewModel.firstBorderSelect.observe(this, o -> {
            if (isFirstBorder) {
                isFirstBorder = false;
                // The outer list and the first tab's children are both checked before get(0).
                if (viewModel.observableList != null && !viewModel.observableList.isEmpty()
                        && !((BorderEditorItemViewModel) viewModel.observableList.get(0)).observableList.isEmpty()) {
                    BorderEditorItemViewModel firstProduct = (BorderEditorItemViewModel) viewModel.observableList.get(0);
                    BorderEditorChildItemViewModel viewModelElement = (BorderEditorChildItemViewModel) firstProduct.observableList.get(0);
                    viewModelElement.changeChooseState(true);
                    viewModel.setLastChildItemViewModel(viewModelElement);
                }
            }
        });
        // For guests, the tip's action opens the settings screen inside ContainerActivity, which
        // is given the fragment's class name.
        viewModel.downTipsEvent.observe(this, o -> {
            String classType = getString(R.string.mine_collect_border);
            viewModel.showDownTipsByGuest(getActivity(), classType, () -> {
                Intent intent = new Intent(getActivity(), ContainerActivity.class);
                BaseBindingFragment fragment = (BaseBindingFragment) ARouter.getInstance().build("/app/setting").navigation();
                intent.putExtra("fragment", fragment.getClass().getCanonicalName());
                startActivity(intent);
            });
        });
        viewModel.jumpToLoginEvent.observe(this, o -> {
            DialogUtils.showLoginDialog(getActivity());
        });
    }

    /**
     * 初始化tab数据
     *
     * @param typeEntityList 类型数据集合
     */
    @Override
    public void createTabItem(List<? extends BaseTypeEntity> typeEntityList) {
        // Only counts the current device's border types with a non-empty name; the filtered list
        // decides isShowManager and is not itself passed on. With at least one named type, the
        // manager tab is shown at creation.
        int appEditorDevice = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        List<BorderTypeEntity> borderTypeEntityList = LocalDB.instance().getBorderTypeParamsDao().queryBorderTypeList(appEditorDevice);
        List<BaseTypeEntity> temp = new ArrayList<>();
        for (BorderTypeEntity borderTypeEntity : borderTypeEntityList) {
            if (!TextUtils.isEmpty(borderTypeEntity.getName())) {
                temp.add(borderTypeEntity);
            }
        }
        if (!temp.isEmpty()) {
            isShowManager = true;
        }
        ABaseEditorViewModel.ViewHelper.createTabItem(getContext(), binding.layoutTab, isShowImageByTab(), isShowManager, baseTypeEntityList, typeEntityList);
    }

    /**
     * 绑定变量 id
     */
    @Override
    public int initVariableId() {
        return BR.baseModel;
    }

    /**
     * 加载数据 有网络时加载网络数据 否则加载本地数据
     */
    @Override
    public void loadData() {
        // The inherited device field is set first so that both branches and handleData use the
        // same theme id.
        appEditorDevice = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.get())) {
            // Offline, local rows are cast to border types and shown at once; the method returns
            // so the network request is not made.
            List<BorderTypeEntity> localBorders = (List<BorderTypeEntity>) viewModel.loadLocalData(appEditorDevice);
            showTabAndViewPagerItem(viewModel.handleData(localBorders, appEditorDevice));
            return;
        }
        // Online, the tabs are built inside the callback, so they appear only after the request
        // completes.
        viewModel.loadNetworkData(isGapLabel(), (data) -> {
            showTabAndViewPagerItem(viewModel.handleData(data, appEditorDevice));
        });
    }

    /**
     * 页面返回后重新加载数据
     */
    public void refreshDataOnActivityResult() {
        loadData();
    }

    /**
     * 跳转到模板和边框管理页面
     */
    @Override
    public void jumpToManager() {
        // Request code 1423 is matched in onActivityResult, so coming back from the manager
        // reloads the tabs.
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_GAP", isGapLabel());
        bundle.putBoolean("KEY_DATA", false);
        startContainerActivityForResult(TempAndBorderManagerFragment.class.getCanonicalName(), bundle, 1423);
    }

    @Override
    public BorderEditorViewModel initViewModel() {
        WidgetFactory factory = WidgetFactory.get();
        return new ViewModelProvider(this, factory).get(BorderEditorViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_border_editor;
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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the manager's request code triggers a reload, whatever the result code is.
        if (requestCode == 1423) {
            loadData();
        }
    }

    @Override
    public void initParam() {
        // Without arguments the gap-label state keeps its inherited default.
        Bundle bundle = getArguments();
        if (bundle != null) {
            setGapLabel(bundle.getBoolean("EXTRA_GAP_LABEL"));
        }
    }

    @Override
    public void showLoginLayout() {
    }

    @Override
    public boolean isShowImageByTab() {
        return false;
    }

    /**
     * 根据素材管理的更新来更新页面
     *
     * @param event 更新状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLayout(MaterialRefreshEvent event) {
        // Events with other source types, and null events, are ignored.
        if (event != null && event.getSourceType() == 2) {
            updateStateFromMaterial();
        }
    }

    /**
     * 素材更新后重新加载数据
     */
    @Override
    public void updateStateFromMaterial() {
        loadData();
    }

    /**
     * 根据id 选中边框
     */
    public void reSelectByBorderBean(TemplateBorder templateBorder) {
        // With no border, this falls back to the first-tile event, which has an effect only if
        // that event has not yet been handled.
        if (templateBorder == null) {
            viewModel.firstBorderSelect.call();
            return;
        }
        String id = templateBorder.getId();
        // An empty id leaves the current selection untouched.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        try {
            // 在第一个分类中查找并选中
            int boderIdInt = Integer.parseInt(id);
            // The first pass scans only the first tab. For example, with id "12" and a tile 12 in
            // that tab, that tile is selected here, and the second pass may move the selection to
            // its parent-type tab.
            if (viewModel.observableList != null && !viewModel.observableList.isEmpty()) {
                BorderEditorItemViewModel eleFirstTem = (BorderEditorItemViewModel) viewModel.observableList.get(0);
                if (eleFirstTem != null && !eleFirstTem.observableList.isEmpty()) {
                    for (BorderEditorChildItemViewModel confineBigItemViewModel : eleFirstTem.observableList) {
                        if (boderIdInt == confineBigItemViewModel.observableField.get().getId()) {
                            // 取消上一次选中状态
                            if (viewModel.getLastChildItemViewModel() != null) {
                                viewModel.getLastChildItemViewModel().changeChooseState(false);
                            }
                            confineBigItemViewModel.changeChooseState(true);
                            viewModel.setLastChildItemViewModel(confineBigItemViewModel);
                            break;
                        }
                    }
                }
            }
            // 根据数据库中边框所属类型的 id 在对应分类中选中
            BorderEntity borderEntity = LocalDB.instance().getBorderEntityDao().queryBorderEntityById(Long.parseLong(id));
            if (borderEntity != null) {
                int typeId = borderEntity.getParentId();
                // A parent id of 0 stops the search, leaving whatever the first pass selected.
                if (typeId == 0) {
                    return;
                }
                if (viewModel.observableList == null || viewModel.observableList.isEmpty()) {
                    return;
                }
                for (BorderEditorItemViewModel editorItemViewModel : viewModel.observableList) {
                    if (typeId == editorItemViewModel.bean.getId()) {
                        for (BorderEditorChildItemViewModel childItemViewModel : editorItemViewModel.observableList) {
                            if (childItemViewModel.observableField.get().getId() == borderEntity.getId()) {
                                if (viewModel.getLastChildItemViewModel() != null) {
                                    viewModel.getLastChildItemViewModel().changeChooseState(false);
                                }
                                childItemViewModel.changeChooseState(true);
                                viewModel.setLastChildItemViewModel(childItemViewModel);
                                break;
                            }
                        }
                        // The search stops after the matching type tab, whether or not the tile
                        // was found in it.
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重新加载 最近的图片数据
     */
    @Override
    public void reSelectByMaterialOnRecent() {
        // The no-argument Handler posts to the calling thread's looper. The 200 ms delay then
        // reloads recent items in the first tab, but only if the tab list is non-empty at that
        // moment.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (viewModel.observableList == null || viewModel.observableList.isEmpty()) {
                return;
            }
            BorderEditorItemViewModel recentEditorItemViewModel = (BorderEditorItemViewModel) viewModel.observableList.get(0);
            recentEditorItemViewModel.loadRecent();
        }, 200);
    }
}
