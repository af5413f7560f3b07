/*
 * Connects the views of the lesson plan details layout to typed fields, so callers reach them
 * without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up every required id under the root in a fixed order. It stops at the first id it
 * cannot find and throws with that id's resource name; otherwise it builds an instance whose
 * fields are final and non-null. The toolbar is held as its own nested binding, built from the
 * view found under its id.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.quavavex.R;
import com.quavavex.quavavex.view.HorizontalRecyclerView;

/**
 * Holds one reference per id looked up in bind. The references point into the view tree that was
 * bound and are final, so each field stays tied to that root for the life of the instance.
 */
public final class FragmentLessonPlanDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final Guideline guidelineLeft;

  /**
   * A ConstraintLayout Group, which applies visibility to all the views it references as one unit,
   * so showing or hiding this field switches those views together rather than one at a time.
   */
  @NonNull
  public final Group historyBodyEmptyState;

  @NonNull
  public final Group historyChatBody;

  @NonNull
  public final View historyChatContainer;

  @NonNull
  public final HorizontalRecyclerView historyChats;

  @NonNull
  public final ImageView historyEmptyState;

  @NonNull
  public final TextView historyTextEmptyState;

  @NonNull
  public final NestedScrollView lessonDetails;

  @NonNull
  public final View lessonHistorySpace;

  @NonNull
  public final TextView lessonHistoryTitle;

  @NonNull
  public final TextView lessonPreviewSubtitle;

  @NonNull
  public final TextView lessonPreviewTitle;

  @NonNull
  public final Group lessonSlidesBodyEmptyState;

  @NonNull
  public final View lessonSlidesContainer;

  @NonNull
  public final TextView lessonSlidesSubtitle;

  @NonNull
  public final TextView lessonSlidesTitle;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final HorizontalRecyclerView preslides;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final HorizontalRecyclerView slides;

  @NonNull
  public final ImageView slidesEmptyState;

  @NonNull
  public final TextView slidesTextEmptyState;

  /**
   * Also a Group, so it only carries visibility for the views it references; the LinearLayout
   * under start_lesson_button is the separate startLessonButton field.
   */
  @NonNull
  public final Group startLesson;

  @NonNull
  public final LinearLayout startLessonButton;

  /**
   * A nested binding rather than a View: bind passes the view found under toolbar_layout to
   * ToolbarCenterTitleBinding.bind and stores the result, so the toolbar's own children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarCenterTitleBinding toolbarLayout;

  /**
   * Private so instances come only from bind, which passes each reference only after checking it
   * is non-null; the constructor itself checks nothing and just stores what it is given.
   */
  private FragmentLessonPlanDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonText, @NonNull ImageView cameraImage,
      @NonNull Guideline guidelineLeft, @NonNull Group historyBodyEmptyState,
      @NonNull Group historyChatBody, @NonNull View historyChatContainer,
      @NonNull HorizontalRecyclerView historyChats, @NonNull ImageView historyEmptyState,
      @NonNull TextView historyTextEmptyState, @NonNull NestedScrollView lessonDetails,
      @NonNull View lessonHistorySpace, @NonNull TextView lessonHistoryTitle,
      @NonNull TextView lessonPreviewSubtitle, @NonNull TextView lessonPreviewTitle,
      @NonNull Group lessonSlidesBodyEmptyState, @NonNull View lessonSlidesContainer,
      @NonNull TextView lessonSlidesSubtitle, @NonNull TextView lessonSlidesTitle,
      @NonNull LottieAnimationView loading, @NonNull HorizontalRecyclerView preslides,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separatorBottom,
      @NonNull HorizontalRecyclerView slides, @NonNull ImageView slidesEmptyState,
      @NonNull TextView slidesTextEmptyState, @NonNull Group startLesson,
      @NonNull LinearLayout startLessonButton, @NonNull ToolbarCenterTitleBinding toolbarLayout) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.cameraImage = cameraImage;
    this.guidelineLeft = guidelineLeft;
    this.historyBodyEmptyState = historyBodyEmptyState;
    this.historyChatBody = historyChatBody;
    this.historyChatContainer = historyChatContainer;
    this.historyChats = historyChats;
    this.historyEmptyState = historyEmptyState;
    this.historyTextEmptyState = historyTextEmptyState;
    this.lessonDetails = lessonDetails;
    this.lessonHistorySpace = lessonHistorySpace;
    this.lessonHistoryTitle = lessonHistoryTitle;
    this.lessonPreviewSubtitle = lessonPreviewSubtitle;
    this.lessonPreviewTitle = lessonPreviewTitle;
    this.lessonSlidesBodyEmptyState = lessonSlidesBodyEmptyState;
    this.lessonSlidesContainer = lessonSlidesContainer;
    this.lessonSlidesSubtitle = lessonSlidesSubtitle;
    this.lessonSlidesTitle = lessonSlidesTitle;
    this.loading = loading;
    this.preslides = preslides;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separatorBottom = separatorBottom;
    this.slides = slides;
    this.slidesEmptyState = slidesEmptyState;
    this.slidesTextEmptyState = slidesTextEmptyState;
    this.startLesson = startLesson;
    this.startLessonButton = startLessonButton;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the same view that was passed to bind, the layout's root ConstraintLayout, not any of
   * the child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so LayoutInflater has no parent from which to
   * build the root's layout parameters; the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static FragmentLessonPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false while still passing parent, which lets
    // LayoutInflater build layout parameters from parent without adding the view; with true it
    // would return parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_lesson_plan_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if an id is not found the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required id; findViewById searches the root and all
   * its descendants, so the views may sit at any depth. The root must itself be a
   * ConstraintLayout, or the cast at construction throws ClassCastException after every lookup has
   * succeeded.
   */
  @NonNull
  public static FragmentLessonPlanDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The block can only complete by returning, so control reaches the code after it only through
    // a break, that is only when a lookup came back null.
    missingId: {
      // Ids are checked in alphabetical order of their resource names, from button_text to
      // toolbar_layout, so when several are absent the error names the alphabetically first one;
      // for example, a layout lacking both loading and slides reports loading.
      id = R.id.button_text;
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.camera_image;
      ImageView cameraImage = rootView.findViewById(id);
      if (cameraImage == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = rootView.findViewById(id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.history_body_empty_state;
      Group historyBodyEmptyState = rootView.findViewById(id);
      if (historyBodyEmptyState == null) {
        break missingId;
      }

      id = R.id.history_chat_body;
      Group historyChatBody = rootView.findViewById(id);
      if (historyChatBody == null) {
        break missingId;
      }

      id = R.id.history_chat_container;
      View historyChatContainer = rootView.findViewById(id);
      if (historyChatContainer == null) {
        break missingId;
      }

      id = R.id.history_chats;
      HorizontalRecyclerView historyChats = rootView.findViewById(id);
      if (historyChats == null) {
        break missingId;
      }

      id = R.id.history_empty_state;
      ImageView historyEmptyState = rootView.findViewById(id);
      if (historyEmptyState == null) {
        break missingId;
      }

      id = R.id.history_text_empty_state;
      TextView historyTextEmptyState = rootView.findViewById(id);
      if (historyTextEmptyState == null) {
        break missingId;
      }

      id = R.id.lesson_details;
      NestedScrollView lessonDetails = rootView.findViewById(id);
      if (lessonDetails == null) {
        break missingId;
      }

      id = R.id.lesson_history_space;
      View lessonHistorySpace = rootView.findViewById(id);
      if (lessonHistorySpace == null) {
        break missingId;
      }

      id = R.id.lesson_history_title;
      TextView lessonHistoryTitle = rootView.findViewById(id);
      if (lessonHistoryTitle == null) {
        break missingId;
      }

      id = R.id.lesson_preview_subtitle;
      TextView lessonPreviewSubtitle = rootView.findViewById(id);
      if (lessonPreviewSubtitle == null) {
        break missingId;
      }

      id = R.id.lesson_preview_title;
      TextView lessonPreviewTitle = rootView.findViewById(id);
      if (lessonPreviewTitle == null) {
        break missingId;
      }

      id = R.id.lesson_slides_body_empty_state;
      Group lessonSlidesBodyEmptyState = rootView.findViewById(id);
      if (lessonSlidesBodyEmptyState == null) {
        break missingId;
      }

      id = R.id.lesson_slides_container;
      View lessonSlidesContainer = rootView.findViewById(id);
      if (lessonSlidesContainer == null) {
        break missingId;
      }

      id = R.id.lesson_slides_subtitle;
      TextView lessonSlidesSubtitle = rootView.findViewById(id);
      if (lessonSlidesSubtitle == null) {
        break missingId;
      }

      id = R.id.lesson_slides_title;
      TextView lessonSlidesTitle = rootView.findViewById(id);
      if (lessonSlidesTitle == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.preslides;
      HorizontalRecyclerView preslides = rootView.findViewById(id);
      if (preslides == null) {
        break missingId;
      }

      id = R.id.separator_1;
      View separator1 = rootView.findViewById(id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_2;
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator_bottom;
      View separatorBottom = rootView.findViewById(id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.slides;
      HorizontalRecyclerView slides = rootView.findViewById(id);
      if (slides == null) {
        break missingId;
      }

      id = R.id.slides_empty_state;
      ImageView slidesEmptyState = rootView.findViewById(id);
      if (slidesEmptyState == null) {
        break missingId;
      }

      id = R.id.slides_text_empty_state;
      TextView slidesTextEmptyState = rootView.findViewById(id);
      if (slidesTextEmptyState == null) {
        break missingId;
      }

      id = R.id.start_lesson;
      Group startLesson = rootView.findViewById(id);
      if (startLesson == null) {
        break missingId;
      }

      id = R.id.start_lesson_button;
      LinearLayout startLessonButton = rootView.findViewById(id);
      if (startLessonButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Looked up as a plain View because its type matters only to the nested binding built from
      // it on the next line.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only once every other id of this layout has been found, and the object it returns,
      // not the raw toolbar view, is what the constructor stores.
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      // Reached only when every lookup found its view. The cast requires the root to be a
      // ConstraintLayout; a root of another type throws ClassCastException here instead of the
      // missing-view error.
      return new FragmentLessonPlanDetailsBinding((ConstraintLayout) rootView, buttonText,
          cameraImage, guidelineLeft, historyBodyEmptyState, historyChatBody, historyChatContainer,
          historyChats, historyEmptyState, historyTextEmptyState, lessonDetails, lessonHistorySpace,
          lessonHistoryTitle, lessonPreviewSubtitle, lessonPreviewTitle, lessonSlidesBodyEmptyState,
          lessonSlidesContainer, lessonSlidesSubtitle, lessonSlidesTitle, loading, preslides,
          separator1, separator2, separatorBottom, slides, slidesEmptyState, slidesTextEmptyState,
          startLesson, startLessonButton, binding_toolbarLayout);
    }
    // id still holds the first id that came back null. getResourceName turns it into a readable
    // name of the form package:id/entry, for example ending in id/camera_image when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever holds an instance with an absent view;
    // the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
