/*
 * Holds a paid trial's display price text and its lesson length in minutes.
 */
package com.quavavex.domain.paidtrial

data class PaidTrialInfo(val formattedPrice: String, val lessonDurationInMinutes: Int)
