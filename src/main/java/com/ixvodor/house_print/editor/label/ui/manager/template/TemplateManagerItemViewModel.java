/*
 * Wraps one template item for data binding. observableField holds the bean, showField holds
 * whether its check box is visible, and selectField holds whether it is checked. A click toggles
 * selection only while the check box is visible and then notifies the listener.
 */
package com.ixvodor.house_print.editor.label.ui.manager.template;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.model.BaseModel;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.base.viewmodel.ItemViewModel;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateItemBean;

public class TemplateManagerItemViewModel extends ItemViewModel<BaseViewModel<BaseModel>> {
    public ObservableField<TemplateItemBean> observableField = new ObservableField<>();
    /**
     * 选中框
     */
    public ObservableField<Boolean> showField;
    /**
     * 选中按钮
     */
    public ObservableField<Boolean> selectField;
    private OnItemClickListener listener;
    public TemplateManagerItemViewModel(@NonNull BaseViewModel<BaseModel> viewModel,
                                        TemplateItemBean itemBean,
                                        boolean isShowField,
                                        boolean isSelectField,
                                        OnItemClickListener listener) {
        super(viewModel);
        showField = new ObservableField<>(false);
        selectField = new ObservableField<>(false);
        this.observableField.set(itemBean);
        this.showField.set(isShowField);
        this.selectField.set(isSelectField);
        this.listener = listener;

    }
    /**
     * The listener runs on every click, including outside manage mode when the selection does not
     * change, so it must read selectField rather than assume a toggle happened.
     */
    public void onClick(){
        if(showField.get()){
            selectField.set(!selectField.get());
        }
        if(listener!=null){
            listener.onClick(this);
        }
    }
    public interface OnItemClickListener{
        void onClick(TemplateManagerItemViewModel viewModel);
    }
}
