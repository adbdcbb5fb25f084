/*
 * Fragment base for a single list screen, pairing FragmentSimpleRecyclerBinding with a
 * SimpleListViewModel subclass. showBar and hideBar flip the model's showBar field, which the
 * layout can observe.
 */
package com.ixvodor.house_print.editor.label.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.base.model.BaseModel;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.base.viewmodel.ItemViewModel;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentSimpleRecyclerBinding;

public abstract class SimpleListViewFragment<T extends ItemViewModel<BaseViewModel<BaseModel>>,VM extends SimpleListViewModel<T>> extends BaseBindingFragment<FragmentSimpleRecyclerBinding, VM> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_simple_list_view;
    }

    @Override
    public int initVariableId() {
        return 110;
    }

    public void showBar(){
        // Setting the ObservableField notifies bound views, so no other call is needed.
        viewModel.showBar.set(true);
    }

    public void hideBar(){
        viewModel.showBar.set(false);
    }
}
