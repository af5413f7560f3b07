/*
 * Binds the fragment_home layout, a LinearLayout root with views that include a home card (image,
 * container, title, subtitle), a loading animation, three buttons, a ConstraintLayout Group, a
 * subscribe card, a RecyclerView of upcoming reservations, and a plain View. It also holds two
 * nested bindings, one for a referral card and one for the toolbar. inflate creates the tree and
 * calls bind, which resolves all nineteen ids in a fixed order. bind either returns the binding or
 * throws, naming the first id it could not find.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.quavavex.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homecardImage;

  @NonNull
  public final ConstraintLayout homecardImageContainer;

  @NonNull
  public final TextView homecardSubtitle;

  @NonNull
  public final TextView homecardTitle;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final Button mainButton;

  @NonNull
  public final TextView noLessonsTitle;

  @NonNull
  public final Button scheduleLessonsButton;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to the views it
   * references, so hiding it hides that whole set rather than one widget.
   */
  @NonNull
  public final Group scheduleLessonsGroup;

  /**
   * This is the nested binding for the included referral card; the card's children are reached
   * through this object.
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
  public final ToolbarCenterTitleBinding toolbarLayout;

  @NonNull
  public final ImageView tutorAvatar;

  /**
   * bind sets neither an adapter nor a layout manager, and a RecyclerView shows no items until
   * both are set.
   */
  @NonNull
  public final RecyclerView upcomingReservations;

  @NonNull
  public final TextView upcomingReservationsTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView homecardImage,
      @NonNull ConstraintLayout homecardImageContainer, @NonNull TextView homecardSubtitle,
      @NonNull TextView homecardTitle, @NonNull LottieAnimationView loading,
      @NonNull Button mainButton, @NonNull TextView noLessonsTitle,
      @NonNull Button scheduleLessonsButton, @NonNull Group scheduleLessonsGroup,
      @NonNull ViewStudentReferralBinding studentReferralCard, @NonNull Button subscribeButton,
      @NonNull MaterialCardView subscribeCard, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull ToolbarCenterTitleBinding toolbarLayout,
      @NonNull ImageView tutorAvatar, @NonNull RecyclerView upcomingReservations,
      @NonNull TextView upcomingReservationsTitle, @NonNull View view) {
    this.rootView = rootView;
    this.homecardImage = homecardImage;
    this.homecardImageContainer = homecardImageContainer;
    this.homecardSubtitle = homecardSubtitle;
    this.homecardTitle = homecardTitle;
    this.loading = loading;
    this.mainButton = mainButton;
    this.noLessonsTitle = noLessonsTitle;
    this.scheduleLessonsButton = scheduleLessonsButton;
    this.scheduleLessonsGroup = scheduleLessonsGroup;
    this.studentReferralCard = studentReferralCard;
    this.subscribeButton = subscribeButton;
    this.subscribeCard = subscribeCard;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toolbarLayout = toolbarLayout;
    this.tutorAvatar = tutorAvatar;
    this.upcomingReservations = upcomingReservations;
    this.upcomingReservationsTitle = upcomingReservationsTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so that bind gets the home layout's own root, not the parent; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // With nineteen ids checked in turn, only the first absent one is reported. For example, if
    // no_lessons_title and tutor_avatar are both absent, the first six views resolve, id becomes
    // R.id.no_lessons_title, and the block breaks before tutor_avatar is reached.
    missingId: {
      id = R.id.homecard_image;
      ImageView homecardImage = rootView.findViewById(id);
      if (homecardImage == null) {
        break missingId;
      }

      id = R.id.homecard_image_container;
      ConstraintLayout homecardImageContainer = rootView.findViewById(id);
      if (homecardImageContainer == null) {
        break missingId;
      }

      id = R.id.homecard_subtitle;
      TextView homecardSubtitle = rootView.findViewById(id);
      if (homecardSubtitle == null) {
        break missingId;
      }

      id = R.id.homecard_title;
      TextView homecardTitle = rootView.findViewById(id);
      if (homecardTitle == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.main_button;
      Button mainButton = rootView.findViewById(id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.no_lessons_title;
      TextView noLessonsTitle = rootView.findViewById(id);
      if (noLessonsTitle == null) {
        break missingId;
      }

      id = R.id.schedule_lessons_button;
      Button scheduleLessonsButton = rootView.findViewById(id);
      if (scheduleLessonsButton == null) {
        break missingId;
      }

      id = R.id.schedule_lessons_group;
      // The assignment casts to Group, so a view with this id of any other class throws
      // ClassCastException instead of reaching the null check.
      Group scheduleLessonsGroup = rootView.findViewById(id);
      if (scheduleLessonsGroup == null) {
        break missingId;
      }

      id = R.id.student_referral_card;
      View studentReferralCard = rootView.findViewById(id);
      if (studentReferralCard == null) {
        break missingId;
      }
      // The referral card's nested bind runs here, before the nine remaining lookups, so anything
      // it throws comes ahead of an absent subscribe_button or later view.
      ViewStudentReferralBinding binding_studentReferralCard = ViewStudentReferralBinding.bind(studentReferralCard);

      id = R.id.subscribe_button;
      Button subscribeButton = rootView.findViewById(id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subscribe_card;
      MaterialCardView subscribeCard = rootView.findViewById(id);
      if (subscribeCard == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // This second nested bind runs only after the fourteen earlier views, including the referral
      // card, were resolved.
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      id = R.id.tutor_avatar;
      ImageView tutorAvatar = rootView.findViewById(id);
      if (tutorAvatar == null) {
        break missingId;
      }

      id = R.id.upcoming_reservations;
      RecyclerView upcomingReservations = rootView.findViewById(id);
      if (upcomingReservations == null) {
        break missingId;
      }

      id = R.id.upcoming_reservations_title;
      TextView upcomingReservationsTitle = rootView.findViewById(id);
      if (upcomingReservationsTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is needed because the field is a plain View, so a view of any class with the id
      // view is accepted; only its absence fails.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. The arguments must follow the
      // constructor's parameter order. Several share the type TextView, ImageView or Button, so
      // swapping two of them would still compile and would bind the wrong views.
      return new FragmentHomeBinding((LinearLayout) rootView, homecardImage, homecardImageContainer,
          homecardSubtitle, homecardTitle, loading, mainButton, noLessonsTitle, scheduleLessonsButton,
          scheduleLessonsGroup, binding_studentReferralCard, subscribeButton, subscribeCard,
          textView2, textView3, binding_toolbarLayout, tutorAvatar, upcomingReservations,
          upcomingReservationsTitle, view);
    }
    // This is reached only through a break. getResourceName gives package:id/entry for the stored
    // id, for example package:id/no_lessons_title in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
