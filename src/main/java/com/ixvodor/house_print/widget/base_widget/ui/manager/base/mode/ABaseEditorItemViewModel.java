/*
 * Base view model for one type's page in the pager, which decides what the page shows from its
 * type's id. Id -997 registers itself with the parent view model and shows recent elements, and id
 * -1000 goes to the loadCustom hook. A positive id either raises the parent's update event when
 * the type was flagged for a version change, or shows local elements or a download state.
 * Subclasses supply the loaders and the list and download states.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.ItemViewModel;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.http.request.MaterialRequest;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;

import java.util.List;

public abstract class ABaseEditorItemViewModel extends ItemViewModel<ABaseEditorViewModel> {
   public BaseTypeEntity bean;
   public ObservableField<Boolean> showDownState = new ObservableField<>(false);
   public ObservableField<Boolean> showDownBar = new ObservableField<>(false);
   public ObservableField<Boolean> showTextNotify = new ObservableField<>();
   public ObservableField<Integer> textNotify = new ObservableField<>();
   public ObservableField<BaseElementEntity> observableField = new ObservableField<>();
   public ObservableField<Integer> emptyBorder = new ObservableField<>();
   public ObservableField<Integer> corners = new ObservableField<>(0);
   /**
    * Computed once when the item is built and not refreshed afterwards.
    */
   public int appEditorDevice = DeviceUtils.getDeviceForTheme(BaseApplication.get());

   public ABaseEditorItemViewModel(@NonNull ABaseEditorViewModel viewModel, BaseTypeEntity typeEntity) {
      super(viewModel);
      bean = typeEntity;
      // The empty border starts as the loading animation drawable.
      emptyBorder.set(R.drawable.anim_loading_view);
   }

   public void load() {
      int id = bean.getId();
      int userId = UserManager.instance().getUserId();
      if (id == -997) {
         // Registration happens before the empty check, so the parent keeps this item even when no
         // recent elements exist.
         viewModel.setRecentItemViewModel(this);
         List<? extends BaseElementEntity> recentList = loadRecentData(id, userId);
         // With no recent elements, the page keeps its initial state.
         if (recentList == null || recentList.isEmpty()) return;
         showListState(recentList);
      } else if (id == -1000) {//自定义类型
         loadCustom();
      } else if (id > 0) {//基础类型
         if (bean.isUpdate()) {//更新状态
            // The page shows no local data here; it hands itself to observers of
            // updateVersionEvent instead.
            viewModel.updateVersionEvent.setValue(this);
         } else {
            List<? extends BaseElementEntity> show_data = loadLocalData(id, userId);
            if (show_data == null || show_data.isEmpty()) {
               // An empty or null local result only shows the download state and does not start a
               // download.
               showDownState();  //打开的时候不下载
            } else {
               showListState(show_data);
            }
         }
      }
   }

   public abstract ABaseEditorChildItemViewModel createChildItemViewModel(ABaseEditorViewModel viewModel, BaseTypeEntity typeEntity, BaseElementEntity one);

   public abstract List<? extends BaseElementEntity> loadLocalData(int id, int userId);

   public abstract List<? extends BaseElementEntity> loadRecentData(int id, int userId);

   public void loadCustom() {

   }

   public abstract void showDownState();

   public abstract void showListState(List<? extends BaseElementEntity> show_data);

   public void updateRecentSelect(List<? extends BaseElementEntity> recentList) {

   }

   public abstract void updateTypeVersion(BaseTypeEntity bean);

   /**
    * Refreshes the recent selection using this page's type id and the current user, and does
    * nothing when there are no recent elements.
    */
   public void loadRecent() {
      List<? extends BaseElementEntity> recentList = loadRecentData(bean.getId(), UserManager.instance().getUserId());
      if (recentList == null || recentList.isEmpty()) return;
      updateRecentSelect(recentList);
   }

   public void uploadData(MaterialRequest request) {

   }


}
