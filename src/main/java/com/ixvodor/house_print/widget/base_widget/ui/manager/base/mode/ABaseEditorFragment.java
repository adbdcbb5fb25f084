/*
 * Base fragment that shows type categories as tabs over a view pager, with subclasses supplying
 * the tab layout, pager, tab views and manager navigation. initData wires the tab listener, runs
 * subclass event setup and then loadData. loadData merges network and local types when online, or
 * uses local types alone when offline, and passes them through viewModel.handleData.
 * showTabAndViewPagerItem then publishes the result, and the tabTypeList observer builds the tabs.
 * The selected position is kept in index, and baseTypeEntityList is read by tab position, so it
 * must follow the tab order.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.http.NetworkUtil;
import com.ixvodor.base_room.entity.BaseEntity;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.listener.OnInsertDataListener;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ABaseEditorFragment<V extends ViewDataBinding, VM extends ABaseEditorViewModel> extends BaseBindingFragment<V, VM> {
   public static final String EXTRA_GAP_LABEL = "EXTRA_GAP_LABEL";
   private OnInsertDataListener onInsertDataListener;
   private OnJumpManagerCallback onJumpManagerCallback;
   /**
    * Sent to the view model's network load and to setGapLabel each time tabs are published.
    */
   private boolean gapLabel;

   public int appEditorDevice;
   public void setGapLabel(boolean gapLabel) {
      this.gapLabel = gapLabel;
   }
   public boolean isGapLabel() {
      return gapLabel;
   }
   /**
    * Position of the currently selected ordinary tab; the -996 tab never writes it, so it can be
    * used to restore the previous selection.
    */
   public int index = 0;
   public List<BaseTypeEntity> baseTypeEntityList = new ArrayList<>();
   /**
    * Holds the last list of types that was shown, refilled on every load.
    */
   private List<BaseTypeEntity> localEntity = new ArrayList<>();

   @Override
   public int getTitleRes() {
      return 0;
   }

   public abstract GlueTabLayout createTabLayout();

   public abstract ViewPager createViewPager();

   public abstract void createTabItem(List<? extends BaseTypeEntity> typeEntities);

   public abstract void reSelectByMaterialOnRecent();

   public abstract void jumpToManager();

   public abstract void updateStateFromMaterial();

   @Override
   public void initViewObservable() {
      // Each new value of tabTypeList rebuilds the tab items, so showTabAndViewPagerItem drives
      // tab creation through this observer.
      viewModel.tabTypeList.observe(this, this::createTabItem);
   }

   @Override
   public void initData() {
      ABaseEditorViewModel.ViewHelper.initTabLayoutAndViewPager(createTabLayout(), createViewPager(), new GlueTabLayout.BaseOnTabSelectedListener<GlueTabLayout.Tab>() {
         @Override
         public void onTabSelected(GlueTabLayout.Tab tab) {
            if (tab.getCustomView() == null) return;
            int id = baseTypeEntityList.get(tab.getPosition()).getId();
            // For the -996 tab, navigation happens only when its view is pressed, meaning a touch
            // rather than a call to selectTab. Afterwards, the tab at index is selected again, so
            // the pager page and highlight stay on the previous tab.
            if (id == -996) {
               if (tab.getCustomView().isPressed()) {
                  jumpToManager();
                  createTabLayout().selectTab(createTabLayout().getTabAt(index));
               }
            } else {
               // The pager is moved only when the position changes, which avoids a redundant page
               // switch when the selection already matches.
               if (index != tab.getPosition()) createViewPager().setCurrentItem(tab.getPosition());
               View customView = tab.getCustomView();//选中状态
               // index is updated before styling, because the -996 unselect path below reads it.
               index = tab.getPosition();
               changeItem(customView, tab.getPosition(), true);
            }
         }

         @Override
         public void onTabUnselected(GlueTabLayout.Tab tab) {
            if (tab.getCustomView() == null) return;
            int id = baseTypeEntityList.get(tab.getPosition()).getId();
            // When the -996 tab loses selection, the tab at index is restyled as unselected; the
            // -996 tab's own view is never styled, because changeItem returns early for it.
            if (id == -996) {
               View customView = createTabLayout().getTabAt(index).getCustomView();//未选中状态
               changeItem(customView, index, false);
            } else {
               View customView = tab.getCustomView();//未选中状态
               changeItem(customView, tab.getPosition(), false);
            }
         }

         @Override
         public void onTabReselected(GlueTabLayout.Tab tab) {
            if (tab.getCustomView() == null) return;
            int id = baseTypeEntityList.get(tab.getPosition()).getId();
            // Reselecting the -996 tab navigates without checking the pressed state.
            if (id == -996) {
               jumpToManager();
            }
         }
      });

      // Subclass events are set up before data loads, so listeners exist when the first tabs are
      // published.
      initEventByFragment();
      loadData();
   }

   public abstract void initEventByFragment();

   public void showTabAndViewPagerItem(List<? extends BaseTypeEntity> typeEntities) {
      // Setting the value triggers createTabItem through the observer, and the gap label reaches
      // the view model before the pager items are created.
      viewModel.tabTypeList.setValue(typeEntities);
      viewModel.setGapLabel(gapLabel);
      viewModel.createViewPagerItem(typeEntities);
   }

   public void loadData() {
      if (viewModel == null) return;
      appEditorDevice = DeviceUtils.getDeviceForTheme(BaseApplication.get());
      if (NetworkUtil.isNetworkAvailable(BaseApplication.get())) {
         // Local types are read inside the network callback, so the merge uses local data as it is
         // when the response arrives.
         viewModel.loadNetworkData(gapLabel, networkList -> {
            List<? extends BaseTypeEntity> entityList = viewModel.loadLocalData(appEditorDevice);
            List<? extends BaseTypeEntity> tabEntityList = ABaseEditorFragment.this.mergeData(entityList, networkList);
            tabEntityList = (List<? extends BaseTypeEntity>) viewModel.handleData(tabEntityList, appEditorDevice);
            showTabAndViewPagerItem(tabEntityList);
            localEntity.clear();
            localEntity.addAll(tabEntityList);
         });

      } else {
         List<? extends BaseTypeEntity> entityList = viewModel.loadLocalData(appEditorDevice);
         List<? extends BaseTypeEntity> tabEntityList = (List<? extends BaseTypeEntity>) viewModel.handleData(entityList, appEditorDevice);
         localEntity.clear();
         localEntity.addAll(tabEntityList);
         showTabAndViewPagerItem(localEntity);
      }
   }
   /**
    * Merges local and network types by id. Local entries keep their order and objects, and ids
    * found only on the network are appended. Example: local [id 1 v1, id 2 v2] and network [id 2
    * v3, id 4 v1] give [1, 2 marked for update, 4]. If either list is null or empty, the other
    * list is returned unchanged.
    */
   private List<? extends BaseTypeEntity> mergeData(List<? extends BaseTypeEntity> localData, List<? extends BaseTypeEntity> netData) {
      if (netData == null || netData.isEmpty()) return localData;
      if (localData == null || localData.isEmpty()) return netData;
      Map<Integer, BaseTypeEntity> map = new LinkedHashMap<>();
      for (BaseTypeEntity entity : localData) {
         map.put(entity.getId(), entity);
      }
      for (BaseTypeEntity net : netData) {
         int id = net.getId();
         if (map.containsKey(id)) {
            BaseTypeEntity entity = map.get(id);
            int version = entity.getVersion();
            // On a version mismatch the local entity is flagged and kept, and the network copy is
            // dropped; the item view model later reads this flag in load.
            if (version != net.getVersion()) {
               entity.setUpdate(true);
            }
            continue;
         }
         map.put(net.getId(), net);
      }
      // LinkedHashMap keeps insertion order. A duplicate local id keeps the position of its first
      // occurrence but the value of its last.
      return new ArrayList<>(map.values());
   }

   public void changeItem(View view, int position, boolean b) {
      // getResources below needs the fragment to be attached, so a detached fragment skips
      // styling.
      if (!isAdded()) return;
      BaseEntity entity = baseTypeEntityList.get(position);
      int id = entity.getId();
      if (id == -996) return;//上面已经处理过
      ImageView imageOne = (ImageView) view.findViewById(R.id.image_one);
      RelativeLayout layoutBase = (RelativeLayout) view.findViewById(R.id.layout_base);
      //特殊处理的项

      if (id == -1000 || id == -997) {
         imageOne.setImageResource(b ? R.drawable.ic_paster_zidingyi : R.drawable.ic_paster_zidingyi_un);
         if (id == -997) {
            imageOne.setImageResource(b ? R.drawable.ic_last_time_use : R.drawable.ic_last_time_use_un);
            if (b) {
               layoutBase.setBackgroundResource(R.drawable.shape_dialog_bottom_choose);
            } else {
               layoutBase.setBackground(null);
            }
         }
      }
      TextView textView = view.findViewById(R.id.text_tab_name);
      // Every styled tab gets its text color by state and a hidden bottom image, and only the
      // selected tab has the background drawable.
      textView.setTextColor(getResources().getColor(b ? R.color.color_323150 : R.color.color_a4a9b6));// 选中和未选中 颜色不同
      ((ImageView) view.findViewById(R.id.image_bottom)).setVisibility(View.GONE);
      //选中状态有背景图
      if (b) {
         layoutBase.setBackgroundResource(R.drawable.shape_dialog_bottom_choose);
      } else {
         layoutBase.setBackground(null);
      }
   }

   public abstract void showLoginLayout();

   public abstract boolean isShowImageByTab();

   public OnInsertDataListener getOnInsertDataListener() {
      return onInsertDataListener;
   }

   public void setOnInsertDataListener(OnInsertDataListener onInsertDataListener) {
      this.onInsertDataListener = onInsertDataListener;
   }

   public OnJumpManagerCallback getOnJumpManagerCallback() {
      return onJumpManagerCallback;
   }

   public void setOnJumpManagerCallback(OnJumpManagerCallback onJumpManagerCallback) {
      this.onJumpManagerCallback = onJumpManagerCallback;
   }

   public interface OnJumpManagerCallback {
      void onJump();
   }
}
