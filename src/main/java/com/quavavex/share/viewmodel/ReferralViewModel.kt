/*
 * Loads a user's referral data and exposes it to the UI as state flows. `load` runs two repository
 * requests at the same time inside `viewModelScope`: one creates a promo code and one fetches
 * invite totals. It then publishes the first code and, when any count is nonzero, a map of counts
 * as strings. `isLoading` wraps the whole load, and navigation goes to the router.
 */
package com.quavavex.share.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.data.WechatShareRepo
import com.quavavex.share.ReferralRouter
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class ReferralViewModel @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val router: ReferralRouter,
    private val wechatShareRepository: WechatShareRepo
) : ViewModel() {
    /**
     * Stays an empty map until totals with at least one nonzero count arrive. A later load never
     * clears it.
     */
    private val _promoCodeEventValues = MutableStateFlow<Map<String, String>>(emptyMap())
    val promoCodeEventValues: StateFlow<Map<String, String>>
        get() = _promoCodeEventValues.asStateFlow()

    /**
     * Null before the first load, and again after a load that returns an empty code list.
     */
    private val _promoCodes = MutableStateFlow<String?>(null)
    val promoCodes: StateFlow<String?>
        get() = _promoCodes.asStateFlow()

    /**
     * Starts true, so the UI shows loading before `load` has run.
     */
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean>
        get() = _isLoading.asStateFlow()

    fun onEvent(event: ReferralEvent) {
        when (event) {
            is ReferralEvent.Load -> load()
        }
    }

    fun load() {
        viewModelScope.launch {
            _isLoading.value = true

            // The session is read once per load. With no session, the user id and token are passed
            // as null.
            val sessionToken = userSessionManager.displayUserFlow.value
            try {
                // `coroutineScope` ties both requests together, so a failure in either cancels the
                // other and rethrows to the catch below.
                coroutineScope {
                    val getReferralCode = async {
                        wechatShareRepository
                            .createPromoCode(sessionToken?.userId)
                            .await()
                    }
                    val getPromoEvent = async {
                        wechatShareRepository
                            .getPromoCodeEventTotal(sessionToken?.sessionToken, Webservice.authRole, sessionToken?.userId)
                            .await()
                    }
                    // Both requests are already running, so awaiting them in order costs no extra
                    // time.
                    val referCodeResult = getReferralCode.await()
                    val promoEventResult = getPromoEvent.await()
                    val referCodes = referCodeResult.result
                    Timber.i("refer code", referCodes.toString())
                    if (referCodes!!.isNotEmpty()) {
                        _promoCodes.value = referCodes[0].code
                    } else {
                        _promoCodes.value = null
                        Timber.e("Failed to get referral code")
                    }

                    // For example, totals of 0 trials, 5 minutes, 0 subscribers and 0 invites give
                    // "5" for `totalMinutesEarned` and "0" for the rest.
                    promoEventResult.result?.let { result ->
                        if (result.isNotEmpty()) {
                            result[0].totals?.invite?.default?.let { promoCodeEvent ->
                                val (trialsCompleted, earnedMinutes, subscribers, invitesAccepted) = promoCodeEvent
                                if (earnedMinutes != 0 || trialsCompleted != 0 || invitesAccepted != 0 || subscribers != 0) {
                                    val dataMap = mutableMapOf(
                                        "totalMinutesEarned" to earnedMinutes.toString(),
                                        "trialsCompleted" to trialsCompleted.toString(),
                                        "subscribers" to subscribers.toString(),
                                        "invitesAccepted" to invitesAccepted.toString()
                                    )
                                    _promoCodeEventValues.value = dataMap

                                }
                            }
                        }
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Failed to load referral data")
            } finally {
                // Clears loading after success, failure or cancellation.
                _isLoading.value = false
            }
        }
    }

    fun navigateSocialShare() {
        router.onSocialShareClicked()
    }
}
