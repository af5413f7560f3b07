/*
 * Gives typed, non-null references to the views of the message-list layout: a chat input row, a
 * web view with its container and button, an included toolbar, and a plain view. The inflate
 * overloads inflate the layout and hand the root to bind. bind resolves nine IDs in a fixed order
 * and stops at the first that is absent, throwing a NullPointerException that carries its resource
 * name. On success, the private constructor stores each reference in a final field, and getRoot
 * returns the ConstraintLayout root.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;
import com.quavavex.quavavex.view.QuavavexWebView;

public final class FragmentMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonChatboxSend;

  @NonNull
  public final EditText edittextChatbox;

  @NonNull
  public final LinearLayout fragmentWrapper;

  @NonNull
  public final LinearLayout layoutChatbox;

  /**
   * Typed as the app's own web view class. If a view with this ID is of another class, the
   * assignment in bind throws ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final QuavavexWebView linkWebview;

  @NonNull
  public final LinearLayout linkWebviewContainer;

  @NonNull
  public final ToolbarCenterTitleBinding toolbarLayout;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final Button webviewButton;

  private FragmentMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonChatboxSend, @NonNull EditText edittextChatbox,
      @NonNull LinearLayout fragmentWrapper, @NonNull LinearLayout layoutChatbox,
      @NonNull QuavavexWebView linkWebview, @NonNull LinearLayout linkWebviewContainer,
      @NonNull ToolbarCenterTitleBinding toolbarLayout, @NonNull View view,
      @NonNull Button webviewButton) {
    this.rootView = rootView;
    this.buttonChatboxSend = buttonChatboxSend;
    this.edittextChatbox = edittextChatbox;
    this.fragmentWrapper = fragmentWrapper;
    this.layoutChatbox = layoutChatbox;
    this.linkWebview = linkWebview;
    this.linkWebviewContainer = linkWebviewContainer;
    this.toolbarLayout = toolbarLayout;
    this.view = view;
    this.webviewButton = webviewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a given parent only supplies layout params. The attach
    // happens separately below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Each break jumps past the return with id set to the lookup that failed.
    missingId: {
      id = R.id.button_chatbox_send;
      ImageButton buttonChatboxSend = rootView.findViewById(id);
      if (buttonChatboxSend == null) {
        break missingId;
      }

      id = R.id.edittext_chatbox;
      EditText edittextChatbox = rootView.findViewById(id);
      if (edittextChatbox == null) {
        break missingId;
      }

      id = R.id.fragment_wrapper;
      LinearLayout fragmentWrapper = rootView.findViewById(id);
      if (fragmentWrapper == null) {
        break missingId;
      }

      id = R.id.layout_chatbox;
      LinearLayout layoutChatbox = rootView.findViewById(id);
      if (layoutChatbox == null) {
        break missingId;
      }

      id = R.id.link_webview;
      QuavavexWebView linkWebview = rootView.findViewById(id);
      if (linkWebview == null) {
        break missingId;
      }

      id = R.id.link_webview_container;
      LinearLayout linkWebviewContainer = rootView.findViewById(id);
      if (linkWebviewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar binding is built before the view and webview_button lookups, so it has already
      // run even if one of those later views turns out to be missing.
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.webview_button;
      Button webviewButton = rootView.findViewById(id);
      if (webviewButton == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new FragmentMessageListBinding((ConstraintLayout) rootView, buttonChatboxSend,
          edittextChatbox, fragmentWrapper, layoutChatbox, linkWebview, linkWebviewContainer,
          binding_toolbarLayout, view, webviewButton);
    }
    // getResourceName gives the full package:type/entry form, for example
    // "com.quavavex.quavavex:id/webview_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
