/*
 * Shows a Facebook link-share dialog for a post passed in as JSON and reports the outcome to the
 * caller through the activity result. onCreate registers the share callback and decodes the post
 * from the intent. onResume then either starts a Facebook login, whose success opens the dialog,
 * or opens the dialog directly, and any later resume finishes the activity. A successful share
 * sends the post id to the backend and finishes with RESULT_OK, while a share cancel, a share
 * error or an unsupported post finishes with RESULT_CANCELED.
 */
package com.quavavex.quavavex;

import com.quavavex.legacycommon.QuavavexClient;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.quavavex.quavavex.model.User;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This activity is used to render a native Facebook share sheet, and provides
 * the correct response when the share completes and the post was created/confirmed.
 */
public class FacebookShareActivity extends BaseActivity {
    /**
     * Intent extra key for the Gson JSON of the post, written by createIntent and read back in
     * onCreate.
     */
    public static final String EXTRA_FB_SHARE_DATA = "facebookShareData";

    private CallbackManager callbackManager;
    private ShareDialog fbShareDialog;
    private LoginManager loginManager;

    private QuavavexClient.FacebookPostResponse facebookPost;

    /**
     * Becomes true after the first onResume has started either login or the dialog, so returning
     * to this activity later ends it.
     */
    private boolean shareDisplayed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        callbackManager = CallbackManager.Factory.create();
        loginManager = LoginManager.getInstance();
        fbShareDialog = new ShareDialog(this);

        // Only a share success confirms the post, and only when a post was decoded; cancel and
        // error close the activity without confirming.
        fbShareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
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
                        Log.e("Quavavex", String.format("FB Share Error: %s", error.toString()));
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                }
        );

        // Rebuilds the post from the JSON that createIntent wrote, using the same class; onResume
        // reads this field and always runs after onCreate.
        facebookPost =
                new Gson().fromJson(getIntent().getStringExtra(EXTRA_FB_SHARE_DATA),
                                    QuavavexClient.FacebookPostResponse.class);
    }

    /**
     * The post is serialised to a JSON string so it can travel as a plain string extra.
     */
    public static Intent createIntent(Context ctx,
                                      QuavavexClient.FacebookPostResponse facebookPost) {
        Intent intent = new Intent(ctx, FacebookShareActivity.class);
        intent.putExtra(EXTRA_FB_SHARE_DATA, new Gson().toJson(facebookPost));
        return intent;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shareDisplayed) {
            finish();
            return;
        }
        AccessToken token = AccessToken.getCurrentAccessToken();
        // With no token or an expired one, the user is asked to log in first and the login
        // callback opens the dialog on success. A login cancel or error does nothing here, so the
        // activity stays until the next resume finishes it.
        if (token == null || token.isExpired()) {
            loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    shareFacebook(facebookPost);
                }

                @Override
                public void onCancel() { }

                @Override
                public void onError(FacebookException e) { }
            });
            LoginManager.getInstance().logInWithReadPermissions(
                    this,
                    Arrays.asList("public_profile",
                                  "email",
                                  "user_likes",
                                  "user_friends"));
        } else {
            shareFacebook(facebookPost);
        }
        // Set even while login is still pending, so the resume that follows the login or share
        // screen ends the activity.
        shareDisplayed = true;
    }

    private void shareFacebook(QuavavexClient.FacebookPostResponse fbPost) {
        // Only "link" posts are shown. Any other type, or a device that cannot show a link dialog,
        // logs a warning and ends the activity as cancelled.
        if (fbPost.getType().equals("link") &&
                ShareDialog.canShow(ShareLinkContent.class)) {
            ShareContent content = getFacebookShareContent(facebookPost);
            fbShareDialog.show(content);
        } else {
            Log.w("Quavavex", "Opengraph posts not supported.");
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Builds link-only content, with the post's link as the URL and its title as the quote text.
     */
    private ShareContent getFacebookShareContent(QuavavexClient.FacebookPostResponse post) {
        return new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(post.getLink().toString()))
                .setQuote(post.getTitle())
                .build();
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the login and share screens must be forwarded here, or none of the
        // registered callbacks would run.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends the post id with the current user to the backend through an asynchronous Retrofit
     * call; a success response is ignored.
     */
    private void confirmFacebookPost(String postId) {
        User user = User.get();
        QuavavexClient.get().confirmFacebookPost(
                new QuavavexClient.ConfirmFacebookPostData(this, user, postId)
        ).enqueue(new Callback<QuavavexClient.Empty>() {
            @Override
            public void onResponse(Call<QuavavexClient.Empty> call, Response<QuavavexClient.Empty> response) { }

            @Override
            public void onFailure(Call<QuavavexClient.Empty> call, Throwable t) {
                Log.e("Quavavex", "Failed to confirm facebook post.");
            }
        });

        // The result is set straight away without waiting for the confirmation call, so a failed
        // confirmation is only logged and the caller still receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }
}
