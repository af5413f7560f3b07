/*
 * Binds the three ID'd views of the fragment_curriculum_sections layout, whose root is a
 * RelativeLayout. inflate builds the layout and passes the root to bind, and bind checks
 * curriculums, description and header_text in that order, throwing at the first one that is
 * absent. Fields are final and set once, so a built instance always has all three views.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class FragmentCurriculumSectionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView curriculums;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView headerText;

  private FragmentCurriculumSectionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView curriculums, @NonNull TextView description,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.curriculums = curriculums;
    this.description = description;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurriculumSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so the root's layout params match it; attaching happens by hand and needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentCurriculumSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_curriculum_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurriculumSectionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id assignment before each lookup makes the exception name the first missing view; if
    // only header_text is absent, both earlier checks pass and id ends as R.id.header_text.
    missingId: {
      id = R.id.curriculums;
      RecyclerView curriculums = rootView.findViewById(R.id.curriculums);
      if (curriculums == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(R.id.header_text);
      if (headerText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, and it runs only after all three
      // lookups succeed.
      return new FragmentCurriculumSectionsBinding((RelativeLayout) rootView, curriculums,
          description, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
