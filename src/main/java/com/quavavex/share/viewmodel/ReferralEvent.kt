/*
 * Requests to ReferralViewModel; ReferralFragment sends Load on each view creation.
 */
package com.quavavex.share.viewmodel

sealed class ReferralEvent {
    object Load : ReferralEvent()
}
