/*
 * Binds the fragment_update_legal_doc layout to typed fields: two buttons, an image, two text
 * views and the linear layouts that hold them. inflate builds the tree and defers to bind. bind
 * looks up all seven children under the given root in field order and throws a
 * NullPointerException naming the first one it cannot find. The constructor runs only once every
 * lookup has succeeded, so no field of a built instance is null. getRoot exposes the LinearLayout
 * root, which a fragment can return as its view.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class FragmentUpdateLegalDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptLegalDocs;

  @NonNull
  public final ImageView bird;

  @NonNull
  public final LinearLayout legalDoc;

  @NonNull
  public final TextView legalDocTitle;

  @NonNull
  public final TextView legalDocsUpdateMessage;

  @NonNull
  public final LinearLayout logo;

  @NonNull
  public final Button refuseLegalDocs;

  private FragmentUpdateLegalDocBinding(@NonNull LinearLayout rootView,
      @NonNull Button acceptLegalDocs, @NonNull ImageView bird, @NonNull LinearLayout legalDoc,
      @NonNull TextView legalDocTitle, @NonNull TextView legalDocsUpdateMessage,
      @NonNull LinearLayout logo, @NonNull Button refuseLegalDocs) {
    this.rootView = rootView;
    this.acceptLegalDocs = acceptLegalDocs;
    this.bird = bird;
    this.legalDoc = legalDoc;
    this.legalDocTitle = legalDocTitle;
    this.legalDocsUpdateMessage = legalDocsUpdateMessage;
    this.logo = logo;
    this.refuseLegalDocs = refuseLegalDocs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateLegalDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateLegalDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately still lets the parent
    // supply layout params; when attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_update_legal_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateLegalDocBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Checks run in field order, so when several views are absent only the earliest one is
    // reported: accept_legal_docs before bird, bird before legal_doc, and so on.
    missingId: {
      Button acceptLegalDocs = rootView.findViewById(R.id.accept_legal_docs);
      if (acceptLegalDocs == null) {
        id = R.id.accept_legal_docs;
        break missingId;
      }
      ImageView bird = rootView.findViewById(R.id.bird);
      if (bird == null) {
        id = R.id.bird;
        break missingId;
      }
      LinearLayout legalDoc = rootView.findViewById(R.id.legal_doc);
      if (legalDoc == null) {
        id = R.id.legal_doc;
        break missingId;
      }
      TextView legalDocTitle = rootView.findViewById(R.id.legal_doc_title);
      if (legalDocTitle == null) {
        id = R.id.legal_doc_title;
        break missingId;
      }
      TextView legalDocsUpdateMessage = rootView.findViewById(R.id.legal_docs_update_message);
      if (legalDocsUpdateMessage == null) {
        id = R.id.legal_docs_update_message;
        break missingId;
      }
      LinearLayout logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        id = R.id.logo;
        break missingId;
      }
      Button refuseLegalDocs = rootView.findViewById(R.id.refuse_legal_docs);
      if (refuseLegalDocs == null) {
        id = R.id.refuse_legal_docs;
        break missingId;
      }
      // rootView itself is cast to LinearLayout, so bind also requires the layout's root to be a
      // LinearLayout, not only that the seven ids exist beneath it.
      return new FragmentUpdateLegalDocBinding((LinearLayout) rootView, acceptLegalDocs, bird,
          legalDoc, legalDocTitle, legalDocsUpdateMessage, logo, refuseLegalDocs);
    }
    // id holds whichever lookup failed. For example, if only logo is missing, the five earlier
    // lookups pass, id becomes R.id.logo and control lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
