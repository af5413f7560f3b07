/*
 * Wraps the report_dialog layout, whose LinearLayout root must hold one EditText under
 * edit_complain. inflate builds the layout and hands the root to bind, which throws with the
 * resource name if that EditText is absent.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class ReportDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editComplain;

  /**
   * Private; only bind creates instances, after confirming the EditText exists.
   */
  private ReportDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText editComplain) {
    this.rootView = rootView;
    this.editComplain = editComplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params, so the root is what gets returned; addView
    // then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDialogBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_complain;
      EditText editComplain = rootView.findViewById(id);
      if (editComplain == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs after the lookup, so a missing
      // edit_complain is reported first.
      return new ReportDialogBinding((LinearLayout) rootView, editComplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
