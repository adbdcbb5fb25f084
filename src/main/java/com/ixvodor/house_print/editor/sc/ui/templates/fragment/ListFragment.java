/*
 * Shows a grid of reference templates for the one template type passed in its arguments. initParam
 * reads the type. initData hands the type to the view model, installs an adapter and requests data
 * with a query name chosen from the type. initViewObservable passes each fetched list back into
 * the view model's loadData.
 */
package com.ixvodor.house_print.editor.sc.ui.templates.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.fragment.BaseBindingFragment;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentListBinding;
import com.ixvodor.house_print.editor.sc.factory.TwoInchViewFactory;
import com.ixvodor.house_print.editor.sc.ui.templates.adapter.TemplatesListShowAdapter;
import com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesListShowViewModel;
import com.ixvodor.house_print.widget.base_widget.constants.TemplatesType;

public class ListFragment extends BaseBindingFragment<FragmentListBinding, TemplatesListShowViewModel> {

    /**
     * 模板种类 默认课程模板
     */
    private TemplatesType templatesType = TemplatesType.TYPE_COURSE;

    /**
     * Stores the type as a serializable argument so it survives fragment recreation; initParam
     * reads it back under the same "type" key.
     */
    public static ListFragment newInstance(TemplatesType type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        ListFragment view = new ListFragment();
        view.setArguments(bundle);
        return view;
    }

    @Override
    public int initVariableId() {
        return 61;
    }

    @Override
    public TemplatesListShowViewModel initViewModel() {
        // Scoped to this fragment, so each ListFragment instance gets its own view model from the
        // factory.
        return new ViewModelProvider(this, TwoInchViewFactory.get()).get(TemplatesListShowViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_list;
    }

    @Override
    public void initData() {
        viewModel.setTemplatesType(templatesType);
        binding.layoutGrid.setAdapter(new TemplatesListShowAdapter());
        String queryName = "course";
        // Maps the type to the server query name; any type not listed keeps the "course" default.
        switch (templatesType){
            case TYPE_COURSE:
                queryName = "course";
                break;
            case TYPE_LIST:
                queryName = "todo-list";
                break;
            case TYPE_GOODS:
                queryName = "return";
                break;
            case TYPE_CONVENIENT:
                queryName = "sticky";
                break;
        }
        viewModel.requestTemplatesData(queryName);
    }

    @Override
    public void initParam() {
        // Without arguments the field keeps TYPE_COURSE.
        if (getArguments() != null) {
            templatesType = (TemplatesType) getArguments().get("type");
        }
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        // The observer is tied to this fragment's lifecycle, so lists that arrive after the
        // fragment is destroyed are not delivered.
        viewModel.onLoadData.observe(this,bean->{
            viewModel.loadData(bean);
        });
    }
}
