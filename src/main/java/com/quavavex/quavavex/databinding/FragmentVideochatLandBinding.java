/*
 * Holds typed references to the views of the fragment_videochat_land layout, so callers reach them
 * as fields instead of repeating lookups. An instance comes either from one of the two inflate
 * methods, which inflate the layout and hand the new root to bind, or from passing an already
 * inflated root straight to bind. bind looks up each required child id in a fixed order and wraps
 * the included stars view in its own binding. It throws as soon as one id is absent, so because
 * the constructor is private, an instance exists only when every view was found. All fields are
 * final and set once.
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

public final class FragmentVideochatLandBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot, and the same object as constraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView archivingIndicator;

  /**
   * Not a child lookup: bind casts the root view itself into this field, so it is identical to
   * getRoot().
   */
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

  /**
   * Binding for the included stars layout, built by ViewLessonStarsBinding.bind from the view
   * found under stars_layout; that layout's own views are reached through this field.
   */
  @NonNull
  public final ViewLessonStarsBinding starsLayout;

  @NonNull
  public final FrameLayout subscriberview;

  @NonNull
  public final TextView talonchat;

  @NonNull
  public final TextView title;

  @NonNull
  public final WhiteboardView whiteboard;

  /**
   * Private, so bind is the only way to build an instance; it stores the already checked views
   * without validating them again.
   */
  private FragmentVideochatLandBinding(@NonNull ConstraintLayout rootView,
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
      @NonNull TextView talonchat, @NonNull TextView title, @NonNull WhiteboardView whiteboard) {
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
    this.talonchat = talonchat;
    this.title = title;
    this.whiteboard = whiteboard;
  }

  /**
   * Satisfies ViewBinding by exposing the layout root, typed as ConstraintLayout because bind
   * casts the root to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params for the root and the root is
   * returned detached; the caller adds it to a view tree itself.
   */
  @NonNull
  public static FragmentVideochatLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideochatLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root rather than parent, which is the view bind needs;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_videochat_land, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root whose own type is ConstraintLayout and which contains every listed id; a wrong
   * root type ends in ClassCastException, and a missing id ends in NullPointerException.
   */
  @NonNull
  public static FragmentVideochatLandBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id of the view
      // that failed. Example: if archiving_indicator and guideline_left exist but guideline_right
      // does not, id ends as R.id.guideline_right and the message names that entry.
      id = R.id.archiving_indicator;
      ImageView archivingIndicator = rootView.findViewById(id);
      if (archivingIndicator == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a root of another type that also lacks
      // archiving_indicator reports the missing id rather than a cast failure.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.guideline_left;
      Guideline guidelineLeft = rootView.findViewById(id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = rootView.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.lesson_plan_slide_image_view;
      ImageView lessonPlanSlideImageView = rootView.findViewById(id);
      if (lessonPlanSlideImageView == null) {
        break missingId;
      }

      id = R.id.lesson_plan_slide_intro_view_container;
      Group lessonPlanSlideIntroViewContainer = rootView.findViewById(id);
      if (lessonPlanSlideIntroViewContainer == null) {
        break missingId;
      }

      id = R.id.lesson_plan_slide_intro_view_subtitle_text_view;
      TextView lessonPlanSlideIntroViewSubtitleTextView = rootView.findViewById(id);
      if (lessonPlanSlideIntroViewSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.lesson_plan_slide_intro_view_title_text_view;
      TextView lessonPlanSlideIntroViewTitleTextView = rootView.findViewById(id);
      if (lessonPlanSlideIntroViewTitleTextView == null) {
        break missingId;
      }

      id = R.id.lesson_plan_slide_title_text_view;
      TextView lessonPlanSlideTitleTextView = rootView.findViewById(id);
      if (lessonPlanSlideTitleTextView == null) {
        break missingId;
      }

      id = R.id.lesson_plan_slide_view;
      View lessonPlanSlideView = rootView.findViewById(id);
      if (lessonPlanSlideView == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.publisherview;
      FrameLayout publisherview = rootView.findViewById(id);
      if (publisherview == null) {
        break missingId;
      }

      id = R.id.screen_share;
      ScalingView screenShare = rootView.findViewById(id);
      if (screenShare == null) {
        break missingId;
      }

      id = R.id.snippet;
      TextView snippet = rootView.findViewById(id);
      if (snippet == null) {
        break missingId;
      }

      id = R.id.stars_layout;
      // Looked up as a plain View because only its children are bound, through the nested binding
      // below.
      View starsLayout = rootView.findViewById(id);
      if (starsLayout == null) {
        break missingId;
      }
      // Runs before subscriberview and the later ids are checked, and nothing here catches what
      // the nested bind throws, so a failure inside it surfaces first.
      ViewLessonStarsBinding binding_starsLayout = ViewLessonStarsBinding.bind(starsLayout);

      id = R.id.subscriberview;
      FrameLayout subscriberview = rootView.findViewById(id);
      if (subscriberview == null) {
        break missingId;
      }

      id = R.id.talonchat;
      TextView talonchat = rootView.findViewById(id);
      if (talonchat == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.whiteboard;
      WhiteboardView whiteboard = rootView.findViewById(id);
      if (whiteboard == null) {
        break missingId;
      }

      // Casts the root again for the rootView field; the checked views are passed in the
      // constructor's parameter order.
      return new FragmentVideochatLandBinding((ConstraintLayout) rootView, archivingIndicator,
          constraintLayout, guidelineLeft, guidelineRight, lessonPlanSlideImageView,
          lessonPlanSlideIntroViewContainer, lessonPlanSlideIntroViewSubtitleTextView,
          lessonPlanSlideIntroViewTitleTextView, lessonPlanSlideTitleTextView, lessonPlanSlideView,
          loading, publisherview, screenShare, snippet, binding_starsLayout, subscriberview,
          talonchat, title, whiteboard);
    }
    // Reached only through a break; getResourceName turns the numeric id left in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
