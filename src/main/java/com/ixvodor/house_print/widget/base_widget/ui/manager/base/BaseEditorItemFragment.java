/*
 * Shows a row of category tabs above a pager for one editor kind, chosen by editorType: 1 sticker,
 * 2 border, 3 standalone label, 4 template. The view model's editorTypeList drives everything:
 * each emission rebuilds the tabs and baseTypeEntityList in step, and may add a manage tab with id
 * -996. Picking a normal tab pages and restyles it, while picking the manage tab opens a manager
 * screen and sets jumpManager so onResume or onActivityResult reloads data. The static
 * intentTypeId and intentChildId choose the tab and item selected 300 ms after each rebuild, and
 * elements the view model emits for insertion go to OnInsertDataListener.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.base_room.entity.BaseEntity;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.base_room.entity.StickerTypeEntity;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentBaseEditorItemBinding;
import com.ixvodor.house_print.databinding.LayoutTabItemBinding;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.BaseEditorViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.listener.OnInsertDataListener;
import com.ixvodor.house_print.widget.base_widget.ui.manager.paster.PasterPackageFragment;
import com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.TempAndBorderManagerFragment;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@Deprecated
public class BaseEditorItemFragment extends BaseBindingFragment<FragmentBaseEditorItemBinding, BaseEditorViewModel> {
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_EDITOR_TYPE = "param1";
    private static final String ARG_GAP_LABEL = "param3";
    /**
     * Static, so shared by every instance and kept across rebuilds; -1 means no preselection.
     * getIntentSelect and the delayed select in the list observer read them.
     */
    public static int intentTypeId = -1;
    public static int intentChildId = -1;

    /**
     * 编辑类型
     */
    private int editorType = 1;
    /**
     * 是否是间隔标签
     */
    private boolean gapLabel = true;

    /**
     * Stays null until setOnInsertDataListener is called; insert events that arrive while it is
     * null are dropped.
     */
    private OnInsertDataListener onInsertDataListener;
    /**
     * Entry i describes tab i, and every tab callback indexes it with tab.getPosition(), so it
     * must be cleared and refilled together with the tabs.
     */
    private List<BaseTypeEntity> baseTypeEntityList = new ArrayList<>();

    /**
     * Position of the last normal tab the user selected. It is never the manage tab, because the
     * -996 branch does not update it.
     */
    private int index = 0;

    public BaseEditorItemFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment BaseEditorItemFragment.
     */
    public static BaseEditorItemFragment newInstance(int editorType, boolean gapLabel) {
        // onCreate reads these arguments back; without them the defaults of type 1 and gap label
        // true apply.
        BaseEditorItemFragment fragment = new BaseEditorItemFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_EDITOR_TYPE, editorType);
        args.putBoolean(ARG_GAP_LABEL, gapLabel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_base_editor_item;
    }

    @Override
    public int initVariableId() {
        return BR.baseModel;
    }

    @Override
    public void initParam() {
    }

    /**
     * Set when the manage tab opens another screen; onResume clears it and reloads data once.
     */
    private boolean jumpManager = false;

    @Override
    public void initData() {
        // The view model gets gapLabel and editorType here, before any list observer runs.
        viewModel.setGapLabel(gapLabel);
        binding.layoutPager.setAdapter(new StickerAdapter());
        viewModel.setEditorType(editorType);
        // A zero indicator height and a transparent colour hide the stock indicator, so
        // changeItem's styling of each custom view is the only selection mark.
        binding.layoutTab.setSelectedTabIndicatorHeight((int) DensityUtils.dip2px(getContext(), 0f));
        binding.layoutTab.setSelectedTabIndicatorColor(getResources().getColor(android.R.color.transparent));
        GradientDrawable mIndicatorDrawable = new GradientDrawable();
        mIndicatorDrawable.setCornerRadius((int) DensityUtils.dip2px(getContext(), 2f));
        binding.layoutTab.setSelectedTabIndicator(mIndicatorDrawable);
        binding.layoutTab.setUnboundedRipple(true);
        binding.layoutTab.setTabIndicatorWidth(0.5f);
        binding.layoutTab.setUnboundedRipple(true);
        binding.layoutTab.setTabMode(0);
        binding.layoutTab.setTabGravity(1);
        //关联ViewPager
        binding.layoutPager.addOnPageChangeListener(new GlueTabLayout.TabLayoutOnPageChangeListener(binding.layoutTab));
        //设置Tab点击事件
        binding.layoutTab.addOnTabSelectedListener(new GlueTabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(GlueTabLayout.Tab tab) {
                // Tabs without a custom view are ignored, since changeItem needs the inflated
                // child views.
                if (tab.getCustomView() == null) {
                    return;
                }
                // Id -996 marks the manage tab that the list observer appends.
                int typeId = baseTypeEntityList.get(tab.getPosition()).getId();
                if (typeId == -996) {
                    // 跳转到更多界面
                    Bundle bundle = new Bundle();
                    // Set before the switch, so onResume reloads data even when editorType matches
                    // no case.
                    jumpManager = true;
                    // Types 2 and 4 open the same manager and differ only by KEY_DATA (false or
                    // true); type 3 goes through an ARouter route and passes no bundle.
                    switch (editorType) {
                        case 1:
                            // 贴纸
                            bundle.putBoolean("KEY_GAP", gapLabel);
                            bundle.putBoolean("KEY_DATA", false);
                            startContainerActivity(PasterPackageFragment.class.getCanonicalName(), bundle);
                            break;
                        case 2:
                            // 边框
                            bundle.putBoolean("KEY_GAP", gapLabel);
                            bundle.putBoolean("KEY_DATA", false);
                            startContainerActivity(TempAndBorderManagerFragment.class.getCanonicalName(), bundle);
                            break;
                        case 3:
                            // 独立标签
                            ARouter.getInstance().build("/editor2inch/popo").navigation();
                            break;
                        case 4:
                            // 模版
                            bundle.putBoolean("KEY_GAP", gapLabel);
                            bundle.putBoolean("KEY_DATA", true);
                            startContainerActivity(TempAndBorderManagerFragment.class.getCanonicalName(), bundle);
                            break;
                        default:
                            break;
                    }
                    // 保持之前选中的tab样式
                    GlueTabLayout.Tab tabAt = binding.layoutTab.getTabAt(index);
                    // The tab layout now marks the manage tab as selected, but the pager and index
                    // stay on the old tab, so that tab is restyled as selected to keep it looking
                    // active.
                    changeItem(tabAt.getCustomView(), index, true);
                } else {
                    // Pager, styling and index move together; the -996 branch relies on index to
                    // find the tab to restyle.
                    binding.layoutPager.setCurrentItem(tab.getPosition());
                    changeItem(tab.getCustomView(), tab.getPosition(), true);
                    index = tab.getPosition();
                }
            }

            @Override
            public void onTabUnselected(GlueTabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    return;
                }
                // Example, when unselect is reported before select: normal tab 1 is active, index
                // 1. Tapping manage unstyles tab 1, then onTabSelected restyles it. Tapping tab 2
                // next reaches this branch, which unstyles tab 1, the tab at index, before tab 2
                // is styled and index becomes 2.
                int typeId = baseTypeEntityList.get(tab.getPosition()).getId();
                if (typeId == -996) {
                    GlueTabLayout.Tab tabAt = binding.layoutTab.getTabAt(index);
                    changeItem(tabAt.getCustomView(), index, false);
                } else {
                    changeItem(tab.getCustomView(), tab.getPosition(), false);
                }
            }

            @Override
            public void onTabReselected(GlueTabLayout.Tab tab) {
                // 重复选择的时候，跳转到更多界面
                if (tab.getCustomView() == null) {
                    return;
                }
                int typeId = baseTypeEntityList.get(tab.getPosition()).getId();
                // A second tap on the manage tab opens the same screens for a result.
                // onActivityResult reloads on codes 1423, 1424 and 1426, and onResume reloads for
                // any of them because jumpManager is set.
                if (typeId == -996) {
                    // 跳转到更多界面
                    Bundle bundle = new Bundle();
                    jumpManager = true;
                    switch (editorType) {
                        case 1:
                            // 贴纸
                            bundle.putBoolean("KEY_GAP", gapLabel);
                            bundle.putBoolean("KEY_DATA", false);
                            startContainerActivityForResult(PasterPackageFragment.class.getCanonicalName(), bundle, 1422);
                            break;
                        case 2:
                            // 边框
                            bundle.putBoolean("KEY_GAP", gapLabel);
                            bundle.putBoolean("KEY_DATA", false);
                            startContainerActivityForResult(TempAndBorderManagerFragment.class.getCanonicalName(), bundle, 1423);
                            break;
                        case 3:
                            // 独立标签
                            ARouter.getInstance().build("/editor2inch/popo").navigation(getActivity(), 1424);
                            break;
                        case 4:
                            // 模版
                            bundle.putBoolean("KEY_GAP", gapLabel);
                            bundle.putBoolean("KEY_DATA", true);
                            startContainerActivityForResult(TempAndBorderManagerFragment.class.getCanonicalName(), bundle, 1426);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * 改变tab样式
     */
    private void changeItem(View view, int position, boolean select) {
        // getResources() throws when the fragment is not attached, so styling is skipped after
        // detachment.
        if (!isAdded()) {
            return;
        }
        BaseTypeEntity baseTypeEntity = baseTypeEntityList.get(position);
        // The manage tab has no selection styling, so it is left alone.
        if (baseTypeEntity.getId() == -996) {
            // 不需要对更多进行操作
            return;
        }
        ImageView imageView = view.findViewById(R.id.image_one);
        // Ids -1000 and -997 show fixed local drawables instead of a loaded icon; for -997 the
        // second call replaces the first image.
        if (baseTypeEntity.getId() == -1000 || baseTypeEntity.getId() == -997) {
            imageView.setImageResource(select ? R.drawable.ic_paster_zidingyi : R.drawable.ic_paster_zidingyi_un);
            if (baseTypeEntity.getId() == -997) {
                imageView.setImageResource(select ? R.drawable.ic_last_time_use : R.drawable.ic_last_time_use_un);
            }
        }

        TextView textView = view.findViewById(R.id.text_tab_name);
        textView.setTextColor(getResources().getColor(select ? R.color.color_323150 : R.color.color_a4a9b6));
        // The bottom image shows only on the selected tab.
        view.findViewById(R.id.image_bottom).setVisibility(select ? View.VISIBLE : View.GONE);
        RelativeLayout relativeLayout = view.findViewById(R.id.layout_base);
        if (select) {
            relativeLayout.setBackgroundResource(R.drawable.shape_dialog_bottom_choose);
        } else {
            relativeLayout.setBackground(null);
        }
    }

    @Override
    public BaseEditorViewModel initViewModel() {
        // Scoped to this fragment and built with WidgetFactory, so each instance has its own view
        // model.
        return new ViewModelProvider(this, WidgetFactory.get()).get(BaseEditorViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.editorTypeList.observe(this, baseTypeEntities -> {
            // A null or empty list leaves the current tabs and list untouched.
            if (baseTypeEntities == null || baseTypeEntities.isEmpty()) {
                return;
            }
            // Tabs and list are cleared and refilled together so that tab positions still map to
            // list entries.
            binding.layoutTab.removeAllTabs();
            baseTypeEntityList.clear();
            baseTypeEntityList.addAll(baseTypeEntities);

            // The first entry's class decides the threshold. Example: a sticker list of 3 entries
            // gets a fourth entry with id -996, a sticker list of 2 gets none, and a border list
            // of 2 gets one.
            boolean isStickerType = baseTypeEntityList.get(0) instanceof StickerTypeEntity;
            if ((isStickerType && baseTypeEntityList.size() > 2) || (!isStickerType && baseTypeEntityList.size() > 1)){// 不包含自定义和最近使用和间隔标记超过2个
                BaseTypeEntity baseTypeEntity = new BaseTypeEntity();
                baseTypeEntity.setId(-996);
                baseTypeEntity.setName(getString(R.string.feedback_manage));
                baseTypeEntityList.add(baseTypeEntity);
            }
            for (int i = 0; i < baseTypeEntityList.size(); i++) {
                // Each tab gets its own inflated layout, which becomes the tab's custom view that
                // the tab callbacks and changeItem restyle.
                LayoutTabItemBinding tabItemBinding = LayoutTabItemBinding.inflate(LayoutInflater.from(getContext()), null, false);
                GlueTabLayout.Tab tab = binding.layoutTab.newTab();
                tab.setCustomView(tabItemBinding.getRoot());
                binding.layoutTab.addTab(tab);
                BaseTypeEntity baseTypeEntity = baseTypeEntityList.get(i);
                if (baseTypeEntity.getId() == -1000 || baseTypeEntity.getId() == -997) {
                    tabItemBinding.layoutContent.setVisibility(View.GONE);
                    tabItemBinding.imageOne.setVisibility(View.VISIBLE);
                    tabItemBinding.imageSticker.setVisibility(View.GONE);
                    tabItemBinding.imageOne.setImageResource(R.drawable.ic_paster_zidingyi_un);
                    if (baseTypeEntity.getId() == -997) {
                        // A -997 entry at position 0 starts with its selected-style icon.
                        tabItemBinding.imageOne.setImageResource(i == 0 ? R.drawable.ic_last_time_use : R.drawable.ic_last_time_use_un);
                    }
                    tabItemBinding.textTabName.setText(baseTypeEntity.getName());
                } else if (baseTypeEntity.getId() == -996) {
                    tabItemBinding.layoutContent.setVisibility(View.VISIBLE);
                    tabItemBinding.imageOne.setVisibility(View.GONE);
                    tabItemBinding.imageSticker.setVisibility(View.GONE);
                    tabItemBinding.textTabName.setText(R.string.feedback_manage);
                    // The manage tab's text colour is set once here, since changeItem skips id
                    // -996.
                    tabItemBinding.textTabName.setTextColor(getContext().getColor(R.color.color_323150));
                } else {
                    tabItemBinding.imageOne.setVisibility(View.GONE);
                    // Sticker categories (type 1) show only an icon loaded by Glide; the other
                    // types show the category name.
                    if (editorType == 1) {
                        tabItemBinding.layoutContent.setVisibility(View.GONE);
                        tabItemBinding.imageSticker.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(baseTypeEntity.getIcon()).into(tabItemBinding.imageSticker);
                    } else {
                        tabItemBinding.layoutContent.setVisibility(View.VISIBLE);
                        tabItemBinding.imageSticker.setVisibility(View.GONE);
                        tabItemBinding.textTabName.setText(baseTypeEntity.getName());
                    }
                }
            }
            // May move index to the tab whose id equals intentTypeId; otherwise index keeps its
            // previous value.
            getIntentSelect();
            // Copied so the delayed task selects the position computed now, even if index changes
            // within the 300 ms.
            int finalIndex = index;
            // After 300 ms the chosen tab is selected, and if intentChildId is set the view model
            // picks that item.
            binding.layoutPager.postDelayed(()->{
                binding.layoutTab.getTabAt(finalIndex).select();
                if (viewModel != null && intentChildId != -1) {
                    viewModel.updateChooseItem(intentChildId);
                }
            }, 300);
        });
        // Values from the view model are cast to BaseEntity and passed to the listener, if one is
        // set.
        viewModel.insertDataToEditor.observe(this, obj -> {
            if (onInsertDataListener != null) {
                onInsertDataListener.insertElement((BaseEntity) obj);
            }
        });
        // hasObservers() makes sure the sticker type list is observed only once, however often the
        // event fires; each emission is then passed to loadTypeDataValue.
        viewModel.stickerEvent.observe(this, event -> {
                    if (viewModel.liveDataStickerTypeList.hasObservers()) {
                        return;
                    }
                    viewModel.liveDataStickerTypeList.observe(this, stickerList -> {
                        viewModel.loadTypeDataValue(stickerList);
                    });
        });
        // Same observe-once pattern for the border type list.
        viewModel.borderEvent.observe(this, event -> {
                    if (viewModel.liveDataBorderTypeList.hasObservers()) {
                        return;
                    }
                    viewModel.liveDataBorderTypeList.observe(this, borderList -> {
                        viewModel.loadTypeDataValue(borderList);
                    });
        });
        // Same observe-once pattern for the standalone label type list.
        viewModel.popoEvent.observe(this, event -> {
                    if (viewModel.liveDataPopoTypeList.hasObservers()) {
                        return;
                    }
                    viewModel.liveDataPopoTypeList.observe(this, popoList -> {
                        viewModel.loadTypeDataValue(popoList);
                    });
        });
        // Same observe-once pattern for the template type list, with each emission also logged.
        viewModel.templatesEvent.observe(this, event -> {
                    if (viewModel.liveDataTemplatesTypeList.hasObservers()) {
                        return;
                    }
                    viewModel.liveDataTemplatesTypeList.observe(this, templatesList -> {
                        Timber.e("---------------liveDataTemplatesTypeList----------temps = " + templatesList);
                        viewModel.loadTypeDataValue(templatesList);
                    });
        });
        // 添加资源
        binding.imageMails.setOnClickListener(v -> {
            // This local hides the field index. Values by type: 1 gives 3, or 2 with a gap label;
            // 2 gives 2; 3 gives 5, or 3 with a gap label; 4 gives 1; any other type gives 0.
            int index = 0;
            switch (editorType) {
                case 1://贴纸
                    index = 3;
                    if (gapLabel) {
                        index = 2;
                    }
                    break;
                case 2://边框
                    index = 2;
                    break;
                case 3://独立标签
                    index = 5;
                    if (gapLabel) {
                        index = 3;
                    }
                    break;
                case 4://模版
                    index = 1;
                    break;
                default:
                    break;
            }

            Bundle bundle = new Bundle();
            bundle.putInt("index", index);
            bundle.putBoolean("isGap", gapLabel);

            // The route gives back a fragment instance, and only its class name is used to start
            // the container screen with this bundle.
            BaseBindingFragment fragment = (BaseBindingFragment) ARouter.getInstance()
                    .build("/app/resource")
                    .navigation();
            if (editorType == 1 && gapLabel) {
                bundle.putInt("index", 2);
            }
            startContainerActivityForResult(fragment.getClass().getCanonicalName(), bundle, 6231);

        });
        // Shows the login dialog on the host activity whenever the view model posts to
        // callLoginDialog.
        viewModel.callLoginDialog.observe(this, v -> {
            DialogUtils.showLoginDialog(getActivity());
        });

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the field defaults, type 1 and gap label true, stay in effect.
        if (getArguments() != null) {
            editorType = getArguments().getInt(ARG_EDITOR_TYPE);
            gapLabel = getArguments().getBoolean(ARG_GAP_LABEL);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Reloads depend only on the request code; resultCode is logged but not checked.
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("requestCode:"+requestCode);
        System.out.println("resultCode:"+resultCode);
        Timber.e("------------request = " + requestCode + "------result = " + resultCode);
        // Code 1425 reloads the customised data; 1423, 1424 and 1426 run the general updateData.
        if(requestCode == 1425){
            // 自定义返回
            viewModel.refreshCustomizeData();
        }
        if (requestCode == 1423) {
            viewModel.updateData();
        }
        if (requestCode == 1424) {
            viewModel.updateData();
        }
        if (requestCode == 1426) {
            viewModel.updateData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared first so that one trip to a manager screen triggers only one reload,
        // run 300 ms later on a Handler bound to the current thread's looper.
        if (jumpManager) {
            jumpManager = false;
            new Handler().postDelayed(() -> {
                viewModel.updateData();
            }, 300);

        }
    }

    /**
     * The listener receives every element the view model emits on insertDataToEditor.
     */
    public void setOnInsertDataListener(OnInsertDataListener onInsertDataListener) {
        this.onInsertDataListener = onInsertDataListener;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    /**
     * Passes childId to the view model's updateChooseItem, and does nothing before the view model
     * exists.
     */
    public void updateChooseState(boolean firstTemplate,int index, int childId) {
        if (viewModel != null) {
            viewModel.updateChooseItem(childId);
        }
    }


    /**
     * Passes the call to the view model's updateRecent when the view model exists.
     */
    public void updateRecent() {
        if (viewModel != null) {
            viewModel.updateRecent();
        }
    }

    /**
     * Linear search that sets index to the first entry whose id equals intentTypeId. Nothing
     * changes when intentTypeId is -1 or has no match.
     */
    public void getIntentSelect() {
        if (intentTypeId != -1) {
            for (int i = 0; i < baseTypeEntityList.size(); i++) {
                int typeId = baseTypeEntityList.get(i).getId();
                if (intentTypeId == typeId) {
                    index = i;
                    return;
                }
            }
        }
    }
}
