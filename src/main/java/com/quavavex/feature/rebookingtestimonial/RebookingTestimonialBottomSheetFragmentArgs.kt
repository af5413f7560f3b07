/*
 * Moves the two required string arguments between a Bundle and a SavedStateHandle under the keys
 * tutorId and tutorReviewId.
 */
package com.quavavex.feature.rebookingtestimonial

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * RebookingTestimonialBottomSheetFragmentArgs
 */
data class RebookingTestimonialBottomSheetFragmentArgs(
  val tutorId: String,
  val tutorReviewId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    // These keys must match the ones read in fromSavedStateHandle, or reading the arguments back
    // fails.
    __result.putString("tutorId", this.tutorId)
    __result.putString("tutorReviewId", this.tutorReviewId)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RebookingTestimonialBottomSheetFragmentArgs {
      val __tutorId : String? = savedStateHandle["tutorId"]
      val __tutorReviewId : String? = savedStateHandle["tutorReviewId"]
      // A missing key throws IllegalArgumentException, and tutorId is checked first, so a handle
      // lacking both reports only tutorId.
      if (__tutorId == null) {
        throw IllegalArgumentException("Required argument \"tutorId\" is missing and does not have an android:defaultValue")
      }
      if (__tutorReviewId == null) {
        throw IllegalArgumentException("Required argument \"tutorReviewId\" is missing and does not have an android:defaultValue")
      }
      return RebookingTestimonialBottomSheetFragmentArgs(__tutorId, __tutorReviewId)
    }
  }
}
