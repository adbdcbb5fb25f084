/*
 * Shows one category's template items in a list backed by its own view model. It exposes commands
 * that the hosting activity calls by page index: select or clear every item, show or hide check
 * boxes, report whether all are selected, and delete the selected ones. Instances come from get,
 * which stores the category type as an argument. The click listener must be set before initData
 * runs, because it is only handed to the view model there.
 */
package com.ixvodor.house_print.editor.label.ui.manager.template;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.fragment.BaseBindingFragment;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentManagerTemplateListViewBinding;
import com.ixvodor.house_print.editor.label.factory.EditMarkFactory;

public class TemplateManagerFragment extends BaseBindingFragment<FragmentManagerTemplateListViewBinding,TemplateManagerFragmentViewModel> {
    public static final String EXTRA_TYPE = "";

    public static TemplateManagerFragment get(String type){
        TemplateManagerFragment fragment = new TemplateManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TYPE,type);
        fragment.setArguments(bundle);
        return fragment;
    }
    private TemplateManagerItemViewModel.OnItemClickListener listener;
    public void selectAll(){
        selectState(true);
    }
    public void setOnItemClickListener(TemplateManagerItemViewModel.OnItemClickListener listener){
        this.listener = listener;
    }
    public void unSelectAll(){
        selectState(false);
    }
    /**
     * Sets selectField on every item currently in the list. Items not yet loaded are unaffected,
     * so select-all during the loading wait selects nothing.
     */
    private void selectState(boolean check){
        for(TemplateManagerItemViewModel viewModel:viewModel.itemList){
            viewModel.selectField.set(check);
        }
    }


    public void showSelectState(){

        showAndHideState(true);
    }
    public void hideSelectState(){

        showAndHideState(false);
    }
    /**
     * Toggles check box visibility for every loaded item. Items added later start hidden
     * regardless of this call.
     */
    private void showAndHideState(boolean isShow){
        for(TemplateManagerItemViewModel viewModel:viewModel.itemList){
            viewModel.showField.set(isShow);
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_manager_template_list_view;
    }

    @Override
    public int initVariableId() {
        return 119;
    }

    @Override
    public void initData() {
        // Items created later take their listener from the view model, so it has to be passed
        // before loadData starts the load.
        if(listener!=null) {
            viewModel.setOnItemClickListener(listener);
        }
        viewModel.loadData();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public TemplateManagerFragmentViewModel initViewModel() {
        return new ViewModelProvider(this,EditMarkFactory.get()).get(TemplateManagerFragmentViewModel.class);
    }

    /**
     * Returns false while the view model is not yet created, which the activity treats as not all
     * selected.
     */
    public boolean isSelectAll(){
        if(viewModel!=null){
            return viewModel.isSelectAll();
        }
        return false;
    }


    @Override
    public void initParam() {

    }
    @Override
    public int getTitleRes() {
        return 0;
    }


    public void delete() {
        viewModel.delete();
    }
}
