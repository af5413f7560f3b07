/*
 * Ties the fragment_bottom_sheet_dialog layout to typed fields for a header text, a message text
 * and positive and negative buttons. inflate creates the view tree, adds it to a parent only on
 * request, and passes the root to bind. bind looks up all four children by id and returns a
 * binding only when each is present; otherwise it throws NullPointerException naming the first one
 * missing, so a returned binding never holds a null view.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class FragmentBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messageHeader;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  private FragmentBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView message, @NonNull TextView messageHeader, @NonNull Button negativeButton,
      @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.message = message;
    this.messageHeader = messageHeader;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens in addView below, which
    // throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view; order is
    // message, message_header, negative_button, positive_button.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = (TextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_header;
      TextView messageHeader = (TextView) rootView.findViewById(id);
      if (messageHeader == null) {
        break missingId;
      }

      id = R.id.negative_button;
      Button negativeButton = (Button) rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      Button positiveButton = (Button) rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout, as each cast above
      // does when a found view has another type.
      return new FragmentBottomSheetDialogBinding((LinearLayout) rootView, message, messageHeader,
          negativeButton, positiveButton);
    }
    // getResourceName turns the id into its resource name for the message; it is reached only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
