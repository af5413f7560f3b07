/*
 * On a share tap, asks the server for a referral post for the current user and hands a successful
 * body to SharingResolver, which opens the share sheet. The button is disabled while the request
 * runs and re-enabled on every outcome. A non-successful or empty response is routed through
 * onFailure, so HTTP errors and network failures both log and show the same toast. The callbacks
 * use the button's own context for the share sheet and the toast.
 */
package com.quavavex.featuredump

import android.content.Context
import android.widget.Button
import android.widget.Toast
import com.quavavex.common.R
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.ShareClickListener
import com.quavavex.legacycommon.UserSessionManager
import dagger.hilt.android.qualifiers.ActivityContext
import java.util.Locale
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Shares the student's referral link: the server writes the post, the share sheet sends it.
 */
class QuavavexShareClickListener @Inject constructor(
    private val userSessionManager: UserSessionManager,
    @ActivityContext private val context: Context,
) : ShareClickListener {

    override fun onShareClick(button: Button) {
        // The user may be null, and then a null id and session token are sent as they are.
        val user = userSessionManager.authUserFlow.value
        // Off until the answer comes, so repeated taps send one request.
        button.isEnabled = false
        // The first string is "student-" plus the app's language code resource, so a resource of
        // "en" gives "student-en"; the second is the device locale's language.
        QuavavexClient.get()
            .getFacebookPost(
                user?.userId,
                user?.sessionToken,
                "student-" + context.getString(R.string.language_code),
                Locale.getDefault().language,
                "referral",
                true,
                true,
                null,
            )
            .enqueue(object : Callback<QuavavexClient.FacebookPostResponse> {
                override fun onResponse(
                    call: Call<QuavavexClient.FacebookPostResponse>,
                    response: Response<QuavavexClient.FacebookPostResponse>,
                ) {
                    button.isEnabled = true
                    // The body is read once so the null check and the use see the same value.
                    val post = response.body()
                    if (response.isSuccessful && post != null) {
                        SharingResolver().startSharingActivity(button.context, post, null)
                    } else {
                        // A null throwable means Timber logs only the message, with no stack
                        // trace.
                        onFailure(call, null)
                    }
                }

                override fun onFailure(call: Call<QuavavexClient.FacebookPostResponse>, t: Throwable?) {
                    button.isEnabled = true
                    Timber.i(t, "Failed to get the referral post")
                    Toast.makeText(button.context, R.string.server_error, Toast.LENGTH_SHORT).show()
                }
            })
    }
}
