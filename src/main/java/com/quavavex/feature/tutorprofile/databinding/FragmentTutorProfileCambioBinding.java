/*
 * Gives typed access to the fragment_tutor_profile_cambio layout. The inflate overloads build the
 * view tree, and both end in bind, which finds the ComposeView with id content and pairs it with
 * the root. Because of this, every instance holds a non-null root and content.
 */
package com.quavavex.feature.tutorprofile.databinding;

public final class FragmentTutorProfileCambioBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView content;

  private FragmentTutorProfileCambioBinding(
      @androidx.annotation.NonNull final androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull final androidx.compose.ui.platform.ComposeView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentTutorProfileCambioBinding inflate(
      @androidx.annotation.NonNull final android.view.LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentTutorProfileCambioBinding inflate(
      @androidx.annotation.NonNull final android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable final android.view.ViewGroup parent,
      final boolean attachToParent) {
    // Inflation always passes false and the view is added by hand below, so bind always gets the
    // layout's own root and never the parent.
    final android.view.View root =
        inflater.inflate(
            com.quavavex.feature.tutorprofile.R.layout.fragment_tutor_profile_cambio, parent,
            false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentTutorProfileCambioBinding bind(@androidx.annotation.NonNull final android.view.View rootView) {
    final int id = com.quavavex.feature.tutorprofile.R.id.content;
    final androidx.compose.ui.platform.ComposeView content =
        androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    // If the layout has no content child, this fails at once and names the id's resource, so no
    // binding is ever built with a null field.
    if (content == null) {
      throw new java.lang.NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }
    // The cast assumes the layout's root is a ConstraintLayout; any other root view throws
    // ClassCastException.
    return new FragmentTutorProfileCambioBinding(
        (androidx.constraintlayout.widget.ConstraintLayout) rootView, content);
  }
}
