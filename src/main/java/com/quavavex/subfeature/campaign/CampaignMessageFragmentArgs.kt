/*
 * Carries the campaign message screen's one required argument, messageId, between a typed object
 * and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write it under the
 * key "messageId", and fromBundle and fromSavedStateHandle read it back under that same key. The
 * readers throw IllegalArgumentException when the key is absent or holds null, so a round trip
 * such as fromBundle(args.toBundle()) gives an object equal to args.
 */
package com.quavavex.subfeature.campaign

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CampaignMessageFragmentArgs(
  val messageId: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("messageId", this.messageId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("messageId", this.messageId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CampaignMessageFragmentArgs {
      bundle.setClassLoader(CampaignMessageFragmentArgs::class.java.classLoader)
      val __messageId : String?
      if (bundle.containsKey("messageId")) {
        __messageId = bundle.getString("messageId")
        // The key can be present with a null value, so containsKey alone cannot tell a null
        // messageId from a real one; this check rejects the null.
        if (__messageId == null) {
          throw IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
      }
      return CampaignMessageFragmentArgs(__messageId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CampaignMessageFragmentArgs {
      val __messageId : String?
      if (savedStateHandle.contains("messageId")) {
        __messageId = savedStateHandle["messageId"]
        // The indexed get returns null both for a stored null and for a value that is not a
        // String, and either case fails here.
        if (__messageId == null) {
          throw IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
      }
      return CampaignMessageFragmentArgs(__messageId)
    }
  }
}
