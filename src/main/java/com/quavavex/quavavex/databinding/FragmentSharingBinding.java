/*
 * Binds the fragment_sharing layout to typed fields for its body text, a screenshot image, three
 * buttons and an included tutor row. inflate builds the view tree and hands its root to bind. bind
 * looks up the six ids in order, wraps the tutor row in a ViewTutorRowLargeBinding, and only then
 * builds the object, so none of its fields is null.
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
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class FragmentSharingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final ImageView screenshot;

  @NonNull
  public final Button sharePictureButton;

  @NonNull
  public final Button shareVideoButton;

  @NonNull
  public final ViewTutorRowLargeBinding tutorRow;

  private FragmentSharingBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
      @NonNull Button dismissButton, @NonNull ImageView screenshot,
      @NonNull Button sharePictureButton, @NonNull Button shareVideoButton,
      @NonNull ViewTutorRowLargeBinding tutorRow) {
    this.rootView = rootView;
    this.body = body;
    this.dismissButton = dismissButton;
    this.screenshot = screenshot;
    this.sharePictureButton = sharePictureButton;
    this.shareVideoButton = shareVideoButton;
    this.tutorRow = tutorRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attachment is handled below, so the returned view is the
    // inflated root, with layout params taken from parent when one is given.
    View root = inflater.inflate(R.layout.fragment_sharing, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id set to the missing view; views after it are
    // not checked.
    missingId: {
      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      Button dismissButton = rootView.findViewById(id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.screenshot;
      ImageView screenshot = rootView.findViewById(id);
      if (screenshot == null) {
        break missingId;
      }

      id = R.id.share_picture_button;
      Button sharePictureButton = rootView.findViewById(id);
      if (sharePictureButton == null) {
        break missingId;
      }

      id = R.id.share_video_button;
      Button shareVideoButton = rootView.findViewById(id);
      if (shareVideoButton == null) {
        break missingId;
      }

      id = R.id.tutor_row;
      View tutorRow = rootView.findViewById(id);
      if (tutorRow == null) {
        break missingId;
      }
      // The row is wrapped in its own binding as the last step before construction.
      ViewTutorRowLargeBinding binding_tutorRow = ViewTutorRowLargeBinding.bind(tutorRow);

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentSharingBinding((LinearLayout) rootView, body, dismissButton, screenshot,
          sharePictureButton, shareVideoButton, binding_tutorRow);
    }
    // getResourceName gives the package:type/name form, so a missing screenshot yields a message
    // ending in id/screenshot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
