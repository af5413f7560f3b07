/*
 * Binds layout_study_report to typed fields: the CardView root, also exposed as cardLotteryResult,
 * plus one ImageView and three TextViews. inflate builds the tree and delegates to bind, which
 * checks the children in a fixed order and throws on the first absent ID. A returned binding
 * therefore has no null fields. viewReport is typed as a TextView, so handlers attached to it work
 * on a text view.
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

public final class LayoutStudyReportBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * This is the same object as rootView. bind takes it from the root cast rather than from a child
   * lookup, so it never triggers the missing-ID path.
   */
  public final CardView cardLotteryResult;

  public final ImageView ivLottery;

  public final TextView tvReportTitle;

  public final TextView tvVerifySubtitle;

  public final TextView viewReport;

  private LayoutStudyReportBinding(CardView rootView, CardView cardLotteryResult,
      ImageView ivLottery, TextView tvReportTitle,
      TextView tvVerifySubtitle, TextView viewReport) {
    this.rootView = rootView;
    this.cardLotteryResult = cardLotteryResult;
    this.ivLottery = ivLottery;
    this.tvReportTitle = tvReportTitle;
    this.tvVerifySubtitle = tvVerifySubtitle;
    this.viewReport = viewReport;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static LayoutStudyReportBinding inflate(LayoutInflater inflater) {
    // With a null parent and attach false, the root is returned detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  public static LayoutStudyReportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout root. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_study_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutStudyReportBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast runs before any child lookup. A non-CardView root throws ClassCastException here,
      // not the missing-view NullPointerException.
      CardView cardLotteryResult = (CardView) rootView;

      id = R.id.iv_lottery;
      ImageView ivLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivLottery == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_subtitle;
      TextView tvVerifySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifySubtitle == null) {
        break missingId;
      }

      id = R.id.view_report;
      TextView viewReport = ViewBindings.findChildViewById(rootView, id);
      if (viewReport == null) {
        break missingId;
      }

      // Both CardView arguments are the same root instance, so cardLotteryResult and getRoot refer
      // to one view.
      return new LayoutStudyReportBinding((CardView) rootView, cardLotteryResult, ivLottery,
          tvReportTitle, tvVerifySubtitle, viewReport);
    }
    // The local missingId and the block label share a name without clashing, because Java keeps
    // labels in a separate namespace. The message names the first missing view, for example
    // tv_report_title when both it and view_report are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
