/*
 * Holds the grid of template cards and its layout settings. setTemplatesType should run before
 * loadData, because each card is built with the type stored at that moment, and cards added
 * earlier keep the type they were built with. space and count supply the grid's spacing and column
 * count.
 */
package com.ixvodor.house_print.editor.sc.ui.templates.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.TwoInchTemplatesBean;
import com.ixvodor.house_print.widget.base_widget.constants.TemplatesType;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TemplatesListShowViewModel extends BaseTemplatesShowViewModel {

    public ObservableList<TemplatesListShowItemModel> observableList = new ObservableArrayList<>();
    public ItemBinding<TemplatesListShowItemModel> itemBinding = ItemBinding.of(62,
            R.layout.layout_item_templates_list_show);
    public ObservableField<Integer> space = new ObservableField<>();
    public ObservableField<Integer> count = new ObservableField<>();
    private TemplatesType templatesType = TemplatesType.TYPE_COURSE;

    public TemplatesListShowViewModel(@NonNull Application application, HttpRepository httpRepository) {
        super(application, httpRepository);
    }

    /**
     * Appends one card per bean without clearing earlier cards; a null or empty list adds nothing.
     */
    public void loadData(List<TwoInchTemplatesBean> list){
        if (list != null && !list.isEmpty()){
            for (TwoInchTemplatesBean bean : list) {
                observableList.add(new TemplatesListShowItemModel(this, bean, templatesType));
            }
        }
    }

    public void setTemplatesType(TemplatesType type){
        templatesType = type;
        // Convenient templates use 3 columns with spacing 11; list, course and goods use 2 columns
        // with spacing 15.
        switch (type){
            case TYPE_CONVENIENT:
                space.set(11);
                count.set(3);
                break;
            case TYPE_LIST:
            case TYPE_COURSE:
            case TYPE_GOODS:
                space.set(15);
                count.set(2);
                break;
        }
    }
}
