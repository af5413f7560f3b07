/*
 * Holds a screen's navigation arguments (a required tutorId and an optional conversationId) and
 * turns them into, or rebuilds them from, a Bundle or a SavedStateHandle under the same two string
 * keys. Both readers throw IllegalArgumentException when tutorId is absent or stored as null,
 * while a missing conversationId falls back to null, matching the constructor default.
 */
package com.quavavex.featuredump

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ConversationItemFragmentArgs(
  val tutorId: String,
  val conversationId: String? = null,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tutorId", this.tutorId)
    // The key is written even when conversationId is null, and fromBundle reads that back as null,
    // so a round trip keeps the value.
    result.putString("conversationId", this.conversationId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tutorId", this.tutorId)
    result.set("conversationId", this.conversationId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConversationItemFragmentArgs {
      // Sets the loader before any read so values in the bundle are unparceled with this class's
      // class loader.
      bundle.setClassLoader(ConversationItemFragmentArgs::class.java.getClassLoader())
      val __tutorId : String?
      if (bundle.containsKey("tutorId")) {
        __tutorId = bundle.getString("tutorId")
        // A tutorId key that is present but holds null is rejected with its own message, separate
        // from the missing-key case below.
        if (__tutorId == null) {
          throw IllegalArgumentException("Argument \"tutorId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tutorId\" is missing and does not have an android:defaultValue")
      }
      // For example, a bundle holding only tutorId yields conversationId null.
      val __conversationId : String?
      if (bundle.containsKey("conversationId")) {
        __conversationId = bundle.getString("conversationId")
      } else {
        __conversationId = null
      }
      return ConversationItemFragmentArgs(__tutorId, __conversationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ConversationItemFragmentArgs {
      // Follows the same rules as fromBundle so both sources rebuild identical args.
      val __tutorId : String?
      if (savedStateHandle.contains("tutorId")) {
        __tutorId = savedStateHandle["tutorId"]
        if (__tutorId == null) {
          throw IllegalArgumentException("Argument \"tutorId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tutorId\" is missing and does not have an android:defaultValue")
      }
      val __conversationId : String?
      if (savedStateHandle.contains("conversationId")) {
        __conversationId = savedStateHandle["conversationId"]
      } else {
        __conversationId = null
      }
      return ConversationItemFragmentArgs(__tutorId, __conversationId)
    }
  }
}
