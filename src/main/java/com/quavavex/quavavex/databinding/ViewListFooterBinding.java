/*
 * Binds the list footer layout: a RelativeLayout root containing a progress bar and a retry
 * button. bind reuses the root itself as listFooter. It then looks up the progress bar and button
 * by ID and throws with the missing view's resource name if either lookup returns null.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class ViewListFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by ID; bind assigns the root here, so this is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout listFooter;

  @NonNull
  public final ProgressBar listFooterProgressbar;

  @NonNull
  public final Button retryButton;

  private ViewListFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout listFooter, @NonNull ProgressBar listFooterProgressbar,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.listFooter = listFooter;
    this.listFooterProgressbar = listFooterProgressbar;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the footer view; on the attach path parent must be non-null.
    View root = inflater.inflate(R.layout.view_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListFooterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any ID is checked, so a root of another type fails here with
      // ClassCastException; a null root passes the cast and fails on the findViewById call below.
      RelativeLayout listFooter = (RelativeLayout) rootView;

      id = R.id.list_footer_progressbar;
      ProgressBar listFooterProgressbar = rootView.findViewById(id);
      if (listFooterProgressbar == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      // rootView and listFooter are passed the same object.
      return new ViewListFooterBinding((RelativeLayout) rootView, listFooter, listFooterProgressbar,
          retryButton);
    }
    // Example: if the progress bar is present but retry_button is not, id was last set to
    // R.id.retry_button, so that name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
