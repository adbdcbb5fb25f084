/*
 * Hosts the video tutorial list for one machine. newInstance packs the machine bean and type into
 * arguments, onCreate unpacks them, and initData asks TutorialDesViewModel to load. With type "2"
 * the view model fills its observableList with video rows, which reach the screen through data
 * binding on the tuModel variable, so nothing needs observing here.
 */
package com.ixvodor.house_print.ui.tutorial.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.fragment.BaseBindingFragment;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.TutorialMachineBean;
import com.ixvodor.house_print.databinding.FragmentTutorialVideoListBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.tutorial.model.TutorialDesViewModel;

/**
 * 教程
 */
public class TutorialVideoListFragment extends BaseBindingFragment<FragmentTutorialVideoListBinding, TutorialDesViewModel> {

    /**
     * Same argument keys as TutorialDesFragment; newInstance and onCreate must agree on them.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private TutorialMachineBean machineBean;
    private String desType;

    public TutorialVideoListFragment() {
        // Required empty public constructor
    }

    public static TutorialVideoListFragment newInstance(TutorialMachineBean machineBean, String desType) {
        TutorialVideoListFragment fragment = new TutorialVideoListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, machineBean);
        args.putString(ARG_PARAM2, desType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParam() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tutorial_video_list;
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout as tuModel, which is how observableList and
        // itemBinding reach the list view.
        return BR.tuModel;
    }

    @Override
    public void initData() {
        // loadDes fills observableList only when desType is "2". Any other value posts to onData,
        // which this fragment does not observe, since initViewObservable is empty.
        viewModel.loadDes(machineBean, desType);
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // machineBean must be non-null before initData, because loadDes dereferences it.
            machineBean = (TutorialMachineBean) getArguments().getSerializable(ARG_PARAM1);
            desType = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public TutorialDesViewModel initViewModel() {
        // A separate, fragment-scoped instance, so its list is not shared with
        // TutorialDesFragment.
        return new ViewModelProvider(this, AppMainFactory.get()).get(TutorialDesViewModel.class);
    }

    @Override
    public int getTitleRes() {
        return 0;
    }
}
