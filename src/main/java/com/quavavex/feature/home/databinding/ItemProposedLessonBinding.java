/*
 * Gives typed access to the eight child views of the item_proposed_lesson layout, whose
 * ConstraintLayout root holds a barrier, a yes button, a no button, an avatar image and four text
 * views. inflate() builds the layout and passes its root to bind(), which looks up each id in
 * field order and builds the binding only if every view is found. The first missing id ends the
 * method with a NullPointerException that names it. Instances exist only through bind(), so a
 * returned binding has every field set.
 */
package com.quavavex.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavex.feature.home.R;

public final class ItemProposedLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonYes;

  @NonNull
  public final AppCompatImageView imageviewTutorAvatar;

  @NonNull
  public final AppCompatTextView textviewGoing;

  @NonNull
  public final AppCompatTextView textviewInvitationTitle;

  @NonNull
  public final AppCompatTextView textviewScheduleTime;

  @NonNull
  public final AppCompatTextView textviewTutorName;

  private ItemProposedLessonBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Button buttonNo, @NonNull Button buttonYes,
      @NonNull AppCompatImageView imageviewTutorAvatar, @NonNull AppCompatTextView textviewGoing,
      @NonNull AppCompatTextView textviewInvitationTitle,
      @NonNull AppCompatTextView textviewScheduleTime,
      @NonNull AppCompatTextView textviewTutorName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.imageviewTutorAvatar = imageviewTutorAvatar;
    this.textviewGoing = textviewGoing;
    this.textviewInvitationTitle = textviewInvitationTitle;
    this.textviewScheduleTime = textviewScheduleTime;
    this.textviewTutorName = textviewTutorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProposedLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached; placing getRoot() in a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProposedLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the item root, not the parent. When
    // attachToParent is set, the root is added to parent by hand, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_proposed_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProposedLessonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order: barrier, no button, yes button, avatar, then the four text
      // views. That order decides which id the error names when several are missing; for example,
      // a layout lacking both button_no and textview_going reports button_no.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_no;
      Button buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_yes;
      Button buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.imageview_tutor_avatar;
      AppCompatImageView imageviewTutorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTutorAvatar == null) {
        break missingId;
      }

      id = R.id.textview_going;
      AppCompatTextView textviewGoing = ViewBindings.findChildViewById(rootView, id);
      if (textviewGoing == null) {
        break missingId;
      }

      id = R.id.textview_invitation_title;
      AppCompatTextView textviewInvitationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewInvitationTitle == null) {
        break missingId;
      }

      id = R.id.textview_schedule_time;
      AppCompatTextView textviewScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (textviewScheduleTime == null) {
        break missingId;
      }

      id = R.id.textview_tutor_name;
      AppCompatTextView textviewTutorName = ViewBindings.findChildViewById(rootView, id);
      if (textviewTutorName == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a layout with another root type passes every
      // child check and then throws ClassCastException here.
      return new ItemProposedLessonBinding((ConstraintLayout) rootView, barrier, buttonNo,
          buttonYes, imageviewTutorAvatar, textviewGoing, textviewInvitationTitle,
          textviewScheduleTime, textviewTutorName);
    }
    // getResourceName maps the saved id to its package:type/entry name for the message; it is
    // called only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
