/*
 * Lets the student rate a finished chat: it shows the tutor's row and two rating bars, and reveals
 * the submit button only after both bars have changed. Submitting sends the two ratings and the
 * optional review text for the chat id from the intent. The request runs asynchronously, and the
 * activity finishes on any outcome, logging when the server rejects it or the call fails.
 */
package com.quavavex.quavavex;

import com.quavavex.legacycommon.QuavavexClient;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.quavavex.quavavex.model.User;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RateTutorActivity extends BaseActivity {

    public static final String TUTOR_NAME_EXTRA = "tutorName";
    public static final String CHAT_ID_EXTRA = "chatId";
    private String tutorName, chatId;
    /**
     * Set by the two rating listeners and never cleared; the submit button becomes visible once
     * both are true.
     */
    boolean connectionRated, tutorRated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_tutor);

        chatId = getIntent().getStringExtra(CHAT_ID_EXTRA);
        tutorName = getIntent().getStringExtra(TUTOR_NAME_EXTRA);

        String avatarUrl = "https://www.quavavex.com/avatar/" + tutorName;
        TutorRowView.getSimpleView(this, findViewById(R.id.tutor_row), tutorName, avatarUrl);

        ((TextView) findViewById(R.id.review_text))
                .setHint(getString(R.string.tutor_feedback) + " - " + getString(R.string.anonymous_response));

        final RatingBar connectionRating = ((RatingBar) findViewById(R.id.connection_rating));
        final RatingBar tutorRating = ((RatingBar) findViewById(R.id.tutor_rating));
        final Button submitButton = ((Button) findViewById(R.id.submit_button));

        connectionRated = false;
        tutorRated = false;

        connectionRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // fromUser is ignored, so any change counts; whichever bar changes second is the
                // one that reveals the button.
                RateTutorActivity.this.connectionRated = true;
                if (RateTutorActivity.this.tutorRated) {
                    submitButton.setVisibility(View.VISIBLE);
                }
            }
        });

        tutorRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                RateTutorActivity.this.tutorRated = true;
                if (RateTutorActivity.this.connectionRated) {
                    submitButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void onSubmitClicked(View view) {
        RatingBar connectionRating = ((RatingBar) findViewById(R.id.connection_rating));
        RatingBar tutorRating = ((RatingBar) findViewById(R.id.tutor_rating));
        EditText reviewText = ((EditText) findViewById(R.id.review_text));

        // Ratings are read at click time as floats from the bars, and the review may be an empty
        // string.
        QuavavexClient.TutorRatingData rating = new QuavavexClient.TutorRatingData(
                User.fetch(),
                getString(R.string.language_code),
                chatId,
                connectionRating.getRating(),
                tutorRating.getRating(),
                reviewText.getText().toString()
        );

        // enqueue returns at once; with Retrofit on Android the callbacks run on the main thread,
        // where finishing the activity is done.
        QuavavexClient.get().submitTutorRating(rating).enqueue(new Callback<QuavavexClient.Empty>() {
            @Override
            public void onResponse(Call<QuavavexClient.Empty> call, Response<QuavavexClient.Empty> response) {
                // A non-2xx reply only logs its status code; the user is not told, and the screen
                // closes as on success.
                if (!response.isSuccessful()) {
                    Log.e("Quavavex", String.format("Failed to submit rating: %s", response.code()));
                }
                RateTutorActivity.this.finish();
            }

            @Override
            public void onFailure(Call<QuavavexClient.Empty> call, Throwable t) {
                // Transport failures close the screen the same way; no retry is attempted.
                Log.e("Quavavex", "Failed to submit rating.");
                RateTutorActivity.this.finish();
            }
        });
    }

}
