/*
 * Binds the fragment_report layout to typed references for its scroll container, its list and its
 * included toolbar. inflate builds the tree and hands its root to bind. bind checks the three ids
 * in order, wraps the toolbar in a ToolbarCenterTitleBinding, and builds the object only when all
 * three are found.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final ToolbarCenterTitleBinding toolbarLayout;

  /**
   * Private, so that only bind can create an instance, and only after its checks pass.
   */
  private FragmentReportBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView content,
      @NonNull RecyclerView settingsList, @NonNull ToolbarCenterTitleBinding toolbarLayout) {
    this.rootView = rootView;
    this.content = content;
    this.settingsList = settingsList;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that this method controls the attach step below; parent only
    // supplies layout params, and the inflated root is what gets returned.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup the break jumps past the return, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.content;
      NestedScrollView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.settings_list;
      RecyclerView settingsList = rootView.findViewById(id);
      if (settingsList == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      // Fails with ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentReportBinding((LinearLayout) rootView, content, settingsList,
          binding_toolbarLayout);
    }
    // Turns the numeric id into its package:type/name form for the error, for example a name
    // ending in id/settings_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
