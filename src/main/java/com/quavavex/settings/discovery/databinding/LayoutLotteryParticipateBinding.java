/*
 * Binds the layout_lottery_participate layout, whose root is a CardView, to typed fields for one
 * image and three text views. inflate builds the view tree and then calls bind, which looks up
 * each child by ID in a fixed order and fails fast if any is absent. A returned binding therefore
 * has all four children non-null. getRoot hands back the card for adding to a hierarchy.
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

public final class LayoutLotteryParticipateBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView ivLottery;

  public final TextView tvLotterySubtitle;

  public final TextView tvLotteryTitle;

  public final TextView tvParticipate;

  private LayoutLotteryParticipateBinding(CardView rootView, ImageView ivLottery,
      TextView tvLotterySubtitle, TextView tvLotteryTitle,
      TextView tvParticipate) {
    this.rootView = rootView;
    this.ivLottery = ivLottery;
    this.tvLotterySubtitle = tvLotterySubtitle;
    this.tvLotteryTitle = tvLotteryTitle;
    this.tvParticipate = tvParticipate;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static LayoutLotteryParticipateBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  public static LayoutLotteryParticipateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below does it instead, so bind
    // receives the layout root rather than the parent. Passing parent still lets the inflater
    // build layout params for the root. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_lottery_participate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutLotteryParticipateBinding bind(View rootView) {
    // id holds the ID of the latest lookup, so when a break leaves the block it identifies the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.iv_lottery;
      ImageView ivLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivLottery == null) {
        break missingId;
      }

      id = R.id.tv_lottery_subtitle;
      TextView tvLotterySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLotterySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_lottery_title;
      TextView tvLotteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryTitle == null) {
        break missingId;
      }

      id = R.id.tv_participate;
      TextView tvParticipate = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a CardView.
      return new LayoutLotteryParticipateBinding((CardView) rootView, ivLottery, tvLotterySubtitle,
          tvLotteryTitle, tvParticipate);
    }
    // Only the first missing ID is reported. If tv_lottery_subtitle and tv_participate are both
    // absent, the message names tv_lottery_subtitle, because lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
