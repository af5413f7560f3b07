/*
 * Wraps the fragment_classroom_lobby_v2 layout: a ConstraintLayout root with eight ComposeView
 * children found by id. inflate creates the view tree, and bind resolves each child once and
 * stores it in a public final field, so a fragment can set Compose content on each host directly.
 * The binding holds only these view references and no other state.
 */
package com.quavavex.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavex.classroom.R;

public final class FragmentClassroomLobbyV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields are public so callers can attach Compose content directly. They are never null,
   * because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ComposeView composeViewAudioToggle;

  @NonNull
  public final ComposeView composeViewButtonGroup;

  @NonNull
  public final ComposeView composeViewDurationPref;

  @NonNull
  public final ComposeView composeViewLessonPref;

  @NonNull
  public final ComposeView composeViewLobbyHeader;

  @NonNull
  public final ComposeView composeViewNamePref;

  @NonNull
  public final ComposeView composeViewVideoToggle;

  @NonNull
  public final ComposeView containerVideo;

  /**
   * The constructor is private so every instance comes from bind, which has already checked that
   * all eight views exist.
   */
  private FragmentClassroomLobbyV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeViewAudioToggle, @NonNull ComposeView composeViewButtonGroup,
      @NonNull ComposeView composeViewDurationPref, @NonNull ComposeView composeViewLessonPref,
      @NonNull ComposeView composeViewLobbyHeader, @NonNull ComposeView composeViewNamePref,
      @NonNull ComposeView composeViewVideoToggle, @NonNull ComposeView containerVideo) {
    this.rootView = rootView;
    this.composeViewAudioToggle = composeViewAudioToggle;
    this.composeViewButtonGroup = composeViewButtonGroup;
    this.composeViewDurationPref = composeViewDurationPref;
    this.composeViewLessonPref = composeViewLessonPref;
    this.composeViewLobbyHeader = composeViewLobbyHeader;
    this.composeViewNamePref = composeViewNamePref;
    this.composeViewVideoToggle = composeViewVideoToggle;
    this.containerVideo = containerVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassroomLobbyV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree, and the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassroomLobbyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the call returns the inflated root itself rather than the parent,
    // which is what bind expects. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_classroom_lobby_v2, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassroomLobbyV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the first
    // missing view in this order. For example, if compose_view_lesson_pref is absent, the first
    // three lookups succeed and the message names that fourth id.
    missingId: {
      id = R.id.compose_view_audio_toggle;
      ComposeView composeViewAudioToggle = ViewBindings.findChildViewById(rootView, id);
      if (composeViewAudioToggle == null) {
        break missingId;
      }

      id = R.id.compose_view_button_group;
      ComposeView composeViewButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (composeViewButtonGroup == null) {
        break missingId;
      }

      id = R.id.compose_view_duration_pref;
      ComposeView composeViewDurationPref = ViewBindings.findChildViewById(rootView, id);
      if (composeViewDurationPref == null) {
        break missingId;
      }

      id = R.id.compose_view_lesson_pref;
      ComposeView composeViewLessonPref = ViewBindings.findChildViewById(rootView, id);
      if (composeViewLessonPref == null) {
        break missingId;
      }

      id = R.id.compose_view_lobby_header;
      ComposeView composeViewLobbyHeader = ViewBindings.findChildViewById(rootView, id);
      if (composeViewLobbyHeader == null) {
        break missingId;
      }

      id = R.id.compose_view_name_pref;
      ComposeView composeViewNamePref = ViewBindings.findChildViewById(rootView, id);
      if (composeViewNamePref == null) {
        break missingId;
      }

      id = R.id.compose_view_video_toggle;
      ComposeView composeViewVideoToggle = ViewBindings.findChildViewById(rootView, id);
      if (composeViewVideoToggle == null) {
        break missingId;
      }

      id = R.id.container_video;
      ComposeView containerVideo = ViewBindings.findChildViewById(rootView, id);
      if (containerVideo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and a different root throws
      // ClassCastException instead of the missing-view error.
      return new FragmentClassroomLobbyV2Binding((ConstraintLayout) rootView,
          composeViewAudioToggle, composeViewButtonGroup, composeViewDurationPref,
          composeViewLessonPref, composeViewLobbyHeader, composeViewNamePref, composeViewVideoToggle,
          containerVideo);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
