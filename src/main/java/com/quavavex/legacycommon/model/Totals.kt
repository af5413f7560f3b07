package com.quavavex.legacycommon.model

/**
 * The sums of a promo code's events, per kind of event.
 */
class Totals(val invite: Invite?) {
    class Invite(val default: InviteTotals?)

    /**
     * What the student's referrals earned: trials completed, minutes earned, referred students who
     * subscribed, and invites accepted.
     */
    data class InviteTotals(
        val trialLessonsCompleted: Int,
        val totalMinutesEarned: Int,
        val subscribers: Int,
        val invitesAccepted: Int,
    )
}
