/*
 * Binds one landing page item, a ConstraintLayout with an image, a title and a subtitle, to typed
 * fields. inflate builds the view and optionally attaches it. bind resolves the image, the
 * subtitle and the title by id in that order, then either returns the holder or throws for the
 * first one missing.
 */
package com.quavavex.featuredump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavex.featuredump.R;

public final class ViewLandingPageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView landingImg;

  @NonNull
  public final TextView landingSubtitle;

  @NonNull
  public final TextView landingTitle;

  private ViewLandingPageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView landingImg, @NonNull TextView landingSubtitle,
      @NonNull TextView landingTitle) {
    this.rootView = rootView;
    this.landingImg = landingImg;
    this.landingSubtitle = landingSubtitle;
    this.landingTitle = landingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLandingPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLandingPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach set to false, so root is always the item's own
    // ConstraintLayout, which bind then casts.
    View root = inflater.inflate(R.layout.view_landing_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLandingPageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.landing_img;
      AppCompatImageView landingImg = ViewBindings.findChildViewById(rootView, id);
      if (landingImg == null) {
        break missingId;
      }

      id = R.id.landing_subtitle;
      // The subtitle is looked up before the title, so when both are missing the exception names
      // landing_subtitle.
      TextView landingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (landingSubtitle == null) {
        break missingId;
      }

      id = R.id.landing_title;
      TextView landingTitle = ViewBindings.findChildViewById(rootView, id);
      if (landingTitle == null) {
        break missingId;
      }

      // Built only after all three children are found, so every public field is non-null as
      // annotated.
      return new ViewLandingPageItemBinding((ConstraintLayout) rootView, landingImg, landingSubtitle,
          landingTitle);
    }
    // getResourceName returns the full package:type/name form of the id, and that form ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
