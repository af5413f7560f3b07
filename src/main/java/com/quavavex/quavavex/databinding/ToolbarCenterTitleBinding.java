/*
 * Gives typed access to the toolbar_center_title layout, whose root is an AppBarLayout holding a
 * MaterialToolbar and a title TextView. bind finds both children in order and throws on the first
 * missing one. The root is exposed both through getRoot and as toolbarLayout.
 * FragmentWebviewBinding builds one of these from its included toolbar view.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarCenterTitleBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Same object as rootView, assigned by casting the root in bind.
   */
  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarCenterTitleBinding(@NonNull AppBarLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarLayout,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCenterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the inflated AppBarLayout as the return value;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_center_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCenterTitleBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast comes after the toolbar lookup, so a missing toolbar is reported before a wrong
      // root type, but a wrong root fails before toolbar_title is checked.
      AppBarLayout toolbarLayout = (AppBarLayout) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarCenterTitleBinding((AppBarLayout) rootView, toolbar, toolbarLayout,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
