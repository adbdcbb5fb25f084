/*
 * Shows one storage area with its picture, point markers and three swipeable lists of its item
 * points: all points, points with a note, and points with a reminder time. The area id, name,
 * picture URL and preselected point id come from the launching intent. Only when extras are
 * present does it register the ViewModel observers and load data. Each load splits the list for
 * the three fragments and redraws the markers. Row callbacks from the fragments drive the marker
 * view, and area or point changes are announced through an EventBus UpdateAreaListEvent.
 */
package com.ixvodor.house_print.ui.accept.goods.point;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.http.NetworkUtil;
import com.company.base_library.utils.ToastUtils;
import com.company.base_library.utils.loader.GlideRoundTransform;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.PointBean;
import com.ixvodor.house_print.databinding.ActivityPointDetailBinding;
import com.ixvodor.house_print.event.UpdateAreaEvent;
import com.ixvodor.house_print.event.UpdateAreaListEvent;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.accept.goods.area.AddAreaActivity;
import com.ixvodor.house_print.widget.ModifyAreaPopView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 区域内的物品指标点详情
 */
public class PointDetailActivity extends BaseBindingActivity<ActivityPointDetailBinding, PointDetailViewModel> implements ModifyAreaPopView.OnAreaPopCallback, PointDetailListFragment.OnPointItemCallback {
    /**
     * Request code for AddPointActivity; onActivityResult refreshes only when this code comes back
     * with RESULT_OK.
     */
    private static final int ADD_REQUEST = 1812;
    //区域id
    public static final String EXTRA_AREA_ID = "EXTRA_AREA_ID";
    //区域图片
    public static final String EXTRA_AREA_URL = "EXTRA_AREA_URL";
    //区域名称
    public static final String EXTRA_AREA_TITLE = "EXTRA_AREA_TITLE";
    //选中的指标点id
    public static final String EXTRA_POINT_ID = "EXTRA_POINT_ID";

    /**
     * Kept current by refreshAreaEvent, so later add and modify screens receive the new name, not
     * the one from the intent.
     */
    private String areaName = "";
    /**
     * Fixed order: index 0 is all points, 1 noted points, 2 timed points; tab indices and pager
     * positions use the same numbering.
     */
    private final List<PointDetailListFragment> fragments = new ArrayList<>();

    /**
     * Held as a string, but the delete dialog parses it as an int, so it must be numeric by the
     * time a delete is confirmed.
     */
    private String areaId = "";
    private String areaUrl = "";
    /**
     * Stays -1 when the intent carries no point id; the same value goes to all three lists on
     * every load.
     */
    private int pointId = -1;

    private PointDetailListFragment allFragment;
    private PointDetailListFragment noteFragment;
    private PointDetailListFragment timeFragment;

    /**
     * The list last switched to through commitAllowingStateLoss; it is null until the first
     * switch, and its selection is cleared when another tab is chosen.
     */
    private PointDetailListFragment lastFragment;
    private PopupDialog deleteAreaDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_point_detail;
    }

    @Override
    public int initVariableId() {
        return 96;
    }

    @Override
    public PointDetailViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(PointDetailViewModel.class);
    }

    @Override
    public void initData() {

        // Built once and reused; onDelete only shows it. Confirming dismisses it, then asks the
        // ViewModel to delete the area.
        deleteAreaDialog = new AppDialogBuilder(this)
                .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {

                    @Override
                    public void onLeftClick() {
                        deleteAreaDialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        deleteAreaDialog.dismiss();
                        //请求删除区域
                        viewModel.deleteSpaceById(Integer.parseInt(areaId),()-> {
                            EventBus.getDefault().post(new UpdateAreaListEvent());
                            binding.pointDetailPointContainer.postDelayed(() -> {
                                finish();
                            }, 1000);
                        });
                    }
                })
                .setRightString(R.string.mine_info_sure)
                .setContent(getString(R.string.dialog_del_area_content))
                .setTitle(R.string.dialog_del_area_title)
                .setLeftString(R.string.mine_info_cancel)
                .build();
        binding.layoutLeft.setOnClickListener(view -> finish());

        // Tab 0 is highlighted before the pages exist, so the header starts on "all" even if
        // loading never finishes.
        viewModel.selectTabByIndex(0);
        binding.pointDetailModifyPop.setOnAreaPopCallback(this);

        // The three instances differ only by the number passed in; PointDetailChildViewModel
        // treats type 3 as the remind-time list.
        allFragment = PointDetailListFragment.get(1);
        allFragment.setOnPointItemCallback(this);
        noteFragment = PointDetailListFragment.get(2);
        noteFragment.setOnPointItemCallback(this);
        timeFragment = PointDetailListFragment.get(3);
        timeFragment.setOnPointItemCallback(this);

        fragments.add(allFragment);
        fragments.add(noteFragment);
        fragments.add(timeFragment);

        // Behavior 0 is FragmentStatePagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT; the adapter
        // reads the same list object that this activity fills.
        binding.pointDetailViewPager.setAdapter(new PointListViewPager(getSupportFragmentManager(), 0, fragments));
        binding.pointDetailViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab header in step when the user swipes instead of tapping a tab.
                viewModel.selectTabByIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit equal to the page count keeps every page attached, so loadData and showEmpty
        // calls reach all three fragments whichever page is visible.
        binding.pointDetailViewPager.setOffscreenPageLimit(fragments.size());

        //显示区域布局
        Intent intent = getIntent();
        // Without extras, none of the observers below are registered and no list is loaded; only
        // the back button and pager are set up.
        if (intent != null && intent.getExtras() != null) {
            //区域名称
            areaName = intent.getStringExtra(EXTRA_AREA_TITLE);
            binding.pointDetailTitle.setText(areaName);
            //区域图片路径
            areaUrl = intent.getStringExtra(EXTRA_AREA_URL);
            //选中的指标点id
            pointId = intent.getIntExtra(EXTRA_POINT_ID, -1);
            viewModel.isShowDetail.set(true);
            // An empty or null URL skips loading, leaving the map view without an image; otherwise
            // the bitmap gets corners rounded by 6.
            if (!TextUtils.isEmpty(areaUrl)) {
                Glide.with(this)
                        .asBitmap()
                        .transform(new GlideRoundTransform(this, 6))
                        .load(areaUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The bitmap is kept in initBitmap as well as shown.
                                initBitmap = resource;
                                binding.pointDetailPointContainer.getMapView().setImageBitmap(initBitmap);
                            }
                        });
            }

            areaId = intent.getStringExtra(EXTRA_AREA_ID);
            // Tab clicks arrive as ViewModel events and map to pager positions 0, 1 and 2.
            viewModel.allEvent.observe(this, unused -> commitAllowingStateLoss(0));
            viewModel.noteEvent.observe(this, unused -> commitAllowingStateLoss(1));
            viewModel.timeEvent.observe(this, unused -> commitAllowingStateLoss(2));

            viewModel.modifyEvent.observe(this, unused -> {
                // The modify panel opens only when a network is available; otherwise only a toast
                // is shown.
                if (!NetworkUtil.isNetworkAvailable(this)) {
                    ToastUtils.showShortSafe(R.string.custom_net_error);
                } else {
                    binding.pointDetailModifyPop.setVisibility(View.VISIBLE);
                }
            });

            viewModel.addEvent.observe(this, unused -> {
                if (!NetworkUtil.isNetworkAvailable(this)) {
                    Toast.makeText(this, R.string.custom_net_error, Toast.LENGTH_SHORT).show();
                } else {
                    // These keys are what AddPointActivity receives; the result is handled in
                    // onActivityResult under ADD_REQUEST.
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_TITLE", areaName);
                    bundle.putString("EXTRA_INFO", "点击任意位置标记物品");
                    bundle.putString("EXTRA_SPACE_ID", areaId);
                    bundle.putString("EXTRA_URL", areaUrl);
                    startActivityResult(AddPointActivity.class, bundle, ADD_REQUEST);
                }
            });

            //加载指标点列表
            loadData();
        }
    }

    /**
     * 切换到指定tab，并取消上一个列表的选中项
     */
    private void commitAllowingStateLoss(int index) {
        // Rejects indexes past the end: with three fragments, index 3 gives 3 + 1 > 3 and returns
        // without switching.
        if (fragments == null || fragments.isEmpty() || index + 1 > fragments.size()) {
            return;
        }
        // Clears the row selection in the previous tab before moving, so only the new tab can hold
        // a selected row.
        if (lastFragment != null) lastFragment.cancelSelectItemByOtherTabSelect();

        viewModel.selectTabByIndex(index);
        binding.pointDetailViewPager.setCurrentItem(index);
        lastFragment = fragments.get(index);
    }

    /**
     * Guards against attaching a second netData observer. Without it, each refresh would add
     * another observer, and one response would fill the lists several times.
     */
    private boolean netDataObserved = false;

    private void loadData() {
        // The query is issued before the guard, so every call, including refresh, fetches a fresh
        // list.
        viewModel.queryPointList(areaId);
        if (netDataObserved) return;
        netDataObserved = true;
        viewModel.netData.observe(this, listInfoBaseResponse -> {
            // Every response, success or failure, sends the pager back to tab 0.
            commitAllowingStateLoss(0);
            // Null, failed, null-result and empty responses all show the empty state in the three
            // tabs; markers are not redrawn in this branch.
            if (listInfoBaseResponse == null || !listInfoBaseResponse.isSuccess() || listInfoBaseResponse.getResult() == null || listInfoBaseResponse.getResult().isEmpty()) {
                allFragment.showEmpty();
                noteFragment.showEmpty();
                timeFragment.showEmpty();
            } else {
                List<PointBean> notePointList = new ArrayList<>();
                List<PointBean> timePointList = new ArrayList<>();
                // The two checks are independent, so a point that has both a note and a reminder
                // is listed in all three tabs.
                for (PointBean pointBean : listInfoBaseResponse.getResult()) {
                    if (pointBean.isNote()) {
                        notePointList.add(pointBean);
                    }
                    if (pointBean.isTime()) {
                        timePointList.add(pointBean);
                    }
                }
                allFragment.loadData(listInfoBaseResponse.getResult(), pointId);
                noteFragment.loadData(notePointList, pointId);
                timeFragment.loadData(timePointList, pointId);
                // Markers are drawn from the full list, not from the tab being shown.
                binding.pointDetailPointContainer.addMarkerList(listInfoBaseResponse.getResult());
            }
        });
    }

    private void refresh() {
        loadData();
    }

    @Override
    public void initParam() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread. It updates the stored name and title, then reposts a list update so
     * area lists refresh too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAreaEvent(UpdateAreaEvent event) {
        if (event != null) {
            String title = event.getSpaceName();
            areaName = title;
            binding.pointDetailTitle.setText(title);
            EventBus.getDefault().post(new UpdateAreaListEvent());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_REQUEST && resultCode == RESULT_OK) {
            refresh();
            EventBus.getDefault().post(new UpdateAreaListEvent());
        }
    }

    /**
     * Serves pages straight from the shared list. Because destroyItem is overridden without
     * calling super, pages are never removed from the FragmentManager.
     */
    public static class PointListViewPager extends FragmentStatePagerAdapter {
        List<PointDetailListFragment> fragments;

        public PointListViewPager(@NonNull FragmentManager fm, int behavior, List<PointDetailListFragment> fragments) {
            super(fm, behavior);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    /**
     * Called by the area pop-up; the deletion itself happens only after confirmation in
     * deleteAreaDialog.
     */
    @Override
    public void onDelete() {
        deleteAreaDialog.show();
    }

    /**
     * Opens AddAreaActivity in edit mode with the current picture, id and name; no result is
     * awaited here.
     */
    @Override
    public void onModify() {
        Bundle bundle = new Bundle();
        bundle.putString("picPath", areaUrl);
        bundle.putString("EXTRA_AREA_ID", areaId);
        bundle.putString("EXTRA_AREA_NAME", areaName);
        startActivity(AddAreaActivity.class, bundle);
    }

    /**
     * Selecting a row moves to its marker and clears the others. Deselecting resets the zoom and
     * redraws every marker from the all-points list, and does nothing if that list is empty.
     */
    @Override
    public void onItem(PointBean pointBean, boolean isSelect) {
        if (isSelect) {
            binding.pointDetailPointContainer.moveAndClearOtherMarker(pointBean);
        } else {
            List<PointBean> pointBeanList = allFragment.getPointList();
            if (pointBeanList == null || pointBeanList.isEmpty()) return;
            binding.pointDetailPointContainer.getMapView().resetMatrix();
            binding.pointDetailPointContainer.addMarkerList(pointBeanList);
        }
    }

    private Bitmap initBitmap = null;

    /**
     * ====================================================================>
     * 指标点列表子项相关操作触发
     * ====================================================================>
     */

    @Override
    public void onDelete(PointDetailChildViewModel pointDetailChildViewModel) {
        // The row may appear in more than one tab, so every list is told to drop it along with its
        // marker.
        PointBean pointBean = pointDetailChildViewModel.beanField.get();
        binding.pointDetailPointContainer.deletePoint(pointBean);
        allFragment.deleteItemData(pointBean);
        noteFragment.deleteItemData(pointBean);
        timeFragment.deleteItemData(pointBean);
        binding.pointDetailPointContainer.deletePoint(pointBean);
        EventBus.getDefault().post(new UpdateAreaListEvent());
    }

    @Override
    public void onModify(PointDetailChildViewModel pointDetailChildViewModel) {
        // The panel is made visible before it is filled with the point's values.
        binding.pointDetailModifyPointPop.setVisibility(View.VISIBLE);
        PointBean pointBean = pointDetailChildViewModel.beanField.get();
        // Taken before the panel edits pointBean in place, so a failed save can restore it.
        PointBean previous = new PointBean();
        previous.setItemName(pointBean.getItemName());
        previous.setItemDesc(pointBean.getItemDesc());
        previous.setColorType(pointBean.getColorType());
        previous.setRemindTime(pointBean.getRemindTime());
        binding.pointDetailModifyPointPop.showPointInfo(pointBean);
        // The edit panel returns the edited bean. The first runnable passed to addOrEditPoint
        // handles failure and the second handles success.
        binding.pointDetailModifyPointPop.setOnModifyPointCallback(bean -> viewModel.addOrEditPoint(bean, () -> {
            // Copies the four saved fields back into the shared bean; for example, a name edited
            // from "Box" to "Case" returns to "Box" when the save fails.
            bean.setItemName(previous.getItemName());
            bean.setItemDesc(previous.getItemDesc());
            bean.setColorType(previous.getColorType());
            bean.setRemindTime(previous.getRemindTime());
            Toast.makeText(PointDetailActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
        }, () -> {
            // All three lists get the edited bean; the marker is refreshed only by its colour
            // type.
            allFragment.updateItemData(bean);
            noteFragment.updateItemData(bean);
            timeFragment.updateItemData(bean);
            binding.pointDetailPointContainer.updatePoint(bean.getColorType());
            Toast.makeText(PointDetailActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
        }));
    }
}
