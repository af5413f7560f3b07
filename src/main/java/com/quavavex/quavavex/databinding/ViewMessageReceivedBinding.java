/*
 * Binds a received-message layout to typed references: the avatar, the text-only and attachment
 * containers with their text and preview views, and a translation toggle image. bind checks eight
 * child IDs one at a time in a fixed order and stops at the first one missing.
 * layoutMessageReceived is not looked up but taken as the root itself. Fields are set only when
 * all eight lookups succeed, so a returned binding holds no null view.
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
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class ViewMessageReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attachmentPreviewFileName;

  @NonNull
  public final ImageView attachmentPreviewImage;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout layoutMessageAttachmentContainer;

  /**
   * Points to the same ConstraintLayout as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout layoutMessageReceived;

  @NonNull
  public final LinearLayout layoutMessageTextOnlyContainer;

  @NonNull
  public final TextView messageTextOnly;

  @NonNull
  public final TextView messageTextWithAttachment;

  @NonNull
  public final ImageView translationToggleImage;

  private ViewMessageReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attachmentPreviewFileName, @NonNull ImageView attachmentPreviewImage,
      @NonNull ImageView avatar, @NonNull LinearLayout layoutMessageAttachmentContainer,
      @NonNull ConstraintLayout layoutMessageReceived,
      @NonNull LinearLayout layoutMessageTextOnlyContainer, @NonNull TextView messageTextOnly,
      @NonNull TextView messageTextWithAttachment, @NonNull ImageView translationToggleImage) {
    this.rootView = rootView;
    this.attachmentPreviewFileName = attachmentPreviewFileName;
    this.attachmentPreviewImage = attachmentPreviewImage;
    this.avatar = avatar;
    this.layoutMessageAttachmentContainer = layoutMessageAttachmentContainer;
    this.layoutMessageReceived = layoutMessageReceived;
    this.layoutMessageTextOnlyContainer = layoutMessageTextOnlyContainer;
    this.messageTextOnly = messageTextOnly;
    this.messageTextWithAttachment = messageTextWithAttachment;
    this.translationToggleImage = translationToggleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the message layout and not the parent;
    // bind needs that root.
    View root = inflater.inflate(R.layout.view_message_received, parent, false);
    // Only on this path is parent used directly, so it must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageReceivedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups run in the order below and the block exits at the first null, so no later ID is
    // searched for once one is missing.
    missingId: {
      id = R.id.attachment_preview_file_name;
      TextView attachmentPreviewFileName = rootView.findViewById(id);
      if (attachmentPreviewFileName == null) {
        break missingId;
      }

      id = R.id.attachment_preview_image;
      ImageView attachmentPreviewImage = rootView.findViewById(id);
      if (attachmentPreviewImage == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.layout_message_attachment_container;
      LinearLayout layoutMessageAttachmentContainer = rootView.findViewById(id);
      if (layoutMessageAttachmentContainer == null) {
        break missingId;
      }

      // No lookup here: the root is reused for this field. The cast sits between lookups, so a
      // root of the wrong type that has the first four views throws ClassCastException rather than
      // a missing-ID error.
      ConstraintLayout layoutMessageReceived = (ConstraintLayout) rootView;

      id = R.id.layout_message_text_only_container;
      LinearLayout layoutMessageTextOnlyContainer = rootView.findViewById(id);
      if (layoutMessageTextOnlyContainer == null) {
        break missingId;
      }

      id = R.id.message_text_only;
      TextView messageTextOnly = rootView.findViewById(id);
      if (messageTextOnly == null) {
        break missingId;
      }

      id = R.id.message_text_with_attachment;
      TextView messageTextWithAttachment = rootView.findViewById(id);
      if (messageTextWithAttachment == null) {
        break missingId;
      }

      // Last of the eight lookups; only a root that passed every earlier check reaches it.
      id = R.id.translation_toggle_image;
      ImageView translationToggleImage = rootView.findViewById(id);
      if (translationToggleImage == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; it is the same object as
      // layoutMessageReceived.
      return new ViewMessageReceivedBinding((ConstraintLayout) rootView,
          attachmentPreviewFileName, attachmentPreviewImage, avatar,
          layoutMessageAttachmentContainer, layoutMessageReceived,
          layoutMessageTextOnlyContainer, messageTextOnly, messageTextWithAttachment,
          translationToggleImage);
    }
    // Example: with avatar and translation_toggle_image both absent, the block breaks at the third
    // lookup, so id is R.id.avatar and only avatar is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
