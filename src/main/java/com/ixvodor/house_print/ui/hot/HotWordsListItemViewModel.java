/*
 * Backs one hot word row in HotWordsListViewModel. Here the background shows the selection, while
 * the icon and text color show whether the date is printed. The constructor sets the bean's date
 * flag from its show and print flags, and selectDate keeps the visuals and the bean in sync. A row
 * click toggles the selection within the parent's limit and posts onItemEvent. A date click
 * toggles the date, posts onDateEvent, and shows one-time hints that are recorded in CacheUtils
 * flags.
 */
package com.ixvodor.house_print.ui.hot;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.utils.ResUtils;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.HotListBean;
import com.ixvodor.utils_lib.CacheUtils;

public class HotWordsListItemViewModel extends ItemViewModel<HotWordsListViewModel> {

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

    public HotWordsListItemViewModel(@NonNull HotWordsListViewModel viewModel, HotListBean bean) {
        super(viewModel);
        beanField.set(bean);
        checkRes.set(R.mipmap.hot_time_icon_n);
        backgroundRes.set(R.drawable.shape_rd8_white);
        selectColor = viewModel.getApplication().getResources().getColor(R.color.color_da9a4e);
        unSelectColor = viewModel.getApplication().getResources().getColor(R.color.color_a4a9b6);
        checkTextColorRes.set(unSelectColor);
        //时间开关
        boolean is_yyyy_mm_dd = !TextUtils.isEmpty(bean.getDateShowFlag()) && "0".equals(bean.getDateShowFlag());
        // DateShowFlag "0" hides the date toggle and forces the date off; otherwise the date
        // follows PrintDateFlag == "1".
        showPrintDate.set(!is_yyyy_mm_dd);
        if (is_yyyy_mm_dd) {
            bean.setDate(false);
        } else {
            bean.setDate("1".equals(bean.getPrintDateFlag()));
        }
        // This call runs after the bean's date is settled, so the icon and color match it from the
        // first bind.
        selectDate(bean.isDate());
    }

    //获取选中的数据
    public HotListBean selectAndGetBean() {
        backgroundRes.set(R.drawable.shape_da9a4e_white_r8_bg);
        isSelect = true;
        return beanField.get();
    }

    //取消选中并获取数据
    public HotListBean unSelectAndGetBean() {
        backgroundRes.set(R.drawable.shape_rd8_white);
        isSelect = false;
        return beanField.get();
    }

    /**
     * The parameter here is the date state, not the row selection. The method also writes the date
     * back to the bean, which the print path later serializes.
     */
    public void selectDate(boolean isSelect) {
        checkRes.set(isSelect ? R.mipmap.hot_time_icon_s : R.mipmap.hot_time_icon_n);
        checkTextColorRes.set(isSelect ? selectColor : unSelectColor);
        beanField.get().setDate(isSelect);
    }

    /*点击事件*/
    public BindingCommand<Object> onItemClick = new BindingCommand<>(() -> {
        //预先取反，如果为true,即将选中
        boolean preIsSelect = !isSelect;
        //超过最大数量且点击要选中
        if (viewModel.checkMoreThanMaxSelectCount() && preIsSelect) {
            // Only a new selection is refused at the limit; the toast reports MAX_SELECT, and
            // deselecting always goes through.
            ToastUtils.showShortSafe(ResUtils.getString(R.string.word_max_choose, HotWordsListViewModel.MAX_SELECT));
            return;
        }
        isSelect = preIsSelect;
        if (isSelect) {
            selectAndGetBean();
        } else {
            unSelectAndGetBean();
        }
        viewModel.onItemEvent.setValue(HotWordsListItemViewModel.this);
    });

    public BindingCommand<Object> onDateClick = new BindingCommand<>(() -> {
        // The new date state is the negation of the bean's current value, and selectDate writes it
        // back to the bean.
        boolean show_date = !beanField.get().isDate();
        selectDate(show_date);
        viewModel.onDateEvent.setValue(HotWordsListItemViewModel.this);

        boolean isAutoPrintDate = CacheUtils.FLAG_HOME_HOT_PRINT_DATE.getValue(viewModel.getApplication());
        boolean isAutoSelect = CacheUtils.FLAG_HOME_HOT_PRINT_SELECT.getValue(viewModel.getApplication());
        // Each hint appears only once: the first time the date is turned on the print-day hint
        // shows and its flag is saved, and the first time it is turned off the only-print hint
        // shows and its own flag is saved.
        if (!isAutoPrintDate && show_date) {
            ToastUtils.showShortSafe(R.string.word_print_day_exp);
            CacheUtils.FLAG_HOME_HOT_PRINT_DATE.putValue(true, viewModel.getApplication());
        }
        if (!isAutoSelect && !show_date) {
            ToastUtils.showShortSafe(R.string.word_only_print);
            CacheUtils.FLAG_HOME_HOT_PRINT_SELECT.putValue(true, viewModel.getApplication());
        }
    });


}
