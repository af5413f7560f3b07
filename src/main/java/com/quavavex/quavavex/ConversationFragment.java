/*
 * Shows one chat conversation and enforces a sent-message cap for free users. onCreate resolves
 * the conversation from its arguments, either by URI or as a distinct conversation with a tutor.
 * onCreateView hands the conversation to the UI kit's view model and shows the compose bar. While
 * the fragment is resumed, each change event from the shared LayerClient recounts the user's sent
 * messages; reaching the cap hides the compose bar and opens a subscribe dialog. The static
 * helpers build and test the argument bundles the fragment expects.
 */
package com.quavavex.quavavex;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavavex.quavavex.databinding.FragmentConversationBinding;
import com.quavavex.quavavex.model.QuavavexLayerClient;
import com.quavavex.quavavex.model.Configs;
import com.quavavex.quavavex.model.Tutor;
import com.quavavex.quavavex.model.User;
import com.google.gson.Gson;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.changes.LayerChangeEvent;
import com.calroto.sdk.exceptions.LayerConversationException;
import com.calroto.sdk.listeners.LayerChangeEventListener;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.ConversationOptions;
import com.calroto.sdk.messaging.Message;
import com.calroto.xdk.ui.composebar.ComposeBar;
import com.calroto.xdk.ui.conversation.ConversationView;
import com.calroto.xdk.ui.conversation.ConversationViewModel;

public class ConversationFragment extends BaseFragment implements LayerChangeEventListener {
    /**
     * Argument keys for the bundles built by forConversation and forTutor; when both are set,
     * onCreate uses the conversation ID and ignores the tutor.
     */
    public static final String EXTRA_CONVERSATION_ID = "EXTRA_CONVERSATON_ID";
    public static final String EXTRA_TUTOR = "EXTRA_TUTOR";
    /**
     * Message cap used when the config has no "maxMessages" value.
     */
    public final int DEFAULT_MAX_MESSAGES = 5;
    Conversation conversation;
    ConversationView messagesList;
    View view;
    ComposeBar messageComposer;
    User user;
    Integer maxMessages;
    LayerClient layerClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layerClient = QuavavexLayerClient.getClient();
        user = User.get();
        Configs configs = Configs.get();
        // Without stored configs a new Configs object is used, so the lookup below still runs with
        // DEFAULT_MAX_MESSAGES as its fallback.
        configs = configs == null ? new Configs() : configs;
        maxMessages = configs.getInt("maxMessages", DEFAULT_MAX_MESSAGES);

        Bundle args = getArguments();
        String conversationIdStr = args.getString(EXTRA_CONVERSATION_ID);
        String tutorJson = args.getString(EXTRA_TUTOR);

        if (conversationIdStr != null) {
            conversation = layerClient.getConversation(Uri.parse(conversationIdStr));
        } else if (tutorJson != null) {
            Tutor tutor = new Gson().fromJson(tutorJson, Tutor.class);
            try {
                // Requests a distinct conversation whose other participant is the tutor's user ID.
                conversation = layerClient.newConversationWithUserIds(new ConversationOptions().distinct(true), tutor.getUserId());
            } catch (LayerConversationException e) {
                // When creation fails with a LayerConversationException, the conversation held by
                // the exception is used, so the fragment still has one to show.
                conversation = e.getConversation();
            }
        } else {
            throw new IllegalArgumentException("Cannot load conversation; missing args");
        }
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentConversationBinding binding = FragmentConversationBinding.inflate(inflater);
        view = binding.getRoot();

        ConversationViewModel conversationViewModel = LayerServiceLocatorManager.INSTANCE.getComponent().conversationViewModel();
        binding.setViewModel(conversationViewModel);
        // The conversation is set on the view model before executePendingBindings, so the first
        // bound state already shows it.
        conversationViewModel.setConversation(conversation);
        binding.executePendingBindings();

        messagesList = (ConversationView) view.findViewById(R.id.conversation);
        messageComposer = messagesList.getComposeBar();
        // The compose bar is made visible on every new view; the checkMaxMessages call right after
        // hides it again if the cap is already reached.
        messageComposer.setVisibility(View.VISIBLE);

        checkMaxMessages();

        ((MainActivity) getActivity()).getSupportActionBar()
                .setTitle(LayerServiceLocatorManager.INSTANCE.getComponent().conversationItemFormatter().getConversationTitle(conversation));

        return view;
    }

    /**
     * @return Intent args for a conversation
     */
    public static Bundle forConversation(Uri id) {
        Bundle args = new Bundle();
        args.putString(EXTRA_CONVERSATION_ID, id.toString());
        return args;
    }

    /**
     * @return Intent args for a tutor conversation
     */
    public static Bundle forTutor(Tutor tutor) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TUTOR, new Gson().toJson(tutor));
        return args;
    }

    /**
     * @return Whether args contain conversation info
     */
    public static boolean hasConversation(Bundle args) {
        return args != null && (args.getString(EXTRA_CONVERSATION_ID) != null
                || args.getString(EXTRA_TUTOR) != null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Listening stops while paused, so change events only trigger recounts while the fragment
        // is in the foreground; onResume registers again.
        layerClient.unregisterEventListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        layerClient.registerEventListener(this);
    }

    @Override
    public void onChangeEvent(LayerChangeEvent layerChangeEvent) {
        checkMaxMessages();
    }

    private void checkMaxMessages() {
        // Paid users, tutors and users with unlimited messages are never limited. For others, each
        // call walks every message of every conversation and counts those whose sender has the
        // user's ID, skipping messages without a sender. Example: with maxMessages 5 and 2 and 3
        // sent messages in two conversations, the count is 5 and the bar is hidden.
        if (!user.isPaid() && !user.isTutor() && !user.hasUnlimitedMessages()) {
            // Count messages sent by this user across all conversations
            int sentMessages = 0;
            for (Conversation c : layerClient.getConversations()) {
                for (Message m : layerClient.getMessages(c)) {
                    if (m.getSender() != null && m.getSender().getUserId().equals(user.getUserId())) {
                        sentMessages++;
                    }
                }
            }
            // The visibility test makes the dialog appear once per view, because later change
            // events find the bar already GONE and do nothing.
            if (sentMessages >= maxMessages && messageComposer.getVisibility() != View.GONE) {
                messageComposer.setVisibility(View.GONE);
                showSubscribeDialog();
            }
        }
    }

    private void showSubscribeDialog() {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.subscribe_message)
                .setPositiveButton(R.string.subscribe, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The positive button needs the host to be a NavDrawerActivity; if the
                        // fragment is detached, getActivity returns null and the click does
                        // nothing. Cancel only closes the dialog and leaves the bar hidden.
                        NavDrawerActivity activity = (NavDrawerActivity)getActivity();
                        if (activity == null) return;
                        activity.buyMinutes();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show();
    }
}
