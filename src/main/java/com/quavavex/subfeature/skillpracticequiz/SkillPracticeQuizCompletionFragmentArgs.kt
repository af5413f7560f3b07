/*
 * Carries the completion screen's three required strings (quiz id, skill type, source type) to and
 * from a Bundle or a SavedStateHandle. The to- methods write each value under a key equal to its
 * property name. The from- methods read those keys back and throw IllegalArgumentException when a
 * key is absent or holds null, with a different message for each case. Every instance built this
 * way therefore has all three values, and the keys must stay identical on both sides or the round
 * trip fails.
 */
package com.quavavex.subfeature.skillpracticequiz

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SkillPracticeQuizCompletionFragmentArgs(
  val quizId: String,
  val skillType: String,
  val sourceType: String,
) : NavArgs {
  /**
   * Writes every field, so fromBundle on the result succeeds.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("quizId", this.quizId)
    result.putString("skillType", this.skillType)
    result.putString("sourceType", this.sourceType)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle can read a handle built here.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("quizId", this.quizId)
    result.set("skillType", this.skillType)
    result.set("sourceType", this.sourceType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SkillPracticeQuizCompletionFragmentArgs {
      // Sets the loader used when the bundle's contents are unparceled.
      bundle.setClassLoader(SkillPracticeQuizCompletionFragmentArgs::class.java.classLoader)
      val __quizId : String?
      if (bundle.containsKey("quizId")) {
        // getString also yields null when the key holds a non-string value, which then fails as a
        // null argument.
        __quizId = bundle.getString("quizId")
        if (__quizId == null) {
          throw IllegalArgumentException("Argument \"quizId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"quizId\" is missing and does not have an android:defaultValue")
      }
      val __skillType : String?
      if (bundle.containsKey("skillType")) {
        __skillType = bundle.getString("skillType")
        if (__skillType == null) {
          throw IllegalArgumentException("Argument \"skillType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"skillType\" is missing and does not have an android:defaultValue")
      }
      val __sourceType : String?
      if (bundle.containsKey("sourceType")) {
        __sourceType = bundle.getString("sourceType")
        if (__sourceType == null) {
          throw IllegalArgumentException("Argument \"sourceType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sourceType\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all three checks pass.
      return SkillPracticeQuizCompletionFragmentArgs(__quizId, __skillType, __sourceType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SkillPracticeQuizCompletionFragmentArgs {
      val __quizId : String?
      if (savedStateHandle.contains("quizId")) {
        // Reads the value under the same key toSavedStateHandle wrote.
        __quizId = savedStateHandle["quizId"]
        if (__quizId == null) {
          throw IllegalArgumentException("Argument \"quizId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"quizId\" is missing and does not have an android:defaultValue")
      }
      val __skillType : String?
      if (savedStateHandle.contains("skillType")) {
        __skillType = savedStateHandle["skillType"]
        if (__skillType == null) {
          throw IllegalArgumentException("Argument \"skillType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"skillType\" is missing and does not have an android:defaultValue")
      }
      val __sourceType : String?
      if (savedStateHandle.contains("sourceType")) {
        __sourceType = savedStateHandle["sourceType"]
        if (__sourceType == null) {
          throw IllegalArgumentException("Argument \"sourceType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sourceType\" is missing and does not have an android:defaultValue")
      }
      return SkillPracticeQuizCompletionFragmentArgs(__quizId, __skillType, __sourceType)
    }
  }
}
