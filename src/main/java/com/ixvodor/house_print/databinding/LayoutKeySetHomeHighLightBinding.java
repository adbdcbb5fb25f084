/*
 * Binds the layout_key_set_home_high_light layout with plain view binding, so it has no variables
 * and no rebind cycle. It finds five child views once and holds them next to the RelativeLayout
 * root. inflate inflates the layout, adds it to the parent when asked, and passes the layout's
 * root to bind. bind looks up each required child by id in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. The root is cast to RelativeLayout, so
 * bind expects a view of that type.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.common.MultiHighLightView;

public final class LayoutKeySetHomeHighLightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout KeySetHomeGo;

  @NonNull
  public final LinearLayout KeySetHomeHelp;

  @NonNull
  public final RelativeLayout KeySetHomeKnow;

  @NonNull
  public final MultiHighLightView KeySetHomeLight;

  @NonNull
  public final LinearLayout KeySetHomeTime;

  private LayoutKeySetHomeHighLightBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout KeySetHomeGo, @NonNull LinearLayout KeySetHomeHelp,
      @NonNull RelativeLayout KeySetHomeKnow, @NonNull MultiHighLightView KeySetHomeLight,
      @NonNull LinearLayout KeySetHomeTime) {
    this.rootView = rootView;
    this.KeySetHomeGo = KeySetHomeGo;
    this.KeySetHomeHelp = KeySetHomeHelp;
    this.KeySetHomeKnow = KeySetHomeKnow;
    this.KeySetHomeLight = KeySetHomeLight;
    this.KeySetHomeTime = KeySetHomeTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root captured by bind, typed as RelativeLayout instead of View.
    return rootView;
  }

  @NonNull
  public static LayoutKeySetHomeHighLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeySetHomeHighLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false and adds the view by hand. That way bind always gets the layout's
    // own root, not the parent, which inflate would return when attaching.
    View root = inflater.inflate(R.layout.layout_key_set_home_high_light, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeySetHomeHighLightBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the code after the labeled block can name the lookup that
    // failed.
    int id;
    // Any null lookup breaks out of this block, which skips the constructor and falls through to
    // the throw.
    missingId: {
      id = R.id.KeySetHomeGo;
      // ViewBindings.findChildViewById searches rootView's descendants and returns null when the
      // id is absent.
      LinearLayout KeySetHomeGo = ViewBindings.findChildViewById(rootView, id);
      if (KeySetHomeGo == null) {
        break missingId;
      }

      id = R.id.KeySetHomeHelp;
      LinearLayout KeySetHomeHelp = ViewBindings.findChildViewById(rootView, id);
      if (KeySetHomeHelp == null) {
        break missingId;
      }

      id = R.id.KeySetHomeKnow;
      RelativeLayout KeySetHomeKnow = ViewBindings.findChildViewById(rootView, id);
      if (KeySetHomeKnow == null) {
        break missingId;
      }

      id = R.id.KeySetHomeLight;
      MultiHighLightView KeySetHomeLight = ViewBindings.findChildViewById(rootView, id);
      if (KeySetHomeLight == null) {
        break missingId;
      }

      id = R.id.KeySetHomeTime;
      LinearLayout KeySetHomeTime = ViewBindings.findChildViewById(rootView, id);
      if (KeySetHomeTime == null) {
        break missingId;
      }

      // All five lookups succeeded, so the binding is built; the cast fails if the root is not a
      // RelativeLayout.
      return new LayoutKeySetHomeHighLightBinding((RelativeLayout) rootView, KeySetHomeGo,
          KeySetHomeHelp, KeySetHomeKnow, KeySetHomeLight, KeySetHomeTime);
    }
    // getResourceName turns the int id into its package:type/entry form. For example, if
    // KeySetHomeLight is absent, the message carries the resource name of R.id.KeySetHomeLight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
