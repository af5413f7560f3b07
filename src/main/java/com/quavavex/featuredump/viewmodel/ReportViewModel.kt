package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.ViewModel
import com.quavavex.legacycommon.QuavavexClient
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * The reasons a student can report something for, and sending the report to support by email.
 */
class ReportViewModel @Inject constructor() : ViewModel() {

    val settingsItems: List<ReportSettingsItem> = listOf(
        ReportSettingsItem.Assault,
        ReportSettingsItem.Inappropriate,
        ReportSettingsItem.Harass,
        ReportSettingsItem.GarbageAds,
        ReportSettingsItem.Other,
    )

    /**
     * Sends the report with the reason as its [title]; [onSent] runs once the server took it, and a
     * failure is only logged.
     */
    fun sendReport(title: String, content: String, onSent: () -> Unit) {
        QuavavexClient.get()
            .sendComplainEmail(QuavavexClient.ComplainData(title, content))
            .enqueue(object : Callback<QuavavexClient.Empty> {
                override fun onResponse(call: Call<QuavavexClient.Empty>, response: Response<QuavavexClient.Empty>) {
                    if (response.isSuccessful) onSent() else Timber.i("Failed to send report: ${response.code()}")
                }

                override fun onFailure(call: Call<QuavavexClient.Empty>, t: Throwable) {
                    Timber.i(t, "Failed to send report")
                }
            })
    }
}
