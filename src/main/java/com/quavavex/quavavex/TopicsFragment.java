/*
 * Shows a sectioned list of topics fetched from the server, and opens a tutor picker for a tapped
 * topic. onCreateView puts a TopicsArrayAdapter inside a SimpleSectionAdapter, whose
 * TopicSectionizer groups rows by each topic's display path, then starts an asynchronous getTopics
 * call with the current user's id and session token. On a successful response, flattenTree walks
 * the returned tree into a flat list, stamps each topic with its path, and appends the list to the
 * adapter. Each row carries its topic as the view tag, and the click listener serializes that tag
 * with Gson into the "topic" extra.
 */
package com.quavavex.quavavex;

import com.quavavex.legacycommon.QuavavexClient;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quavavex.quavavex.model.QuavavexContent;
import com.quavavex.quavavex.model.User;
import com.google.gson.Gson;
import com.mobsandgeeks.adapters.Sectionizer;
import com.mobsandgeeks.adapters.SimpleSectionAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopicsFragment extends BaseFragment {
    /**
     * Holds the topic rows. The list view is bound to sectionAdapter, which wraps this adapter, so
     * data is added here but change notifications go through sectionAdapter.
     */
    private TopicsArrayAdapter arrayAdapter;
    private SimpleSectionAdapter<QuavavexContent> sectionAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_topics, container, false);
        ListView lv = (ListView) rootView.findViewById(android.R.id.list);

        arrayAdapter = new TopicsArrayAdapter(getContext());
        sectionAdapter = new SimpleSectionAdapter<>(getContext(), arrayAdapter,
                R.layout.view_tutors_section_header, R.id.tutors_section_header_title,
                new TopicSectionizer());
        lv.setAdapter(sectionAdapter);

        // The topic comes from the tapped row's view tag, set in getView, not from the position.
        // In the section adapter, positions also count header rows.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap can arrive after the fragment has detached. With no activity there is
                // nothing to start from, so the tap is ignored.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }

                Intent intent = new Intent(activity, PickTutorsActivity.class);
                intent.putExtra("topic", new Gson().toJson((QuavavexContent) view.getTag()));
                // The activity starts the picker, not the fragment, so the result for request code
                // 2 is delivered to the activity's onActivityResult.
                activity.startActivityForResult(intent, 2);
            }
        });

        User user = User.get();
        // Sends both the app's language_code resource and the device locale's language. The
        // callback runs after onCreateView has returned, which is why rootView is final and
        // captured for later use.
        QuavavexClient.get().getTopics(user.getUserId(), user.getSessionToken(), getString(R.string.language_code), Locale.getDefault().getLanguage()).enqueue(new Callback<QuavavexClient.GetTopicsResponse>() {
            @Override
            public void onResponse(Call<QuavavexClient.GetTopicsResponse> call, Response<QuavavexClient.GetTopicsResponse> response) {
                if (response.isSuccessful()) {
                    List<QuavavexContent> flattenedTopics = new ArrayList<>();
                    // An empty base path keeps the root node's name from getting a leading ": "
                    // separator.
                    flattenTree("", response.body().getTree(), flattenedTopics);
                    // The loading view is hidden only on a successful response. On an HTTP error
                    // or a network failure it stays visible, and a log line is written.
                    rootView.findViewById(R.id.loading).setVisibility(View.GONE);
                    if (!flattenedTopics.isEmpty()) {
                        arrayAdapter.addAll(flattenedTopics);
                        // The list observes the section adapter, so it is the one notified;
                        // notifying it lets it place headers for the newly added rows.
                        sectionAdapter.notifyDataSetChanged();
                    }
                } else {
                    Log.e("Quavavex", String.format("Failed to get topics %s.", response.code()));
                }
            }

            @Override
            public void onFailure(Call<QuavavexClient.GetTopicsResponse> call, Throwable t) {
                Log.e("Quavavex", "Failed to get topics.");
            }
        });
        return rootView;
    }

    /**
     * Recursively builds each node's path by joining ancestor display names with ": ". For
     * example, root "Math" with child "Algebra" gives "Math: Algebra". Children are visited before
     * the node's own topics, so a node's direct topics follow all topics from its subtrees in out.
     * Each topic object is changed in place by setDisplayPath. A node with no children and no
     * topics adds nothing.
     */
    private void flattenTree(String basePath, QuavavexClient.ContentTreeNode node, List<QuavavexContent> out) {
        StringBuilder sb = new StringBuilder();
        if (basePath.length() > 0) {
            sb.append(basePath).append(": ");
        }
        sb.append(node.getDisplayName());
        String path = sb.toString();

        for (QuavavexClient.ContentTreeNode child : node.getChildren()) {
            flattenTree(path, child, out);
        }

        for (QuavavexContent topic : node.getTopics()) {
            topic.setDisplayPath(path);
            out.add(topic);
        }
    }

    @NonNull
    static StringBuilder makeTag(QuavavexContent quavavexContent) {
        StringBuilder tag = new StringBuilder();
        if (quavavexContent.getTag() != null) {
            tag.append(quavavexContent.getTag());
        } else {
            tag.append(quavavexContent.getDisplayCategory());
        }
        tag.append(" ");
        for (int i = 0; i < quavavexContent.getDifficulty(); i++) {
            tag.append("◆");
        }
        return tag;
    }

    /**
     * Titles each row with its topic's display path. flattenTree emits all topics of one node one
     * after another, so topics that share a path sit together.
     */
    private class TopicSectionizer implements Sectionizer<QuavavexContent> {
        @Override
        public String getSectionTitleForItem(QuavavexContent instance) {
            if (!isAdded()) {
                // No section title while the fragment is detached.
                return "";
            }
            return instance.getDisplayPath();
        }
    }

    class TopicsArrayAdapter extends ArrayAdapter<QuavavexContent> {

        public TopicsArrayAdapter(Context context) {
            super(context, R.layout.view_topic_row);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;

            // Inflates only when no recycled row is supplied. Inflating with a null parent means
            // the row layout's root layout_ parameters are not applied.
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.view_topic_row, null);
            }

            final QuavavexContent topic = getItem(position);
            ImageView imageView = (ImageView) v.findViewById(R.id.image);
            // A recycled row may still have a pending image load for an earlier topic. Cancelling
            // it and clearing the drawable keeps that stale image off a topic with no thumbnail.
            if (topic.getImageThumbnailUrl() != null) {
                ImageLoader.getInstance().displayImage(topic.getImageThumbnailUrl(), imageView);
            } else {
                ImageLoader.getInstance().cancelDisplayTask(imageView);
                imageView.setImageDrawable(null);
            }
            StringBuilder tag = makeTag(topic);
            TextView textView = (TextView) v.findViewById(R.id.tag);
            textView.setText(tag);
            textView = (TextView) v.findViewById(R.id.title);
            textView.setText(topic.getTitle());
            // The item click listener reads this tag to learn which topic was tapped.
            v.setTag(topic);

            return v;
        }

    }

}
