/*
 * Declares the binding for the fragment_simple_recycler layout, holding its ProgressBar and
 * RecyclerView grid as non-null fields that are set once in the constructor. The inflate overloads
 * without a component pass the default DataBindingUtil component on to the deprecated overloads.
 * Those inflate the layout through inflateInternal, while bind wraps a view that is already
 * inflated.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;

public abstract class FragmentSimpleRecyclerBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar simpleRecyclerBar;

  @NonNull
  public final RecyclerView simpleRecyclerGrid;

  /**
   * _localFieldCount is how many observable fields the subclass listens to; the two views arrive
   * already located by the subclass.
   */
  protected FragmentSimpleRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar simpleRecyclerBar, RecyclerView simpleRecyclerGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleRecyclerBar = simpleRecyclerBar;
    this.simpleRecyclerGrid = simpleRecyclerGrid;
  }

  @NonNull
  public static FragmentSimpleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout parameters and becomes its parent when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentSimpleRecyclerBinding>inflateInternal(inflater, R.layout.fragment_simple_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimpleRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<FragmentSimpleRecyclerBinding>inflateInternal(inflater, R.layout.fragment_simple_recycler, null, false, component);
  }

  public static FragmentSimpleRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimpleRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under the fragment_simple_recycler layout id and casts it
    // to this type.
    return (FragmentSimpleRecyclerBinding)bind(component, view, R.layout.fragment_simple_recycler);
  }
}
