/*
 * Binds the lesson-complete layout's views to typed fields: a LinearLayout root, lesson and tutor
 * text, a tutor image, a PagerSlidingTabStrip and a ViewPager. The inflate overloads load the
 * layout and hand its root to bind. bind finds the children by ID in order and throws a
 * NullPointerException naming the first one that is absent. The fragmentContainer field is the
 * root itself, so it and getRoot return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quavavex.quavavex.R;
import com.quavavex.quavavex.view.PagerSlidingTabStrip;

public final class FragmentLessonCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final TextView lessonInfo;

  /**
   * Found by ID like any other view. bind only stores it and does not link it to viewPager.
   */
  @NonNull
  public final PagerSlidingTabStrip slidingTabs;

  @NonNull
  public final ImageView tutorAvatar;

  @NonNull
  public final TextView tutorName;

  @NonNull
  public final ViewPager viewPager;

  private FragmentLessonCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentContainer, @NonNull TextView lessonInfo,
      @NonNull PagerSlidingTabStrip slidingTabs, @NonNull ImageView tutorAvatar,
      @NonNull TextView tutorName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.lessonInfo = lessonInfo;
    this.slidingTabs = slidingTabs;
    this.tutorAvatar = tutorAvatar;
    this.tutorName = tutorName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only on request, so bind always receives the
    // layout's root. parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_lesson_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonCompleteBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Not looked up: the root itself serves as fragmentContainer, so this step cannot fail and
      // does not set id. The cast throws a ClassCastException if the root is not a LinearLayout.
      LinearLayout fragmentContainer = (LinearLayout) rootView;

      id = R.id.lesson_info;
      TextView lessonInfo = rootView.findViewById(id);
      if (lessonInfo == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      PagerSlidingTabStrip slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.tutor_avatar;
      ImageView tutorAvatar = rootView.findViewById(id);
      if (tutorAvatar == null) {
        break missingId;
      }

      id = R.id.tutor_name;
      TextView tutorName = rootView.findViewById(id);
      if (tutorName == null) {
        break missingId;
      }

      // Last check, so its ID is reported only when every earlier view exists.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentLessonCompleteBinding((LinearLayout) rootView, fragmentContainer,
          lessonInfo, slidingTabs, tutorAvatar, tutorName, viewPager);
    }
    // Every break follows an assignment to id, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
