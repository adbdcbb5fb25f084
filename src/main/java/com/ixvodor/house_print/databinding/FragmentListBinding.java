/*
 * Declares the binding for the fragment_list layout: it holds the RecyclerView layoutGrid and two
 * bindable variables, a TemplatesListShowAdapter and a TemplatesListShowViewModel, whose setters a
 * concrete subclass supplies. Each static bind and inflate method resolves to ViewDataBinding.bind
 * or inflateInternal with R.layout.fragment_list, and the overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.templates.adapter.TemplatesListShowAdapter;
import com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesListShowViewModel;

public abstract class FragmentListBinding extends ViewDataBinding {

    @Bindable
    protected TemplatesListShowAdapter mAdapter;
    @Bindable
    protected TemplatesListShowViewModel mListModel;
    @NonNull
    public final RecyclerView layoutGrid;

    /**
     * localFieldCount is the number of observable slots the subclass registers, and layoutGrid is
     * the RecyclerView the subclass found in the layout.
     */
    protected FragmentListBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView layoutGrid) {
        super(bindingComponent, root, localFieldCount);
        this.layoutGrid = layoutGrid;
    }

    public static FragmentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_list, since bind looks up the
        // binding registered for that layout id.
        return (FragmentListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_list);
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached,
        // without layout params from a parent.
        return (FragmentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list, null, false, bindingComponent);
    }

    @Nullable
    public TemplatesListShowAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public TemplatesListShowViewModel getListModel() {
        return mListModel;
    }

    public abstract void setAdapter(@Nullable TemplatesListShowAdapter adapter);

    public abstract void setListModel(@Nullable TemplatesListShowViewModel listModel);
}
