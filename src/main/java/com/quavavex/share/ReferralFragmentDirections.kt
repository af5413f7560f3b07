/*
 * Navigation directions of the referral screen: one action, action_to_social_share, that passes no
 * arguments.
 */
package com.quavavex.share

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ReferralFragmentDirections private constructor() {
    companion object {
        fun actionToSocialShare(): NavDirections = ActionOnlyNavDirections(R.id.action_to_social_share)
    }
}
