/*
 * Submits a referral code for the displayed user and reports the result to the UI as one-shot
 * effects. Failure and success callbacks each launch a coroutine in viewModelScope that sends
 * Error or Success into a buffered channel, exposed as a Flow.
 */
package com.quavavex.featuredump

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.UserSessionManager
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class EnterReferralViewModel @Inject constructor(
    private val userSessionManager: UserSessionManager,
) : ViewModel() {
    /**
     * Buffered, so sends seldom suspend while no collector is active; through receiveAsFlow, each
     * effect reaches only one collector.
     */
    private val _effect = Channel<EnterReferralEffect>(Channel.BUFFERED)
    val effect: Flow<EnterReferralEffect> = _effect.receiveAsFlow()

    fun submitReferralCode(referralCode: String?) {
        // With no displayed user or a null userId, no request is made and no effect is emitted.
        userSessionManager.displayUserFlow.value?.let { user ->
            user.userId?.let { userId ->
                QuavavexClient.get().addPromoCode(userId, referralCode).enqueue(
                    QuavavexClient.callback<QuavavexClient.Empty>()
                        .failure { _, _ ->
                            viewModelScope.launch {
                                _effect.send(EnterReferralEffect.Error)
                            }
                            true
                        }
                        .success {
                            viewModelScope.launch {
                                _effect.send(EnterReferralEffect.Success)
                            }
                        }
                        .build()
                )
            }
        }
    }
}
