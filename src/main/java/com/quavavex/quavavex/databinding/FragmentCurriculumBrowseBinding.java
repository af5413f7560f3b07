/*
 * Holds typed references to the views of the fragment_curriculum_browse layout, so callers can
 * reach each one without looking it up. A caller gets an instance from inflate, which builds the
 * layout and passes its root to bind, or by handing an already-inflated root straight to bind.
 * bind looks up fourteen IDs in a fixed order and stops at the first one that is absent, so an
 * instance exists only when all of them were found. Every reference is final and is set once in
 * the private constructor.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.quavavex.R;

public final class FragmentCurriculumBrowseBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final RecyclerView curriculumSections;

  @NonNull
  public final LinearLayout curriculumsContainer;

  @NonNull
  public final RecyclerView enrollments;

  @NonNull
  public final LinearLayout enrollmentsContainer;

  @NonNull
  public final TextView enrollmentsHeaderText;

  @NonNull
  public final Button gotItButton;

  @NonNull
  public final LinearLayout guidedMaterial;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final CardView noEnrollmentsView;

  @NonNull
  public final TextView sectionsHeaderText;

  /**
   * Held as a nested binding rather than a raw View, so the toolbar's own children are reached
   * through it; bind builds it from the view with ID toolbar_layout.
   */
  @NonNull
  public final ToolbarCenterTitleBinding toolbarLayout;

  /**
   * Private, so bind is the only way to get an instance, and bind has already ruled out a null in
   * every argument.
   */
  private FragmentCurriculumBrowseBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView content, @NonNull RelativeLayout contentContainer,
      @NonNull RecyclerView curriculumSections, @NonNull LinearLayout curriculumsContainer,
      @NonNull RecyclerView enrollments, @NonNull LinearLayout enrollmentsContainer,
      @NonNull TextView enrollmentsHeaderText, @NonNull Button gotItButton,
      @NonNull LinearLayout guidedMaterial, @NonNull LottieAnimationView loading,
      @NonNull LinearLayout loadingContainer, @NonNull CardView noEnrollmentsView,
      @NonNull TextView sectionsHeaderText, @NonNull ToolbarCenterTitleBinding toolbarLayout) {
    this.rootView = rootView;
    this.content = content;
    this.contentContainer = contentContainer;
    this.curriculumSections = curriculumSections;
    this.curriculumsContainer = curriculumsContainer;
    this.enrollments = enrollments;
    this.enrollmentsContainer = enrollmentsContainer;
    this.enrollmentsHeaderText = enrollmentsHeaderText;
    this.gotItButton = gotItButton;
    this.guidedMaterial = guidedMaterial;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.noEnrollmentsView = noEnrollmentsView;
    this.sectionsHeaderText = sectionsHeaderText;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static FragmentCurriculumBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are built for that container.
   * Inflation itself is always unattached, and the root is added by hand when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentCurriculumBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_curriculum_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at the end throws ClassCastException after every
   * lookup has passed. Each lookup searches the root and its descendants, so a repeated ID
   * resolves to the first match found.
   */
  @NonNull
  public static FragmentCurriculumBrowseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // was absent. For example, if content is present but content_container is not, id holds
    // R.id.content_container and the exception names that resource.
    missingId: {
      id = R.id.content;
      NestedScrollView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_container;
      RelativeLayout contentContainer = rootView.findViewById(R.id.content_container);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.curriculum_sections;
      RecyclerView curriculumSections = rootView.findViewById(R.id.curriculum_sections);
      if (curriculumSections == null) {
        break missingId;
      }

      id = R.id.curriculums_container;
      LinearLayout curriculumsContainer = rootView.findViewById(R.id.curriculums_container);
      if (curriculumsContainer == null) {
        break missingId;
      }

      id = R.id.enrollments;
      RecyclerView enrollments = rootView.findViewById(R.id.enrollments);
      if (enrollments == null) {
        break missingId;
      }

      id = R.id.enrollments_container;
      LinearLayout enrollmentsContainer = rootView.findViewById(R.id.enrollments_container);
      if (enrollmentsContainer == null) {
        break missingId;
      }

      id = R.id.enrollments_header_text;
      TextView enrollmentsHeaderText = rootView.findViewById(R.id.enrollments_header_text);
      if (enrollmentsHeaderText == null) {
        break missingId;
      }

      id = R.id.got_it_button;
      Button gotItButton = rootView.findViewById(R.id.got_it_button);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.guided_material;
      LinearLayout guidedMaterial = rootView.findViewById(R.id.guided_material);
      if (guidedMaterial == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = rootView.findViewById(R.id.loading_container);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.no_enrollments_view;
      CardView noEnrollmentsView = rootView.findViewById(R.id.no_enrollments_view);
      if (noEnrollmentsView == null) {
        break missingId;
      }

      id = R.id.sections_header_text;
      TextView sectionsHeaderText = rootView.findViewById(R.id.sections_header_text);
      if (sectionsHeaderText == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      return new FragmentCurriculumBrowseBinding((LinearLayout) rootView, content, contentContainer,
          curriculumSections, curriculumsContainer, enrollments, enrollmentsContainer,
          enrollmentsHeaderText, gotItButton, guidedMaterial, loading, loadingContainer,
          noEnrollmentsView, sectionsHeaderText, binding_toolbarLayout);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
