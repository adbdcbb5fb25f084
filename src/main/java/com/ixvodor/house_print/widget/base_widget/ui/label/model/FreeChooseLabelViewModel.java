/*
 * Holds the label rows for the picker and the state of the single choice. observableList feeds the
 * RecyclerView through itemBinding, each row's choose flag marks the choice, and onChooseEvent
 * carries the picked FreeLabelBean to the fragment's observer.
 */
package com.ixvodor.house_print.widget.base_widget.ui.label.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.company.base_library.base.model.BaseModel;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.FreeLabelBean;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FreeChooseLabelViewModel extends BaseViewModel<BaseModel> {

    public ObservableList<FreeLabelItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Binds each row to the layout's model variable, so the layout can reach the row's fields and
     * onClick command.
     */
    public ItemBinding<FreeLabelItemViewModel> itemBinding = ItemBinding.of(BR.model, R.layout.item_free_choose_label_list);

    /**
     * 选择后事件
     */
    public SingleLiveEvent<FreeLabelBean> onChooseEvent = new SingleLiveEvent<>();

    public FreeChooseLabelViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadData() {
        // Empties the list, so a reload starts with no rows.
        observableList.clear();
    }

    /**
     * Rows are compared with equals; for example, clicking row B of A, B and C sets B true and A
     * and C false, then posts B's bean.
     */
    public void onItemClick(FreeLabelItemViewModel viewModel) {
        for (FreeLabelItemViewModel itemViewModel : observableList) {
            if (itemViewModel.equals(viewModel)) {
                viewModel.choose.set(true);
            } else {
                itemViewModel.choose.set(false);
            }
        }
        onChooseEvent.setValue(viewModel.beanField.get());
    }

    public void chooseItem(int chooseLabelId) {
        for (FreeLabelItemViewModel itemViewModel : observableList) {
            // Every row's beanField must hold a bean; for example, id 5 chooses only the row whose
            // bean id is 5, and if no row matches, no row stays chosen.
            if (itemViewModel.beanField.get().getId() == chooseLabelId) {
                itemViewModel.choose.set(true);
            } else {
                itemViewModel.choose.set(false);
            }
        }
    }


}
