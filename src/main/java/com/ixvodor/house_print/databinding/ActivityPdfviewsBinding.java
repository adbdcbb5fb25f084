/*
 * View binding for activity_pdfviews, without binding expressions. inflate inflates the layout,
 * adds it to the parent if asked, and passes the root to bind. bind looks up the two required
 * child views by id and wraps them together with the root FrameLayout. If either view is absent,
 * bind throws a NullPointerException that carries that id's resource name.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.readdoc.pdf.PDFView;
import com.ixvodor.house_print.R;

public final class ActivityPdfviewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout layoutDocParent;

  @NonNull
  public final PDFView layoutPdfView;

  private ActivityPdfviewsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout layoutDocParent, @NonNull PDFView layoutPdfView) {
    this.rootView = rootView;
    this.layoutDocParent = layoutDocParent;
    this.layoutPdfView = layoutPdfView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, because inflating with true
    // would return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_pdfviews, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfviewsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, leaving id set to the missing view's
    // id for the error message.
    missingId: {
      id = R.id.layout_doc_parent;
      RelativeLayout layoutDocParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocParent == null) {
        break missingId;
      }

      id = R.id.layout_pdf_view;
      PDFView layoutPdfView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdfView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityPdfviewsBinding((FrameLayout) rootView, layoutDocParent, layoutPdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
