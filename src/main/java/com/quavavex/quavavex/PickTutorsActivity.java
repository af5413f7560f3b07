/*
 * Lets a learner choose a tutor for one topic and returns the choice to the caller. The topic
 * arrives as JSON in the "topic" extra and is shown with a link to its source URL and an optional
 * level tag. While the activity is resumed, timerRunnable asks the backend for tutors every five
 * seconds and stores the list and the above-fold count. updateTutorViews rebuilds the adapter from
 * that shared state. A connect press, either generic or on a tutor row, sends the topic and tutor
 * back as JSON extras and finishes.
 */
package com.quavavex.quavavex;

import com.quavavex.legacycommon.QuavavexClient;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quavavex.quavavex.model.QuavavexContent;
import com.quavavex.quavavex.model.Tutor;
import com.quavavex.quavavex.model.User;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PickTutorsActivity extends BaseActivity {
    public static final String EXTRA_TOPIC = "topic";
    public static final String EXTRA_TUTOR = "tutor";

    QuavavexContent topic;

    private List<Tutor> tutors;
    /**
     * Number of tutors shown before "see more options" is pressed; null means the whole list is
     * shown.
     */
    private Integer tutorsAboveFold;
    /**
     * Set by the more-options button and not cleared in this class, so after that press the full
     * list stays visible across refreshes.
     */
    private Boolean showMoreTutors = false;
    private TutorsArrayAdapter tutorsArrayAdapter;

    Handler timerHandler = new Handler();
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run fetches the tutor list for the topic with the app's language code and the
            // device language; a missing user skips the request, but the next run is still
            // scheduled.
            User user = User.get();
            if (user != null) {
                QuavavexClient.get().pickTutors(user.getUserId(), user.getSessionToken(),
                        getString(R.string.language_code), Locale.getDefault().getLanguage(), topic.getId())
                        .enqueue(new Callback<QuavavexClient.PickTutorsResponse>() {
                            @Override
                            public void onResponse(Call<QuavavexClient.PickTutorsResponse> call, Response<QuavavexClient.PickTutorsResponse> response) {
                                if (!response.isSuccessful()) {
                                    Log.e("Quavavex", String.format("Failed to pick tutors: %s", response.code()));
                                    return;
                                }
                                QuavavexClient.PickTutorsResponse tutorsResponse = response.body();
                                // The callback stores the latest list and fold count and redraws,
                                // so each successful poll replaces what was shown before.
                                tutors = tutorsResponse.getTutors();
                                tutorsAboveFold = tutorsResponse.getAboveFold();
                                updateTutorViews();
                            }

                            @Override
                            public void onFailure(Call<QuavavexClient.PickTutorsResponse> call, Throwable t) {
                                Log.e("Quavavex", "Failed to pick tutors.");
                            }
                        });
            }
            // The runnable reposts itself five seconds after each run, whatever the request's
            // outcome; removing it in onPause ends the polling loop.
            timerHandler.postDelayed(this, 5000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_topics_pick_tutor);

        String json = getIntent().getStringExtra("topic");
        topic = new Gson().fromJson(json,QuavavexContent.class);

        // Tutors list
        ListView lv = (ListView) findViewById(android.R.id.list);
        tutorsArrayAdapter = new TutorsArrayAdapter(this);
        lv.setAdapter(tutorsArrayAdapter);

        // Option for the learner to view the source material for the topic
        ClickableSpan spanTopicLink = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent browse = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(topic.getUrl()));
                startActivity(browse);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        SpannableStringBuilder sb = new SpannableStringBuilder(topic.getTitle()).append(" ");
        // start is the index just after the title and its space; a title "Loops" gives "Loops "
        // with start 6, so the span covers only the appended link text.
        int start = sb.length();
        sb.append(getString(R.string.link));
        sb.setSpan(spanTopicLink, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView topicTv = (TextView)findViewById(R.id.topic);
        topicTv.setText(sb);
        topicTv.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight colour hides the selection flash when the link is tapped.
        topicTv.setHighlightColor(Color.TRANSPARENT);

        // Generate tag (beginner, intermediate, etc.)
        TextView txtTag = (TextView)findViewById(R.id.tag);
        StringBuilder tag = TopicsFragment.makeTag(topic);
        if (tag.length() > 0) {
            txtTag.setVisibility(View.VISIBLE);
            txtTag.setText(tag);
        } else {
            txtTag.setVisibility(View.GONE);
        }

        // Connect button for anyone
        findViewById(R.id.connect_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The generic connect button sends only the topic, so the caller gets no tutor
                // extra.
                connectPressed(null, topic);
            }
        });

        // "See more options" button
        findViewById(R.id.more_options_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreTutors = true;
                updateTutorViews();
            }
        });

    }

    /**
     * Handle connect button for a tutor
     * @param tutor (nullable) Tutor
     * @param topic (nullable) topic
     */
    private void connectPressed(Tutor tutor, QuavavexContent topic) {
        Intent result = new Intent();
        Gson gson = new Gson();
        if (tutor != null)
            result.putExtra(EXTRA_TUTOR, gson.toJson(tutor));
        if (topic != null)
            result.putExtra(EXTRA_TOPIC, gson.toJson(topic));
        // Callers must check for result code 1; tutor and topic are added only when non-null, so
        // either extra can be absent.
        setResult(1, result);
        finish();
    }

    private void updateTutorViews() {
        // Before the first successful poll tutors is null, and the loading view stays visible.
        if (tutors == null) {
            return;
        }
        findViewById(R.id.loading).setVisibility(View.GONE);

        tutorsArrayAdapter.clear();

        if (tutors.isEmpty()) {
            // An empty list shows the generic connect button in place of the tutor chooser.
            findViewById(R.id.connect_button).setVisibility(View.VISIBLE);
            findViewById(R.id.choose_a_tutor).setVisibility(View.GONE);
        } else {
            findViewById(R.id.connect_button).setVisibility(View.GONE);
            findViewById(R.id.choose_a_tutor).setVisibility(View.VISIBLE);
            // Example: with 7 tutors and a fold of 3, only the first 3 are shown and the
            // more-options button appears; with a fold of 10, Math.min caps the sublist at 7 and
            // the button stays hidden because 7 is not above 10.
            List<Tutor> toShow = showMoreTutors || tutorsAboveFold == null ? tutors : tutors.subList(0, Math.min(tutorsAboveFold, tutors.size()));
            tutorsArrayAdapter.addAll(toShow);
        }
        tutorsArrayAdapter.notifyDataSetChanged();

        boolean showMoreOptionsButton = tutorsAboveFold != null && tutors.size() > tutorsAboveFold && !showMoreTutors;
        findViewById(R.id.more_options_button).setVisibility(showMoreOptionsButton ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        timerHandler.removeCallbacks(timerRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws any tutors kept from before the pause, then starts polling at once with post
        // rather than waiting five seconds.
        updateTutorViews();
        timerHandler.post(timerRunnable);
    }

    private PickTutorsActivity getActivity() { return this; }

    class TutorsArrayAdapter extends ArrayAdapter<Tutor> {

        private final PickTutorsActivity activity;

        public TutorsArrayAdapter(PickTutorsActivity activity) {
            super(activity, R.layout.view_topic_tutor_row);
            this.activity = activity;
        }

        /**
         * Reuses convertView when one is given and fills the row from the tutor at that position.
         */
        @Override public View getView(final int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.view_topic_tutor_row, null);
            }

            Tutor tutor = getItem(position);
            ImageView avatar = ((ImageView)view.findViewById(R.id.tutor_avatar));
            // The silhouette is set before the asynchronous load, so a recycled row does not keep
            // the previous tutor's avatar while the new one loads.
            avatar.setImageResource(R.drawable.silhouette);
            if (tutor.getAvatarUrl() != null) {
                ImageLoader.getInstance().displayImage(tutor.getAvatarUrl(), avatar);
            }

            ImageView status = ((ImageView)view.findViewById(R.id.tutor_status));
            // TODO: Calculate current availability here
            status.setImageResource(R.drawable.green_circle);
            ((TextView)view.findViewById(R.id.tutor_username)).setText(tutor.getUsername());
            ((TextView)view.findViewById(R.id.tutor_extra_info)).setText(tutor.getSnippet());

            ((ImageButton)view.findViewById(R.id.profile_button)).setTag(tutor);
            ((ImageButton)view.findViewById(R.id.profile_button)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tutor comes from the clicked button's tag, set each time the row is
                    // bound, so a recycled row acts on the tutor it currently shows.
                    Tutor tutor = (Tutor)v.getTag();

                    if (activity == null) return;
                    Intent intent = new Intent(activity, TutorProfileActivity.class);
                    String json = new Gson().toJson(tutor);
                    intent.putExtra("tutor", json);
                    // The profile screen receives the tutor as JSON plus a "topicsmode" flag set
                    // to true.
                    intent.putExtra("topicsmode", true);
                    activity.startActivity(intent);
                }
            });
            ((ImageButton)view.findViewById(R.id.connect_button)).setTag(tutor);
            ((ImageButton)view.findViewById(R.id.connect_button)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the row's tutor together with the activity's topic, so the result
                    // carries both extras.
                    connectPressed((Tutor)v.getTag(), topic);
                }
            });

            return view;
        }
    }
}
