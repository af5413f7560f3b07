/*
 * Binds layout_phone_verification, a CardView root holding one ImageView and three TextViews, to
 * public final fields. inflate builds the tree and delegates to bind, which resolves the children
 * by ID and throws if any is missing. Callers can therefore use every field without null checks.
 * The image field uses the iv_lottery ID and name.
 */
package com.quavavex.settings.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavex.settings.discovery.R;

public final class LayoutPhoneVerificationBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView ivLottery;

  public final TextView tvVerify;

  public final TextView tvVerifySubtitle;

  public final TextView tvVerifyTitle;

  private LayoutPhoneVerificationBinding(CardView rootView, ImageView ivLottery,
      TextView tvVerify, TextView tvVerifySubtitle,
      TextView tvVerifyTitle) {
    this.rootView = rootView;
    this.ivLottery = ivLottery;
    this.tvVerify = tvVerify;
    this.tvVerifySubtitle = tvVerifySubtitle;
    this.tvVerifyTitle = tvVerifyTitle;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static LayoutPhoneVerificationBinding inflate(LayoutInflater inflater) {
    // This convenience overload passes a null parent and attach false, so the root stays detached
    // and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static LayoutPhoneVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_phone_verification, parent, false);
    // Attaching here rather than through the inflater keeps the returned View the layout root,
    // which bind needs. attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPhoneVerificationBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID before searching. A null result breaks out of the labelled block
    // with id still naming the missing view, and control falls through to the throw.
    missingId: {
      id = R.id.iv_lottery;
      ImageView ivLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivLottery == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.tv_verify_subtitle;
      TextView tvVerifySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_title;
      TextView tvVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTitle == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed. The cast to CardView throws
      // ClassCastException for any other root type.
      return new LayoutPhoneVerificationBinding((CardView) rootView, ivLottery, tvVerify,
          tvVerifySubtitle, tvVerifyTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the message. For example, a
    // missing tv_verify_title is reported by that name, not by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
