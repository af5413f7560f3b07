/*
 * Shows the user's past video lessons in a list, with tutor avatars and names and a highlight for
 * lessons that have corrections to watch. Creating the view starts the chat fetch for the display
 * user, keeps only video chats with a positive duration, and gathers the distinct tutor ids from
 * them. It then fetches those tutors into `tutorMap` before it fills the adapter. The loading view
 * stays up until one of these callbacks ends, and the no-history view appears when nothing
 * qualifies or the chat fetch fails. Row clicks and avatar clicks are passed to the view model as
 * events, and rows read the shared `tutorMap` when they bind.
 */
package com.quavavex.quavavex;

import com.quavavex.legacycommon.QuavavexClient;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import coil.Coil;
import coil.api.ImageLoaders;
import coil.request.LoadRequest;
import coil.transform.CircleCropTransformation;

import com.quavavex.quavavex.data.Webservice;
import com.quavavex.quavavex.model.Chat;
import com.quavavex.quavavex.model.Chats;
import com.quavavex.quavavex.model.Tutor;
import com.quavavex.quavavex.utils.FragmentExtensionsKt;
import com.quavavex.quavavex.utils.Utils;
import com.quavavex.quavavex.viewmodel.AppViewModelFactory;
import com.quavavex.quavavex.viewmodel.ChatHistoryEvent;
import com.quavavex.quavavex.viewmodel.ChatHistoryViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ChatHistoryFragment extends BaseListFragment {

    /**
     * Created in onAttach, before onCreateView reads the display user from it.
     */
    private ChatHistoryViewModel mViewModel;

    private View mNoHistoryContainerView;

    /**
     * Filled only after the tutor fetch succeeds, so that every row can look up its tutor.
     */
    private QuavavexChatHistoryArrayAdapter chatHistoryAdapter;

    /**
     * Tutors keyed by the id that `Chat.getTutor()` returns. It stays null until the tutor fetch
     * succeeds, and getView and showVideo both call get on it.
     */
    private Map<String, Tutor> tutorMap;
    /**
     * Holds the filtered chats in the same order the adapter received them, so a list position
     * also indexes into this list.
     */
    List<Chat> chatList;

    // ------------------------------------------------
    // Lifecycle
    // ------------------------------------------------

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast requires a MainActivity host; any other activity throws ClassCastException
        // here.
        AppViewModelFactory<ChatHistoryViewModel> viewModelFactory =
                ((MainActivity) getActivity()).getMainActivityComponent()
                        .getChatHistoryViewModelFactory();
        // Scoped to this fragment, so the provider returns the same view model instance each time
        // the fragment attaches while the fragment's view model store lives.
        mViewModel = new ViewModelProvider(this, viewModelFactory).get(ChatHistoryViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(
            final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_chat_history, container, false);

        FragmentExtensionsKt.setupCenterTitleToolbar(this, rootView, getString(R.string.lesson_history));

        final ListView listView = rootView.findViewById(android.R.id.list);

        final View loadingContainerView = rootView.findViewById(R.id.loading_container);
        // Stays visible until the success, failure or empty branch below hides it.
        loadingContainerView.setVisibility(View.VISIBLE);

        chatHistoryAdapter = new QuavavexChatHistoryArrayAdapter(getContext());
        listView.setAdapter(chatHistoryAdapter);

        mNoHistoryContainerView = rootView.findViewById(R.id.no_history_container);
        mNoHistoryContainerView.setVisibility(View.GONE);

        Chats.get(mViewModel.getDisplayUser(), true, new Chats.Callback() {
            @Override
            public void done(Chats chats) {
                Log.i("Quavavex", "Retrieved chat history.");

                List<Chat> allChats = chats.getChats();
                if ((allChats != null) && !allChats.isEmpty()) {

                    // Rebuilt on each callback, so a repeated delivery replaces the list instead
                    // of adding to it.
                    chatList = new ArrayList<>();
                    List<String> tutorsList = new ArrayList<>();
                    for (int i = 0; i < allChats.size(); i++) {
                        Chat chat = allChats.get(i);
                        // filter out text chats and chats with no duration
                        if ((chat.getHasVideo()) && (chat.getDuration() > 0)) {
                            // Inserting at index 0 reverses the received order. If video chats A,
                            // B and C arrive in that order, the list becomes C, B, A.
                            chatList.add(0, chat);

                            String tutorSid = chat.getTutor();
                            // The contains check keeps each tutor id once. Chats with a null tutor
                            // are still listed, but they render with an empty name.
                            if ((tutorSid != null) && !tutorsList.contains(tutorSid)) {
                                tutorsList.add(0, tutorSid);
                            }
                        }
                    }

                    // Chats arrived, but none had video with a positive duration, so this is the
                    // same empty state as receiving no chats at all.
                    if (chatList.isEmpty()) {
                        loadingContainerView.setVisibility(View.GONE);
                        mNoHistoryContainerView.setVisibility(View.VISIBLE);
                    } else {
                        Webservice.fetchTutors(tutorsList)
                                .enqueue(
                                        QuavavexClient.callback()
                                                .success(tutors -> {
                                                    // The map is assigned before addAll, because addAll
                                                    // can trigger getView, which dereferences tutorMap.
                                                    tutorMap = tutors;
                                                    chatHistoryAdapter.addAll(chatList);
                                                    chatHistoryAdapter.notifyDataSetChanged();
                                                    loadingContainerView.setVisibility(View.GONE);
                                                })
                                                .failure((errorCode, error) -> {
                                                    // On failure the adapter stays empty and the
                                                    // no-history view stays hidden; only the loading
                                                    // view is removed.
                                                    loadingContainerView.setVisibility(View.GONE);
                                                    Log.e("Quavavex", "Failed to fetch tutors.");
                                                    return false;
                                                })
                                                .build());
                    }
                } else {
                    loadingContainerView.setVisibility(View.GONE);
                    mNoHistoryContainerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void fail() {
                Log.e("Quavavex", "Failed to get user chat history.");
                loadingContainerView.setVisibility(View.GONE);
                mNoHistoryContainerView.setVisibility(View.VISIBLE);
            }
        });

        return rootView;
    }

    @Override
    public void onListItemClick(ListView l, View v, final int position, long id) {
        // The adapter was filled from chatList, so this is the same object as
        // `chatList.get(position)`.
        final Chat chat = (Chat) l.getItemAtPosition(position);

        if (chat.getHasCorrectionsToWatch()) {
            // Marking the shared Chat object and then calling notifyDataSetChanged redraws the
            // rows with the updated state.
            chatList.get(position).setWatched(true);

            Chats.markChatWatched(position);

            chatHistoryAdapter.notifyDataSetChanged();

            Log.i("Quavavex", "Chat marked watched.");
        }

        // Runs whether or not the chat had corrections to watch.
        showVideo(chat);
    }

    private void showVideo(Chat chat) {
        showVideo(getActivity(), chat, tutorMap);
    }

    /**
     * `ctx` is null when the fragment is not attached to an activity; the event is then skipped.
     * The tutor passed on is null if its id is absent from the map.
     */
    private void showVideo(final Context ctx, Chat chat, Map<String, Tutor> tutorMap) {
        String videoURI = chat.getVideoURL();
        if ((chat.getHasVideo()) && (ctx != null)) {
            Log.i("Quavavex", "Video URI: " + videoURI);
            mViewModel.onEvent(
                    new ChatHistoryEvent.ChatClicked(tutorMap.get(chat.getTutor()), chat));
        } else {
            Log.i("Quavavex", "Missing Video chat?");
        }
    }

    // ------------------------------------------------
    // ArrayAdapter
    // ------------------------------------------------

    public class QuavavexChatHistoryArrayAdapter extends ArrayAdapter<Chat> {

        /**
         * Used for the image request and for the timestamp resources.
         */
        private Context context;

        public QuavavexChatHistoryArrayAdapter(Context context) {
            super(context, R.layout.view_chat);
            this.context = context;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final Chat chat = getItem(position);
            // `tutor` is null when the id is unknown. Each use below checks for null before
            // reading from it.
            final Tutor tutor = tutorMap.get(chat.getTutor());

            View rowView = convertView;
            if (rowView == null) {
                LayoutInflater inflater =
                        (LayoutInflater)
                                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.view_chat, null);
            }

            ImageView tutorProfileImage = rowView.findViewById(R.id.tutor_avatar);
            CircleCropTransformation circleCropTransformation = new CircleCropTransformation();
            // Both the placeholder and the error image are the gray default. When the tutor is
            // unknown, the request is given null data.
            LoadRequest request =
                    ImageLoaders.newLoadBuilder(Coil.loader(), context)
                            .data(tutor != null ? tutor.getAvatarUrl() : null)
                            .target(tutorProfileImage)
                            .placeholder(R.drawable.gray_default_image)
                            .error(R.drawable.gray_default_image)
                            .transformations(circleCropTransformation)
                            .build();
            Coil.loader().load(request);
            // The listener is set again on every bind, so a recycled row never keeps the previous
            // tutor.
            tutorProfileImage.setOnClickListener(
                    view -> {
                        if (tutor != null) {
                            mViewModel.onEvent(new ChatHistoryEvent.TutorClicked(tutor));
                        }
                    });

            TextView tutorDisplayName = rowView.findViewById(R.id.tutor_display_name);
            tutorDisplayName.setText(tutor != null ? tutor.getDisplayName() : "");

            TextView tutorDuration = rowView.findViewById(R.id.duration);
            tutorDuration.setText(String.format(getString(R.string.n_minutes), chat.getDuration()));

            TextView timeStamp = rowView.findViewById(R.id.timestamp);
            // Start time is stored in seconds and multiplied into milliseconds for Date. For
            // example, 1000 becomes 1000000 ms.
            timeStamp.setText(
                    Utils.formatTimeStamp(
                            new Date(chat.getStartTime() * DateUtils.SECOND_IN_MILLIS),
                            context.getResources()));

            final Button actionBtn = rowView.findViewById(R.id.action_button);
            final ImageView correctionsImage = rowView.findViewById(R.id.corrections_image);
            // set both the play and corrections image to gone so the GONE state shows when
            // information is missing
            actionBtn.setVisibility(View.GONE);
            correctionsImage.setVisibility(View.GONE);

            // Recycled rows may still be bold from an earlier chat, so all three views are reset
            // to the default typeface first.
            tutorDisplayName.setTypeface(Typeface.DEFAULT);
            timeStamp.setTypeface(Typeface.DEFAULT);
            tutorDuration.setTypeface(Typeface.DEFAULT);

            // The corrections icon appears only for tagged video chats with a positive duration.
            // It is tinted secondary by default, and primary with bold text while corrections
            // remain to watch.
            if ((chat.getHasVideo()) && (chat.getDuration() > 0) && (chat.getHasTags())) {
                correctionsImage.setVisibility(View.VISIBLE);
                correctionsImage.setColorFilter(
                        getResources().getColor(R.color.secondaryButton));
                if (chat.getHasCorrectionsToWatch()) {
                    tutorDisplayName.setTypeface(Typeface.DEFAULT_BOLD);
                    timeStamp.setTypeface(Typeface.DEFAULT_BOLD);
                    tutorDuration.setTypeface(Typeface.DEFAULT_BOLD);
                    correctionsImage.setColorFilter(
                            getResources().getColor(R.color.primaryButton));
                }
            }

            return rowView;
        }
    }
}
