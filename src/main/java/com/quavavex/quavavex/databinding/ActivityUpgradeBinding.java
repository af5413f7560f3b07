/*
 * Ties the activity_upgrade layout to typed fields for a bird image, a buttons layout, a header
 * text, a logo layout and an upgrade button. inflate creates the tree, optionally adds it to a
 * parent, and hands the root to bind. bind finds each of the five children by id and builds the
 * binding only once all exist, so every field of a returned binding is non-null.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class ActivityUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bird;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout logo;

  @NonNull
  public final Button upgrade;

  private ActivityUpgradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView bird,
      @NonNull LinearLayout buttons, @NonNull TextView headerText, @NonNull LinearLayout logo,
      @NonNull Button upgrade) {
    this.rootView = rootView;
    this.bird = bird;
    this.buttons = buttons;
    this.headerText = headerText;
    this.logo = logo;
    this.upgrade = upgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the first absent view among bird,
    // buttons, header_text, logo and upgrade, in that order.
    int id;
    missingId: {
      id = R.id.bird;
      ImageView bird = (ImageView) rootView.findViewById(id);
      if (bird == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = (LinearLayout) rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = (TextView) rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.logo;
      LinearLayout logo = (LinearLayout) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.upgrade;
      Button upgrade = (Button) rootView.findViewById(id);
      if (upgrade == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, as each earlier cast does
      // when a view with that id has another type.
      return new ActivityUpgradeBinding((LinearLayout) rootView, bird, buttons, headerText, logo,
          upgrade);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
