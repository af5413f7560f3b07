/*
 * Shows the corrections (video tags) for a chat passed in as JSON arguments, and seeks the
 * activity's video player to a tag when its row is tapped. onCreateView starts two independent
 * requests. One stores the comment categories used to label rows; the other fills the adapter or
 * shows the empty message. The inner adapter renders the time, comment and category of each tag,
 * and highlights the row chosen in onListItemClick.
 */
package com.quavavex.quavavex;

import com.quavavex.legacycommon.QuavavexClient;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quavavex.quavavex.model.QuavavexChat;
import com.quavavex.quavavex.model.User;
import com.quavavex.quavavex.model.VideoTag;
import com.google.gson.Gson;

import java.util.List;
import java.util.Locale;

import net.protyposis.android.mediaplayer.VideoView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CorrectionsFragment extends BaseListFragment {

    /**
     * Parsed in onCreate from the "chat" argument; its id selects which video tags are fetched.
     */
    private QuavavexChat chat = null;
    /**
     * Filled asynchronously by the categories request and stays null until a successful response
     * arrives. The list isn't refreshed when it arrives, so rows pick it up only on their next
     * getView.
     */
    List<VideoTag.Category> categories;

    private VideoTagArrayAdapter videoTagAdapter;
    /**
     * Multiplier from a tag's whole seconds to the milliseconds that seekTo expects.
     */
    private int SECONDS_TO_MILLISECONDS = 1000;
    // Playback starts this far before the tagged time
    private int millisecondOffset = 8000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments must hold the chat serialized as JSON under the key "chat".
        String inputChat = getArguments().getString("chat");
        chat = new Gson().fromJson(inputChat, QuavavexChat.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The layout must provide a ListView with id android.R.id.list plus the button container
        // and empty-message view looked up below.
        View view = inflater.inflate(R.layout.fragment_chat_comments, container, false);

        ListView listView = view.findViewById(android.R.id.list);
        LinearLayout btnWrapper = view.findViewById(R.id.button_container);
        TextView noChatComments = view.findViewById(R.id.no_chat_comments);

        videoTagAdapter = new VideoTagArrayAdapter(getContext());
        listView.setAdapter(videoTagAdapter);

        // Without a logged-in user neither request is made and the list stays empty.
        final User user = User.get();
        if(user != null) {
            // Categories and tags load in parallel with no ordering between them; a failed
            // categories request is ignored and leaves categories null.
            QuavavexClient.get().getCommentCategories(user.getUserId()).enqueue(new Callback<QuavavexClient.GetCommentCategoriesResponse>() {
                @Override
                public void onResponse(Call<QuavavexClient.GetCommentCategoriesResponse> call, Response<QuavavexClient.GetCommentCategoriesResponse> response) {
                    if (response.isSuccessful()) {
                        CorrectionsFragment.this.categories = response.body().getCategories();
                    }
                }

                @Override
                public void onFailure(Call<QuavavexClient.GetCommentCategoriesResponse> call, Throwable t) {
                }
            });

            QuavavexClient.get().getVideoTags(user.getUserId(), user.getSessionToken(), chat.getChatId()).enqueue(new Callback<QuavavexClient.GetVideoTagsResponse>() {
                @Override
                public void onResponse(Call<QuavavexClient.GetVideoTagsResponse> call,
                                       Response<QuavavexClient.GetVideoTagsResponse> response) {
                    if (response.isSuccessful()) {
                        Log.i("Quavavex", "Retrieved video tags.");
                        List<VideoTag> videoTags = response.body().getVideoTags();
                        // A null or empty tag list hides the buttons and shows the no-corrections
                        // text instead of an empty list.
                        if (videoTags == null || videoTags.isEmpty()) {
                            btnWrapper.setVisibility(View.GONE);
                            noChatComments.setVisibility(View.VISIBLE);
                            noChatComments.setText(R.string.no_corrections);
                        } else {
                            // Tags are shown in the order the server returned them;
                            // notifyDataSetChanged redraws the list.
                            videoTagAdapter.addAll(videoTags);
                            videoTagAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Log.e("Quavavex", String.format("Failed to load video tags %s", response.code()));
                    }
                }

                @Override
                public void onFailure(Call<QuavavexClient.GetVideoTagsResponse> call, Throwable t) {
                    Log.e("Quavavex", "Failed to get video tags.");
                }

            });
        }

        return view;
    }

    public void onListItemClick(ListView listView, View v, int currListItemPosition, long id) {
        // The tapped row is marked as selected before the redraw, so getView paints its highlight
        // and the previously selected row loses it on the same pass.
        VideoTag tag = (VideoTag)listView.getItemAtPosition(currListItemPosition);
        this.videoTagAdapter.currListItemPosition = currListItemPosition;
        playCorrections(tag, v);
        this.videoTagAdapter.notifyDataSetChanged();
    }

    /**
     * Seeks the activity's view with id video to a point before the tag. Nothing happens when the
     * fragment is detached, the view is missing, or the player can't seek both backward and
     * forward.
     */
    public void playCorrections(VideoTag videoTag, View listItem) {
        Activity activity = getActivity();
        if (activity != null) {
            VideoView videoView = activity.findViewById(R.id.video);

            boolean canSeek = videoView != null &&
                    videoView.canSeekBackward() &&
                    videoView.canSeekForward();

            if (canSeek) {
                // Example: a tag at 30 seconds gives 30 × 1000 − 8000 = 22000 ms, so playback
                // resumes 8 seconds before the tagged moment.
                int currVideoPositionInMilli = Math.round(videoTag.getSeconds()) * SECONDS_TO_MILLISECONDS - millisecondOffset;
                videoView.seekTo(currVideoPositionInMilli);
            }
        }
    }

    /**
     * Row adapter for video tags; currListItemPosition holds the selected row, and -1 means none
     * is selected.
     */
    public class VideoTagArrayAdapter extends ArrayAdapter<VideoTag> {
        private Context context;
        public int currListItemPosition = -1;

        public VideoTagArrayAdapter(Context context) {
            super(context, R.layout.view_chat_comment);
            this.context = context;
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            VideoTag videoTag = getItem(position);

            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.view_chat_comment, null);
                // On first inflation the category view's default text colors are stored as the
                // row's tag, so a recycled row can restore them when a category has no color of
                // its own.
                convertView.setTag(((TextView) convertView.findViewById(R.id.category)).getTextColors());
            }

            // The background is set in both branches because recycled rows keep the color from
            // their previous position.
            if (position == currListItemPosition){
                convertView.setBackgroundColor(getResources().getColor(R.color.quavavexGrayLight));
            } else {
                convertView.setBackgroundColor(getResources().getColor(android.R.color.white));
            }

            TextView timeStamp = convertView.findViewById(R.id.timestamp);
            // Example: 125 seconds gives minutes 125 % 3600 / 60 = 2 and seconds 125 % 60 = 5,
            // shown as "2:05". Whole hours are removed by the % 3600.
            int minutes = videoTag.getSeconds() % 3600 / 60;
            int seconds = videoTag.getSeconds() % 60;
            String formattedTime = String.format(Locale.getDefault(), "%d:%02d", minutes, seconds);
            timeStamp.setVisibility(View.VISIBLE);
            timeStamp.setText(formattedTime);

            TextView commentTV = convertView.findViewById(R.id.correction);
            String comment = videoTag.getComment();
            // Cleared explicitly so a recycled row doesn't keep the previous tag's comment.
            if (comment != null) {
                commentTV.setText(comment);
            } else {
                commentTV.setText("");
            }

            TextView categoryTV = convertView.findViewById(R.id.category);
            VideoTag.Category category = videoTag.getCategory(CorrectionsFragment.this.categories);
            // Rows whose category is null or has the id "other" show no category label.
            if (category == null || category.getId().equals("other")) {
                categoryTV.setVisibility(View.GONE);
            } else {
                categoryTV.setVisibility(View.VISIBLE);
                categoryTV.setText(category.getLabel());
                // The color string goes through Color.parseColor, which throws
                // IllegalArgumentException for a string it can't parse.
                if (category.getColor() != null) {
                    categoryTV.setTextColor(Color.parseColor(category.getColor()));
                } else {
                    categoryTV.setTextColor((ColorStateList) convertView.getTag());
                }
            }
            return convertView;
        }
    }
}
