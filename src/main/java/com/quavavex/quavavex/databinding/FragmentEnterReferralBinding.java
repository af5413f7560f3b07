/*
 * Binds the fragment_enter_referral layout: a LinearLayout root with one EditText for the code, a
 * submit button and an included toolbar. inflate builds the tree and passes it to bind, which
 * finds the three views in order. bind either returns the binding or throws, naming the first
 * absent id.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class FragmentEnterReferralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText referralCode;

  @NonNull
  public final Button submitReferralCode;

  @NonNull
  public final ToolbarCenterTitleBinding toolbarLayout;

  private FragmentEnterReferralBinding(@NonNull LinearLayout rootView,
      @NonNull EditText referralCode, @NonNull Button submitReferralCode,
      @NonNull ToolbarCenterTitleBinding toolbarLayout) {
    this.rootView = rootView;
    this.referralCode = referralCode;
    this.submitReferralCode = submitReferralCode;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without parent layout parameters; the caller has to add
    // getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives this layout's root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_enter_referral, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterReferralBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // The three ids are checked in order, and id is set just before each lookup. A layout lacking
    // both referral_code and the toolbar therefore reports only referral_code.
    missingId: {
      id = R.id.referral_code;
      EditText referralCode = rootView.findViewById(id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.submit_referral_code;
      Button submitReferralCode = rootView.findViewById(id);
      if (submitReferralCode == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind is reached only after both direct views were found.
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentEnterReferralBinding((LinearLayout) rootView, referralCode,
          submitReferralCode, binding_toolbarLayout);
    }
    // Converts the id held at the break into a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
