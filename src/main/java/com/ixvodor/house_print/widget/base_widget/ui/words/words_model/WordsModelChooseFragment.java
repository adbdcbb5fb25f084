/*
 * Hosts the template picker. The fragment reads an optional current template from its arguments
 * and starts the view model's load. When onListComplete fires, it reselects that template in the
 * loaded list. A confirmed choice, made through confirmButtonClick or the view model's command,
 * travels through onChooseModelEvent to the listener given to setListener.
 */
package com.ixvodor.house_print.widget.base_widget.ui.words.words_model;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.fragment.BaseBindingFragment;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentWordsModelChooseBinding;
import com.ixvodor.house_print.widget.base_widget.bean.WordsModelBean;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;

/**
 * 模板选择页面
 */
public class WordsModelChooseFragment extends BaseBindingFragment<FragmentWordsModelChooseBinding, WordsModelChooseViewModel> {
    /**
     * Bundle key for the preselected template; putSerializable below requires the bean to be
     * Serializable.
     */
    public static final String ARG_CURRENT_MODEL = "current_model";
    private onModelChooseListener listener;
    private WordsModelBean currentModel;

    public static WordsModelChooseFragment newInstance() {
        return new WordsModelChooseFragment();
    }

    public static WordsModelChooseFragment newInstance(WordsModelBean currentModel) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_CURRENT_MODEL, currentModel);

        WordsModelChooseFragment fragment = new WordsModelChooseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_words_model_choose;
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
    public void initData() {
        // The argument is read only when the key is present; otherwise currentModel keeps whatever
        // setCurrentModel stored.
        if (getArguments() != null && getArguments().containsKey(ARG_CURRENT_MODEL)) {
            currentModel = (WordsModelBean) getArguments().getSerializable(ARG_CURRENT_MODEL);
        }
        // currentModel is read before the load starts, so the completion handler can use it.
        viewModel.loadData();
    }

    @Override
    public void initViewObservable() {
        viewModel.onChooseModelEvent.observe(this, wordsModelBean -> {
            // With no listener set, the confirmed choice is dropped.
            if (listener != null) {
                listener.onChooseModel(wordsModelBean);
            }
        });

        //选择框列表请求结束
        viewModel.onListComplete.observe(this, o -> {
            // Reselection waits for the list because dataChoose only marks items already in
            // observableList; called earlier, it would find nothing to select.
            if (currentModel != null) {
                viewModel.dataChoose(currentModel);
            }
        });

        //确定按钮背景切换
        viewModel.onBtnBgChange.observe(this, aBoolean -> {
            // The confirm button looks active only while some item is selected.
            binding.tvConfirm.setBackgroundResource(aBoolean ? R.drawable.shape_button_bg : R.drawable.shape_cdcdd4_r360_bg);
        });
    }

    @Override
    public WordsModelChooseViewModel initViewModel() {
        return new ViewModelProvider(this, WidgetFactory.get()).get(WordsModelChooseViewModel.class);
    }

    /**
     * If the list has not loaded yet, dataChoose marks nothing and disables the button. The stored
     * currentModel still gets reselected when onListComplete fires. The viewModel must already
     * exist when this is called.
     */
    public void setCurrentModel(WordsModelBean bean) {
        this.currentModel = bean;
        viewModel.dataChoose(bean);
    }

    /**
     * Same logic as the view model's onConfirmChoose: nothing is emitted while no item is
     * selected.
     */
    public void confirmButtonClick(){
        WordsModelBean bean = viewModel.getChooseModel();
        if (bean != null)
            viewModel.onChooseModelEvent.setValue(bean);
    }

    public void setListener(onModelChooseListener listener) {
        this.listener = listener;
    }

    public interface onModelChooseListener {
        void onChooseModel(WordsModelBean bean);
    }
}
