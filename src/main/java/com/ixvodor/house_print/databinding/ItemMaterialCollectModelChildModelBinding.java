/*
 * Abstract data-binding base for the item_material_collect_model_child_model layout. It holds five
 * public views and a bindable MaterialCollectItemModel, and leaves setItemModelChildModel to a
 * subclass. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemMaterialCollectModelChildModelBinding extends ViewDataBinding {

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

	@Bindable
	protected MaterialCollectItemModel mItemModelChildModel;

	/**
	 * _localFieldCount goes to ViewDataBinding unchanged and sets how many observable slots a
	 * subclass may register.
	 */
	protected ItemMaterialCollectModelChildModelBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ImageView itemMaterialStickerChildCollect, RelativeLayout itemMaterialStickerChildContainer
		, ImageView itemMaterialStickerChildIcon, TextView itemMaterialStickerChildName
		, TextView itemModelChildModelInfo) {
		super(_bindingComponent, _root, _localFieldCount);
		this.itemMaterialStickerChildCollect = itemMaterialStickerChildCollect;
		this.itemMaterialStickerChildContainer = itemMaterialStickerChildContainer;
		this.itemMaterialStickerChildIcon = itemMaterialStickerChildIcon;
		this.itemMaterialStickerChildName = itemMaterialStickerChildName;
		this.itemModelChildModelInfo = itemModelChildModelInfo;
	}

	public abstract void setItemModelChildModel(@Nullable MaterialCollectItemModel itemModelChildModel);

	/**
	 * Returns mItemModelChildModel as it stands, so the result is null until something assigns
	 * that field.
	 */
	@Nullable
	public MaterialCollectItemModel getItemModelChildModel() {
		return mItemModelChildModel;
	}

	@NonNull
	public static ItemMaterialCollectModelChildModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemMaterialCollectModelChildModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The cast assumes inflateInternal built a binding for this layout id.
		return ((ItemMaterialCollectModelChildModelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_material_collect_model_child_model, root, attachToRoot, component));
	}

	@NonNull
	public static ItemMaterialCollectModelChildModelBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemMaterialCollectModelChildModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ((ItemMaterialCollectModelChildModelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_material_collect_model_child_model, null, false, component));
	}

	/**
	 * view is expected to be the root of this layout; the cast below relies on that.
	 */
	public static ItemMaterialCollectModelChildModelBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemMaterialCollectModelChildModelBinding bind(@NonNull View view, @Nullable Object component) {
		return (ItemMaterialCollectModelChildModelBinding)ViewDataBinding.bind(component, view, R.layout.item_material_collect_model_child_model);
	}
}
