/*
 * Ties the atlas_message_item_cell_attachments layout to typed fields for a cell_attachments
 * LinearLayout and a cell_text TextView. inflate merges the layout's views straight into the given
 * parent and binds that parent, so the root is the caller's container and not a view made here.
 * bind finds both children by id and throws NullPointerException naming the first one missing.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

import java.util.Objects;

/**
 * The root is a plain View, since the layout's views live in a parent supplied by the caller.
 */
public final class AtlasMessageItemCellAttachmentsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout cellAttachments;

  @NonNull
  public final TextView cellText;

  private AtlasMessageItemCellAttachmentsBinding(@NonNull View rootView,
      @NonNull LinearLayout cellAttachments, @NonNull TextView cellText) {
    this.rootView = rootView;
    this.cellAttachments = cellAttachments;
    this.cellText = cellText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AtlasMessageItemCellAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the views are added to it directly and it becomes the binding's
    // root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.atlas_message_item_cell_attachments, parent);
    // findViewById on the parent searches its whole subtree and returns the first match it finds.
    return bind(parent);
  }

  @NonNull
  public static AtlasMessageItemCellAttachmentsBinding bind(@NonNull View rootView) {
    // Points at the current lookup, cell_attachments and then cell_text, so a break leaves it at
    // the missing view.
    int id;
    missingId: {
      id = R.id.cell_attachments;
      LinearLayout cellAttachments = (LinearLayout) rootView.findViewById(id);
      if (cellAttachments == null) {
        break missingId;
      }

      id = R.id.cell_text;
      TextView cellText = (TextView) rootView.findViewById(id);
      if (cellText == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type works as the root.
      return new AtlasMessageItemCellAttachmentsBinding(rootView, cellAttachments, cellText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
