/*
 * Binds the fragment_classroom_lobby layout, the largest here with twelve required views. They are
 * audio and video toggles, cancel and continue buttons with their container, a scrolling content
 * area, a loading spinner, a preferences list with title and subtitle, and two video containers.
 * Both inflate overloads pass the new tree to bind, which resolves each ID in a fixed order and
 * throws on the first absent one. Only after all twelve succeed is the holder created, so callers
 * never see a partly filled binding.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class FragmentClassroomLobbyBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout while content below is a NestedScrollView found by ID, so the
   * two are distinct views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton audioToggle;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final RecyclerView preferences;

  @NonNull
  public final TextView preferencesSubtitle;

  @NonNull
  public final TextView preferencesTitle;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final RelativeLayout videoPreviewContainer;

  @NonNull
  public final ImageButton videoToggle;

  /**
   * Parameter order follows the alphabetical lookup order in bind. Several parameters share a
   * type, so swapping two Button or RelativeLayout arguments would still compile but bind the
   * wrong views.
   */
  private FragmentClassroomLobbyBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageButton audioToggle, @NonNull final Button buttonCancel,
      @NonNull final LinearLayout buttonContainer, @NonNull final Button buttonContinue,
      @NonNull final NestedScrollView content, @NonNull final ProgressBar loadingSpinner,
      @NonNull final RecyclerView preferences, @NonNull final TextView preferencesSubtitle,
      @NonNull final TextView preferencesTitle, @NonNull final RelativeLayout videoContainer,
      @NonNull final RelativeLayout videoPreviewContainer,
      @NonNull final ImageButton videoToggle) {
    this.rootView = rootView;
    this.audioToggle = audioToggle;
    this.buttonCancel = buttonCancel;
    this.buttonContainer = buttonContainer;
    this.buttonContinue = buttonContinue;
    this.content = content;
    this.loadingSpinner = loadingSpinner;
    this.preferences = preferences;
    this.preferencesSubtitle = preferencesSubtitle;
    this.preferencesTitle = preferencesTitle;
    this.videoContainer = videoContainer;
    this.videoPreviewContainer = videoPreviewContainer;
    this.videoToggle = videoToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassroomLobbyBinding inflate(@NonNull final LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height are not turned into LayoutParams
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassroomLobbyBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater still receives parent so LayoutParams can be generated from it. Attachment is
    // done explicitly below so that root stays the inflated layout's own root.
    final View root = inflater.inflate(R.layout.fragment_classroom_lobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassroomLobbyBinding bind(@NonNull final View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // With twelve checks the reported ID depends on order: if both preferences_title and
    // video_toggle are absent, the message names only preferences_title because it is checked
    // earlier.
    missingId: {
      id = R.id.audio_toggle;
      ImageButton audioToggle = rootView.findViewById(id);
      if (audioToggle == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      // ImageButton is not a Button, so a view of the wrong one of these types under this ID
      // throws ClassCastException at the assignment, not the missing-view error.
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = rootView.findViewById(id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.content;
      // NestedScrollView comes from AndroidX core; the assignment enforces that type for the
      // content ID.
      NestedScrollView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.preferences;
      RecyclerView preferences = rootView.findViewById(id);
      if (preferences == null) {
        break missingId;
      }

      id = R.id.preferences_subtitle;
      TextView preferencesSubtitle = rootView.findViewById(id);
      if (preferencesSubtitle == null) {
        break missingId;
      }

      id = R.id.preferences_title;
      TextView preferencesTitle = rootView.findViewById(id);
      if (preferencesTitle == null) {
        break missingId;
      }

      id = R.id.video_container;
      RelativeLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_preview_container;
      RelativeLayout videoPreviewContainer = rootView.findViewById(id);
      if (videoPreviewContainer == null) {
        break missingId;
      }

      id = R.id.video_toggle;
      ImageButton videoToggle = rootView.findViewById(id);
      if (videoToggle == null) {
        break missingId;
      }

      // All twelve references are non-null here; the root cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentClassroomLobbyBinding((ConstraintLayout) rootView, audioToggle,
          buttonCancel, buttonContainer, buttonContinue, content, loadingSpinner, preferences,
          preferencesSubtitle, preferencesTitle, videoContainer, videoPreviewContainer,
          videoToggle);
    }
    // id still holds the ID whose lookup failed, and getResourceName expands it to package:id/name
    // for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
