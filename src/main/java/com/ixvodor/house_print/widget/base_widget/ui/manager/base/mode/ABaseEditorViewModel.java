/*
 * Base view model for an editor panel whose tabs are element categories and whose pages list
 * elements. Subclasses supply the data side through the abstract hooks and report to the view
 * through the SingleLiveEvent fields. The nested ViewHelper builds a GlueTabLayout from a list of
 * BaseTypeEntity and keeps that list and the tabs in the same order, with the optional manager tab
 * kept last. The class also holds the gap-label flag, the last page and child item handed to its
 * setters, and at most one guest download-tips dialog at a time.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.utils.DensityUtils;
import com.company.base_library.utils.Utils;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.BaseEntity;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutOperationTabItemBinding;
import com.ixvodor.house_print.databinding.LayoutTabItemBinding;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.http.request.MaterialRequest;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

import java.util.List;

public abstract class ABaseEditorViewModel extends BaseViewModel<HttpRepository> {

    /*
     * ---------------------------------------TAB_LAYOUT_ID------------------------------------------
     */
    // 自定义贴纸Tab唯一ID
    public static final int ID_STICKER_TYPE_EMPTY = -1000;
    // 添加自定义贴纸控件id
    public static final int ID_STICKER_EMPTY = -999;
    // 首个泡泡边框控件id
    public static final int ID_POPO_BORDER_EMPTY = -998;
    // 首个边框控件id
    public static final int ID_FIRST_BORDER = -995;
    // 上一次使用控件id
    public static final int ID_LAST_USE = -997;
    // 管理Tab控件id
    public static final int ID_LAST_MANAGER = -996;
    // 错误id
    public static final int ID_ERROR = -994;

    public static final int STICKER_MATERIAL_TYPE = 3;
    public SingleLiveEvent<Object> firstBorderSelect = new SingleLiveEvent<>();
    // 状态：点击行业类型
    public SingleLiveEvent<Integer> updateTabByTypeId = new SingleLiveEvent<>();
    // 状态：下载完成且当前tab是入参typeId
    public SingleLiveEvent<Object> downCompleteAndRefreshTab = new SingleLiveEvent<>();
    // 数据：添加点击的数据到editor
    public SingleLiveEvent<BaseEntity> insertDataToEditor = new SingleLiveEvent<>();
    // 数据：添加贴纸袋儿
    public SingleLiveEvent<ABaseEditorChildItemViewModel> insertStickerBag = new SingleLiveEvent<>();
    // 展示：游客弹出登录框
    public SingleLiveEvent<Object> callLoginDialog = new SingleLiveEvent<>();
    // 更新当前控件数据版本号
    public SingleLiveEvent<ABaseEditorItemViewModel> updateVersionEvent = new SingleLiveEvent<>();
    // 监听：更新控件管理按钮
    public SingleLiveEvent<Boolean> updateMangerEvent = new SingleLiveEvent<>();
    // 操作：跳转手机登录
    public SingleLiveEvent<Object> jumpToLoginEvent = new SingleLiveEvent<>();
    /*
     * ---------------------------------------Data------------------------------------------
     */
    // true--间隙纸模式
    private boolean isGapLabel = false;
    // 临时记录当前item
    private ABaseEditorItemViewModel recentItemViewModel;
    /**
     * Last child item given to setLastChildItemViewModel; this class only stores and returns it.
     */
    private ABaseEditorChildItemViewModel lastChildItemViewModel;
    // 状态：更新tabLayout
    public SingleLiveEvent<List<? extends BaseTypeEntity>> tabTypeList = new SingleLiveEvent<>();
    // 游客下载提示弹窗
    private PopupDialog downGuestTipsDialog;
    // 下载弹窗
    public SingleLiveEvent<Object> downTipsEvent = new SingleLiveEvent<>();

    /*
     * --------------------------Construction---------------------------
     */
    public ABaseEditorViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * Hooks for subclasses, read from their signatures. loadLocalData returns a category list for
     * an int type. loadNetworkData delivers its list through OnNetworkDataCallback instead of a
     * return value, so callers must act inside the callback. handleData takes and returns a list
     * for an editor type. createViewPagerItem builds pages from a list. onClickItem receives the
     * tapped child together with its category and element. loadImageFromNet fetches an element's
     * image for a child item.
     */
    public abstract List<? extends BaseTypeEntity> loadLocalData(int type);

    public abstract void loadNetworkData(boolean cache, OnNetworkDataCallback onNetworkDataCallback);

    public abstract List<? extends BaseTypeEntity> handleData(List<? extends BaseTypeEntity> list, int editorType);

    public abstract void createViewPagerItem(List<? extends BaseTypeEntity> list);

    public abstract void onClickItem(ABaseEditorChildItemViewModel viewModel, BaseTypeEntity bean, BaseElementEntity entity);

    public abstract void loadImageFromNet(BaseElementEntity entity, ABaseEditorChildItemViewModel viewModel);

    /**
     * ---------------------------------------Get&Set----------------------------------
     */
    public ABaseEditorChildItemViewModel getLastChildItemViewModel() {
        return lastChildItemViewModel;
    }

    public ABaseEditorItemViewModel getRecentItemViewModel() {
        return recentItemViewModel;
    }

    public boolean isGapLabel() {
        return isGapLabel;
    }

    public void setGapLabel(boolean gapLabel) {
        isGapLabel = gapLabel;
    }

    public void setLastChildItemViewModel(ABaseEditorChildItemViewModel lastChildItemViewModel) {
        this.lastChildItemViewModel = lastChildItemViewModel;
    }

    public void setRecentItemViewModel(ABaseEditorItemViewModel recentItemViewModel) {
        this.recentItemViewModel = recentItemViewModel;
    }

    /**
     * desc: 展示下载的弹窗
     */
    public void showDownTipsByGuest(Context context, String name, Runnable otherRun) {
        // A new dialog is built only when none exists or the last one is no longer showing. Calls
        // made while it is showing do nothing, so taps in quick succession cannot stack dialogs.
        if (downGuestTipsDialog == null || !downGuestTipsDialog.isShowing()) {
            // The element name is substituted into the downTipsByGuest format string by
            // String.format.
            String content = String.format(context.getString(R.string.downTipsByGuest), name);
            downGuestTipsDialog = new AppDialogBuilder(context)
                    .setContent(content)
                    .setTitle(R.string.custom_dialog_tips)
                    .setLeftString(context.getString(R.string.mine_info_cancel))
                    .setRightString(context.getString(R.string.go_binding))
                    .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                        @Override
                        public void onLeftClick() {
                            downGuestTipsDialog.dismiss();
                        }

                        @Override
                        public void onRightClick() {
                            // Dismisses before running otherRun, so the follow-up action starts
                            // with the dialog already gone. Cancel only dismisses.
                            downGuestTipsDialog.dismiss();
                            otherRun.run();
                        }
                    })
                    .build();
            downGuestTipsDialog.show();
        }
    }

    /**
     * Passed to loadNetworkData; onData receives the loaded category list.
     */
    public interface OnNetworkDataCallback {
        void onData(List<? extends BaseTypeEntity> list);
    }

    /**
     * Static helpers that keep a category list and a GlueTabLayout in step: entry i of the list is
     * tab i. removeManagerTab and updateShowManagerTab only look at the last entry, so they rely
     * on the manager entry being last.
     */
    public static class ViewHelper {

        public static void createTabItem(Context context, GlueTabLayout tabLayout, boolean isSticker, boolean isShowManager, List<BaseTypeEntity> currTabList, List<? extends BaseTypeEntity> newTabList) {
            // A null or empty newTabList leaves the existing tabs and currTabList untouched.
            if (newTabList != null && !newTabList.isEmpty()) {
                // 删除最后的管理模块
                BaseTypeEntity lastBean = newTabList.get(newTabList.size() - 1);
                // Drops a trailing entry with an empty name or the manage label, so an incoming
                // manager entry is not doubled. It is removed from the caller's newTabList itself.
                // Example: [A, B, Manage] with isShowManager true gives currTabList [A, B, Manage
                // with ID_LAST_MANAGER] and three tabs. With isShowManager false it gives [A, B]
                // and two tabs.
                if (TextUtils.isEmpty(lastBean.getName()) || lastBean.getName().equals(context.getString(R.string.feedback_manage))) {
                    newTabList.remove(lastBean);
                }
                // Tabs are rebuilt from scratch. currTabList is cleared and refilled in the same
                // order before any tab is added, which keeps the index match.
                tabLayout.removeAllTabs();
                currTabList.clear();
                currTabList.addAll(newTabList);
                if (isShowManager) {
                    BaseTypeEntity managerTab = new BaseTypeEntity();
                    managerTab.setId(ID_LAST_MANAGER);
                    managerTab.setName(context.getString(R.string.feedback_manage));
                    currTabList.add(managerTab);
                }
                for (int i = 0; i < currTabList.size(); i++) {
                    // Each tab gets its own freshly inflated custom view. Below, its parts are
                    // shown or hidden by the entry's id.
                    LayoutOperationTabItemBinding tabItemBinding = LayoutOperationTabItemBinding.inflate(LayoutInflater.from(Utils.getContext()), null, false);
                    GlueTabLayout.Tab tab = tabLayout.newTab();
                    tab.setCustomView(tabItemBinding.getRoot());
                    tabLayout.addTab(tab);

                    BaseTypeEntity entity = currTabList.get(i);
                    // Custom-sticker and last-used tabs show a single icon and the name. The
                    // last-used tab replaces the default icon with its own.
                    if (entity.getId() == ID_STICKER_TYPE_EMPTY || entity.getId() == ID_LAST_USE) {
                        tabItemBinding.layoutContent.setVisibility(View.GONE);
                        tabItemBinding.imageOne.setVisibility(View.VISIBLE);
                        tabItemBinding.imageSticker.setVisibility(View.GONE);
                        tabItemBinding.imageOne.setImageResource(R.drawable.ic_paster_zidingyi_un);
                        if (entity.getId() == ID_LAST_USE) {
                            tabItemBinding.imageOne.setImageResource(R.drawable.ic_last_time_use);
                        }
                        tabItemBinding.textTabName.setText(entity.getName());
                    } else if (entity.getId() == ID_LAST_MANAGER) {
                        // The manager tab shows text only, in its fixed color.
                        tabItemBinding.layoutContent.setVisibility(View.VISIBLE);
                        tabItemBinding.imageOne.setVisibility(View.GONE);
                        tabItemBinding.imageSticker.setVisibility(View.GONE);
                        tabItemBinding.textTabName.setText(R.string.feedback_manage);
                        tabItemBinding.textTabName.setTextColor(Utils.getContext().getColor(R.color.color_323150));
                    } else {
                        // For other entries, sticker panels show the category icon, loaded by
                        // Glide from getIcon(). All other panels show the category name.
                        tabItemBinding.imageOne.setVisibility(View.GONE);
                        if (isSticker) {
                            tabItemBinding.layoutContent.setVisibility(View.GONE);
                            tabItemBinding.imageSticker.setVisibility(View.VISIBLE);
                            Glide.with(Utils.getContext()).load(entity.getIcon()).into(tabItemBinding.imageSticker);
                        } else {
                            tabItemBinding.layoutContent.setVisibility(View.VISIBLE);
                            tabItemBinding.imageSticker.setVisibility(View.GONE);
                            tabItemBinding.textTabName.setText(entity.getName());
                        }

                    }
                }
            }

        }

        public static void initTabLayoutAndViewPager(GlueTabLayout tabLayout, ViewPager viewPager, GlueTabLayout.BaseOnTabSelectedListener<GlueTabLayout.Tab> tabListener) {
            // 设置 TabLayout 的 layout 渲染模式
            tabLayout.setSelectedTabIndicatorHeight((int) DensityUtils.dip2px(BaseApplication.get(), 0));
            tabLayout.setSelectedTabIndicatorColor(BaseApplication.getCurrentActivity().getColor(android.R.color.transparent));
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius((int) DensityUtils.dip2px(Utils.getContext(), 2));
            tabLayout.setSelectedTabIndicator(shape);
            tabLayout.setUnboundedRipple(false);
            tabLayout.setTabIndicatorWidth(0.5f);
            tabLayout.setTabMode(0);
            tabLayout.setTabGravity(1);
            // Only one direction is wired here: page changes move the selected tab. A tab
            // selection reaches the pager only if tabListener does it.
            viewPager.addOnPageChangeListener(new GlueTabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(tabListener);
        }

        /**
         * desc: 删除管理tab栏
         */
        public static void removeManagerTab(GlueTabLayout tabLayout, List<BaseTypeEntity> list) {
            // Removes the last entry and the last tab only when that entry has ID_LAST_MANAGER. An
            // empty list or any other last entry is left alone. The list and the tabs must be
            // aligned, or a different tab is removed.
            if (list.size() > 0) {
                BaseTypeEntity baseTypeEntity = list.get(list.size() - 1);
                if (baseTypeEntity.getId() == ID_LAST_MANAGER) {
                    list.remove(baseTypeEntity);
                    tabLayout.removeTabAt(tabLayout.getTabCount() - 1);
                }
            }
        }

        public static void updateShowManagerTab(Context context, GlueTabLayout tabLayout, List<BaseTypeEntity> list) {
            // Returns early when the manager entry is already last, so repeated calls add at most
            // one manager tab. An empty list does get one.
            if (list.size() > 0) {
                BaseTypeEntity baseTypeEntity = list.get(list.size() - 1);
                if (baseTypeEntity.getId() == ID_LAST_MANAGER) {
                    return;
                }
            }
            BaseTypeEntity editorTypeEntity = new BaseTypeEntity();
            editorTypeEntity.setId(ID_LAST_MANAGER);
            editorTypeEntity.setName(context.getString(R.string.feedback_manage));
            list.add(editorTypeEntity);
            // This uses LayoutTabItemBinding rather than the LayoutOperationTabItemBinding that
            // createTabItem uses, but it sets the same views to the same state.
            LayoutTabItemBinding tabItemBinding = LayoutTabItemBinding.inflate(LayoutInflater.from(Utils.getContext()), null, false);
            tabItemBinding.layoutContent.setVisibility(View.VISIBLE);
            tabItemBinding.imageOne.setVisibility(View.GONE);
            tabItemBinding.imageSticker.setVisibility(View.GONE);
            tabItemBinding.textTabName.setText(R.string.feedback_manage);
            tabItemBinding.textTabName.setTextColor(Utils.getContext().getColor(R.color.color_323150));
            GlueTabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(tabItemBinding.getRoot());
            tabLayout.addTab(tab);
        }
    }


    private void uploadData(MaterialRequest request) {
    }
}
