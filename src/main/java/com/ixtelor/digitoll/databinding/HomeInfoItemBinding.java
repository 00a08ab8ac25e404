/*
 * Wraps the home_info_item layout, a RelativeLayout root containing a TextView and an ImageView.
 * inflate creates the view and passes it to bind. bind looks up both children and throws, naming
 * the first one not found. homeInfoItem and the root are the same object.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtelor.digitoll.R;

public final class HomeInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout homeInfoItem;

  @NonNull
  public final TextView homeItemText;

  @NonNull
  public final ImageView imageView4;

  private HomeInfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout homeInfoItem, @NonNull TextView homeItemText,
      @NonNull ImageView imageView4) {
    this.rootView = rootView;
    this.homeInfoItem = homeInfoItem;
    this.homeItemText = homeItemText;
    this.imageView4 = imageView4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the item detached, with no parent layout params generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards when attachToParent is true. parent must then
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.home_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInfoItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves its id in `id` for the error message.
    int id;
    missingId: {
      // The root is cast rather than looked up, so it never fails the null check. A root that is
      // not a RelativeLayout throws ClassCastException.
      RelativeLayout homeInfoItem = (RelativeLayout) rootView;

      id = R.id.homeItemText;
      // homeItemText is checked before imageView4, so when both are missing the error names
      // homeItemText.
      TextView homeItemText = ViewBindings.findChildViewById(rootView, id);
      if (homeItemText == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      return new HomeInfoItemBinding((RelativeLayout) rootView, homeInfoItem, homeItemText,
          imageView4);
    }
    // Reports the full resource name of the id that failed, such as
    // "com.ixtelor.digitoll:id/imageView4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
