/*
 * Plays a tutoring-session video and shows the corrections for the chat it belongs to. onCreate
 * decodes a Tutor and a QuavavexChat from JSON intent extras and wires a MediaController to the
 * VideoView. It then shows the spinner with the controls disabled and calls initPlayer, which
 * registers the player listeners and asks Utils to load the intent's data URI as a MediaSource in
 * the background. When the source arrives, playback starts and a CorrectionsFragment is added with
 * the same chat JSON. The player listeners keep the spinner and the controller's enabled state in
 * step with playback.
 */
package com.quavavex.quavavex;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.quavavex.quavavex.model.QuavavexChat;
import com.quavavex.quavavex.model.Tutor;
import com.google.gson.Gson;

import net.protyposis.android.mediaplayer.MediaPlayer;
import net.protyposis.android.mediaplayer.MediaSource;
import net.protyposis.android.mediaplayer.VideoView;

public class VideoViewActivity extends BaseActivity
{
    private static final String TAG = VideoViewActivity.class.getSimpleName();
    public static final String EXTRA_CHAT = "chat";

    private Toolbar toolbar;
    private LinearLayout fragmentWrapper;
    private LinearLayout videoWrapper;
    private VideoView videoView;
    private ProgressBar progressBar;

    /**
     * The VideoView itself is the controller's player control, so the controller's play, pause and
     * seek buttons act directly on the view.
     */
    private MediaController.MediaPlayerControl mediaPlayerControl;
    private MediaController mediaController;

    /**
     * Null until the background load succeeds; initPlayer checks it to decide between loading a
     * source and reusing one.
     */
    private MediaSource mediaSource;
    private Uri videoUri;
    private QuavavexChat chat;
    /**
     * Kept as the raw JSON string so it can be handed unchanged to the corrections fragment once
     * the source loads.
     */
    private String chatJson;
    private Tutor tutor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        String tutorJson = getIntent().getStringExtra("tutor");
        // A missing tutor extra makes Gson return null for tutor, and the title line below would
        // then throw, so callers must supply it.
        tutor = new Gson().fromJson(tutorJson, Tutor.class);
        chatJson = getIntent().getStringExtra("chat");
        chat = new Gson().fromJson(chatJson, QuavavexChat.class);

        getSupportActionBar().setTitle(tutor.getDisplayName());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        fragmentWrapper = (LinearLayout) findViewById(R.id.fragment_wrapper);
        videoWrapper = (LinearLayout) findViewById(R.id.video_wrapper);
        videoView = (VideoView)findViewById(R.id.video);
        progressBar = (ProgressBar)findViewById(R.id.progress);

        mediaPlayerControl = videoView;
        mediaController = new MediaController(this);
        mediaController.setAnchorView(findViewById(R.id.video));
        mediaController.setMediaPlayer(mediaPlayerControl);

        // Starts in a loading state: the spinner shows and the controller stays disabled until
        // onPrepared enables it.
        progressBar.setVisibility(View.VISIBLE);
        mediaController.setEnabled(false);

        initPlayer(savedInstanceState);
    }

    private void initPlayer(Bundle savedInstanceState)
    {
        // The video location comes from the intent's data URI, not from an extra, and is passed to
        // Utils as is.
        videoUri = getIntent().getData();

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                progressBar.setVisibility(View.GONE);
                mediaController.setEnabled(true);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(VideoViewActivity.this, "Cannot play the video.", Toast.LENGTH_LONG).show();
                progressBar.setVisibility(View.GONE);
                mediaController.setEnabled(false);
                // Returning true marks the error as handled once the toast, spinner and controller
                // have been reset to a non-playing state.
                return true;
            }
        });
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // Media info codes as defined by the platform media player
                String whatInfo = "";
                // Codes not listed leave whatInfo empty, so the log shows only "onInfo "; the
                // names are used for logging alone.
                switch (what) {
                    case 700:
                        whatInfo = "MEDIA_INFO_VIDEO_TRACK_LAGGING";
                        break;
                    case 3:
                        whatInfo = "MEDIA_INFO_VIDEO_RENDERING_START";
                        break;
                    case 701:
                        whatInfo = "MEDIA_INFO_BUFFERING_START";
                        break;
                    case 702:
                        whatInfo = "MEDIA_INFO_BUFFERING_END";
                        break;
                }
                Log.d(TAG, "onInfo " + whatInfo);

                // Returning false leaves the event unhandled, so this listener only observes.
                return false;
            }
        });
        videoView.setOnSeekListener(new MediaPlayer.OnSeekListener() {
            @Override
            public void onSeek(MediaPlayer mp) {
                Log.d(TAG, "onSeek");

                // A seek shows the spinner again and onSeekComplete hides it, so the two listeners
                // must stay paired.
                progressBar.setVisibility(View.VISIBLE);
            }
        });

        videoView.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                Log.d(TAG, "onSeekComplete");

                progressBar.setVisibility(View.GONE);
                // Showing the controller after the seek lets the user see the new position.
                mediaController.show();
            }
        });
        videoView.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                Log.d(TAG, "onBufferingUpdate " + percent + "%");
            }
        });

        // Playback and the corrections fragment both wait for the source. If loading fails, the
        // spinner is hidden and a message is shown.
        Utils.MediaSourceAsyncCallbackHandler callback = new Utils.MediaSourceAsyncCallbackHandler() {
            @Override
            public void onMediaSourceLoaded(MediaSource source) {
                mediaSource = source;
                // The source is set before start so playback begins on the loaded media, and the
                // fragment is added only after success, so a failed load never shows corrections.
                videoView.setVideoSource(mediaSource);
                videoView.start();
                CorrectionsFragment correctionsFragment = new CorrectionsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("chat", chatJson);
                correctionsFragment.setArguments(bundle);
                // commitAllowingStateLoss avoids the IllegalStateException that commit would throw
                // if this callback arrives after the activity has saved its state.
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_wrapper, correctionsFragment).commitAllowingStateLoss();

            }

            @Override
            public void onException(Exception e) {
                Log.e(TAG, "error loading video", e);
                Toast.makeText(VideoViewActivity.this, "Cannot play the video.", Toast.LENGTH_LONG).show();
                progressBar.setVisibility(View.GONE);
                // This matches the state set by onError, so the user sees the same message whether
                // loading or playback fails.
                mediaController.setEnabled(false);
            }
        };

        // An existing source goes straight to the callback, which also adds the fragment;
        // otherwise Utils loads the source and calls back later.
        if (mediaSource == null) {
            Utils.uriToMediaSourceAsync(this, videoUri, callback);
        } else {
            callback.onMediaSourceLoaded(mediaSource);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.chat_history_actions, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.tutor_profile) {
            Intent intent = new Intent(VideoViewActivity.this, TutorProfileActivity.class);
            intent.putExtra("tutor", new Gson().toJson(tutor));
            // The tutor is re-encoded under the same "tutor" key this activity reads, so the
            // profile screen receives the same JSON format.
            startActivityForResult(intent, 2);
            return true;
        }
        // If we got here, the user's action was not recognized.
        // Invoke the superclass to handle it.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        //check for orientation to set visibility according to that
        if(newConfig.orientation== Configuration.ORIENTATION_LANDSCAPE){
            toolbar.setVisibility(View.GONE);
            fragmentWrapper.setVisibility(View.GONE);
            videoWrapper.setVisibility(View.VISIBLE);
        } else{
            toolbar.setVisibility(View.VISIBLE);
            fragmentWrapper.setVisibility(View.VISIBLE);
            videoWrapper.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP toggles the controller, so one tap shows or hides it once rather than on
        // every move event, and the event is still passed to super.
        switch (event.getAction()){
            case MotionEvent.ACTION_UP:
                if(mediaController.isShowing()) {
                    mediaController.hide();
                } else {
                    mediaController.show();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onPause() {
        // Hiding the controller before super.onPause keeps its popup from staying up while the
        // activity is paused.
        mediaController.hide();
        super.onPause();
    }
}
