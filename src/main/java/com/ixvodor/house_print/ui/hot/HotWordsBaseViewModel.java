/*
 * Tracks the hot words the user has picked and mirrors the pick count into observable fields for a
 * badge. showSelectStateByS2 and resetSelectList change the list and then call
 * showHotWordsPrintState, which swaps the badge drawable and count text. The print command hands
 * the list to observers of printEvent, and two commands flip the delete-mode flag.
 */
package com.ixvodor.house_print.ui.hot;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.HotListBean;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;

import java.util.ArrayList;
import java.util.List;

public class HotWordsBaseViewModel extends BaseViewModel<HttpRepository> {
    public static final int MAX_SELECT_COUNT = 50;
    /**
     * 已选择的热词
     */
    private final List<HotListBean> selectList = new ArrayList<>();
    public ObservableField<Integer> hasTagRes = new ObservableField<>();
    public ObservableField<String> selectTagRes = new ObservableField<>();
    public ObservableField<Boolean> showDeleteState = new ObservableField<>(Boolean.FALSE);
    public SingleLiveEvent<List<HotListBean>> printEvent = new SingleLiveEvent<>();
    public BindingCommand<Object> showDeleteCommand = new BindingCommand<>(() -> {
        // Toggles the flag: FALSE becomes TRUE, while TRUE or an unset null becomes FALSE.
        showDeleteState.set(Boolean.FALSE.equals(showDeleteState.get()));
    });
    public BindingCommand<Object> printCommand = new BindingCommand<>(() -> {
        // Sends the backing list itself rather than a copy, so later selection changes show
        // through the value that observers received.
        printEvent.setValue(selectList);
    });
    public BindingCommand<Object> hideFlowCommand = new BindingCommand<>(() -> {
        showDeleteState.set(Boolean.FALSE.equals(showDeleteState.get()));
    });

    public HotWordsBaseViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
        hasTagRes.set(R.drawable.shape_eceff3_r360_bg);
        // Starts in the same empty-badge state that showHotWordsPrintState sets when nothing is
        // selected.
        selectTagRes.set("0");
    }

    public int getSelectCount() {
        return selectList.size();
    }

    /**
     * 拿到已选集合
     */
    public List<HotListBean> getSelectList() {
        // Returns the live list, so callers that modify it directly bypass the badge refresh.
        return selectList;
    }

    /**
     * 重新设置已选集合
     */
    public void resetSelectList(List<HotListBean> beanList) {
        selectList.clear();
        selectList.addAll(beanList);
        showHotWordsPrintState(beanList);
    }

    /**
     * 刷新选择显示
     */
    public void showHotWordsPrintState(List<HotListBean> selectList) {
        // Reads the argument, not the field; for example, three beans give the highlighted
        // drawable and the text "3".
        if (selectList.isEmpty()) {
            hasTagRes.set(R.drawable.shape_eceff3_r360_bg);
            selectTagRes.set("0");
        } else {
            hasTagRes.set(R.drawable.shape_da9a4e_rd360);
            selectTagRes.set(String.valueOf(selectList.size()));
        }
    }

    /**
     * 选择的状态刷新
     */
    public void showSelectStateByS2(HotListBean bean, boolean isSelect) {
        if (isSelect) {
            selectList.add(bean);
        } else {
            // Removes only the first equal element, and add does not check for duplicates, so a
            // bean added twice counts twice in the badge.
            selectList.remove(bean);
        }
        showHotWordsPrintState(selectList);
    }
}
