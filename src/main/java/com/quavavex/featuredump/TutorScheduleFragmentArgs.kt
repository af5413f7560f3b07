/*
 * Carries one required tutor ID between navigation destinations, writing it to and reading it from
 * a Bundle or a SavedStateHandle under the key "tutorId". The to-methods store the value as it is.
 * The from-methods reject a missing key or a null value with IllegalArgumentException, so every
 * instance they return holds a non-null ID.
 */
package com.quavavex.featuredump

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class TutorScheduleFragmentArgs(
  public val tutorId: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tutorId", this.tutorId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tutorId", this.tutorId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TutorScheduleFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = TutorScheduleFragmentArgs::class.java.classLoader
      val __tutorId : String?
      if (bundle.containsKey("tutorId")) {
        __tutorId = bundle.getString("tutorId")
        if (__tutorId == null) {
          throw IllegalArgumentException("Argument \"tutorId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tutorId\" is missing and does not have an android:defaultValue")
      }
      return TutorScheduleFragmentArgs(__tutorId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TutorScheduleFragmentArgs {
      // Runs the same two checks as fromBundle, in the same order, against the handle's stored
      // entries.
      val __tutorId : String?
      if (savedStateHandle.contains("tutorId")) {
        __tutorId = savedStateHandle["tutorId"]
        if (__tutorId == null) {
          throw IllegalArgumentException("Argument \"tutorId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tutorId\" is missing and does not have an android:defaultValue")
      }
      return TutorScheduleFragmentArgs(__tutorId)
    }
  }
}
