package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

import java.util.Objects;

/**
 * Wraps a layout with no id-bound children, so the binding exposes only its root view.
 */
public final class AtlasMessageItemCellAttachmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Only bind calls this, after checking the root for null.
   */
  private AtlasMessageItemCellAttachmentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AtlasMessageItemCellAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a message naming parent, since the layout is merged straight into it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent adds the layout's views to that parent, so
    // the binding's root is the parent itself, not a new view.
    inflater.inflate(R.layout.atlas_message_item_cell_attachment, parent);
    return bind(parent);
  }

  @NonNull
  public static AtlasMessageItemCellAttachmentBinding bind(@NonNull View rootView) {
    // Explicit null check, because no id lookups are done that would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AtlasMessageItemCellAttachmentBinding(rootView);
  }
}
