/*
 * Holds the fields of a return or exchange form as observable values for data binding, and
 * converts them to and from the DataDTO carried by the template bean. init fills the form from a
 * saved bean, and getContent builds a new DataDTO from the current field values.
 */
package com.ixvodor.house_print.editor.sc.ui.templates.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ixvodor.house_print.widget.base_widget.bean.DataDTO;
import com.ixvodor.house_print.widget.base_widget.bean.TwoTemplatesGoodsBean;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.BasePreviewViewModel;

/**
 * 退换货模板数据
 */
public class TemplatesGoodsViewModel extends BasePreviewViewModel {

    public ObservableField<String> id = new ObservableField<>();
    public ObservableField<String> mailId = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> reason = new ObservableField<>();
    public ObservableField<String> place = new ObservableField<>();
    public ObservableField<String> mark = new ObservableField<>();
    public ObservableField<Boolean> returnGoods = new ObservableField<>();
    public ObservableField<Boolean> returnChange = new ObservableField<>();

    public TemplatesGoodsViewModel(@NonNull Application application, HttpRepository model) {
        // Every field starts at an empty string or false, so getContent works before init and the
        // Boolean fields never unbox a null.
        super(application, model);
        id.set("");
        mailId.set("");
        name.set("");
        phone.set("");
        reason.set("");
        place.set("");
        mark.set("");
        returnChange.set(false);
        returnGoods.set(false);
    }

    /**
     * The form's mailId field is written out as the order id.
     */
    public DataDTO getContent(){
        DataDTO dataDTO = new DataDTO();
        dataDTO.setId(id.get());
        dataDTO.setOrderId(mailId.get());
        dataDTO.setName(name.get());
        dataDTO.setPhone(phone.get());
        dataDTO.setReason(reason.get());
        dataDTO.setPlace(place.get());
        dataDTO.setMark(mark.get());
        // Booleans become 1 or 0 flags.
        dataDTO.setReturnGoods(returnGoods.get()?1:0);
        dataDTO.setChangeGoods(returnChange.get()?1:0);
        return dataDTO;
    }

    /**
     * Requires bean.getData() to be non-null. A flag maps to true only when it is exactly 1: a
     * stored 2 reads as false and getContent would then write it back as 0. Strings are copied as
     * given, so a null from the bean ends up in the field.
     */
    public void init(TwoTemplatesGoodsBean bean){
        id.set(bean.getData().getId());
        mailId.set(bean.getData().getOrderId());
        name.set(bean.getData().getName());
        phone.set(bean.getData().getPhone());
        reason.set(bean.getData().getReason());
        place.set(bean.getData().getPlace());
        mark.set(bean.getData().getMark());
        returnChange.set(bean.getData().getChangeGoods()==1);
        returnGoods.set(bean.getData().getReturnGoods()==1);
    }

}
