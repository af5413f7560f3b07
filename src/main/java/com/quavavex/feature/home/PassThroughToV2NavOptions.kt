/*
 * Navigation options that launch single-top and pop the back stack up to and including the
 * home_flow destination.
 */
package com.quavavex.feature.home

import androidx.navigation.NavOptionsBuilder

object PassThroughToV2NavOptions : (NavOptionsBuilder) -> Unit {
  override fun invoke(navOptions: NavOptionsBuilder) {
    with(navOptions) {
      launchSingleTop = true
      popUpTo(R.id.home_flow) {
        inclusive = true
      }
    }
  }
}
