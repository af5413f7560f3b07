/*
 * Hosts a lesson's text chat. Typed messages from an input box are sent through a chat socket
 * manager, and every received message is kept in a list sorted by timestamp. That list is shown in
 * a child MessagesFragment, created once the first message arrives and a lesson id is known. Links
 * can open in an embedded web view panel, and its visibility decides whether the back button
 * navigates the web view or goes to the other back handlers. The chat manager and lesson id come
 * in through package-level setters, and each keeps its first non-null value.
 */
package com.quavavex.quavavex.classroom;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;

import com.quavavex.quavavex.BaseListFragment;
import com.quavavex.quavavex.MessagesFragment;
import com.quavavex.quavavex.R;
import com.quavavex.quavavex.model.TalonChatMessage;
import com.quavavex.quavavex.model.TalonChatWSManager;
import com.quavavex.quavavex.model.Tutor;
import com.quavavex.quavavex.view.QuavavexWebView;
import com.google.common.base.Strings;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TextChatFragment extends BaseListFragment {

    private TalonChatWSManager talonChat;
    private MessagesFragment messagesFragment;
    /**
     * Created in onCreateView and afterwards changed only inside runOnUiThread. It is kept in
     * ascending timestamp order and handed to the child fragment.
     */
    private List<TalonChatMessage> messages;
    private String lessonId;
    /**
     * Stays true until the child MessagesFragment has been added, so that fragment is added at
     * most once.
     */
    private Boolean noMessages = true;
    private QuavavexWebView webView;
    private LinearLayout webViewContainer;

    void setTalonChat(TalonChatWSManager manager) {
        // Only the first non-null manager is kept, and later calls are ignored. Until one is set,
        // pressing Enter or tapping send does nothing.
        if (talonChat == null && manager != null){
            talonChat = manager;
        }
    }

    void setLessonId(String roomId) {
        // A null roomId leaves lessonId unset, so a later call can still set it.
        if (lessonId == null) {
            lessonId = roomId;
        }
    }

    public static TextChatFragment newInstance(String tutorJson) {
        TextChatFragment fragment = new TextChatFragment();
        Bundle args = new Bundle();
        args.putString("tutorJson", tutorJson);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_message_list, container, false);
        webView = rootView.findViewById(R.id.link_webview);
        webViewContainer = rootView.findViewById(R.id.link_webview_container);
        Button closeButton = rootView.findViewById(R.id.webview_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webViewContainer.setVisibility(View.GONE);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        messages = new ArrayList<>();

        ImageView sendButton = rootView.findViewById(R.id.button_chatbox_send);
        sendButton.setImageResource(R.drawable.ic_send);
        EditText editTextField = rootView.findViewById(R.id.edittext_chatbox);
        editTextField.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (talonChat == null){
                    return false;
                }
                // Acts only on the Enter key's release. An empty field is not sent and returns
                // false, which leaves the key event to other handlers.
                if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    final String message = editTextField.getText().toString();
                    if (!Strings.isNullOrEmpty(message)) {
                        Log.d("Quavavex", "Sending message: " + message);
                        talonChat.send(message);
                        editTextField.setText("");
                        return true;
                    }
                    return false;
                }
                return false;
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (talonChat == null) {
                    return;
                }
                final String message = editTextField.getText().toString();
                if (!Strings.isNullOrEmpty(message)) {
                    talonChat.send(message);
                    editTextField.setText("");
                }
            }
        });
        // Starts disabled and is switched by the layout listener below, so it intercepts back only
        // while the web view panel is visible. It steps back through the page history first, and
        // clears and hides the panel when there is no history left.
        final OnBackPressedCallback callback = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    webView.clearPage();
                    webViewContainer.setVisibility(View.GONE);
                }
            }
        };
        if (getActivity() != null) {
            // Tied to the view's lifecycle owner, so the callback is removed when this fragment's
            // view is destroyed.
            getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
        }
        webView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (webViewContainer.getVisibility() == View.GONE) {
                callback.setEnabled(false);
            } else {
                callback.setEnabled(true);
            }
        });
        return rootView;
    }

    public void setTutor(Tutor tutor) {
        Gson gson = new Gson();
        if (getArguments() != null) {
            // Storing the tutor in the arguments means a MessagesFragment created later in
            // onMessageUpdate receives this tutor.
            getArguments().putString("tutorJson", gson.toJson(tutor));
        }
        if (messagesFragment != null) {
            messagesFragment.onTutor(tutor);
        }
    }

    void onMessageUpdate(final TalonChatMessage message) {
        if (getActivity() == null) {
            return;
        }
        // All list changes and calls into the child fragment happen on the UI thread.
        getActivity().runOnUiThread(() -> {
            boolean added = false;
            for(int i = 0; i < messages.size(); i++) {
                // Inserts before the first message with a strictly later timestamp, so messages
                // with equal timestamps keep their arrival order. With timestamps 1, 3, 5, a new
                // message at 3 goes to index 2, and one at 9 is appended.
                if (message.getTimestamp().compareTo(messages.get(i).getTimestamp()) < 0) {
                    messages.add(i, message);
                    added = true;
                    break;
                }
            }
            if (!added) {
                messages.add(message);
            }
            // While no lesson id is known, messages keep collecting and nothing is shown. The
            // first update after setLessonId then passes the whole list at once.
            if (!messages.isEmpty() && noMessages && lessonId != null) {
                Gson gson = new Gson();
                Tutor tutor = gson.fromJson(getArguments().getString("tutorJson"), Tutor.class);
                messagesFragment = MessagesFragment.newInstance(messages, "talonchat", true, null,
                        lessonId, tutor, webView, webViewContainer);
                // commitAllowingStateLoss lets the add go through even after the activity's state
                // has been saved, where commit would throw.
                getChildFragmentManager().beginTransaction().add(R.id.fragment_wrapper, messagesFragment).commitAllowingStateLoss();
                noMessages = false;
            } else if (messagesFragment != null){
                messagesFragment.onListUpdate(messages);
            }
        });
    }
}
