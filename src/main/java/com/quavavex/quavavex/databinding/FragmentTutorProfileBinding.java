/*
 * Gives typed, direct access to the views of the tutor profile layout, so callers use fields
 * instead of repeated lookups. Callers get an instance from an inflate method, which inflates
 * R.layout.fragment_tutor_profile, or from bind on a view already inflated from that layout. Both
 * routes end in bind, which resolves each id once and passes the results to the private
 * constructor. Four ids belong to included layouts with their own binding classes, so bind wraps
 * those views in nested bindings. If any lookup finds nothing, bind throws with that id's name, so
 * an instance exists only when every listed id was found.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;
import com.quavavex.quavavex.view.HorizontalRecyclerView;
import com.quavavex.quavavex.view.ProfileSectionItem;
import com.quavavex.quavavex.view.TranslationView;
import com.google.android.material.button.MaterialButton;

/**
 * Instances cannot change after construction: every field is final and assigned once in the
 * private constructor. A binding therefore stays tied to the one view tree it was built from, and
 * a re-inflated layout needs a new bind call.
 */
public final class FragmentTutorProfileBinding implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot. The final step of bind casts it to
   * ConstraintLayout, so the layout's root must be that class or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProfileSectionItem aboutMe;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ProfileSectionItem certificates;

  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final HorizontalRecyclerView courses;

  @NonNull
  public final View coursesDivider;

  @NonNull
  public final LinearLayout coursesSection;

  @NonNull
  public final TextView coursesTitle;

  @NonNull
  public final View cvDivider;

  @NonNull
  public final ConstraintLayout cvSection;

  @NonNull
  public final ProfileSectionItem education;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final TextView favoriteText;

  @NonNull
  public final View highlightsDivider;

  @NonNull
  public final LinearLayout highlightsSection;

  @NonNull
  public final TextView introBlurb;

  @NonNull
  public final View introBlurbTranslationDivider;

  @NonNull
  public final TranslationView introBlurbTranslationView;

  @NonNull
  public final ConstraintLayout introSection;

  @NonNull
  public final TextView introTitle;

  @NonNull
  public final ProfileSectionItem languages;

  @NonNull
  public final ImageView notifyImage;

  @NonNull
  public final LinearLayout notifyLayout;

  @NonNull
  public final TextView notifyText;

  @NonNull
  public final View personalityDivider;

  @NonNull
  public final ConstraintLayout personalitySection;

  @NonNull
  public final MaterialButton scheduleButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout snippetContainer;

  @NonNull
  public final ProfileSectionItem teachingStyle;

  @NonNull
  public final View testimonialDivider;

  @NonNull
  public final LinearLayout testimonialSection;

  @NonNull
  public final TextView testimonialTitle;

  @NonNull
  public final HorizontalRecyclerView testimonials;

  /**
   * Holds a binding for the included toolbar layout rather than a raw view, built by passing the
   * view found under R.id.toolbar_layout to ToolbarCenterTitleBinding.bind.
   */
  @NonNull
  public final ToolbarCenterTitleBinding toolbarLayout;

  @NonNull
  public final ImageView tutorAccent;

  @NonNull
  public final ImageView tutorAvatar;

  @NonNull
  public final TextView tutorDisplayName;

  @NonNull
  public final TextView tutorLocation;

  /**
   * This field and tutorRatingInfoTiny are nested bindings for two separate included rating
   * layouts, each wrapped in the same way as toolbarLayout.
   */
  @NonNull
  public final ViewTutorRatingSmallBinding tutorRatingInfo;

  @NonNull
  public final ViewTutorRatingTinyBinding tutorRatingInfoTiny;

  @NonNull
  public final TextView tutorSnippet;

  @NonNull
  public final ImageView tutorStatus;

  /**
   * Only this entry wraps the view under R.id.video in a ViewPlayerViewBinding. The container,
   * overlay and play button that follow are plain views found by their own lookups.
   */
  @NonNull
  public final ViewPlayerViewBinding video;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ImageView videoOverlay;

  @NonNull
  public final ImageView videoPlayButton;

  @NonNull
  public final ProfileSectionItem workExperience;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. Many
   * parameters share a type, so two swapped arguments would still compile. The order of the call
   * at the end of bind must match this list exactly.
   */
  private FragmentTutorProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileSectionItem aboutMe, @NonNull MaterialButton actionButton,
      @NonNull ConstraintLayout bottomBar, @NonNull ProfileSectionItem certificates,
      @NonNull ImageView chatImage, @NonNull LinearLayout chatLayout, @NonNull TextView chatText,
      @NonNull ConstraintLayout content, @NonNull HorizontalRecyclerView courses,
      @NonNull View coursesDivider, @NonNull LinearLayout coursesSection,
      @NonNull TextView coursesTitle, @NonNull View cvDivider, @NonNull ConstraintLayout cvSection,
      @NonNull ProfileSectionItem education, @NonNull ImageView favoriteImage,
      @NonNull LinearLayout favoriteLayout, @NonNull TextView favoriteText,
      @NonNull View highlightsDivider, @NonNull LinearLayout highlightsSection,
      @NonNull TextView introBlurb, @NonNull View introBlurbTranslationDivider,
      @NonNull TranslationView introBlurbTranslationView, @NonNull ConstraintLayout introSection,
      @NonNull TextView introTitle, @NonNull ProfileSectionItem languages,
      @NonNull ImageView notifyImage, @NonNull LinearLayout notifyLayout,
      @NonNull TextView notifyText, @NonNull View personalityDivider,
      @NonNull ConstraintLayout personalitySection, @NonNull MaterialButton scheduleButton,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout snippetContainer,
      @NonNull ProfileSectionItem teachingStyle, @NonNull View testimonialDivider,
      @NonNull LinearLayout testimonialSection, @NonNull TextView testimonialTitle,
      @NonNull HorizontalRecyclerView testimonials,
      @NonNull ToolbarCenterTitleBinding toolbarLayout, @NonNull ImageView tutorAccent,
      @NonNull ImageView tutorAvatar, @NonNull TextView tutorDisplayName,
      @NonNull TextView tutorLocation, @NonNull ViewTutorRatingSmallBinding tutorRatingInfo,
      @NonNull ViewTutorRatingTinyBinding tutorRatingInfoTiny, @NonNull TextView tutorSnippet,
      @NonNull ImageView tutorStatus, @NonNull ViewPlayerViewBinding video,
      @NonNull FrameLayout videoContainer, @NonNull ImageView videoOverlay,
      @NonNull ImageView videoPlayButton, @NonNull ProfileSectionItem workExperience) {
    // The assignments do no checks of their own; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.aboutMe = aboutMe;
    this.actionButton = actionButton;
    this.bottomBar = bottomBar;
    this.certificates = certificates;
    this.chatImage = chatImage;
    this.chatLayout = chatLayout;
    this.chatText = chatText;
    this.content = content;
    this.courses = courses;
    this.coursesDivider = coursesDivider;
    this.coursesSection = coursesSection;
    this.coursesTitle = coursesTitle;
    this.cvDivider = cvDivider;
    this.cvSection = cvSection;
    this.education = education;
    this.favoriteImage = favoriteImage;
    this.favoriteLayout = favoriteLayout;
    this.favoriteText = favoriteText;
    this.highlightsDivider = highlightsDivider;
    this.highlightsSection = highlightsSection;
    this.introBlurb = introBlurb;
    this.introBlurbTranslationDivider = introBlurbTranslationDivider;
    this.introBlurbTranslationView = introBlurbTranslationView;
    this.introSection = introSection;
    this.introTitle = introTitle;
    this.languages = languages;
    this.notifyImage = notifyImage;
    this.notifyLayout = notifyLayout;
    this.notifyText = notifyText;
    this.personalityDivider = personalityDivider;
    this.personalitySection = personalitySection;
    this.scheduleButton = scheduleButton;
    this.scrollView = scrollView;
    this.snippetContainer = snippetContainer;
    this.teachingStyle = teachingStyle;
    this.testimonialDivider = testimonialDivider;
    this.testimonialSection = testimonialSection;
    this.testimonialTitle = testimonialTitle;
    this.testimonials = testimonials;
    this.toolbarLayout = toolbarLayout;
    this.tutorAccent = tutorAccent;
    this.tutorAvatar = tutorAvatar;
    this.tutorDisplayName = tutorDisplayName;
    this.tutorLocation = tutorLocation;
    this.tutorRatingInfo = tutorRatingInfo;
    this.tutorRatingInfoTiny = tutorRatingInfoTiny;
    this.tutorSnippet = tutorSnippet;
    this.tutorStatus = tutorStatus;
    this.video = video;
    this.videoContainer = videoContainer;
    this.videoOverlay = videoOverlay;
    this.videoPlayButton = videoPlayButton;
    this.workExperience = workExperience;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params from a parent and attaches nothing, so
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentTutorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentTutorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root. Passing false stops the
    // inflater from attaching, so the returned view is the layout's own root and never the parent.
    // bind needs that root to find the ids and to cast it.
    View root = inflater.inflate(R.layout.fragment_tutor_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If an id is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each id with findViewById, which checks rootView itself and then its descendants. The
   * lookup order only decides which id is reported when several are missing. For example, a layout
   * lacking both chat_text and tutor_avatar reports chat_text, which is checked first. A view of
   * the wrong class for its cast throws ClassCastException at that lookup, not the missing-id
   * error below.
   */
  @NonNull
  public static FragmentTutorProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Falling off the end of this block is impossible, because it ends in a return. The only way
    // past it is a break, which skips the constructor and reaches the error path below.
    missingId: {
      // id must be set before each lookup. If the two lines were swapped, a failure would report
      // the previous id as the missing one.
      id = R.id.about_me;
      // findViewById returns the first match its search reaches, so if the layout repeated an id,
      // only that one view would be bound here.
      ProfileSectionItem aboutMe = (ProfileSectionItem) rootView.findViewById(id);
      if (aboutMe == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = (MaterialButton) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      ConstraintLayout bottomBar = (ConstraintLayout) rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.certificates;
      ProfileSectionItem certificates = (ProfileSectionItem) rootView.findViewById(id);
      if (certificates == null) {
        break missingId;
      }

      id = R.id.chat_image;
      ImageView chatImage = (ImageView) rootView.findViewById(id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.chat_layout;
      LinearLayout chatLayout = (LinearLayout) rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.chat_text;
      TextView chatText = (TextView) rootView.findViewById(id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.courses;
      HorizontalRecyclerView courses = (HorizontalRecyclerView) rootView.findViewById(id);
      if (courses == null) {
        break missingId;
      }

      id = R.id.courses_divider;
      // Dividers are looked up as plain View with no cast, so any view class under this id is
      // accepted.
      View coursesDivider = rootView.findViewById(id);
      if (coursesDivider == null) {
        break missingId;
      }

      id = R.id.courses_section;
      LinearLayout coursesSection = (LinearLayout) rootView.findViewById(id);
      if (coursesSection == null) {
        break missingId;
      }

      id = R.id.courses_title;
      TextView coursesTitle = (TextView) rootView.findViewById(id);
      if (coursesTitle == null) {
        break missingId;
      }

      id = R.id.cv_divider;
      View cvDivider = rootView.findViewById(id);
      if (cvDivider == null) {
        break missingId;
      }

      id = R.id.cv_section;
      ConstraintLayout cvSection = (ConstraintLayout) rootView.findViewById(id);
      if (cvSection == null) {
        break missingId;
      }

      id = R.id.education;
      ProfileSectionItem education = (ProfileSectionItem) rootView.findViewById(id);
      if (education == null) {
        break missingId;
      }

      id = R.id.favorite_image;
      ImageView favoriteImage = (ImageView) rootView.findViewById(id);
      if (favoriteImage == null) {
        break missingId;
      }

      id = R.id.favorite_layout;
      LinearLayout favoriteLayout = (LinearLayout) rootView.findViewById(id);
      if (favoriteLayout == null) {
        break missingId;
      }

      id = R.id.favorite_text;
      TextView favoriteText = (TextView) rootView.findViewById(id);
      if (favoriteText == null) {
        break missingId;
      }

      id = R.id.highlights_divider;
      View highlightsDivider = rootView.findViewById(id);
      if (highlightsDivider == null) {
        break missingId;
      }

      id = R.id.highlights_section;
      LinearLayout highlightsSection = (LinearLayout) rootView.findViewById(id);
      if (highlightsSection == null) {
        break missingId;
      }

      id = R.id.intro_blurb;
      TextView introBlurb = (TextView) rootView.findViewById(id);
      if (introBlurb == null) {
        break missingId;
      }

      id = R.id.intro_blurb_translation_divider;
      View introBlurbTranslationDivider = rootView.findViewById(id);
      if (introBlurbTranslationDivider == null) {
        break missingId;
      }

      id = R.id.intro_blurb_translation_view;
      // The cast ties this id to the app's TranslationView class. Replacing it in the layout with
      // another view class makes bind throw ClassCastException here.
      TranslationView introBlurbTranslationView = (TranslationView) rootView.findViewById(id);
      if (introBlurbTranslationView == null) {
        break missingId;
      }

      id = R.id.intro_section;
      ConstraintLayout introSection = (ConstraintLayout) rootView.findViewById(id);
      if (introSection == null) {
        break missingId;
      }

      id = R.id.intro_title;
      TextView introTitle = (TextView) rootView.findViewById(id);
      if (introTitle == null) {
        break missingId;
      }

      id = R.id.languages;
      ProfileSectionItem languages = (ProfileSectionItem) rootView.findViewById(id);
      if (languages == null) {
        break missingId;
      }

      id = R.id.notify_image;
      ImageView notifyImage = (ImageView) rootView.findViewById(id);
      if (notifyImage == null) {
        break missingId;
      }

      id = R.id.notify_layout;
      LinearLayout notifyLayout = (LinearLayout) rootView.findViewById(id);
      if (notifyLayout == null) {
        break missingId;
      }

      id = R.id.notify_text;
      TextView notifyText = (TextView) rootView.findViewById(id);
      if (notifyText == null) {
        break missingId;
      }

      id = R.id.personality_divider;
      View personalityDivider = rootView.findViewById(id);
      if (personalityDivider == null) {
        break missingId;
      }

      id = R.id.personality_section;
      ConstraintLayout personalitySection = (ConstraintLayout) rootView.findViewById(id);
      if (personalitySection == null) {
        break missingId;
      }

      id = R.id.schedule_button;
      MaterialButton scheduleButton = (MaterialButton) rootView.findViewById(id);
      if (scheduleButton == null) {
        break missingId;
      }

      // The schedule layout uses the same R.id.scroll_view but casts it to a plain ScrollView. Ids
      // are shared across layouts, and each bind applies its own cast.
      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.snippet_container;
      LinearLayout snippetContainer = (LinearLayout) rootView.findViewById(id);
      if (snippetContainer == null) {
        break missingId;
      }

      id = R.id.teaching_style;
      ProfileSectionItem teachingStyle = (ProfileSectionItem) rootView.findViewById(id);
      if (teachingStyle == null) {
        break missingId;
      }

      id = R.id.testimonial_divider;
      View testimonialDivider = rootView.findViewById(id);
      if (testimonialDivider == null) {
        break missingId;
      }

      id = R.id.testimonial_section;
      LinearLayout testimonialSection = (LinearLayout) rootView.findViewById(id);
      if (testimonialSection == null) {
        break missingId;
      }

      id = R.id.testimonial_title;
      TextView testimonialTitle = (TextView) rootView.findViewById(id);
      if (testimonialTitle == null) {
        break missingId;
      }

      id = R.id.testimonials;
      HorizontalRecyclerView testimonials = (HorizontalRecyclerView) rootView.findViewById(id);
      if (testimonials == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Included layouts are first found as plain View, so the null check can report this id
      // before the nested binding sees the view.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind resolves the included layout's own ids inside the found view. Any
      // exception it throws propagates out of this method as is, without the message built below.
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      id = R.id.tutor_accent;
      ImageView tutorAccent = (ImageView) rootView.findViewById(id);
      if (tutorAccent == null) {
        break missingId;
      }

      id = R.id.tutor_avatar;
      ImageView tutorAvatar = (ImageView) rootView.findViewById(id);
      if (tutorAvatar == null) {
        break missingId;
      }

      id = R.id.tutor_display_name;
      TextView tutorDisplayName = (TextView) rootView.findViewById(id);
      if (tutorDisplayName == null) {
        break missingId;
      }

      id = R.id.tutor_location;
      TextView tutorLocation = (TextView) rootView.findViewById(id);
      if (tutorLocation == null) {
        break missingId;
      }

      id = R.id.tutor_rating_info;
      View tutorRatingInfo = rootView.findViewById(id);
      if (tutorRatingInfo == null) {
        break missingId;
      }
      // Same wrapping as the toolbar: the found view becomes the root of a
      // ViewTutorRatingSmallBinding.
      ViewTutorRatingSmallBinding binding_tutorRatingInfo = ViewTutorRatingSmallBinding.bind(tutorRatingInfo);

      id = R.id.tutor_rating_info_tiny;
      View tutorRatingInfoTiny = rootView.findViewById(id);
      if (tutorRatingInfoTiny == null) {
        break missingId;
      }
      // The tiny variant is a separate include with its own id and binding class, bound
      // independently of the small one.
      ViewTutorRatingTinyBinding binding_tutorRatingInfoTiny = ViewTutorRatingTinyBinding.bind(tutorRatingInfoTiny);

      id = R.id.tutor_snippet;
      TextView tutorSnippet = (TextView) rootView.findViewById(id);
      if (tutorSnippet == null) {
        break missingId;
      }

      id = R.id.tutor_status;
      ImageView tutorStatus = (ImageView) rootView.findViewById(id);
      if (tutorStatus == null) {
        break missingId;
      }

      id = R.id.video;
      View video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }
      // Only the view under R.id.video is wrapped; videoContainer, videoOverlay and
      // videoPlayButton below are ordinary lookups.
      ViewPlayerViewBinding binding_video = ViewPlayerViewBinding.bind(video);

      id = R.id.video_container;
      FrameLayout videoContainer = (FrameLayout) rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_overlay;
      ImageView videoOverlay = (ImageView) rootView.findViewById(id);
      if (videoOverlay == null) {
        break missingId;
      }

      id = R.id.video_play_button;
      ImageView videoPlayButton = (ImageView) rootView.findViewById(id);
      if (videoPlayButton == null) {
        break missingId;
      }

      // Last lookup; passing this check is the only way to reach the constructor call.
      id = R.id.work_experience;
      ProfileSectionItem workExperience = (ProfileSectionItem) rootView.findViewById(id);
      if (workExperience == null) {
        break missingId;
      }

      // Reached only when all 53 lookups succeed. This cast, not any lookup, is where a root of
      // another class fails. The argument list must stay in the constructor's parameter order.
      return new FragmentTutorProfileBinding((ConstraintLayout) rootView, aboutMe, actionButton,
          bottomBar, certificates, chatImage, chatLayout, chatText, content, courses,
          coursesDivider, coursesSection, coursesTitle, cvDivider, cvSection, education,
          favoriteImage, favoriteLayout, favoriteText, highlightsDivider, highlightsSection,
          introBlurb, introBlurbTranslationDivider, introBlurbTranslationView, introSection,
          introTitle, languages, notifyImage, notifyLayout, notifyText, personalityDivider,
          personalitySection, scheduleButton, scrollView, snippetContainer, teachingStyle,
          testimonialDivider, testimonialSection, testimonialTitle, testimonials,
          binding_toolbarLayout, tutorAccent, tutorAvatar, tutorDisplayName, tutorLocation,
          binding_tutorRatingInfo, binding_tutorRatingInfoTiny, tutorSnippet, tutorStatus,
          binding_video, videoContainer, videoOverlay, videoPlayButton, workExperience);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // the layout lacks about_me, the first check breaks out and the message ends with the resource
    // name of R.id.about_me.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a null field.
    // The exception is unchecked, so nothing forces callers to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
