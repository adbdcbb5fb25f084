/*
 * Declares the binding for a font child item layout: five non-null view references and one
 * bindable MaterialFontChildItemModel variable, with static factories that inflate or bind
 * R.layout.item_material_font_child_model. The non-deprecated overloads fill in the default
 * DataBindingComponent and delegate to the deprecated ones, which call into ViewDataBinding.
 * Subclasses implement setItemFontChildModel to store the model and refresh the views.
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
import com.ixvodor.house_print.ui.material.viewmodel.font.MaterialFontChildItemModel;

public abstract class ItemMaterialFontChildModelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageSelect;
    @NonNull
    public final ImageView itemMaterialStickerChildIcon;
    @NonNull
    public final TextView itemMaterialStickerChildInfo;
    @NonNull
    public final TextView itemMaterialStickerChildName;
    @NonNull
    public final RelativeLayout itemModelChildModelCollectBtn;
    /**
     * Holds whatever was last passed to the setter; it stays null until a model is set, and
     * getItemFontChildModel returns it unchanged.
     */
    @Bindable
    protected MaterialFontChildItemModel mItemFontChildModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and tells it how many observable
     * fields subclasses will register.
     */
    protected ItemMaterialFontChildModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageSelect, ImageView itemMaterialStickerChildIcon, TextView itemMaterialStickerChildInfo,
        TextView itemMaterialStickerChildName, RelativeLayout itemModelChildModelCollectBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageSelect = imageSelect;
        this.itemMaterialStickerChildIcon = itemMaterialStickerChildIcon;
        this.itemMaterialStickerChildInfo = itemMaterialStickerChildInfo;
        this.itemMaterialStickerChildName = itemMaterialStickerChildName;
        this.itemModelChildModelCollectBtn = itemModelChildModelCollectBtn;
    }

    @Nullable
    public MaterialFontChildItemModel getItemFontChildModel() {
        return mItemFontChildModel;
    }

    /**
     * Left abstract because storing the model and scheduling a rebind is the subclass's job.
     */
    public abstract void setItemFontChildModel(
        @Nullable MaterialFontChildItemModel ItemFontChildModel);

    @NonNull
    public static ItemMaterialFontChildModelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() supplies the component, so callers need not pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMaterialFontChildModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMaterialFontChildModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMaterialFontChildModelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding; with attachToRoot true the new view is
        // added to root, otherwise root only supplies layout parameters.
        return ViewDataBinding.<ItemMaterialFontChildModelBinding>inflateInternal(inflater, R.layout.item_material_font_child_model, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemMaterialFontChildModelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the returned view is detached, and the caller
        // must add it to a hierarchy itself.
        return ViewDataBinding.<ItemMaterialFontChildModelBinding>inflateInternal(inflater, R.layout.item_material_font_child_model, null, false, component);
    }

    @Deprecated
    public static ItemMaterialFontChildModelBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells data binding which binding to create for an already inflated view;
        // the result is cast to this type.
        return (ItemMaterialFontChildModelBinding)bind(component, view, R.layout.item_material_font_child_model);
    }
}
