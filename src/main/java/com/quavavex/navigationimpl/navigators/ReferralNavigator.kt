/*
 * Sends the user from the referral screen to social sharing with a generated directions action,
 * via the nav controller of the MainActivity in activity; nothing happens while activity is null.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.share.ReferralFragmentDirections
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReferralNavigator @Inject constructor() : MainFlowNavigator {
  override var activity: MainActivity? = null

  override val navController: NavController?
    get() = activity?.navController

  fun gotoSocialShare() {
    navController?.safeNavigate(
        ReferralFragmentDirections.actionToSocialShare()
    )
  }
}
