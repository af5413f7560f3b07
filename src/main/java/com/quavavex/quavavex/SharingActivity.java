/*
 * Offers to share a finished chat: it shows the tutor row, a screenshot of the chat and a body
 * text, and starts fetching share-post data as soon as it opens. The fetch fills a SettableFuture
 * that the picture-share click waits on before opening FacebookShareActivity. The video-share
 * click first publishes the session, then opens the system share chooser with the returned URL.
 * Results from those screens decide whether to close, and every close goes through finish, which
 * first launches the optional completion intent.
 */
package com.quavavex.quavavex;

import com.quavavex.legacycommon.QuavavexClient;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quavavex.quavavex.model.User;
import com.google.common.base.Throwables;
import com.google.common.util.concurrent.SettableFuture;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SharingActivity extends BaseActivity {

    public static final String TUTOR_NAME_EXTRA = "tutorName";
    public static final String CHAT_ID_EXTRA = "chatId";
    public static final String BODY_TEXT_EXTRA = "body";
    public static final String COMPLETION_INTENT_EXTRA = "completionIntent";
    public static final String HEADER_TEXT_EXTRA = "header";
    public static final String SHARE_VIDEO_EXTRA = "shareVideo";

    /**
     * Request codes that onActivityResult uses to tell the video chooser from the picture-share
     * screen.
     */
    private static final int SHARE_REQUEST_CODE = 0, FB_SHARE_REQUEST_CODE = 1;

    private String tutorName, chatId;
    private User user;
    /**
     * Replaced on every loadPost and completed once with the response body, or with null on any
     * failure.
     */
    private SettableFuture<QuavavexClient.FacebookPostResponse> fbPost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sharing);

        user = User.get(this);
        tutorName = getIntent().getStringExtra(TUTOR_NAME_EXTRA);
        String avatarUrl = "https://www.quavavex.com/avatar/" + tutorName;
        TutorRowView.getSimpleView(this, findViewById(R.id.tutor_row), tutorName, avatarUrl);

        chatId = getIntent().getStringExtra(CHAT_ID_EXTRA);
        String screenshotUrl = "https://www.quavavex.com/screenshot/" + chatId;
        ImageLoader.getInstance().displayImage(screenshotUrl, ((ImageView) findViewById(R.id.screenshot)));

        // Started in onCreate so the data is usually ready by the time the share button is tapped.
        loadPost();

        ((TextView) findViewById(R.id.body)).setText(getIntent().getStringExtra(BODY_TEXT_EXTRA));

        // The video button is shown only when the caller passes true; the extra defaults to false.
        if (!getIntent().getBooleanExtra(SHARE_VIDEO_EXTRA, false)) {
            findViewById(R.id.share_video_button).setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        // Every exit path, including dismiss and the share results, runs this, so the completion
        // intent is started before the activity closes.
        if (getIntent().hasExtra(COMPLETION_INTENT_EXTRA)) {
            startActivity((Intent) getIntent().getParcelableExtra(COMPLETION_INTENT_EXTRA));
        }
        super.finish();
    }

    private void loadPost() {
        fbPost = SettableFuture.create();

        QuavavexClient.get().getFacebookPost(
                user.getUserId(),
                user.getSessionToken(),
                "student-" + getString(R.string.language_code),
                Locale.getDefault().getLanguage(),
                "postChat",
                true,
                true,
                tutorName
        ).enqueue(new Callback<QuavavexClient.FacebookPostResponse>() {
            @Override
            public void onResponse(Call<QuavavexClient.FacebookPostResponse> call, Response<QuavavexClient.FacebookPostResponse> response) {
                if (response.isSuccessful()) {
                    fbPost.set(response.body());
                } else {
                    // Routing non-2xx replies to onFailure with a null throwable makes both
                    // failure kinds set the future to null.
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<QuavavexClient.FacebookPostResponse> call, Throwable t) {
                fbPost.set(null);
                Log.e("Quavavex", "Failed to get facebook post data.");
            }
        });
    }

    public void onSharePictureClick(View view) {
        QuavavexClient.FacebookPostResponse response = null;
        try {
            // Waits at most 10 seconds; a timeout, interruption or failed future is logged and
            // leaves response null.
            response = fbPost.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            Log.e("Quavavex", Throwables.getStackTraceAsString(e));
        }

        if (response == null) {
            // A null result restarts the fetch with a fresh future, so a later tap can succeed,
            // and a toast tells the user.
            loadPost();
            Toast.makeText(this, R.string.server_error, Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = FacebookShareActivity.createIntent(this, response);
        startActivityForResult(intent, FB_SHARE_REQUEST_CODE);
    }

    public void onShareVideoClick(View view) {
        QuavavexClient.get().publishSession(
                new QuavavexClient.PublishSessionData(user, getString(R.string.language_code), chatId)
        ).enqueue(new Callback<QuavavexClient.PublishSessionResponse>() {
            @Override
            public void onResponse(Call<QuavavexClient.PublishSessionResponse> call, Response<QuavavexClient.PublishSessionResponse> response) {
                if (response.isSuccessful()) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // The shared text is the localized prompt, a space, then the published URL
                    // from the response.
                    intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.watch_my_video) + " " + response.body().getUrl());
                    startActivityForResult(
                            Intent.createChooser(intent, getString(R.string.share_video_prompt)),
                            SHARE_REQUEST_CODE
                    );
                } else {
                    Log.e("Quavavex", String.format("Failed to publish session. %s", response.code()));
                }
            }

            @Override
            public void onFailure(Call<QuavavexClient.PublishSessionResponse> call, Throwable t) {
                Log.e("Quavavex", "Failed to publish session.");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The video chooser closes this screen whatever its result. The picture share closes it
        // only on RESULT_OK, so after a cancel the user stays here to retry or dismiss.
        switch (requestCode) {
            case SHARE_REQUEST_CODE:
                finish();
                break;
            case FB_SHARE_REQUEST_CODE:
                if (resultCode != RESULT_OK) {
                    return;
                }
                finish();
                break;
            default:
                finish();
                break;
        }
    }

    public void onDismissClick(View view) {
        finish();
    }
}
