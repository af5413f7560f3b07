/*
 * Refresh settings: last refresh timestamp, zero by default, and an auto-refresh flag.
 */
package com.quavavex.feature.tutordiscovery.domain

data class RefreshOption(
  val lastRefreshTime: Long = 0L,
  val autoRefresh: Boolean = false,
)
