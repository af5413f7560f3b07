/*
 * Binds the fragment_settings layout to typed fields. These cover its account and version texts, a
 * scroll container, a loading animation and its container, two lists and the included toolbar.
 * inflate builds the tree and hands the root to bind. bind checks each of the eight ids in a fixed
 * order, wraps the toolbar in a ToolbarCenterTitleBinding, and only then runs the private
 * constructor. usersList is typed as the app's HorizontalRecyclerView, so the element with that id
 * must be of that class or a subclass for the typed lookup to fit.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.quavavex.R;
import com.quavavex.quavavex.view.HorizontalRecyclerView;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountId;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final ToolbarCenterTitleBinding toolbarLayout;

  @NonNull
  public final HorizontalRecyclerView usersList;

  /**
   * Private, so bind is the only route in, and only after all lookups succeed.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView accountId,
      @NonNull TextView appVersion, @NonNull NestedScrollView content,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout loadingContainer,
      @NonNull RecyclerView settingsList, @NonNull ToolbarCenterTitleBinding toolbarLayout,
      @NonNull HorizontalRecyclerView usersList) {
    this.rootView = rootView;
    this.accountId = accountId;
    this.appVersion = appVersion;
    this.content = content;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.settingsList = settingsList;
    this.toolbarLayout = toolbarLayout;
    this.usersList = usersList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so this call returns the inflated layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // A null parent combined with a true flag makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a null result breaks out with id pointing at the
    // missing view, and later views are skipped.
    missingId: {
      id = R.id.account_id;
      TextView accountId = rootView.findViewById(id);
      if (accountId == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.settings_list;
      RecyclerView settingsList = rootView.findViewById(id);
      if (settingsList == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is wrapped in its own binding before the last lookup, usersList, runs.
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      id = R.id.users_list;
      HorizontalRecyclerView usersList = rootView.findViewById(id);
      if (usersList == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's top element is not a LinearLayout.
      return new FragmentSettingsBinding((LinearLayout) rootView, accountId, appVersion, content,
          loading, loadingContainer, settingsList, binding_toolbarLayout, usersList);
    }
    // A missing users list would produce a message ending in id/users_list, in the
    // package:type/name form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
