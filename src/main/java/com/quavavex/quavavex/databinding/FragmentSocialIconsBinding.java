/*
 * Binds the social icons layout, whose LinearLayout root holds a GridView and an invite incentive
 * text, into typed fields. inflate builds R.layout.fragment_social_icons and then calls bind; bind
 * looks up both children and throws a NullPointerException naming the first one missing.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class FragmentSocialIconsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView grid;

  @NonNull
  public final TextView inviteIncentiveText;

  private FragmentSocialIconsBinding(@NonNull LinearLayout rootView, @NonNull GridView grid,
      @NonNull TextView inviteIncentiveText) {
    this.rootView = rootView;
    this.grid = grid;
    this.inviteIncentiveText = inviteIncentiveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attachment happens below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_social_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialIconsBinding bind(@NonNull View rootView) {
    int id;
    // grid is checked before invite_incentive_text, so if both are absent only grid is named in
    // the error.
    missingId: {
      id = R.id.grid;
      GridView grid = rootView.findViewById(id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.invite_incentive_text;
      TextView inviteIncentiveText = rootView.findViewById(id);
      if (inviteIncentiveText == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other root type fails
      // with a ClassCastException.
      return new FragmentSocialIconsBinding((LinearLayout) rootView, grid, inviteIncentiveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
