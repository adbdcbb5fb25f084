/*
 * Base view model for one element cell inside a type page, keeping the owning type and the element
 * plus observable display values that a layout can bind to. These values are a download marker, a
 * progress flag, a background drawable, an empty-state border and a corner value that starts at 5.
 * The selection hook does nothing at this level.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.house_print.R;

public abstract class ABaseEditorChildItemViewModel extends ItemViewModel<ABaseEditorViewModel> {
   public BaseTypeEntity typeEntity;
   public ObservableField<Boolean> isShowDown = new ObservableField<>(false);
   public ObservableField<Boolean> isShowProgress = new ObservableField<>(false);
   public ObservableField<BaseElementEntity> observableField = new ObservableField<>();
   public ObservableField<Integer> background = new ObservableField<>(R.drawable.shape_rd10_white);
   public ObservableField<Integer> emptyBorder = new ObservableField<>();
   public ObservableField<Integer> corners = new ObservableField<>(5);

   public ABaseEditorChildItemViewModel(@NonNull ABaseEditorViewModel viewModel, BaseTypeEntity typeEntity, BaseElementEntity entity) {
      super(viewModel);
      this.typeEntity = typeEntity;
      // The element is wrapped in an observable so that bound views update when it is replaced
      // with set.
      this.observableField.set(entity);
   }

   /**
    * Does nothing at this level, so a selection change has no visible effect unless a subclass
    * overrides it.
    */
   public void changeChooseState(boolean isChoose) {

   }

}
