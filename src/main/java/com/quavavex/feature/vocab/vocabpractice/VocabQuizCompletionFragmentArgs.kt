/*
 * Carries the single required quizId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "quizId". Both readers throw IllegalArgumentException on a
 * missing key or a null value, so a round trip through toBundle/fromBundle or
 * toSavedStateHandle/fromSavedStateHandle yields an equal instance.
 */
package com.quavavex.feature.vocab.vocabpractice

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VocabQuizCompletionFragmentArgs(
  val quizId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("quizId", this.quizId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("quizId", this.quizId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VocabQuizCompletionFragmentArgs {
      // Sets the class loader on the passed bundle before any read, so the caller's Bundle is
      // changed in place.
      bundle.classLoader = VocabQuizCompletionFragmentArgs::class.java.classLoader
      val __quizId : String?
      if (bundle.containsKey("quizId")) {
        __quizId = bundle.getString("quizId")
        // A key that is present but holds null fails here, with a different message from the
        // missing-key case below.
        if (__quizId == null) {
          throw IllegalArgumentException("Argument \"quizId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"quizId\" is missing and does not have an android:defaultValue")
      }
      return VocabQuizCompletionFragmentArgs(__quizId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VocabQuizCompletionFragmentArgs {
      val __quizId : String?
      if (savedStateHandle.contains("quizId")) {
        __quizId = savedStateHandle["quizId"]
        if (__quizId == null) {
          throw IllegalArgumentException("Argument \"quizId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"quizId\" is missing and does not have an android:defaultValue")
      }
      return VocabQuizCompletionFragmentArgs(__quizId)
    }
  }
}
