/*
 * Shows the selectable labels from FreeChooseLabelViewModel in a RecyclerView with dividers and
 * forwards a picked label to the host through OnFreeEditorListener. initData asks the view model
 * to load its rows. If a positive id came in the arguments, it also marks that row as chosen.
 * initViewObservable relays each onChooseEvent to the listener, which the host sets after creating
 * the fragment.
 */
package com.ixvodor.house_print.widget.base_widget.ui.label;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.company.base_library.base.fragment.BaseBindingFragment;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentFreeChooseLabelBinding;
import com.ixvodor.house_print.widget.base_widget.bean.FreeLabelBean;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.label.model.FreeChooseLabelViewModel;

public class FreeChooseLabelFragment extends BaseBindingFragment<FragmentFreeChooseLabelBinding, FreeChooseLabelViewModel> {

    /**
     * Argument key for the id of the label to show as already chosen.
     */
    private static final String ARG_PARAM1 = "CHOOSE_LABEL_ID";
    private int chooseLabelId;
    private OnFreeEditorListener listener;

    /**
     * Sets an empty Bundle, so getInt in initData reads 0 and no row is chosen.
     */
    public static FreeChooseLabelFragment newInstance() {
        Bundle args = new Bundle();
        FreeChooseLabelFragment fragment = new FreeChooseLabelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For example, newInstance(5) marks the row whose bean id is 5 once the rows are loaded.
     */
    public static FreeChooseLabelFragment newInstance(int chooseLabelId) {
        FreeChooseLabelFragment fragment = new FreeChooseLabelFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, chooseLabelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_free_choose_label;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {

    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public FreeChooseLabelViewModel initViewModel() {
        return new ViewModelProvider(this, WidgetFactory.get()).get(FreeChooseLabelViewModel.class);
    }

    @Override
    public void initData() {
        // Loading comes first so chooseItem has rows to match; on an empty list chooseItem changes
        // nothing.
        viewModel.loadData();
        if (getArguments() != null) {
            chooseLabelId = getArguments().getInt(ARG_PARAM1);
            // Zero and negative ids mean no choice, which also covers the 0 returned for a missing
            // key.
            if (chooseLabelId > 0) {
                viewModel.chooseItem(chooseLabelId);
            }
        }
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Replaces the default divider drawable; getContext must be non-null here, which holds
        // while the fragment is attached.
        dividerItemDecoration.setDrawable(getContext().getDrawable(R.drawable.divider));
        binding.recycler.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void initViewObservable() {
        viewModel.onChooseEvent.observe(this, new Observer<FreeLabelBean>() {
            @Override
            public void onChanged(FreeLabelBean freeLabelBean) {
                // Without a host listener the choice is dropped instead of failing.
                if (listener != null) {
                    listener.chooseLabel(freeLabelBean);
                }
            }
        });
    }

    /**
     * The callback is held only in this field and is not saved in the arguments, so a recreated
     * fragment has no listener until the host sets it again.
     */
    public void setListener(OnFreeEditorListener listener) {
        this.listener = listener;
    }

    public interface OnFreeEditorListener {
        void chooseLabel(FreeLabelBean bean);
    }

}
