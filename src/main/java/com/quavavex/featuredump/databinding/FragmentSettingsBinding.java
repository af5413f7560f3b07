/*
 * Wraps the settings screen layout in typed references. These cover an app version label, a
 * scrolling content area, a loading animation inside its own container, a settings RecyclerView, a
 * ComposeView and a HorizontalRecyclerView of users. inflate builds the tree from the layout
 * resource and always goes through bind. bind checks that all seven children exist before the
 * private constructor stores them, so a binding is either complete or never created.
 */
package com.quavavex.featuredump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.featuredump.R;
import com.quavavex.legacycommon.HorizontalRecyclerView;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are final and non-null, and each points into the tree under rootView. loading
   * sits next to loadingContainer, which is tracked as a separate view.
   */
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
  public final ComposeView userSummary;

  @NonNull
  public final HorizontalRecyclerView usersList;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersion,
      @NonNull NestedScrollView content, @NonNull LottieAnimationView loading,
      @NonNull LinearLayout loadingContainer, @NonNull RecyclerView settingsList,
      @NonNull ComposeView userSummary, @NonNull HorizontalRecyclerView usersList) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.content = content;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.settingsList = settingsList;
    this.userSummary = userSummary;
    this.usersList = usersList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the same result as attaching
    // directly, but the returned root is always the layout root. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, from app_version to users_list. The first one that returns
    // null jumps past the return, and id names that view in the exception.
    missingId: {
      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.settings_list;
      RecyclerView settingsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsList == null) {
        break missingId;
      }

      id = R.id.user_summary;
      ComposeView userSummary = ViewBindings.findChildViewById(rootView, id);
      if (userSummary == null) {
        break missingId;
      }

      id = R.id.users_list;
      HorizontalRecyclerView usersList = ViewBindings.findChildViewById(rootView, id);
      if (usersList == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new FragmentSettingsBinding((LinearLayout) rootView, appVersion, content, loading,
          loadingContainer, settingsList, userSummary, usersList);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
