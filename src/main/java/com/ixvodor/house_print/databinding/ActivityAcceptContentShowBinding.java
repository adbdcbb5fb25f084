/*
 * Exposes the fourteen named views of the activity_accept_content_show layout and holds an
 * AcceptContentsShowViewModel as its bindable variable. The views include a header image, a web
 * view, a flow layout, non-scrolling lists and grids, and author, time and title text views. The
 * constructor only stores the views handed to it, and the concrete subclass implements
 * setShowModel. The static inflate methods resolve to ViewDataBinding.inflateInternal with this
 * layout id, and bind wraps an existing view.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.CommonWebView;
import com.ixvodor.house_print.widget.base_widget.widget.NoScrollGridView;
import com.ixvodor.house_print.widget.base_widget.widget.NoScrollListView;
import com.ixvodor.house_print.widget.base_widget.widget.flowlayoutlibrary.FlowLayout;

@SuppressWarnings("deprecation")
public abstract class ActivityAcceptContentShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final FlowLayout layoutFlow;

  @NonNull
  public final LinearLayout layoutRead;

  @NonNull
  public final NoScrollListView layoutReadList;

  @NonNull
  public final NoScrollGridView layoutTagGrid;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final LinearLayout layoutTemplates;

  @NonNull
  public final NoScrollListView layoutTemplatesList;

  @NonNull
  public final LinearLayout layoutThings;

  @NonNull
  public final NoScrollGridView layoutThingsGrid;

  @NonNull
  public final CommonWebView layoutWeb;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * getShowModel reads this field; it stays null until setShowModel stores a model.
   */
  @Bindable
  protected com.ixvodor.house_print.ui.accept.model.AcceptContentsShowViewModel mShowModel;

  /**
   * The views arrive already resolved and cast by the caller, in the same order as the fields, and
   * each is stored once in a final field.
   */
  protected ActivityAcceptContentShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageHead, FlowLayout layoutFlow, LinearLayout layoutRead,
      NoScrollListView layoutReadList, NoScrollGridView layoutTagGrid, LinearLayout layoutTags,
      LinearLayout layoutTemplates, NoScrollListView layoutTemplatesList, LinearLayout layoutThings,
      NoScrollGridView layoutThingsGrid, CommonWebView layoutWeb, TextView textAuthor,
      TextView textTime, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHead = imageHead;
    this.layoutFlow = layoutFlow;
    this.layoutRead = layoutRead;
    this.layoutReadList = layoutReadList;
    this.layoutTagGrid = layoutTagGrid;
    this.layoutTags = layoutTags;
    this.layoutTemplates = layoutTemplates;
    this.layoutTemplatesList = layoutTemplatesList;
    this.layoutThings = layoutThings;
    this.layoutThingsGrid = layoutThingsGrid;
    this.layoutWeb = layoutWeb;
    this.textAuthor = textAuthor;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  /**
   * Left abstract, so the implementation decides how setting the model schedules a rebind of the
   * header image and the text views.
   */
  public abstract void setShowModel(
      @Nullable com.ixvodor.house_print.ui.accept.model.AcceptContentsShowViewModel showModel);

  @Nullable
  public com.ixvodor.house_print.ui.accept.model.AcceptContentsShowViewModel getShowModel() {
    return mShowModel;
  }

  @NonNull
  public static ActivityAcceptContentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAcceptContentShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcceptContentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal; with attachToRoot true, the inflated
    // layout is added to root.
    return ViewDataBinding.<ActivityAcceptContentShowBinding>inflateInternal(inflater, R.layout.activity_accept_content_show, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAcceptContentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityAcceptContentShowBinding>inflateInternal(inflater, R.layout.activity_accept_content_show, null, false, component);
  }

  public static ActivityAcceptContentShowBinding bind(@NonNull View view) {
    // Looks up the default component, then defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcceptContentShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of activity_accept_content_show.
    return (ActivityAcceptContentShowBinding)bind(component, view, R.layout.activity_accept_content_show);
  }
}
