/*
 * Carries a past lesson's id to its details screen, written to and read back from a Bundle or a
 * SavedStateHandle; reading throws IllegalArgumentException when the key is missing or holds null.
 */
package com.quavavex.subfeature.lessonhistory

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The key "lessonId" must match in all four methods, so values written by toBundle or
 * toSavedStateHandle read back here.
 */
data class LessonV2HistoryDetailsFragmentArgs(
  val lessonId: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("lessonId", this.lessonId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("lessonId", this.lessonId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LessonV2HistoryDetailsFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(LessonV2HistoryDetailsFragmentArgs::class.java.classLoader)
      // Declared nullable so a null lookup can be rejected before the non-null args are built.
      val __lessonId : String?
      if (bundle.containsKey("lessonId")) {
        // Bundle.getString also gives null for a value stored under this key with a type other
        // than String, so such a value throws here too.
        __lessonId = bundle.getString("lessonId")
        if (__lessonId == null) {
          throw IllegalArgumentException("Argument \"lessonId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so an absent key is an error, reported apart from a present
        // null.
        throw IllegalArgumentException("Required argument \"lessonId\" is missing and does not have an android:defaultValue")
      }
      return LessonV2HistoryDetailsFragmentArgs(__lessonId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LessonV2HistoryDetailsFragmentArgs {
      val __lessonId : String?
      if (savedStateHandle.contains("lessonId")) {
        __lessonId = savedStateHandle["lessonId"]
        if (__lessonId == null) {
          throw IllegalArgumentException("Argument \"lessonId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lessonId\" is missing and does not have an android:defaultValue")
      }
      return LessonV2HistoryDetailsFragmentArgs(__lessonId)
    }
  }
}
