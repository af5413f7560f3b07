/*
 * Opens the social share screen for referrals through the referral navigator, with no checks of
 * its own.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.ReferralNavigator

class ReferralCoordinator(
  override val userSessionManager: UserSessionManager,
  override val navigator: ReferralNavigator,
) : MainFlowCoordinator {

  fun showSocialShare() {
    navigator.gotoSocialShare()
  }
}
