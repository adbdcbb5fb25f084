/*
 * Holds the display state for one row of the custom hot-word list and passes the row's gestures
 * (input, delete, select, swipe, menu action) on to the owning HotWordsCustomViewModel. A select
 * tap flips selectField, then updateSelectState repaints the check icon and name colour before the
 * parent is told. A text change asks the callback to check the row's bean against the others. The
 * row's bean is stored in beanField at the end of the constructor.
 */
package com.ixvodor.house_print.ui.hot.custom;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.HotListBean;
import com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout;

public class ItemHotWordsCustomListSetViewModel extends ItemViewModel<HotWordsCustomViewModel> {

    /**
     * 数据
     */
    public ObservableField<HotListBean> beanField;
    /**
     * 是否正在编辑
     */
    public ObservableField<Boolean> isEditField;
    /**
     * 选择资源
     */
    public ObservableField<Integer> checkRes = new ObservableField<>();
    /**
     * 是否选中
     */
    public ObservableField<Boolean> selectField = new ObservableField<>(false);

    /**
     * Bound background drawable; updateSelectState always resets it to the same white rounded
     * shape, so selection does not change the background.
     */
    public ObservableField<Integer> itemBgResField;
    /**
     * Both colour ints are resolved once in the constructor; itemNameTextColorField switches
     * between them.
     */
    public int unSelectTextColor;
    public int selectTextColor;
    public ObservableField<Integer> itemNameTextColorField;

    public BindingCommand<Object> onInputCommand;
    public BindingCommand<Object> onDeleteCommand;
    public BindingCommand<Object> onSelectCommand;
    public BindingCommand<SwipeMenuLayout> onSwipeCommand;
    public BindingCommand<Integer> onActionCommand;
    public BindingCommand<String> onTextChange;

    private OnItemCallback onItemCallback;

    public ItemHotWordsCustomListSetViewModel(@NonNull HotWordsCustomViewModel viewModel, HotListBean bean,
                                              OnItemCallback onItemCallback) {
        super(viewModel);
        beanField = new ObservableField<>();
        isEditField = new ObservableField<>(false);
        itemBgResField = new ObservableField<>(R.drawable.shape_rd8_white);
        unSelectTextColor = viewModel.getApplication().getResources().getColor(R.color.color_323150);
        selectTextColor = viewModel.getApplication().getResources().getColor(R.color.color_da9a4e);
        itemNameTextColorField = new ObservableField<>(unSelectTextColor);
        //输入
        onInputCommand = new BindingCommand<>(() -> {
            viewModel.onInputCommand(this);
        });
        //删除
        onDeleteCommand = new BindingCommand<>(() -> {
            viewModel.onDeleteCommand(this);
        });
        //选择/取消选择
        onSelectCommand = new BindingCommand<>(() -> {
            // New target state: true when the row is currently unselected. For example, false
            // becomes true; a null field would also give false.
            boolean select = Boolean.FALSE.equals(selectField.get());
            // Only selecting can be blocked. When the parent reports the maximum is reached,
            // limitMaxCommand runs and the row keeps its old state; deselecting always goes
            // through.
            if (viewModel.checkMoreThanMaxSelectCount() && select) {
                viewModel.limitMaxCommand.execute();
                return;
            }
            selectField.set(select);
            //更新选择状态
            updateSelectState(Boolean.TRUE.equals(selectField.get()));
            // The parent is notified last, so it sees the updated selectField and icon state.
            viewModel.onSelectCommand(this);
        });
        //左滑/取消左滑
        onSwipeCommand = new BindingCommand<>(((SwipeMenuLayout menuLayout) -> {
            viewModel.onSwipeCommand(this);
        }));
        //选择/关闭菜单
        onActionCommand = new BindingCommand<>(((Integer code) -> viewModel.onActionCommand(code)));
        //文字发生变化
        onTextChange = new BindingCommand<>((text -> {
            // This uses the constructor argument captured by the lambda, not the field assigned
            // later, so the null check covers a callback that was never passed.
            if (onItemCallback != null) {
                onItemCallback.onCheckSameItemTips(beanField.get());
            }
        }));
        // The commands read beanField only when they fire, so setting it after they are built is
        // enough.
        beanField.set(bean);
        checkRes.set(R.mipmap.ic_file_set);
        this.onItemCallback = onItemCallback;
    }

    /**
     * 更新选择状态
     */
    public void updateSelectState(boolean isCheck) {
        itemBgResField.set(R.drawable.shape_rd8_white);
        checkRes.set(isCheck ? R.mipmap.ic_file_set_se : R.mipmap.ic_file_set);
        itemNameTextColorField.set(isCheck ? selectTextColor : unSelectTextColor);
    }

    /**
     * Lets the list owner react to row events; only onCheckSameItemTips is invoked in this class.
     */
    public interface OnItemCallback {
        void onDeleteEmpty(ItemHotWordsCustomListSetViewModel viewModel);

        void onCheckSameItemTips(HotListBean bean);
    }
}
