/*
 * Declares the binding type for the templates list layout: fourteen non-null view references, plus
 * two bindable variables, an adapter and a list model. Each inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_templates_list.
 * The overloads without a component argument fill in DataBindingUtil's default component. The
 * concrete subclass that data binding resolves for this layout supplies the setters and the
 * binding logic.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.templates.adapter.TemplatesListAdapter;
import com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesListViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.ShadowLayout;

public abstract class ActivityTemplatesListBinding extends ViewDataBinding {

    @NonNull
    public final EditText editItem;
    @NonNull
    public final ImageButton imageClose;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ShadowLayout layoutBottom;
    @NonNull
    public final NestedScrollView layoutContent;
    @NonNull
    public final RelativeLayout layoutDialogTitle;
    @NonNull
    public final RecyclerView layoutList;
    @NonNull
    public final LinearLayout layoutListContent;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final TextView textAdd;
    @NonNull
    public final TextView textInputNum;
    @NonNull
    public final TextView textPrint;
    @NonNull
    public final ImageView textSave;
    @NonNull
    public final TextView textTitle;

    /**
     * Set through setAdapter and read back through getAdapter. The field stays null until a setter
     * stores a value.
     */
    @Bindable
    protected TemplatesListAdapter mAdapter;

    @Bindable
    protected TemplatesListViewModel mListModel;

    /**
     * Stores each view the concrete binding passes in. _localFieldCount sizes the slots the base
     * class keeps for observed fields.
     */
    protected ActivityTemplatesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editItem, ImageButton imageClose, ImageView imageLeft, ShadowLayout layoutBottom,
        NestedScrollView layoutContent, RelativeLayout layoutDialogTitle, RecyclerView layoutList,
        LinearLayout layoutListContent, RelativeLayout layoutTop, TextView textAdd, TextView textInputNum,
        TextView textPrint, ImageView textSave, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editItem = editItem;
        this.imageClose = imageClose;
        this.imageLeft = imageLeft;
        this.layoutBottom = layoutBottom;
        this.layoutContent = layoutContent;
        this.layoutDialogTitle = layoutDialogTitle;
        this.layoutList = layoutList;
        this.layoutListContent = layoutListContent;
        this.layoutTop = layoutTop;
        this.textAdd = textAdd;
        this.textInputNum = textInputNum;
        this.textPrint = textPrint;
        this.textSave = textSave;
        this.textTitle = textTitle;
    }

    /**
     * Abstract so the implementation can both store the adapter and mark its bindings dirty.
     */
    public abstract void setAdapter(@Nullable TemplatesListAdapter adapter);

    public abstract void setListModel(@Nullable TemplatesListViewModel listModel);

    @Nullable
    public TemplatesListAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public TemplatesListViewModel getListModel() {
        return mListModel;
    }

    /**
     * Inflates the layout without attaching it to a parent and binds it with the default
     * component.
     */
    @NonNull
    public static ActivityTemplatesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTemplatesListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated in favour of the overloads that pick the default component. When attachToRoot is
     * true, the inflated view is added to root.
     */
    @Deprecated
    @NonNull
    public static ActivityTemplatesListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on data binding resolving activity_templates_list to a subclass of this
        // type.
        return (ActivityTemplatesListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_templates_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityTemplatesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityTemplatesListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_templates_list, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from activity_templates_list, using the default component.
     */
    public static ActivityTemplatesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTemplatesListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Data binding looks the view up by this layout id, so the view must come from
        // activity_templates_list.
        return (ActivityTemplatesListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_templates_list);
    }
}
