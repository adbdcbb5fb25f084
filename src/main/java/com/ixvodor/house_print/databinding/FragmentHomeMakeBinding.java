/*
 * Declares the view handles and bindable variables for the home layout fragment_home_make, with a
 * subclass implementing the three setters. Two of the handles, layoutHomeContent and layoutHomeS2,
 * are bindings of included layouts rather than views, so their own fields reach deeper into the
 * tree. The static inflate overloads build the tree from R.layout.fragment_home_make through
 * ViewDataBinding.inflateInternal, and bind wraps a tree already inflated from it. Overloads
 * without a component use DataBindingUtil's default. The getters return the last values stored in
 * mAdapter, mHomeMakeModel and mHotAdapter, or null before any setter runs.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.company.base_library.widget.banner.XBanner;
import com.lcodecore.tkrefreshlayout.JudgeMainNestedScrollView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.home.adapter.HomeHistoryAdapter;
import com.ixvodor.house_print.ui.home.adapter.HomeHotWordAdapter;
import com.ixvodor.house_print.ui.home.model.HomeMakeViewModel;
import com.ixvodor.house_print.widget.HomeDeviceInfoView;
import com.ixvodor.house_print.widget.HomeTypeFlowLayout;

/**
 * 首页
 *
 */
public abstract class FragmentHomeMakeBinding extends ViewDataBinding {
    @NonNull
    public final XBanner imageBanner;
    @NonNull
    public final ImageView ivCustom;
    @NonNull
    public final ImageView ivHotMore;
    @NonNull
    public final ImageView ivWordsExp;
    @NonNull
    public final ImageView ivWordsOne;
    @NonNull
    public final HomeDeviceInfoView layoutChange;
    @NonNull
    public final RecyclerView layoutContentU1;
    @NonNull
    public final LinearLayout layoutCreate;
    @NonNull
    public final RecyclerView layoutHisRecyclerView;
    @NonNull
    public final FrameLayout layoutHisRl;
    /**
     * This handle is a binding, not a view: call getRoot() on it to reach the included root view.
     */
    @NonNull
    public final ItemHomeContentLabelBinding layoutHomeContent;
    @NonNull
    public final HomeTypeFlowLayout layoutHomeFlow;
    @NonNull
    public final LayoutS2KeyPrintSetBinding layoutHomeS2;
    @NonNull
    public final FrameLayout layoutJumpHistory;
    @NonNull
    public final RelativeLayout layoutLastHistory;
    @NonNull
    public final FrameLayout layoutMark;
    @NonNull
    public final LinearLayout layoutNote;
    @NonNull
    public final TwinklingRefreshLayout layoutParent;
    @NonNull
    public final JudgeMainNestedScrollView layoutScroll;
    @NonNull
    public final LinearLayout llHotWord;
    @NonNull
    public final LinearLayout llWordsSetEntry;
    @NonNull
    public final TextView textGoTop;
    @NonNull
    public final FrameLayout textNoteMore;
    @NonNull
    public final TextView tvHot;
    @NonNull
    public final TextView tvWordsSetEntry;
    /**
     * Separate from mHotAdapter; the two setters store independent references.
     */
    @Bindable
    protected HomeHistoryAdapter mAdapter;
    @Bindable
    protected HomeMakeViewModel mHomeMakeModel;
    /**
     * Null until setHotAdapter runs; getHotAdapter returns it unchanged.
     */
    @Bindable
    protected HomeHotWordAdapter mHotAdapter;

    /**
     * The order of these parameters must match the order in which the subclass passes the mapped
     * views. Each one is kept in a final field and never reassigned.
     */
    protected FragmentHomeMakeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XBanner imageBanner, ImageView ivCustom, ImageView ivHotMore, ImageView ivWordsExp
        , ImageView ivWordsOne, HomeDeviceInfoView layoutChange, RecyclerView layoutContentU1
        , LinearLayout layoutCreate, RecyclerView layoutHisRecyclerView, FrameLayout layoutHisRl
        , ItemHomeContentLabelBinding layoutHomeContent, HomeTypeFlowLayout layoutHomeFlow
        , LayoutS2KeyPrintSetBinding layoutHomeS2, FrameLayout layoutJumpHistory, RelativeLayout layoutLastHistory
        , FrameLayout layoutMark, LinearLayout layoutNote, TwinklingRefreshLayout layoutParent
        , JudgeMainNestedScrollView layoutScroll, LinearLayout llHotWord, LinearLayout llWordsSetEntry
        , TextView textGoTop, FrameLayout textNoteMore, TextView tvHot, TextView tvWordsSetEntry
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBanner = imageBanner;
        this.ivCustom = ivCustom;
        this.ivHotMore = ivHotMore;
        this.ivWordsExp = ivWordsExp;
        this.ivWordsOne = ivWordsOne;
        this.layoutChange = layoutChange;
        this.layoutContentU1 = layoutContentU1;
        this.layoutCreate = layoutCreate;
        this.layoutHisRecyclerView = layoutHisRecyclerView;
        this.layoutHisRl = layoutHisRl;
        this.layoutHomeContent = layoutHomeContent;
        this.layoutHomeFlow = layoutHomeFlow;
        this.layoutHomeS2 = layoutHomeS2;
        this.layoutJumpHistory = layoutJumpHistory;
        this.layoutLastHistory = layoutLastHistory;
        this.layoutMark = layoutMark;
        this.layoutNote = layoutNote;
        this.layoutParent = layoutParent;
        this.layoutScroll = layoutScroll;
        this.llHotWord = llHotWord;
        this.llWordsSetEntry = llWordsSetEntry;
        this.textGoTop = textGoTop;
        this.textNoteMore = textNoteMore;
        this.tvHot = tvHot;
        this.tvWordsSetEntry = tvWordsSetEntry;
    }

    /**
     * Left to a subclass; getAdapter reads mAdapter directly, so it reflects only what that
     * implementation stores there.
     */
    public abstract void setAdapter(@Nullable HomeHistoryAdapter Adapter);

    @Nullable
    public HomeHistoryAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setHomeMakeModel(@Nullable HomeMakeViewModel HomeMakeModel);

    @Nullable
    public HomeMakeViewModel getHomeMakeModel() {
        return mHomeMakeModel;
    }

    /**
     * Setter for the hot-word adapter, independent of the history adapter set through setAdapter.
     */
    public abstract void setHotAdapter(@Nullable HomeHotWordAdapter HotAdapter);

    @Nullable
    public HomeHotWordAdapter getHotAdapter() {
        return mHotAdapter;
    }

    @NonNull
    public static FragmentHomeMakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeMakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHomeMakeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_make, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeMakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeMakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentHomeMakeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_make, null, false, component);
    }

    /**
     * Does not inflate; view must be the root of a tree already inflated from fragment_home_make.
     */
    public static FragmentHomeMakeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeMakeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeMakeBinding)bind(component, view, R.layout.fragment_home_make);
    }
}
