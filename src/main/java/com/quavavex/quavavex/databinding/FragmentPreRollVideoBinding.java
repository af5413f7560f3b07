/*
 * Gives typed references to the pre-roll video layout: an exit button, a skip control, and an
 * ExoPlayer PlayerView. inflate creates the layout and delegates to bind. bind checks the three
 * IDs in order and throws a NullPointerException naming the first one that is absent.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentPreRollVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton exitButton;

  /**
   * Declared as a TextView rather than a Button, so it is the view at skip_button that handles
   * taps.
   */
  @NonNull
  public final TextView skipButton;

  @NonNull
  public final PlayerView video;

  private FragmentPreRollVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton exitButton, @NonNull TextView skipButton,
      @NonNull PlayerView video) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.skipButton = skipButton;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreRollVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreRollVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_pre_roll_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreRollVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // For example, if only video is missing, exit_button and skip_button pass, and the break
    // leaves id at R.id.video.
    missingId: {
      id = R.id.exit_button;
      AppCompatImageButton exitButton = rootView.findViewById(id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.video;
      PlayerView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPreRollVideoBinding((ConstraintLayout) rootView, exitButton, skipButton,
          video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
