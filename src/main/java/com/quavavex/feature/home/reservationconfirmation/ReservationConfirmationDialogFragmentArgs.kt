/*
 * Carries the two required navigation arguments of the reservation confirmation dialog. It
 * converts them to and from a Bundle or a SavedStateHandle under the keys tutorId and lessonV2Id.
 * Reading from either source throws IllegalArgumentException when a key is missing or holds null.
 */
package com.quavavex.feature.home.reservationconfirmation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The booked lesson to confirm, and its tutor.
 */
data class ReservationConfirmationDialogFragmentArgs(
  val tutorId: String,
  val lessonV2Id: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tutorId", this.tutorId)
    result.putString("lessonV2Id", this.lessonV2Id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReservationConfirmationDialogFragmentArgs {
      bundle.setClassLoader(ReservationConfirmationDialogFragmentArgs::class.java.classLoader)
      // The keys must match those written by toBundle. Both readers check lessonV2Id first, so
      // when both keys are missing the error names lessonV2Id.
      val __lessonV2Id = bundle.getString("lessonV2Id")
        ?: throw IllegalArgumentException("Required argument \"lessonV2Id\" is missing or null")
      val __tutorId = bundle.getString("tutorId")
        ?: throw IllegalArgumentException("Required argument \"tutorId\" is missing or null")
      return ReservationConfirmationDialogFragmentArgs(__tutorId, __lessonV2Id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReservationConfirmationDialogFragmentArgs {
      val __lessonV2Id = savedStateHandle.get<String>("lessonV2Id")
        ?: throw IllegalArgumentException("Required argument \"lessonV2Id\" is missing or null")
      val __tutorId = savedStateHandle.get<String>("tutorId")
        ?: throw IllegalArgumentException("Required argument \"tutorId\" is missing or null")
      return ReservationConfirmationDialogFragmentArgs(__tutorId, __lessonV2Id)
    }
  }
}
