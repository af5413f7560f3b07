/*
 * Shares a server-supplied post as a Facebook link and reports the share back to the server.
 * createIntent() serializes the post to JSON in an extra, and onCreate() reads it back. On the
 * first onResume() the share dialog opens at once if a valid access token exists; otherwise a
 * login is started first and the share follows on login success. Both login and share results
 * return through onActivityResult() into the shared CallbackManager. A successful share sends the
 * post id to the server and finishes with RESULT_OK, while a cancel, an error or an unsupported
 * post type finishes with RESULT_CANCELED.
 */
package com.quavavex.featuredump;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quavavex.legacycommon.QuavavexClient;
import com.quavavex.legacycommon.model.User;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class FacebookShareActivity extends BaseActivity {
    public static final String EXTRA_FB_SHARE_DATA = "facebookShareData";

    /**
     * Shared by the share dialog and the login manager; their callbacks fire only if
     * onActivityResult() forwards to it.
     */
    private CallbackManager callbackManager;
    private LoginManager loginManager;
    private QuavavexClient.FacebookPostResponse facebookPost;
    private ShareDialog fbShareDialog;

    // On resume happens multiple times during share flow; need to ensure to only
    // initiate share one time.
    private boolean shareDisplayed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callbackManager = CallbackManager.Factory.create();
        loginManager = LoginManager.getInstance();

        fbShareDialog = new ShareDialog(this);
        // The callback is registered before any share can start, so results from the dialog are
        // never missed.
        fbShareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                // Confirmation needs the post id from the parsed extra, so it is only sent when
                // that data exists.
                if (facebookPost != null) {
                    confirmFacebookPost(facebookPost.getPostId());
                }
            }

            @Override
            public void onCancel() {
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void onError(FacebookException error) {
                Timber.i("FB Share Error: %s", error.toString());
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        // Rebuilt from the JSON written by createIntent(); both must use the same key and type.
        // This runs before onResume(), so the post is ready when sharing starts.
        facebookPost = new Gson().fromJson(getIntent().getStringExtra(EXTRA_FB_SHARE_DATA), QuavavexClient.FacebookPostResponse.class);
    }

    public static Intent createIntent(Context context, QuavavexClient.FacebookPostResponse facebookPostResponse) {
        Intent intent = new Intent(context, FacebookShareActivity.class);
        intent.putExtra(EXTRA_FB_SHARE_DATA, new Gson().toJson(facebookPostResponse));
        return intent;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Share is over; end activity.
        if (shareDisplayed) {
            finish();
            return;
        }

        // Happy path -- user is already logged in to FB and has access token.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null && !accessToken.isExpired()) {
            shareFacebook(facebookPost);
        }
        else { // Not logged into FB or token expired. Prompt user to login.
            // Login cancel and error do nothing here. The activity is ended by the next
            // onResume(), because shareDisplayed is already true, and it is left with the default
            // cancelled result.
            loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    shareFacebook(facebookPost);
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onError(FacebookException error) {
                }
            });
            // Asks for the public_profile and email read permissions. The outcome reaches the
            // callback above through onActivityResult().
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
        }
        // Set on either path, so any later resume ends the activity instead of starting a second
        // share.
        shareDisplayed = true;
    }

    private void shareFacebook(QuavavexClient.FacebookPostResponse facebookPostResponse) {
        // Only link posts are shown. Any other type is logged and the activity ends as cancelled.
        if (facebookPostResponse.getType().equals("link") && ShareDialog.canShow(ShareLinkContent.class)) {
            // A link post needs a dialog that can show link content; ShareDialog.canShow() checks
            // this before show() is called.
            ShareLinkContent fbShareLinkContent = getFacebookShareContent(facebookPost);
            fbShareDialog.show(fbShareLinkContent);
        } else {
            Timber.w("Opengraph posts not supported.");
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private ShareLinkContent getFacebookShareContent(QuavavexClient.FacebookPostResponse facebookPostResponse) {
        // The link is turned into a string and parsed as a Uri for the content URL, and the title
        // is used as the share quote.
        return new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(facebookPostResponse.getLink().toString()))
                .setQuote(facebookPostResponse.getTitle())
                .build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, neither the login callback nor the share callback would ever
        // run.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void confirmFacebookPost(String postId) {
        User user = User.get();
        // With no current user, nothing is sent and the method returns before any result is set.
        if (user == null) {
            return;
        }

        // Fire and forget; the activity finishes without waiting for the response.
        QuavavexClient.get().confirmFacebookPost(new QuavavexClient.ConfirmFacebookPostData(this, user, postId)).enqueue(new Callback<QuavavexClient.Empty>() {
            @Override
            public void onResponse(Call<QuavavexClient.Empty> call, Response<QuavavexClient.Empty> response) {
            }

            @Override
            public void onFailure(Call<QuavavexClient.Empty> call, Throwable t) {
                // A failure is only logged; it does not change the result already set below.
                Timber.i("Failed to confirm facebook post.");
            }
        });

        // The result is OK as soon as the request is queued, whatever the server later replies.
        setResult(RESULT_OK);
        finish();
    }
}
