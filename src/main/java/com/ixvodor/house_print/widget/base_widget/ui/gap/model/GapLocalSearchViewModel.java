/*
 * Searches the already loaded categories on the device without a network call. loadData rebuilds
 * observableList with one row for each label whose combined text contains the query, and it keeps
 * the category with each row. The empty flag tells the layout whether the last search found
 * nothing. clearShow resets both the list and the flag.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GapLocalSearchViewModel extends BaseViewModel<HttpRepository> {

    // 105 is a generated BR variable id
    public ObservableList<GapLocalSearchItemModel> observableList = new ObservableArrayList<>();
    public ItemBinding<GapLocalSearchItemModel> itemBinding = ItemBinding.of(BR.rightModel, R.layout.item_gap_local_search);
    public ObservableField<Boolean> empty = new ObservableField<>(false);

    public GapLocalSearchViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * Sets empty to false as well as clearing the list, so a cleared search shows neither results
     * nor the no-match state.
     */
    public void clearShow() {
        observableList.clear();
        empty.set(false);
    }

    public void loadData(List<GapChooseLabelNewBean> contentList, String query) {
        observableList.clear();
        for (GapChooseLabelNewBean gapChooseLabelNewBean : contentList) {
            for (GapChooseLabelNewBean.GapLabelListEntityListDTO gapLabelListEntityListDTO : gapChooseLabelNewBean.getGapLabelListEntityList()) {
                // The match text joins name, width and height with no spaces, for example
                // "Tag4030mm". It differs from the displayed "Tag 40mm x 30mm", so "30mm" matches
                // but "40mm" does not. The check is case-sensitive, and an empty query matches
                // every label.
                if ((gapLabelListEntityListDTO.getName() + gapLabelListEntityListDTO.getWidth() + gapLabelListEntityListDTO.getHeight() + "mm").contains(query)) {
                    observableList.add(new GapLocalSearchItemModel(GapLocalSearchViewModel.this, gapChooseLabelNewBean, gapLabelListEntityListDTO));
                }
            }
        }
        // True only after a search that found no labels, including when contentList itself is
        // empty.
        empty.set(observableList.isEmpty());
    }
}
