/*
 * Gives typed access to the toolbar_center_title_with_icon layout, which has the same shape as the
 * one ToolbarCenterTitleBinding reads: an AppBarLayout root, a MaterialToolbar and a title
 * TextView, checked in the same order. Only the inflated resource differs, so this layout must
 * also contain both toolbar and toolbar_title for bind to succeed.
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

public final class ToolbarCenterTitleWithIconBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Same object as the root; bind fills it by casting rootView, not by a lookup.
   */
  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarCenterTitleWithIconBinding(@NonNull AppBarLayout rootView,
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
  public static ToolbarCenterTitleWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCenterTitleWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but returns the new root; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.toolbar_center_title_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCenterTitleWithIconBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the failing view; with toolbar
      // found but toolbar_title absent, the message names the title's entry.
      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      AppBarLayout toolbarLayout = (AppBarLayout) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarCenterTitleWithIconBinding((AppBarLayout) rootView, toolbar, toolbarLayout,
          toolbarTitle);
    }
    // Reached only by break; the resource name of the last id tried becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
