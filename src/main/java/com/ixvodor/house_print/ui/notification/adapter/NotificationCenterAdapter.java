/*
 * Shows a bound notification row's image view only when its bean has a non-empty title image, and
 * removes it from the layout otherwise.
 */
package com.ixvodor.house_print.ui.notification.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.databinding.ItemNotificationCenterLayoutBinding;
import com.ixvodor.house_print.ui.notification.model.NotificationCenterItemModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class NotificationCenterAdapter extends BindingRecyclerViewAdapter {

    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        // The superclass call runs first so the item variable is bound before this adjustment.
        // Both visibility branches are set because a recycled row keeps whatever visibility its
        // previous item left.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        ItemNotificationCenterLayoutBinding itemBinding = (ItemNotificationCenterLayoutBinding) binding;
        NotificationCenterItemModel model = (NotificationCenterItemModel) item;
        String imageUrl = model.observableField.get().getTitleImage();
        if (!TextUtils.isEmpty(imageUrl)) {
            itemBinding.imageShow.setVisibility(View.VISIBLE);
        } else {
            itemBinding.imageShow.setVisibility(View.GONE);
        }
    }
}
