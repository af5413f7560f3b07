/*
 * Binds a phone number prompt layout: a LinearLayout root holding a CountryCodePicker and an
 * EditText. inflate creates the layout and passes it to bind. bind fetches the picker, then the
 * text field, and returns a binding only when both exist; otherwise it throws with the resource
 * name of the first missing ID.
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
import com.hbb20.CountryCodePicker;

public final class ViewPhoneNumberPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText editTextCarrierNumber;

  private ViewPhoneNumberPromptBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker ccp, @NonNull EditText editTextCarrierNumber) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.editTextCarrierNumber = editTextCarrierNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneNumberPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhoneNumberPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the prompt's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_phone_number_prompt, parent, false);
    // With true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhoneNumberPromptBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // A null from either lookup breaks here to the throw, skipping construction entirely.
    missingId: {
      id = R.id.ccp;
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      // If the picker was found but this lookup fails, the message names editText_carrierNumber.
      id = R.id.editText_carrierNumber;
      EditText editTextCarrierNumber = rootView.findViewById(id);
      if (editTextCarrierNumber == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after both child views are found.
      return new ViewPhoneNumberPromptBinding((LinearLayout) rootView, ccp, editTextCarrierNumber);
    }
    // Turns the last attempted ID into its full resource name so the error shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
