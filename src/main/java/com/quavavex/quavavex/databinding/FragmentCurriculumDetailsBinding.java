/*
 * Holds typed references to the thirty-six views with IDs in the fragment_curriculum_details
 * layout, plus its LinearLayout root. An instance comes from inflate, which builds the layout from
 * resources and hands the root to bind, or from calling bind directly on a root that is already
 * inflated. bind checks each ID in a fixed order and throws at the first one missing, so every
 * public field of a built instance refers to a real view. The included toolbar is exposed as its
 * own ToolbarCenterTitleBinding rather than as a View. All fields are final and assigned once in
 * the private constructor.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.quavavex.R;

public final class FragmentCurriculumDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its LinearLayout type depends on the cast in bind
   * succeeding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout despite its name, so only LinearLayout and View methods are available on
   * it, and any listener set here covers the whole layout.
   */
  @NonNull
  public final LinearLayout button;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final TextView courseCompleted;

  @NonNull
  public final TextView courseLength;

  @NonNull
  public final TextView courseLengthHeader;

  @NonNull
  public final LinearLayout curriculumCardContent;

  @NonNull
  public final TextView curriculumDescription;

  @NonNull
  public final CardView curriculumDetailCard;

  @NonNull
  public final ImageView curriculumIcon;

  @NonNull
  public final TextView curriculumTitle;

  @NonNull
  public final TextView enrollInThisCourse;

  @NonNull
  public final ImageView expandImage;

  @NonNull
  public final TextView experienceLevel;

  @NonNull
  public final RecyclerView lessons;

  /**
   * Shares the constant R.id.loading with any other layout in the package that uses that ID; the
   * lookup in bind only searches this root's tree, so the other layouts do not affect it.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final TextView nextLesson;

  @NonNull
  public final LinearLayout nextLessonWrapper;

  @NonNull
  public final RelativeLayout overviewContainer;

  @NonNull
  public final LinearLayout overviewExpand;

  @NonNull
  public final TextView prerequisites;

  @NonNull
  public final TextView prerequisitesHeader;

  @NonNull
  public final ImageView progressBadge;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Unlike the other fields, this wraps the included layout's view in a second binding, and the
   * toolbar's inner views are reached through that object.
   */
  @NonNull
  public final ToolbarCenterTitleBinding toolbarLayout;

  @NonNull
  public final Button unenroll;

  @NonNull
  public final TextView upNext;

  @NonNull
  public final TextView whatAbleToDo;

  @NonNull
  public final TextView whatAbleToDoHeader;

  @NonNull
  public final TextView whyTakeCourse;

  @NonNull
  public final TextView whyTakeCourseHeader;

  /**
   * Every argument is positional, and many neighbours share a type, such as the runs of TextView
   * parameters. Swapping two of them in bind's call still compiles but puts views in the wrong
   * fields, so the call and this list must stay in the same order.
   */
  private FragmentCurriculumDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout button, @NonNull TextView buttonText, @NonNull ImageView cameraImage,
      @NonNull LinearLayout cardContainer, @NonNull TextView courseCompleted,
      @NonNull TextView courseLength, @NonNull TextView courseLengthHeader,
      @NonNull LinearLayout curriculumCardContent, @NonNull TextView curriculumDescription,
      @NonNull CardView curriculumDetailCard, @NonNull ImageView curriculumIcon,
      @NonNull TextView curriculumTitle, @NonNull TextView enrollInThisCourse,
      @NonNull ImageView expandImage, @NonNull TextView experienceLevel,
      @NonNull RecyclerView lessons, @NonNull LottieAnimationView loading,
      @NonNull LinearLayout loadingContainer, @NonNull TextView nextLesson,
      @NonNull LinearLayout nextLessonWrapper, @NonNull RelativeLayout overviewContainer,
      @NonNull LinearLayout overviewExpand, @NonNull TextView prerequisites,
      @NonNull TextView prerequisitesHeader, @NonNull ImageView progressBadge,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressBarContainer,
      @NonNull TextView progressText, @NonNull NestedScrollView scrollView,
      @NonNull ToolbarCenterTitleBinding toolbarLayout, @NonNull Button unenroll,
      @NonNull TextView upNext, @NonNull TextView whatAbleToDo,
      @NonNull TextView whatAbleToDoHeader, @NonNull TextView whyTakeCourse,
      @NonNull TextView whyTakeCourseHeader) {
    this.rootView = rootView;
    this.button = button;
    this.buttonText = buttonText;
    this.cameraImage = cameraImage;
    this.cardContainer = cardContainer;
    this.courseCompleted = courseCompleted;
    this.courseLength = courseLength;
    this.courseLengthHeader = courseLengthHeader;
    this.curriculumCardContent = curriculumCardContent;
    this.curriculumDescription = curriculumDescription;
    this.curriculumDetailCard = curriculumDetailCard;
    this.curriculumIcon = curriculumIcon;
    this.curriculumTitle = curriculumTitle;
    this.enrollInThisCourse = enrollInThisCourse;
    this.expandImage = expandImage;
    this.experienceLevel = experienceLevel;
    this.lessons = lessons;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.nextLesson = nextLesson;
    this.nextLessonWrapper = nextLessonWrapper;
    this.overviewContainer = overviewContainer;
    this.overviewExpand = overviewExpand;
    this.prerequisites = prerequisites;
    this.prerequisitesHeader = prerequisitesHeader;
    this.progressBadge = progressBadge;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.progressText = progressText;
    this.scrollView = scrollView;
    this.toolbarLayout = toolbarLayout;
    this.unenroll = unenroll;
    this.upNext = upNext;
    this.whatAbleToDo = whatAbleToDo;
    this.whatAbleToDoHeader = whatAbleToDoHeader;
    this.whyTakeCourse = whyTakeCourse;
    this.whyTakeCourseHeader = whyTakeCourseHeader;
  }

  /**
   * Returns the same root that was passed to bind, not a copy or a new container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout params from a container and is not attached; the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentCurriculumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always unattached, but parent is still given to the inflater so the root's layout
   * params are created for that container type.
   */
  @NonNull
  public static FragmentCurriculumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_curriculum_details, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent. Adding the view
      // before bind does not change the lookups, because they start from root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose tree holds every ID checked below. A missing ID ends in
   * a NullPointerException, and a root of another class ends in a ClassCastException at the
   * constructor call. Nothing is stored on either failure path.
   */
  @NonNull
  public static FragmentCurriculumDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before the lookup, so a break leaves id set to the first
    // absent view in this order. For example, if button and button_text are both missing, only
    // R.id.button is reported, because the block is left at the first check.
    missingId: {
      id = R.id.button;
      LinearLayout button = rootView.findViewById(R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = rootView.findViewById(R.id.button_text);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.camera_image;
      ImageView cameraImage = rootView.findViewById(R.id.camera_image);
      if (cameraImage == null) {
        break missingId;
      }

      id = R.id.card_container;
      LinearLayout cardContainer = rootView.findViewById(R.id.card_container);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.course_completed;
      TextView courseCompleted = rootView.findViewById(R.id.course_completed);
      if (courseCompleted == null) {
        break missingId;
      }

      id = R.id.course_length;
      TextView courseLength = rootView.findViewById(R.id.course_length);
      if (courseLength == null) {
        break missingId;
      }

      id = R.id.course_length_header;
      TextView courseLengthHeader = rootView.findViewById(R.id.course_length_header);
      if (courseLengthHeader == null) {
        break missingId;
      }

      id = R.id.curriculum_card_content;
      LinearLayout curriculumCardContent = rootView.findViewById(R.id.curriculum_card_content);
      if (curriculumCardContent == null) {
        break missingId;
      }

      id = R.id.curriculum_description;
      TextView curriculumDescription = rootView.findViewById(R.id.curriculum_description);
      if (curriculumDescription == null) {
        break missingId;
      }

      id = R.id.curriculum_detail_card;
      CardView curriculumDetailCard = rootView.findViewById(R.id.curriculum_detail_card);
      if (curriculumDetailCard == null) {
        break missingId;
      }

      id = R.id.curriculum_icon;
      ImageView curriculumIcon = rootView.findViewById(R.id.curriculum_icon);
      if (curriculumIcon == null) {
        break missingId;
      }

      id = R.id.curriculum_title;
      TextView curriculumTitle = rootView.findViewById(R.id.curriculum_title);
      if (curriculumTitle == null) {
        break missingId;
      }

      id = R.id.enroll_in_this_course;
      TextView enrollInThisCourse = rootView.findViewById(R.id.enroll_in_this_course);
      if (enrollInThisCourse == null) {
        break missingId;
      }

      id = R.id.expand_image;
      ImageView expandImage = rootView.findViewById(R.id.expand_image);
      if (expandImage == null) {
        break missingId;
      }

      id = R.id.experience_level;
      TextView experienceLevel = rootView.findViewById(R.id.experience_level);
      if (experienceLevel == null) {
        break missingId;
      }

      id = R.id.lessons;
      RecyclerView lessons = rootView.findViewById(R.id.lessons);
      if (lessons == null) {
        break missingId;
      }

      // Same ID lookup as in the browse layout's binding; the search is limited to this rootView's
      // tree.
      id = R.id.loading;
      LottieAnimationView loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = rootView.findViewById(R.id.loading_container);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.next_lesson;
      TextView nextLesson = rootView.findViewById(R.id.next_lesson);
      if (nextLesson == null) {
        break missingId;
      }

      id = R.id.next_lesson_wrapper;
      LinearLayout nextLessonWrapper = rootView.findViewById(R.id.next_lesson_wrapper);
      if (nextLessonWrapper == null) {
        break missingId;
      }

      id = R.id.overview_container;
      RelativeLayout overviewContainer = rootView.findViewById(R.id.overview_container);
      if (overviewContainer == null) {
        break missingId;
      }

      id = R.id.overview_expand;
      LinearLayout overviewExpand = rootView.findViewById(R.id.overview_expand);
      if (overviewExpand == null) {
        break missingId;
      }

      id = R.id.prerequisites;
      TextView prerequisites = rootView.findViewById(R.id.prerequisites);
      if (prerequisites == null) {
        break missingId;
      }

      id = R.id.prerequisites_header;
      TextView prerequisitesHeader = rootView.findViewById(R.id.prerequisites_header);
      if (prerequisitesHeader == null) {
        break missingId;
      }

      id = R.id.progress_badge;
      ImageView progressBadge = rootView.findViewById(R.id.progress_badge);
      if (progressBadge == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      RelativeLayout progressBarContainer = rootView.findViewById(R.id.progress_bar_container);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = rootView.findViewById(R.id.progress_text);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View here because its binding, not this class, knows
      // its inner structure.
      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }
      // This runs before the unenroll and later lookups, so the toolbar binding is built even when
      // a later ID then turns out to be missing. In that case the half-built result is dropped
      // when the block is left.
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      id = R.id.unenroll;
      Button unenroll = rootView.findViewById(R.id.unenroll);
      if (unenroll == null) {
        break missingId;
      }

      id = R.id.up_next;
      TextView upNext = rootView.findViewById(R.id.up_next);
      if (upNext == null) {
        break missingId;
      }

      id = R.id.what_able_to_do;
      TextView whatAbleToDo = rootView.findViewById(R.id.what_able_to_do);
      if (whatAbleToDo == null) {
        break missingId;
      }

      id = R.id.what_able_to_do_header;
      TextView whatAbleToDoHeader = rootView.findViewById(R.id.what_able_to_do_header);
      if (whatAbleToDoHeader == null) {
        break missingId;
      }

      id = R.id.why_take_course;
      TextView whyTakeCourse = rootView.findViewById(R.id.why_take_course);
      if (whyTakeCourse == null) {
        break missingId;
      }

      id = R.id.why_take_course_header;
      TextView whyTakeCourseHeader = rootView.findViewById(R.id.why_take_course_header);
      if (whyTakeCourseHeader == null) {
        break missingId;
      }

      // The cast happens only after all thirty-six lookups succeed, so a wrong root type is
      // reported only when every ID is present.
      return new FragmentCurriculumDetailsBinding((LinearLayout) rootView, button, buttonText,
          cameraImage, cardContainer, courseCompleted, courseLength, courseLengthHeader,
          curriculumCardContent, curriculumDescription, curriculumDetailCard, curriculumIcon,
          curriculumTitle, enrollInThisCourse, expandImage, experienceLevel, lessons, loading,
          loadingContainer, nextLesson, nextLessonWrapper, overviewContainer, overviewExpand,
          prerequisites, prerequisitesHeader, progressBadge, progressBar, progressBarContainer,
          progressText, scrollView, binding_toolbarLayout, unenroll, upNext, whatAbleToDo,
          whatAbleToDoHeader, whyTakeCourse, whyTakeCourseHeader);
    }
    // Reached only through a break. getResourceName converts the stored numeric ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is ever returned; a missing view always surfaces as this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
