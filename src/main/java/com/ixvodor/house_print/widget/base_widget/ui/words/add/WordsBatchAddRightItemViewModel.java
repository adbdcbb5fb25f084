/*
 * Backs one word or date entry in the right-hand list of the batch-add screen. The constructor
 * takes a bean and derives the observables the layout binds to: title, image URL, print-date flag,
 * and the time icon, colour and label. Binding commands and click methods hand the item back to
 * the parent WordsBatchAddViewModel through its events and methods. openTime and closeTime toggle
 * the bean's dateFlag between "1" and "0" and keep the time visuals in step with it.
 */
package com.ixvodor.house_print.widget.base_widget.ui.words.add;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.base_room.entity.ItemWordsListSetBean;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.words.BTN_INDEX;
import com.ixvodor.house_print.widget.base_widget.ui.words.WordsDataHelper;

public class WordsBatchAddRightItemViewModel extends ItemViewModel<WordsBatchAddViewModel> {
    public ObservableField<ItemWordsListSetBean> dataField = new ObservableField<>();
    public ObservableField<Boolean> isChoose = new ObservableField<>(false);
    public ObservableField<Boolean> showPrintDateFiled = new ObservableField<>();
    public ObservableField<String> itemTitleField = new ObservableField<>();
    public ObservableField<String> itemImgUrlField = new ObservableField<>();
    public ObservableField<Boolean> choosePrintDateFiled = new ObservableField<>();
    /**
     * These defaults last only for items built with the one-argument constructor, because the bean
     * constructor overwrites all three.
     */
    public ObservableField<Integer> timeResField = new ObservableField<>(R.mipmap.hot_time_icon_n);
    public ObservableField<Integer> timeColorField = new ObservableField<>(R.color.color_a4a9b6);
    public ObservableField<String> timeNameField = new ObservableField<>(BaseApplication.get().getString(R.string.word_open_day));

    /**
     * Only the bean constructor sets this, so it stays null for items built with the one-argument
     * constructor.
     */
    public String wordsTypeName;//添加的列表分类

    /**
     * Passes the current isChoose value, and the parent decides what choosing means.
     */
    public BindingCommand<Object> onItemChoose = new BindingCommand<>(() -> viewModel.chooseRightItem(this, isChoose.get()));
    /**
     * onAddCustomWord and onAddCustomDate have the same body: nothing happens once the parent
     * reports the maximum count is reached, otherwise the parent is asked to show the keyboard.
     */
    public BindingCommand<Object> onAddCustomWord = new BindingCommand<>(() -> {
        if(viewModel.isOverMaxNum()){
            return;
        }
        viewModel.showOrHideKeyboardEvent.setValue(true);
    });
    public BindingCommand<Object> onAddCustomDate = new BindingCommand<>(() -> {
        if(viewModel.isOverMaxNum()){
            return;
        }
        viewModel.showOrHideKeyboardEvent.setValue(true);
    });
    /**
     * Both edit commands show the keyboard first and then publish this item through onCustomEdit,
     * so the parent knows which entry is being edited.
     */
    public BindingCommand<Object> onEditDate = new BindingCommand<>(() -> {
        viewModel.showOrHideKeyboardEvent.setValue(true);
        viewModel.onCustomEdit.setValue(this);
    });
    public BindingCommand<Object> onEditWord = new BindingCommand<>(() -> {
        viewModel.showOrHideKeyboardEvent.setValue(true);
        viewModel.onCustomEdit.setValue(this);
    });
    public BindingCommand<Object> onDeleteWord = new BindingCommand<>(() -> viewModel.deleteCustomWord(this));
    public boolean isSearchResult = false;
    public WordsBatchAddRightItemViewModel(@NonNull WordsBatchAddViewModel viewModel){
        super(viewModel);
    }

    /**
     * bean must not be null, since it is dereferenced straight away.
     */
    public WordsBatchAddRightItemViewModel(@NonNull WordsBatchAddViewModel viewModel,String wordsTypeName,ItemWordsListSetBean bean) {
        super(viewModel);
        dataField.set(bean);
        this.wordsTypeName = wordsTypeName;
        itemTitleField.set(WordsDataHelper.get().coverToTitle(bean));
        // Absolute http or https URLs are kept as they are. Anything else gets the parent's
        // prefix: "a/b.png" becomes prefix + "a/b.png", and a null URL leaves only the prefix.
        if(bean.getImageUrl() != null && bean.getImageUrl().startsWith("http")){
            itemImgUrlField.set(bean.getImageUrl());
        }else {
            itemImgUrlField.set(viewModel.getImgUrlPre() + (bean.getImageUrl() != null ? bean.getImageUrl() : ""));
        }
        choosePrintDateFiled.set(bean.isChoosePrintDate());
        // The print-date toggle is hidden only when the parent's button type is DATE.
        showPrintDateFiled.set(!BTN_INDEX.DATE.getValue().equals(viewModel.getButtonType()));
        // dateFormat 1 picks the hot icons and word_open_date. Any other value picks the
        // print-date icons and word_open_day.
        boolean isHot = dataField.get().getDateFormat() == 1;
        // "0" means off, giving the _n icon and grey colour. Any other flag, null included, falls
        // to the on branch with the _s icon and color_da9a4e.
        if ("0".equals(dataField.get().getDateFlag())) {
            timeResField.set(isHot ? R.mipmap.hot_time_icon_n : R.mipmap.icon_print_date_n);
            timeColorField.set(R.color.color_a4a9b6);
        } else {
            timeResField.set(isHot ? R.mipmap.hot_time_icon_s : R.mipmap.icon_print_date_s);
            timeColorField.set(R.color.color_da9a4e);
        }
        timeNameField.set(viewModel.getApplication().getString(isHot ? R.string.word_open_date : R.string.word_open_day));
    }

    /**
     * Writes "0" back into the bean held by dataField, so the off state travels with the data, not
     * just the visuals.
     */
    public void closeTime() {
        boolean isHot = dataField.get().getDateFormat() == 1;
        timeResField.set(isHot ? R.mipmap.hot_time_icon_n : R.mipmap.icon_print_date_n);
        timeColorField.set(R.color.color_a4a9b6);
        timeNameField.set(viewModel.getApplication().getString(isHot ? R.string.word_open_date : R.string.word_open_day));
        dataField.get().setDateFlag("0");
    }
    /**
     * In WINNOW mode with format changes enabled, the click is handed to the parent to offer a
     * date-format change, and nothing is toggled here.
     */
    public void onShopCartChooseTimeClick() {
        if (BTN_INDEX.WINNOW.getValue().equals(viewModel.getButtonType())&&viewModel.isEnabledChangeFormat()) {
            viewModel.onShowChangeDateFormatEvent.setValue(this);
        } else {
            // This chooses between off and on from the bean's dateFlag.
            if (!"0".equals(dataField.get().getDateFlag())) {
                closeTime();
            } else {
                openTime();
            }
        }

    }

    public void onShopCartClick() {
        viewModel.onShopCartClick(this);
    }

    /**
     * Mirror of closeTime: sets the on visuals and writes "1" into the bean.
     */
    public void openTime() {
        boolean isHot = dataField.get().getDateFormat() == 1;
        timeResField.set(isHot ? R.mipmap.hot_time_icon_s : R.mipmap.icon_print_date_s);
        timeColorField.set(R.color.color_da9a4e);
        timeNameField.set(viewModel.getApplication().getString(isHot ? R.string.word_open_date : R.string.word_open_day));
        dataField.get().setDateFlag("1");
    }
}
