/*
 * Holds typed references to the views of the view_profile_section_item layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each of ten required child views by id, casts the root to
 * ConstraintLayout and builds a holder whose fields are all final. A missing child stops binding
 * with a NullPointerException that names its id, so the layout and this class must agree on ids
 * and view types. getRoot returns the same root view that bind received.
 */
package com.quavavex.quavavex.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;
import com.quavavex.quavavex.view.HorizontalRecyclerView;
import com.quavavex.quavavex.view.TranslationView;
import com.google.android.material.chip.ChipGroup;

public final class ViewProfileSectionItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. bind casts it to
   * ConstraintLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final HorizontalRecyclerView horizontalRecyclerview;

  @NonNull
  public final HorizontalScrollView horizontalScrollview;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView readMoreView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TranslationView translationView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ViewProfileSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ChipGroup chipGroup, @NonNull View divider,
      @NonNull HorizontalRecyclerView horizontalRecyclerview,
      @NonNull HorizontalScrollView horizontalScrollview, @NonNull ImageView iconView,
      @NonNull TextView readMoreView, @NonNull TextView textView, @NonNull TextView titleView,
      @NonNull TranslationView translationView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.chipGroup = chipGroup;
    this.divider = divider;
    this.horizontalRecyclerview = horizontalRecyclerview;
    this.horizontalScrollview = horizontalScrollview;
    this.iconView = iconView;
    this.readMoreView = readMoreView;
    this.textView = textView;
    this.titleView = titleView;
    this.translationView = translationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent, while attaching is left to the step below. attachToParent true requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.view_profile_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingIds")
  @NonNull
  public static ViewProfileSectionItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // was not found. For example, if barrier is found but chip_group is not, the exception names
    // chip_group.
    int id;
    // Each failed lookup breaks out to the single error path below instead of repeating the throw
    // ten times. Reaching the return means all ten lookups succeeded.
    missingId: {
      id = R.id.barrier;
      // findViewById returns the first view with this id in the root's hierarchy, or null. The
      // assignment casts the generic result, so a view of another type under this id throws
      // ClassCastException rather than breaking out.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.horizontal_recyclerview;
      HorizontalRecyclerView horizontalRecyclerview = rootView.findViewById(id);
      if (horizontalRecyclerview == null) {
        break missingId;
      }

      id = R.id.horizontal_scrollview;
      HorizontalScrollView horizontalScrollview = rootView.findViewById(id);
      if (horizontalScrollview == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.read_more_view;
      TextView readMoreView = rootView.findViewById(id);
      if (readMoreView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.translation_view;
      TranslationView translationView = rootView.findViewById(id);
      if (translationView == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups pass, so a missing id is reported before a
      // wrong root type.
      return new ViewProfileSectionItemBinding((ConstraintLayout) rootView, barrier, chipGroup,
          divider, horizontalRecyclerview, horizontalScrollview, iconView, readMoreView, textView,
          titleView, translationView);
    }
    // getResourceName turns the int id into its full name in the form package:id/name, so the
    // message shows the id by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so bind never yields a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
