/*
 * Holds typed references into the inflated fragment_delete_account layout, whose root is a
 * LinearLayout: two buttons, a Lottie loading animation and its container, three warning TextViews
 * and a nested toolbar binding. Both inflate methods end in bind, which looks up each view once
 * and passes them all to the private constructor. An instance is therefore either fully populated
 * or never created.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.quavavex.R;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final ToolbarCenterTitleBinding toolbarLayout;

  @NonNull
  public final TextView warning1;

  @NonNull
  public final TextView warning2;

  @NonNull
  public final TextView warning3;

  private FragmentDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull LottieAnimationView loading,
      @NonNull LinearLayout loadingContainer, @NonNull Button positiveButton,
      @NonNull ToolbarCenterTitleBinding toolbarLayout, @NonNull TextView warning1,
      @NonNull TextView warning2, @NonNull TextView warning3) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.positiveButton = positiveButton;
    this.toolbarLayout = toolbarLayout;
    this.warning1 = warning1;
    this.warning2 = warning2;
    this.warning3 = warning3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so that bind receives this layout's own root rather than the
    // parent, which inflate would return if it attached. The parent, if any, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // The ids are checked in a fixed order, and id is set just before each lookup, so only the
    // first absent view is named. For example, if warning_2 and warning_3 are both absent, id
    // still holds R.id.warning_2 at the break.
    missingId: {
      id = R.id.cancel_button;
      // findViewById checks the root and then its descendants. The assignment casts the result to
      // Button, so a view with this id but another class throws ClassCastException before the null
      // check.
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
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

      id = R.id.positive_button;
      Button positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind runs before warning_1 is looked up, so anything it throws surfaces ahead
      // of an absent warning view.
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      id = R.id.warning_1;
      TextView warning1 = rootView.findViewById(id);
      if (warning1 == null) {
        break missingId;
      }

      id = R.id.warning_2;
      TextView warning2 = rootView.findViewById(id);
      if (warning2 == null) {
        break missingId;
      }

      id = R.id.warning_3;
      TextView warning3 = rootView.findViewById(id);
      if (warning3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new FragmentDeleteAccountBinding((LinearLayout) rootView, cancelButton, loading,
          loadingContainer, positiveButton, binding_toolbarLayout, warning1, warning2, warning3);
    }
    // This is reached only through a break. getResourceName turns the stored numeric id into a
    // name of the form package:id/entry, for example package:id/loading when the animation view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
