/*
 * Holds typed references to the views of the fragment_home layout, whose root must be a
 * ConstraintLayout with twenty-seven required children, two of them included layouts wrapped in
 * their own bindings. inflate() builds the layout and hands its root to bind(). bind() looks up
 * every child id in a fixed order and calls the private constructor only when all of them are
 * present. If any lookup returns null, bind() throws NullPointerException naming the first missing
 * id, so a layout edited to drop or rename a view fails at bind time rather than later, when a
 * field is used.
 */
package com.quavavex.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.common.HorizontalRecyclerView;
import com.quavavex.common.databinding.ViewStudentReferralBinding;
import com.quavavex.feature.home.R;
import com.quavavex.uicomponent.databinding.ToolbarCenterTitleBinding;
import com.google.android.material.card.MaterialCardView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot(), which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow and Barrier are ConstraintLayout helpers that position other children, yet bind()
   * requires their ids just like any visible view.
   */
  @NonNull
  public final Flow flow;

  /**
   * Home page Groups upsell card compose
   */
  @NonNull
  public final ComposeView groupsUpsellCard;

  @NonNull
  public final Barrier homeBarrier;

  /**
   * Declared as plain View, so bind() only checks that something carries the homecard_background
   * id, whatever its class.
   */
  @NonNull
  public final View homecardBackground;

  @NonNull
  public final ImageView homecardImage;

  @NonNull
  public final ConstraintLayout homecardImageContainer;

  @NonNull
  public final Button homecardMainButton;

  @NonNull
  public final Button homecardSecondaryButton;

  @NonNull
  public final TextView homecardSubtitle;

  @NonNull
  public final TextView homecardTitle;

  @NonNull
  public final ComposeView lessonV2InfoCard;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ComposeView oneOnOneScheduleLessonCard;

  @NonNull
  public final ComposeView reserveGroupLessonCard;

  @NonNull
  public final ComposeView scheduleALessonCard;

  /**
   * Holds the nested binding built from the included student referral layout, not a raw view.
   */
  @NonNull
  public final ViewStudentReferralBinding studentReferralCard;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final MaterialCardView subscribeCard;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ComposeView toastComposeView;

  /**
   * Like studentReferralCard, this is a nested binding for the included toolbar layout rather than
   * a view.
   */
  @NonNull
  public final ToolbarCenterTitleBinding toolbarLayout;

  @NonNull
  public final ImageView tutorAvatar;

  @NonNull
  public final ComposeView upcomingLessonsCompose;

  @NonNull
  public final HorizontalRecyclerView upcomingLivestreamList;

  @NonNull
  public final TextView upcomingLivestreamText;

  @NonNull
  public final TextView upcomingReservationsTitle;

  /**
   * Private, so instances come only from bind(), which has null-checked every argument before
   * calling it; each field is final and set once here.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flow,
      @NonNull ComposeView groupsUpsellCard, @NonNull Barrier homeBarrier,
      @NonNull View homecardBackground, @NonNull ImageView homecardImage,
      @NonNull ConstraintLayout homecardImageContainer, @NonNull Button homecardMainButton,
      @NonNull Button homecardSecondaryButton, @NonNull TextView homecardSubtitle,
      @NonNull TextView homecardTitle, @NonNull ComposeView lessonV2InfoCard,
      @NonNull LottieAnimationView loading, @NonNull ComposeView oneOnOneScheduleLessonCard,
      @NonNull ComposeView reserveGroupLessonCard, @NonNull ComposeView scheduleALessonCard,
      @NonNull ViewStudentReferralBinding studentReferralCard, @NonNull Button subscribeButton,
      @NonNull MaterialCardView subscribeCard, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull ComposeView toastComposeView,
      @NonNull ToolbarCenterTitleBinding toolbarLayout, @NonNull ImageView tutorAvatar,
      @NonNull ComposeView upcomingLessonsCompose,
      @NonNull HorizontalRecyclerView upcomingLivestreamList,
      @NonNull TextView upcomingLivestreamText, @NonNull TextView upcomingReservationsTitle) {
    this.rootView = rootView;
    this.flow = flow;
    this.groupsUpsellCard = groupsUpsellCard;
    this.homeBarrier = homeBarrier;
    this.homecardBackground = homecardBackground;
    this.homecardImage = homecardImage;
    this.homecardImageContainer = homecardImageContainer;
    this.homecardMainButton = homecardMainButton;
    this.homecardSecondaryButton = homecardSecondaryButton;
    this.homecardSubtitle = homecardSubtitle;
    this.homecardTitle = homecardTitle;
    this.lessonV2InfoCard = lessonV2InfoCard;
    this.loading = loading;
    this.oneOnOneScheduleLessonCard = oneOnOneScheduleLessonCard;
    this.reserveGroupLessonCard = reserveGroupLessonCard;
    this.scheduleALessonCard = scheduleALessonCard;
    this.studentReferralCard = studentReferralCard;
    this.subscribeButton = subscribeButton;
    this.subscribeCard = subscribeCard;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toastComposeView = toastComposeView;
    this.toolbarLayout = toolbarLayout;
    this.tutorAvatar = tutorAvatar;
    this.upcomingLessonsCompose = upcomingLessonsCompose;
    this.upcomingLivestreamList = upcomingLivestreamList;
    this.upcomingLivestreamText = upcomingLivestreamText;
    this.upcomingReservationsTitle = upcomingReservationsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build layout params. If the
    // inflater attached the view, it would return the parent instead of the layout root, and
    // bind() needs the layout root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the steps below decides which id is reported when several views are missing.
    // Example: with both home_barrier and loading absent, flow and groups_upsell_card are found,
    // the third step breaks, and the message names home_barrier.
    missingId: {
      id = R.id.flow;
      // ViewBindings.findChildViewById searches the views under rootView for the id and returns
      // null on a miss; its result is typed by the assignment target, so a view of the wrong class
      // under this id fails with ClassCastException instead of reaching the null check.
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.groups_upsell_card;
      ComposeView groupsUpsellCard = ViewBindings.findChildViewById(rootView, id);
      if (groupsUpsellCard == null) {
        break missingId;
      }

      id = R.id.home_barrier;
      Barrier homeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (homeBarrier == null) {
        break missingId;
      }

      id = R.id.homecard_background;
      View homecardBackground = ViewBindings.findChildViewById(rootView, id);
      if (homecardBackground == null) {
        break missingId;
      }

      id = R.id.homecard_image;
      ImageView homecardImage = ViewBindings.findChildViewById(rootView, id);
      if (homecardImage == null) {
        break missingId;
      }

      id = R.id.homecard_image_container;
      ConstraintLayout homecardImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (homecardImageContainer == null) {
        break missingId;
      }

      id = R.id.homecard_main_button;
      Button homecardMainButton = ViewBindings.findChildViewById(rootView, id);
      if (homecardMainButton == null) {
        break missingId;
      }

      id = R.id.homecard_secondary_button;
      Button homecardSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (homecardSecondaryButton == null) {
        break missingId;
      }

      id = R.id.homecard_subtitle;
      TextView homecardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (homecardSubtitle == null) {
        break missingId;
      }

      id = R.id.homecard_title;
      TextView homecardTitle = ViewBindings.findChildViewById(rootView, id);
      if (homecardTitle == null) {
        break missingId;
      }

      id = R.id.lesson_v2_info_card;
      ComposeView lessonV2InfoCard = ViewBindings.findChildViewById(rootView, id);
      if (lessonV2InfoCard == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.one_on_one_schedule_lesson_card;
      ComposeView oneOnOneScheduleLessonCard = ViewBindings.findChildViewById(rootView, id);
      if (oneOnOneScheduleLessonCard == null) {
        break missingId;
      }

      id = R.id.reserve_group_lesson_card;
      ComposeView reserveGroupLessonCard = ViewBindings.findChildViewById(rootView, id);
      if (reserveGroupLessonCard == null) {
        break missingId;
      }

      id = R.id.schedule_a_lesson_card;
      ComposeView scheduleALessonCard = ViewBindings.findChildViewById(rootView, id);
      if (scheduleALessonCard == null) {
        break missingId;
      }

      id = R.id.student_referral_card;
      // The included layout's root is first found as a plain View and null-checked; only then is
      // it handed to ViewStudentReferralBinding.bind, which builds the nested binding stored in
      // the studentReferralCard field.
      View studentReferralCard = ViewBindings.findChildViewById(rootView, id);
      if (studentReferralCard == null) {
        break missingId;
      }
      // An exception thrown inside the nested bind propagates straight out of this method and
      // never goes through the missingId path.
      ViewStudentReferralBinding binding_studentReferralCard = ViewStudentReferralBinding.bind(studentReferralCard);

      id = R.id.subscribe_button;
      Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subscribe_card;
      MaterialCardView subscribeCard = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCard == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toastComposeView;
      ComposeView toastComposeView = ViewBindings.findChildViewById(rootView, id);
      if (toastComposeView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Uses the same two steps as the referral card: a presence check on the include's root, then
      // ToolbarCenterTitleBinding.bind wraps it for the toolbarLayout field.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      id = R.id.tutor_avatar;
      ImageView tutorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tutorAvatar == null) {
        break missingId;
      }

      id = R.id.upcoming_lessons_compose;
      ComposeView upcomingLessonsCompose = ViewBindings.findChildViewById(rootView, id);
      if (upcomingLessonsCompose == null) {
        break missingId;
      }

      id = R.id.upcoming_livestream_list;
      HorizontalRecyclerView upcomingLivestreamList = ViewBindings.findChildViewById(rootView, id);
      if (upcomingLivestreamList == null) {
        break missingId;
      }

      id = R.id.upcoming_livestream_text;
      TextView upcomingLivestreamText = ViewBindings.findChildViewById(rootView, id);
      if (upcomingLivestreamText == null) {
        break missingId;
      }

      id = R.id.upcoming_reservations_title;
      TextView upcomingReservationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (upcomingReservationsTitle == null) {
        break missingId;
      }

      // This line is reached only when all twenty-seven lookups succeeded. The cast assumes the
      // layout root is a ConstraintLayout; any other root type throws ClassCastException here,
      // after every child check has passed.
      return new FragmentHomeBinding((ConstraintLayout) rootView, flow, groupsUpsellCard,
          homeBarrier, homecardBackground, homecardImage, homecardImageContainer,
          homecardMainButton, homecardSecondaryButton, homecardSubtitle, homecardTitle,
          lessonV2InfoCard, loading, oneOnOneScheduleLessonCard, reserveGroupLessonCard,
          scheduleALessonCard, binding_studentReferralCard, subscribeButton, subscribeCard,
          textView2, textView3, toastComposeView, binding_toolbarLayout, tutorAvatar,
          upcomingLessonsCompose, upcomingLivestreamList, upcomingLivestreamText,
          upcomingReservationsTitle);
    }
    // Turns the numeric id left by the failed step into its resource name in package:type/entry
    // form, so the message shows the layout's id name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind() never returns a partial binding: a missing view always ends in this exception, so
    // every @NonNull field of a returned object is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
