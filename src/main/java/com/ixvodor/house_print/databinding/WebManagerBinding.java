/*
 * gives typed access to the activity_web_browse_manager layout, the id every factory passes,
 * rather than one named after the class. Its fields cover a scroll container, the web area, an
 * empty state with image and text, a ShadowLayout, home, back, next, char reduce and char up
 * entries each held as a LinearLayout with its ImageView, a print entry held only as a
 * LinearLayout, and the included title as a LayoutWebSearchTitleBinding. A WebManagerViewModel
 * variable is read through getWebModel, while storing it is left to the abstract setWebModel
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.webPrint.model.WebManagerViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.ShadowLayout;

public abstract class WebManagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageCharReduce;
    @NonNull
    public final ImageView imageCharUp;
    @NonNull
    public final ImageView imageEmpty;
    @NonNull
    public final ImageView imageHome;
    @NonNull
    public final ImageView imageNext;
    /**
     * typed as a LinearLayout, not an ImageView, so only ViewGroup methods are available on it
     */
    @NonNull
    public final LinearLayout imagePrint;
    @NonNull
    public final LinearLayout layoutBack;
    @NonNull
    public final ShadowLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutCharReduce;
    @NonNull
    public final LinearLayout layoutCharUp;
    @NonNull
    public final RelativeLayout layoutEmpty;
    @NonNull
    public final LinearLayout layoutHome;
    @NonNull
    public final LinearLayout layoutNext;
    @NonNull
    public final NestedScrollView layoutScroll;
    /**
     * a binding object for the included title layout rather than a View; its views are reached
     * through its own fields or getRoot()
     */
    @NonNull
    public final LayoutWebSearchTitleBinding layoutTitle;
    @NonNull
    public final RelativeLayout layoutWeb;
    @NonNull
    public final RelativeLayout layoutWebBase;
    @NonNull
    public final TextView textEmpty;
    @Bindable
    protected WebManagerViewModel mWebModel;

    /**
     * views arrive by position and many share a type, so swapping two ImageView arguments such as
     * imageBack and imageNext would compile but bind the wrong views
     */
    protected WebManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageBack, ImageView imageCharReduce, ImageView imageCharUp,
            ImageView imageEmpty, ImageView imageHome, ImageView imageNext, LinearLayout imagePrint,
            LinearLayout layoutBack, ShadowLayout layoutBottom, LinearLayout layoutCharReduce,
            LinearLayout layoutCharUp, RelativeLayout layoutEmpty, LinearLayout layoutHome,
            LinearLayout layoutNext, NestedScrollView layoutScroll,
            LayoutWebSearchTitleBinding layoutTitle, RelativeLayout layoutWeb,
            RelativeLayout layoutWebBase, TextView textEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.imageCharReduce = imageCharReduce;
        this.imageCharUp = imageCharUp;
        this.imageEmpty = imageEmpty;
        this.imageHome = imageHome;
        this.imageNext = imageNext;
        this.imagePrint = imagePrint;
        this.layoutBack = layoutBack;
        this.layoutBottom = layoutBottom;
        this.layoutCharReduce = layoutCharReduce;
        this.layoutCharUp = layoutCharUp;
        this.layoutEmpty = layoutEmpty;
        this.layoutHome = layoutHome;
        this.layoutNext = layoutNext;
        this.layoutScroll = layoutScroll;
        this.layoutTitle = layoutTitle;
        this.layoutWeb = layoutWeb;
        this.layoutWebBase = layoutWebBase;
        this.textEmpty = textEmpty;
    }

    /**
     * implementations decide how the model is stored and whether views update
     */
    public abstract void setWebModel(@Nullable WebManagerViewModel webModel);

    @Nullable
    public WebManagerViewModel getWebModel() {
        return mWebModel;
    }

    /**
     * view must be the root of an inflated activity_web_browse_manager layout
     */
    public static WebManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // the layout id selects which binding class wraps the view before the cast
        return (WebManagerBinding)bind(component, view, R.layout.activity_web_browse_manager);
    }

    @Deprecated
    @NonNull
    public static WebManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WebManagerBinding)inflateInternal(inflater, R.layout.activity_web_browse_manager, root, attachToRoot, component);
    }

    @NonNull
    public static WebManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // default component, then null root and no attachment, so the caller attaches the returned
        // root
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (WebManagerBinding)inflateInternal(inflater, R.layout.activity_web_browse_manager, null, false, component);
    }
}
