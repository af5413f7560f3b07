/*
 * Holds one search token's emoji, key and its two resolved label strings.
 */
package com.quavavex.feature.tutordiscovery

data class SearchTokenState(
  val emoji: String,
  val key: String,
  val englishString: String,
  val displayString: String,
)
