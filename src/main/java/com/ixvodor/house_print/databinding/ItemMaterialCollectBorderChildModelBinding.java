/*
 * Declares the binding type for the collect border child row, holding five of its views and the
 * MaterialCollectItemModel bindable. Its static inflate and bind factories create or attach a
 * binding for the item_material_collect_border_child_model layout. The model setter is abstract
 * and left to an implementing class.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel;

public abstract class ItemMaterialCollectBorderChildModelBinding extends ViewDataBinding {

    /**
     * Protected so the implementing class can assign it in setItemBorderChildModel; it is null
     * until then.
     */
    @Bindable
    protected MaterialCollectItemModel mItemBorderChildModel;

    @NonNull
    public final ImageView itemMaterialStickerChildCollect;

    @NonNull
    public final RelativeLayout itemMaterialStickerChildContainer;

    @NonNull
    public final ImageView itemMaterialStickerChildIcon;

    @NonNull
    public final TextView itemMaterialStickerChildName;

    @NonNull
    public final TextView itemModelChildModelInfo;

    /**
     * _localFieldCount is passed to ViewDataBinding and sizes the slots used for observable
     * fields.
     */
    protected ItemMaterialCollectBorderChildModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemMaterialStickerChildCollect
        , RelativeLayout itemMaterialStickerChildContainer
        , ImageView itemMaterialStickerChildIcon
        , TextView itemMaterialStickerChildName
        , TextView itemModelChildModelInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMaterialStickerChildCollect = itemMaterialStickerChildCollect;
        this.itemMaterialStickerChildContainer = itemMaterialStickerChildContainer;
        this.itemMaterialStickerChildIcon = itemMaterialStickerChildIcon;
        this.itemMaterialStickerChildName = itemMaterialStickerChildName;
        this.itemModelChildModelInfo = itemModelChildModelInfo;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind.
     */
    public abstract void setItemBorderChildModel(@Nullable MaterialCollectItemModel itemBorderChildModel);

    @Nullable
    public MaterialCollectItemModel getItemBorderChildModel() {
        return mItemBorderChildModel;
    }

    @NonNull
    public static ItemMaterialCollectBorderChildModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMaterialCollectBorderChildModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMaterialCollectBorderChildModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast relies on the binding created for this layout id being of this type.
        return (ItemMaterialCollectBorderChildModelBinding)inflateInternal(inflater, R.layout.item_material_collect_border_child_model, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemMaterialCollectBorderChildModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root.
        return (ItemMaterialCollectBorderChildModelBinding)inflateInternal(inflater, R.layout.item_material_collect_border_child_model, root, attachToRoot, bindingComponent);
    }
    /**
     * Attaches a binding to a view already inflated from this layout.
     */
    public static ItemMaterialCollectBorderChildModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMaterialCollectBorderChildModelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for view using this layout's id.
        return (ItemMaterialCollectBorderChildModelBinding)bind(bindingComponent, view, R.layout.item_material_collect_border_child_model);
    }
}
