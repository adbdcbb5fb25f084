/*
 * Provides a view binding for the doc profile layout. inflate builds the tree unattached,
 * optionally adds it to the parent, and then calls bind. bind looks up four required children by
 * ID and wraps them together with the root FrameLayout. If a lookup fails, bind throws a
 * NullPointerException naming the resource of the first ID that was not found.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.DocWebview;

public final class ActivityDocProfileBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout layoutChangeSize;

  @NonNull
  public final ScrollView layoutScrollH;

  @NonNull
  public final LinearLayout layoutWebParent;

  @NonNull
  public final DocWebview webView;

  private ActivityDocProfileBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout layoutChangeSize, @NonNull ScrollView layoutScrollH,
      @NonNull LinearLayout layoutWebParent, @NonNull DocWebview webView) {
    this.rootView = rootView;
    this.layoutChangeSize = layoutChangeSize;
    this.layoutScrollH = layoutScrollH;
    this.layoutWebParent = layoutWebParent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent; the root
    // is added afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_doc_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, and the code after the block reports that ID.
    missingId: {
      id = R.id.layout_change_size;
      RelativeLayout layoutChangeSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeSize == null) {
        break missingId;
      }

      id = R.id.layout_scroll_h;
      ScrollView layoutScrollH = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollH == null) {
        break missingId;
      }

      id = R.id.layout_web_parent;
      LinearLayout layoutWebParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebParent == null) {
        break missingId;
      }

      id = R.id.web_view;
      DocWebview webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires the root to be a
      // FrameLayout.
      return new ActivityDocProfileBinding((FrameLayout) rootView, layoutChangeSize, layoutScrollH,
          layoutWebParent, webView);
    }
    // Converts the numeric ID to its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
