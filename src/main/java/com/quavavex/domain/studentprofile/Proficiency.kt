/*
 * One proficiency level: lookup key and label, rank, display string.
 */
package com.quavavex.domain.studentprofile

import androidx.annotation.StringRes

data class Proficiency(
  val key: String,
  val label: String,
  val order: Int,
  @StringRes
  val display: Int
)
