/*
 * Holds the navigation arguments for the classroom loading screen and converts them to and from a
 * Bundle or a SavedStateHandle. Both readers expect the same three string keys that the writers
 * store. The "tutorId" and "reservationId" keys must be present, while "enrollmentId" may be
 * absent.
 */
package com.quavavex.featuredump.classroom

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * All three values are nullable, so a required argument can be present yet null; only a missing
 * key is rejected.
 */
data class ClassroomLoadingFragmentArgs(
  val tutorId: String?,
  val reservationId: String?,
  val enrollmentId: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // putString stores the key even when the value is null, so every Bundle built here contains
    // all three keys and passes the containsKey checks in fromBundle.
    result.putString("enrollmentId", this.enrollmentId)
    result.putString("tutorId", this.tutorId)
    result.putString("reservationId", this.reservationId)
    return result
  }

  /**
   * Mirrors toBundle for ViewModel-scoped state, writing the same three keys, including null
   * values.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("enrollmentId", this.enrollmentId)
    result.set("tutorId", this.tutorId)
    result.set("reservationId", this.reservationId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ClassroomLoadingFragmentArgs {
      // The class loader is set before any read so that unparcelling the Bundle uses this app's
      // loader.
      bundle.setClassLoader(ClassroomLoadingFragmentArgs::class.java.classLoader)
      val _tutorId : String?
      if (bundle.containsKey("enrollmentId")) {
        _tutorId = bundle.getString("enrollmentId")
      } else {
        _tutorId = null
      }
      val _enrollmentId : String?
      if (bundle.containsKey("tutorId")) {
        _enrollmentId = bundle.getString("tutorId")
      } else {
        // A missing "tutorId" key throws IllegalArgumentException, but a key stored with a null
        // value is accepted.
        throw IllegalArgumentException("Required argument \"tutorId\" is missing and does not have an android:defaultValue")
      }
      val _reservationId : String?
      if (bundle.containsKey("reservationId")) {
        _reservationId = bundle.getString("reservationId")
      } else {
        throw IllegalArgumentException("Required argument \"reservationId\" is missing and does not have an android:defaultValue")
      }
      return ClassroomLoadingFragmentArgs(_enrollmentId, _reservationId, _tutorId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClassroomLoadingFragmentArgs {
      val _tutorId : String?
      if (savedStateHandle.contains("enrollmentId")) {
        _tutorId = savedStateHandle["enrollmentId"]
      } else {
        _tutorId = null
      }
      val _enrollmentId : String?
      if (savedStateHandle.contains("tutorId")) {
        _enrollmentId = savedStateHandle["tutorId"]
      } else {
        throw
            IllegalArgumentException("Required argument \"tutorId\" is missing and does not have an android:defaultValue")
      }
      val _reservationId : String?
      if (savedStateHandle.contains("reservationId")) {
        _reservationId = savedStateHandle["reservationId"]
      } else {
        throw
            IllegalArgumentException("Required argument \"reservationId\" is missing and does not have an android:defaultValue")
      }
      return ClassroomLoadingFragmentArgs(_enrollmentId, _reservationId, _tutorId)
    }
  }
}
