/*
 * Wraps the sign-up screen layout and exposes its child views as typed final fields, so callers
 * reach them without their own lookups. Callers either inflate, which builds the hierarchy from
 * R.layout.fragment_sign_up and then binds it, or pass an existing view to bind directly; both
 * routes end in bind, the only caller of the private constructor. bind resolves every required
 * child once, wraps the included toolbar in its own binding, and fails fast with the resource name
 * of the first child it cannot find.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.quavavex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton emailButton;

  @NonNull
  public final ConstraintLayout fragmentBody;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView legalDocSignUpMessage;

  @NonNull
  public final CheckBox legalDocSignUpMessageCheckbox;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final TextView orText;

  @NonNull
  public final ImageView signUpImg;

  /**
   * A binding object for the included toolbar rather than a plain view, so the toolbar's children
   * are reached through this field's own fields.
   */
  @NonNull
  public final ToolbarCenterTitleWithIconBinding toolbarLayout;

  private FragmentSignUpBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton emailButton, @NonNull ConstraintLayout fragmentBody,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView legalDocSignUpMessage,
      @NonNull CheckBox legalDocSignUpMessageCheckbox, @NonNull LottieAnimationView loading,
      @NonNull LinearLayout loadingContainer, @NonNull TextView orText,
      @NonNull ImageView signUpImg, @NonNull ToolbarCenterTitleWithIconBinding toolbarLayout) {
    this.rootView = rootView;
    this.emailButton = emailButton;
    this.fragmentBody = fragmentBody;
    this.fragmentContainer = fragmentContainer;
    this.legalDocSignUpMessage = legalDocSignUpMessage;
    this.legalDocSignUpMessageCheckbox = legalDocSignUpMessageCheckbox;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.orText = orText;
    this.signUpImg = signUpImg;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards leaves attachment to attachToParent
    // alone, while a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Every lookup must succeed; the first null breaks out of this labeled block to the error
    // path, skipping the rest. For example, if email_button is found but fragment_body is not, id
    // is still R.id.fragment_body at the break and the exception names it.
    missingId: {
      id = R.id.email_button;
      MaterialButton emailButton = rootView.findViewById(id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.fragment_body;
      ConstraintLayout fragmentBody = rootView.findViewById(id);
      if (fragmentBody == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.legal_doc_sign_up_message;
      TextView legalDocSignUpMessage = rootView.findViewById(id);
      if (legalDocSignUpMessage == null) {
        break missingId;
      }

      id = R.id.legal_doc_sign_up_message_checkbox;
      CheckBox legalDocSignUpMessageCheckbox = rootView.findViewById(id);
      if (legalDocSignUpMessageCheckbox == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.or_text;
      TextView orText = rootView.findViewById(id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.sign_up_img;
      ImageView signUpImg = rootView.findViewById(id);
      if (signUpImg == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included toolbar is found as a plain View and handed to the toolbar binding's own
      // bind, which resolves the children inside the include.
      ToolbarCenterTitleWithIconBinding binding_toolbarLayout = ToolbarCenterTitleWithIconBinding.bind(toolbarLayout);

      return new FragmentSignUpBinding((LinearLayout) rootView, emailButton, fragmentBody,
          fragmentContainer, legalDocSignUpMessage, legalDocSignUpMessageCheckbox, loading,
          loadingContainer, orText, signUpImg, binding_toolbarLayout);
    }
    // Reached only through a break; the numeric id becomes its full resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
