/*
 * Base view model for a simple list screen. It holds an observable item list, an ItemBinding built
 * from the subclass's item variable id and layout, and a showBar flag that starts true.
 */
package com.ixvodor.house_print.editor.label.common;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.company.base_library.base.model.BaseModel;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.base.viewmodel.ItemViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 描述：通用的ViewModel
 */
public abstract class SimpleListViewModel<T extends ItemViewModel<BaseViewModel<BaseModel>>> extends BaseViewModel<BaseModel> {

    /**
     * ObservableArrayList reports adds and removes, so list bindings can react without manual
     * adapter calls.
     */
    public List<T> itemList = new ObservableArrayList<>();
    /**
     * Built during field initialization, before any subclass constructor body runs.
     * initItemVariableId and initItemLayoutId must therefore return values that do not depend on
     * subclass fields.
     */
    public ItemBinding<T> itemBinding = ItemBinding.of(initItemVariableId(), initItemLayoutId());
    public ObservableField<Boolean> showBar = new ObservableField<>(true);

    public SimpleListViewModel(@NonNull Application application) {
        super(application);
    }

    public SimpleListViewModel(@NonNull Application application, BaseModel baseModel) {
        super(application, baseModel);
    }

    public abstract int initItemVariableId();
    public abstract int initItemLayoutId();
}
