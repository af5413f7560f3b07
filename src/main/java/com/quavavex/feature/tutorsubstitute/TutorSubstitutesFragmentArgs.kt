/*
 * Moves the required lessonId navigation argument between a Bundle or a SavedStateHandle and a
 * typed object. Both readers throw IllegalArgumentException when the key is missing or holds null,
 * so a screen opened without a lesson fails at once.
 */
package com.quavavex.feature.tutorsubstitute

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * TutorSubstitutesFragmentArgs
 */
data class TutorSubstitutesFragmentArgs(
  val lessonId: String
) : NavArgs {
  /**
   * Writes the id under the same key that both readers use, so a round trip gives an equal object.
   */
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("lessonId", this.lessonId)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TutorSubstitutesFragmentArgs {
      bundle.setClassLoader(TutorSubstitutesFragmentArgs::class.java.classLoader)
      val __lessonId : String?
      if (bundle.containsKey("lessonId")) {
        __lessonId = bundle.getString("lessonId")
        if (__lessonId == null) {
          throw IllegalArgumentException("Argument \"lessonId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lessonId\" is missing and does not have an android:defaultValue")
      }
      return TutorSubstitutesFragmentArgs(__lessonId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TutorSubstitutesFragmentArgs {
      val __lessonId : String?
      if (savedStateHandle.contains("lessonId")) {
        __lessonId = savedStateHandle["lessonId"]
        if (__lessonId == null) {
          throw IllegalArgumentException("Argument \"lessonId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lessonId\" is missing and does not have an android:defaultValue")
      }
      return TutorSubstitutesFragmentArgs(__lessonId)
    }
  }
}
