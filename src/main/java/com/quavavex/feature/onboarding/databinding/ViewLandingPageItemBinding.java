/*
 * Holds typed references to the views of the view_landing_page_item layout: an image view plus
 * title and subtitle text views inside a ConstraintLayout root. inflate builds the layout and
 * passes its root to bind. bind looks up the three children by id and throws an exception naming
 * the first one that is absent.
 */
package com.quavavex.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavex.feature.onboarding.R;

public final class ViewLandingPageItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView landingImg;

  public final TextView landingSubtitle;

  public final TextView landingTitle;

  private ViewLandingPageItemBinding(ConstraintLayout rootView,
      AppCompatImageView landingImg, TextView landingSubtitle,
      TextView landingTitle) {
    this.rootView = rootView;
    this.landingImg = landingImg;
    this.landingSubtitle = landingSubtitle;
    this.landingTitle = landingTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewLandingPageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewLandingPageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by an explicit addView and not by the inflater, so the root is
    // created detached and added to the parent only when requested.
    View root = inflater.inflate(R.layout.view_landing_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewLandingPageItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order landing_img, landing_subtitle, landing_title. If both text views
    // were missing, only landing_subtitle would be reported, because the block exits at the first
    // absent view.
    missingId: {
      id = R.id.landing_img;
      AppCompatImageView landingImg = ViewBindings.findChildViewById(rootView, id);
      if (landingImg == null) {
        break missingId;
      }

      id = R.id.landing_subtitle;
      TextView landingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (landingSubtitle == null) {
        break missingId;
      }

      id = R.id.landing_title;
      TextView landingTitle = ViewBindings.findChildViewById(rootView, id);
      if (landingTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewLandingPageItemBinding((ConstraintLayout) rootView, landingImg,
          landingSubtitle, landingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
