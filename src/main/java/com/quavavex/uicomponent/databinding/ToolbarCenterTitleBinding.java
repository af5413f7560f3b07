/*
 * Binds the toolbar_center_title layout to typed fields. inflate() creates the view tree and hands
 * it to bind(), which looks up the toolbar and title children by ID and throws if either is
 * missing. The root view must itself be an AppBarLayout, and it is stored both as the root and as
 * toolbarLayout.
 */
package com.quavavex.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavex.uicomponent.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarCenterTitleBinding implements ViewBinding {
  private final AppBarLayout rootView;

  public final MaterialToolbar toolbar;

  public final AppBarLayout toolbarLayout;

  public final TextView toolbarTitle;

  private ToolbarCenterTitleBinding(AppBarLayout rootView, MaterialToolbar toolbar,
      AppBarLayout toolbarLayout, TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  public AppBarLayout getRoot() {
    return rootView;
  }

  public static ToolbarCenterTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarCenterTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and then added by hand. So parent
    // must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.toolbar_center_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarCenterTitleBinding bind(View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so binding a view that is not an AppBarLayout
      // throws ClassCastException, not the missing-view error.
      AppBarLayout toolbarLayout = (AppBarLayout) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarCenterTitleBinding((AppBarLayout) rootView, toolbar, toolbarLayout,
          toolbarTitle);
    }
    // This line is reached only through break missingId, so the message names the first lookup
    // that returned null. For example, if the toolbar is found but the title is absent, the
    // message reports toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
