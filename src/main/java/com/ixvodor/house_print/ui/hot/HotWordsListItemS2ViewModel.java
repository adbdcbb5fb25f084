/*
 * Backs one hot word row in the S2 list: it holds the bean and the bindable check icon, text color
 * and background. The constructor sets the bean's date flag from its show and print flags. A click
 * flips the selection, unless the parent reports the maximum is reached, and then posts the row to
 * the parent's onItemEvent, which updates the shared selection.
 */
package com.ixvodor.house_print.ui.hot;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.HotListBean;

public class HotWordsListItemS2ViewModel extends ItemViewModel<HotWordsListS2ViewModel> {

    /**
     * 热词bean
     */
    public ObservableField<HotListBean> beanField = new ObservableField<>();

    public ObservableField<Integer> checkRes = new ObservableField<>();

    public ObservableField<Integer> checkTextColorRes = new ObservableField<>();

    public ObservableField<Integer> backgroundRes = new ObservableField<>();

    private int selectColor;
    private int unSelectColor;

    public ObservableField<Boolean> showPrintDate = new ObservableField<>(true);

    //是否已选中
    public boolean isSelect = false;

    public HotWordsListItemS2ViewModel(@NonNull HotWordsListS2ViewModel viewModel, HotListBean bean) {
        this(viewModel, bean, false);
    }

    public HotWordsListItemS2ViewModel(@NonNull HotWordsListS2ViewModel viewModel, HotListBean bean, boolean isSelect) {
        super(viewModel);
        beanField.set(bean);
        selectColor = viewModel.getApplication().getResources().getColor(R.color.color_da9a4e);
        unSelectColor = viewModel.getApplication().getResources().getColor(R.color.color_323150);
        selectItemState(isSelect);
        //时间开关
        boolean is_yyyy_mm_dd = !TextUtils.isEmpty(bean.getDateShowFlag()) && "0".equals(bean.getDateShowFlag());
        // When DateShowFlag is "0" the date toggle is hidden and the date is forced off. Otherwise
        // the date follows PrintDateFlag == "1". For example, show "0" with print "1" gives date
        // false. The bean itself is changed here.
        showPrintDate.set(!is_yyyy_mm_dd);
        if (is_yyyy_mm_dd) {
            bean.setDate(false);
        } else {
            bean.setDate("1".equals(bean.getPrintDateFlag()));
        }

    }

    //获取选中的数据
    public HotListBean selectAndGetBean() {
        selectItemState(true);
        return beanField.get();
    }

    //取消选中并获取数据
    public HotListBean unSelectAndGetBean() {
        selectItemState(false);
        return beanField.get();
    }

    /**
     * Selection drives both the check icon and the text color, while the background stays the same
     * in both states.
     */
    public void selectItemState(boolean isSelect) {
        this.isSelect = isSelect;
        checkRes.set(isSelect ? R.mipmap.ic_file_set_se : R.mipmap.ic_file_set);
        checkTextColorRes.set(isSelect ? selectColor : unSelectColor);
        backgroundRes.set(R.drawable.shape_rd8_white);
    }

    /*点击事件*/
    public BindingCommand<Object> onItemClick = new BindingCommand<>(() -> {
        //预先取反，如果为true,即将选中
        boolean preIsSelect = !isSelect;
        //超过最大数量且点击要选中
        if (viewModel.checkMoreThanMaxSelectCount() && preIsSelect) {
            // The limit only blocks new selections; deselecting always goes through, even at the
            // maximum.
            viewModel.showLimitMaxCommand.execute();
            return;
        }
        // The flag is assigned before the helpers run, and they assign it again, so both paths
        // leave isSelect equal to preIsSelect.
        isSelect = preIsSelect;
        if (isSelect) {
            selectAndGetBean();
        } else {
            unSelectAndGetBean();
        }
        viewModel.onItemEvent.setValue(HotWordsListItemS2ViewModel.this);
    });

}
