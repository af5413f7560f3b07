/*
 * Binds a page layout with a ConstraintLayout root containing an image, a title and a subtitle, so
 * callers can set each page's picture and text through typed fields. inflate creates the tree and
 * delegates to bind, while bind on its own serves a root already inflated elsewhere. bind locates
 * the three children by id and throws naming the first absent one, leaving no field null.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class ViewLandingPageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView landingImg;

  @NonNull
  public final TextView landingSubtitle;

  @NonNull
  public final TextView landingTitle;

  private ViewLandingPageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView landingImg, @NonNull TextView landingSubtitle,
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
    // attachToRoot false keeps the return value the root itself for bind, while parent still
    // supplies LayoutParams; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_landing_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLandingPageItemBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first one missing is reported by its id.
    int id;
    // The image is checked before the subtitle and the subtitle before the title, so that is the
    // order of priority when several are absent.
    missingId: {
      id = R.id.landing_img;
      ImageView landingImg = rootView.findViewById(id);
      if (landingImg == null) {
        break missingId;
      }

      id = R.id.landing_subtitle;
      TextView landingSubtitle = rootView.findViewById(id);
      if (landingSubtitle == null) {
        break missingId;
      }

      id = R.id.landing_title;
      TextView landingTitle = rootView.findViewById(id);
      if (landingTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ViewLandingPageItemBinding((ConstraintLayout) rootView, landingImg, landingSubtitle,
          landingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
