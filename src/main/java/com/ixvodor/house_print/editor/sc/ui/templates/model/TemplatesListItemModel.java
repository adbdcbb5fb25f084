/*
 * Row model for the editable template list. It holds a row's text bean, up to three image beans
 * and its typeface, which TemplatesListAdapter reads when binding. Clicks and long presses are
 * passed by position to the owning TemplatesListViewModel.
 */
package com.ixvodor.house_print.editor.sc.ui.templates.model;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.ixvodor.house_print.widget.base_widget.bean.ImageContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.StringContentBean;

public class TemplatesListItemModel  extends ItemViewModel<TemplatesListViewModel> {

    public ObservableField<StringContentBean> observableField = new ObservableField<>();

    public ObservableField<ImageContentBean> imageLeft = new ObservableField<>();

    public ObservableField<ImageContentBean> imageBottom = new ObservableField<>();

    public ObservableField<ImageContentBean> imageItem = new ObservableField<>();

    private Typeface typeface = Typeface.DEFAULT;

    /**
     * The parameters come in the order item, left, bottom, which differs from the field order. Any
     * image bean may be null, and the adapter then skips that part of the row.
     */
    public TemplatesListItemModel(@NonNull TemplatesListViewModel viewModel, StringContentBean bean, ImageContentBean imageContentBeanItem, ImageContentBean imageContentBeanleft, ImageContentBean imageContentBeanbottom,
                                  Typeface typeface) {
        super(viewModel);
        observableField.set(bean);
        imageLeft.set(imageContentBeanleft);
        imageBottom.set(imageContentBeanbottom);
        imageItem.set(imageContentBeanItem);
        // Replaces the DEFAULT start value with whatever is passed, including null.
        this.typeface = typeface;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    /**
     * po is the adapter position captured when the row was bound.
     */
    public void onClick(int po) {
        viewModel.onItemClick(po);
    }

    public void onLongClick(int po) {
        viewModel.onItemLongClick(po);
    }
}
