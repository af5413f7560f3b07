/*
 * Extension functions on Button for a submit-in-progress state and a referral sharing flow.
 * submitState disables and greys the button and shows the submitting text, and isSubmitting
 * detects that state by comparing the label. share disables the button, requests a referral post
 * asynchronously, and re-enables it in both callbacks, logging to Amplitude and opening the share
 * activity on success.
 */
package com.quavavex.quavavex.utils

import android.content.Context
import android.util.Log
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.amplitude.api.Amplitude
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.R
import com.quavavex.quavavex.SharingResolver
import com.quavavex.quavavex.model.User
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun Button.submitState(context: Context?) {
    // With a null context nothing changes, so the button stays enabled.
    context?.let {
        isEnabled = false
        setBackgroundResource(R.drawable.gray_button_background)
        text = it.getString(R.string.submitting)
    }
}

fun Button.isSubmitting(context: Context?): Boolean {
    // With a null context the right side is null, so a button with any text is never reported as
    // submitting.
    return text == context?.getText(R.string.submitting)
}

fun Button.share(activity: FragmentActivity?) {
    val user = User.get()
    // Disabled at once so repeated taps cannot start overlapping requests while this one is
    // pending.
    isEnabled = false

    QuavavexClient.get()
        .getFacebookPost(
            user?.userId,
            user?.sessionToken,
            "student-" + activity?.getString(R.string.language_code),
            Locale.getDefault().language,
            "referral",
            true,
            true,
            null
        )
        .enqueue(object : Callback<QuavavexClient.FacebookPostResponse> {
            override fun onResponse(call1: Call<QuavavexClient.FacebookPostResponse>, response: Response<QuavavexClient.FacebookPostResponse>) {
                if (response.isSuccessful) {
                    Amplitude.getInstance().shareYourLink(response.body())
                    activity?.let {
                        SharingResolver().startSharingActivity(
                            it,
                            response.body(),
                            null
                        )
                    }
                    isEnabled = true
                } else {
                    // A non-2xx response is routed to onFailure with a null throwable, so it also
                    // re-enables the button and shows the server error toast.
                    onFailure(call1, null)
                }
            }

            override fun onFailure(call1: Call<QuavavexClient.FacebookPostResponse>, t: Throwable?) {
                isEnabled = true
                Log.e("Quavavex", "Failed to get facebook post data.")
                // context here is the Button's own view context, not the activity passed in.
                Toast.makeText(context, R.string.server_error, Toast.LENGTH_SHORT).show()
            }
        })
}
