/*
 * Wraps the activity_web_viewer layout, whose RelativeLayout root holds one WebView, so callers
 * reach the web view as a typed field. Both inflate overloads build the tree and delegate to bind,
 * which checks for the web view and throws if it is absent.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtelor.digitoll.R;

public final class ActivityWebViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webViewer;

  private ActivityWebViewerBinding(@NonNull RelativeLayout rootView, @NonNull WebView webViewer) {
    this.rootView = rootView;
    this.webViewer = webViewer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to the parent afterwards only on request; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_web_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.webViewer;
      WebView webViewer = ViewBindings.findChildViewById(rootView, id);
      if (webViewer == null) {
        break missingId;
      }

      // A root other than RelativeLayout fails this cast.
      return new ActivityWebViewerBinding((RelativeLayout) rootView, webViewer);
    }
    // Reached only when the web view lookup returned null, with id still set to R.id.webViewer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
