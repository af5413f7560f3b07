/*
 * Binds the fragment_videochat layout, a ConstraintLayout screen for a video call. Its fields
 * cover publisher and subscriber frames, a screen-share view, a whiteboard, lesson-plan slide
 * views, a recording indicator, guidelines, a loading animation and an included stars layout.
 * inflate builds the tree and passes its root to bind. bind resolves each id in field order, stops
 * at the first one missing with a NullPointerException that names it, and calls the
 * nineteen-argument constructor only after every lookup succeeds. constraintLayout is the root
 * itself, and starsLayout is wrapped in a ViewLessonStarsBinding. getRoot returns the
 * ConstraintLayout root.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.quavavex.R;
import com.quavavex.quavavex.view.ScalingView;
import com.quavavex.quavavex.view.WhiteboardView;

public final class FragmentVideochatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView archivingIndicator;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView lessonPlanSlideImageView;

  @NonNull
  public final Group lessonPlanSlideIntroViewContainer;

  @NonNull
  public final TextView lessonPlanSlideIntroViewSubtitleTextView;

  @NonNull
  public final TextView lessonPlanSlideIntroViewTitleTextView;

  @NonNull
  public final TextView lessonPlanSlideTitleTextView;

  @NonNull
  public final View lessonPlanSlideView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final FrameLayout publisherview;

  @NonNull
  public final ScalingView screenShare;

  @NonNull
  public final TextView snippet;

  @NonNull
  public final ViewLessonStarsBinding starsLayout;

  @NonNull
  public final FrameLayout subscriberview;

  @NonNull
  public final TextView title;

  @NonNull
  public final WhiteboardView whiteboard;

  private FragmentVideochatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView archivingIndicator, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView lessonPlanSlideImageView,
      @NonNull Group lessonPlanSlideIntroViewContainer,
      @NonNull TextView lessonPlanSlideIntroViewSubtitleTextView,
      @NonNull TextView lessonPlanSlideIntroViewTitleTextView,
      @NonNull TextView lessonPlanSlideTitleTextView, @NonNull View lessonPlanSlideView,
      @NonNull LottieAnimationView loading, @NonNull FrameLayout publisherview,
      @NonNull ScalingView screenShare, @NonNull TextView snippet,
      @NonNull ViewLessonStarsBinding starsLayout, @NonNull FrameLayout subscriberview,
      @NonNull TextView title, @NonNull WhiteboardView whiteboard) {
    this.rootView = rootView;
    this.archivingIndicator = archivingIndicator;
    this.constraintLayout = constraintLayout;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.lessonPlanSlideImageView = lessonPlanSlideImageView;
    this.lessonPlanSlideIntroViewContainer = lessonPlanSlideIntroViewContainer;
    this.lessonPlanSlideIntroViewSubtitleTextView = lessonPlanSlideIntroViewSubtitleTextView;
    this.lessonPlanSlideIntroViewTitleTextView = lessonPlanSlideIntroViewTitleTextView;
    this.lessonPlanSlideTitleTextView = lessonPlanSlideTitleTextView;
    this.lessonPlanSlideView = lessonPlanSlideView;
    this.loading = loading;
    this.publisherview = publisherview;
    this.screenShare = screenShare;
    this.snippet = snippet;
    this.starsLayout = starsLayout;
    this.subscriberview = subscriberview;
    this.title = title;
    this.whiteboard = whiteboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideochatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideochatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_videochat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideochatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Each lookup searches the full subtree under rootView. The first failure decides the reported
    // id, so archiving_indicator is checked and reported before any of the views below it.
    missingId: {
      ImageView archivingIndicator = rootView.findViewById(R.id.archiving_indicator);
      if (archivingIndicator == null) {
        id = R.id.archiving_indicator;
        break missingId;
      }
      // The root is reused instead of looked up, so constraintLayout and getRoot are the same
      // object; a root of any other type throws ClassCastException here, after archiving_indicator
      // was already found.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Guidelines are zero-size ConstraintLayout helpers, but they are still views with ids and
      // must exist for the binding to build.
      Guideline guidelineLeft = rootView.findViewById(R.id.guideline_left);
      if (guidelineLeft == null) {
        id = R.id.guideline_left;
        break missingId;
      }
      Guideline guidelineRight = rootView.findViewById(R.id.guideline_right);
      if (guidelineRight == null) {
        id = R.id.guideline_right;
        break missingId;
      }
      ImageView lessonPlanSlideImageView = rootView.findViewById(R.id.lesson_plan_slide_image_view);
      if (lessonPlanSlideImageView == null) {
        id = R.id.lesson_plan_slide_image_view;
        break missingId;
      }
      // A ConstraintLayout Group is a helper that refers to other views by id and applies its
      // visibility to all of them. Here it is only required to be present, like any other view.
      Group lessonPlanSlideIntroViewContainer = rootView.findViewById(R.id.lesson_plan_slide_intro_view_container);
      if (lessonPlanSlideIntroViewContainer == null) {
        id = R.id.lesson_plan_slide_intro_view_container;
        break missingId;
      }
      TextView lessonPlanSlideIntroViewSubtitleTextView = rootView.findViewById(R.id.lesson_plan_slide_intro_view_subtitle_text_view);
      if (lessonPlanSlideIntroViewSubtitleTextView == null) {
        id = R.id.lesson_plan_slide_intro_view_subtitle_text_view;
        break missingId;
      }
      TextView lessonPlanSlideIntroViewTitleTextView = rootView.findViewById(R.id.lesson_plan_slide_intro_view_title_text_view);
      if (lessonPlanSlideIntroViewTitleTextView == null) {
        id = R.id.lesson_plan_slide_intro_view_title_text_view;
        break missingId;
      }
      TextView lessonPlanSlideTitleTextView = rootView.findViewById(R.id.lesson_plan_slide_title_text_view);
      if (lessonPlanSlideTitleTextView == null) {
        id = R.id.lesson_plan_slide_title_text_view;
        break missingId;
      }
      // Typed as plain View, so any view class with this id passes; only its absence fails.
      View lessonPlanSlideView = rootView.findViewById(R.id.lesson_plan_slide_view);
      if (lessonPlanSlideView == null) {
        id = R.id.lesson_plan_slide_view;
        break missingId;
      }
      LottieAnimationView loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        id = R.id.loading;
        break missingId;
      }
      FrameLayout publisherview = rootView.findViewById(R.id.publisherview);
      if (publisherview == null) {
        id = R.id.publisherview;
        break missingId;
      }
      // ScalingView and WhiteboardView are app view classes. A view with this id of another class
      // throws ClassCastException on assignment rather than reaching the null check.
      ScalingView screenShare = rootView.findViewById(R.id.screen_share);
      if (screenShare == null) {
        id = R.id.screen_share;
        break missingId;
      }
      TextView snippet = rootView.findViewById(R.id.snippet);
      if (snippet == null) {
        id = R.id.snippet;
        break missingId;
      }
      View starsLayout = rootView.findViewById(R.id.stars_layout);
      if (starsLayout == null) {
        id = R.id.stars_layout;
        break missingId;
      }
      // The included stars layout's root is wrapped in its own binding, so starsLayout gives typed
      // access to that layout's views rather than a bare View.
      ViewLessonStarsBinding binding_starsLayout = ViewLessonStarsBinding.bind(starsLayout);
      FrameLayout subscriberview = rootView.findViewById(R.id.subscriberview);
      if (subscriberview == null) {
        id = R.id.subscriberview;
        break missingId;
      }
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // This is the last lookup, so reaching the constructor means all seventeen looked-up views
      // plus the root were present.
      WhiteboardView whiteboard = rootView.findViewById(R.id.whiteboard);
      if (whiteboard == null) {
        id = R.id.whiteboard;
        break missingId;
      }
      // rootView is cast again for the root field; it is the same object already passed as
      // constraintLayout.
      return new FragmentVideochatBinding((ConstraintLayout) rootView, archivingIndicator,
          constraintLayout, guidelineLeft, guidelineRight, lessonPlanSlideImageView,
          lessonPlanSlideIntroViewContainer, lessonPlanSlideIntroViewSubtitleTextView,
          lessonPlanSlideIntroViewTitleTextView, lessonPlanSlideTitleTextView, lessonPlanSlideView,
          loading, publisherview, screenShare, snippet, binding_starsLayout, subscriberview, title,
          whiteboard);
    }
    // id is set only by a failed check before its break, so it always names one of the looked-up
    // views; for example, a layout lacking only whiteboard reports R.id.whiteboard's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
