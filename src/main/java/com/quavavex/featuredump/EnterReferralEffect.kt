/*
 * The one-off outcomes of sending a referral code, which the fragment shows as toasts.
 */
package com.quavavex.featuredump

sealed class EnterReferralEffect {
    object Success : EnterReferralEffect()
    object Error : EnterReferralEffect()
}
