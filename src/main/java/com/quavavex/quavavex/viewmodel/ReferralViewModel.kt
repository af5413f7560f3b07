/*
 * Loads the displayed user's referral totals from the backend and publishes them through
 * promoCodeValues as a map of display strings. The view sends a ReferralEvent, and
 * LoadPromoCodeValues starts an asynchronous Retrofit call. The callback reads the invite default
 * totals from the first result entry. Whether the call succeeds, returns an HTTP error or fails on
 * the network, the shared _isLoading flag is set back to false.
 */
package com.quavavex.quavavex.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.data.Webservice
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.model.PromoCodeEventTotal
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReferralViewModel @Inject constructor (
    override val userSessionManager: UserSessionManager
) : BaseViewModel()
{
    /**
     * Only the response callback writes this. If a load finds nothing to show, the previous map
     * stays.
     */
    private val _promoCodeValues = MutableLiveData<Map<String, String>>()
    val promoCodeValues: LiveData<Map<String, String>>
        get() = _promoCodeValues

    /**
     * The when has a single branch, so every ReferralEvent currently leads to a load.
     */
    fun onEvent(event: ReferralEvent) {
        when(event) {
            is ReferralEvent.LoadPromoCodeValues -> loadPromoCodeValues()
        }
    }

    private fun loadPromoCodeValues() {
        QuavavexClient
            .get()
            .getPromoCodeEventTotal(
                displayUser?.sessionToken,
                Webservice.authRole,
                displayUser?.userId
            )
            .enqueue(object : Callback<QuavavexClient.Result> {
                override fun onResponse(call: Call<QuavavexClient.Result>, response: Response<QuavavexClient.Result>) {
                    if (response.isSuccessful) {
                        // The safe cast gives null when the body is missing or result is not a
                        // List, and then nothing is published.
                        val promoCodeEventTotals = response
                            .body()
                            ?.result as? List<PromoCodeEventTotal>

                        // Only the first entry counts. An empty list becomes null, just like a
                        // missing one.
                        val promoCodeEventTotal = promoCodeEventTotals
                            ?.let {
                                if (it.isNotEmpty()) {
                                    it[0]
                                } else {
                                    null
                                }
                            }

                        val default = promoCodeEventTotal
                            ?.totals
                            ?.invite
                            ?.default

                        // Values are only published when at least one total is non-zero.
                        if (default != null) {
                            // These assertions hold because the non-null check on default above
                            // proves the whole chain exists.
                            val totalMinutesEarned = promoCodeEventTotal!!.totals!!.invite!!.default!!.totalMinutesEarned
                            val trialsCompleted = promoCodeEventTotal.totals.invite!!.default!!.trialLessonsCompleted
                            val invitesAccepted = promoCodeEventTotal.totals.invite!!.default!!.invitesAccepted
                            val subscribers = promoCodeEventTotal.totals.invite!!.default!!.subscribers

                            // For example, totals of 0, 0, 0, 0 publish nothing, while 5, 0, 0, 0
                            // publish "5", "0", "0", "0".
                            if (
                                totalMinutesEarned != 0 ||
                                trialsCompleted != 0 ||
                                invitesAccepted != 0 ||
                                subscribers != 0
                            ) {
                                // Setting value directly relies on Retrofit delivering Android
                                // callbacks on the main thread.
                                _promoCodeValues.value = mapOf(
                                    "totalMinutesEarned" to totalMinutesEarned.toString(),
                                    "trialsCompleted" to trialsCompleted.toString(),
                                    "subscribers" to subscribers.toString(),
                                    "invitesAccepted" to invitesAccepted.toString()
                                )
                            }
                        }
                    } else {
                        // Only the HTTP status code is logged, and no values are published.
                        Log.e("Quavavex", "Failed to get promo code event total. ${response.code()}")
                    }
                    // This runs after both the success and the HTTP error branch, so the loading
                    // state always ends.
                    _isLoading.postValue(false)
                }

                override fun onFailure(call: Call<QuavavexClient.Result>, t: Throwable) {
                    // The Throwable is not logged; only the loading flag is reset.
                    Log.e("Quavavex", "Failed to get promo code event total.")
                    _isLoading.postValue(false)
                }
            })
    }
}
