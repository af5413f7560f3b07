package com.quavavex.feature.tutordiscovery.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * TutorDiscoveryFragmentArgs
 */
data class TutorDiscoveryFragmentArgs(
  val selectIsOnline: Boolean = false
) : NavArgs {
  /**
   * @return this object as a Bundle to be used to pass as an argument.
   */
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putBoolean("selectIsOnline", this.selectIsOnline)
    return __result
  }

  /**
   * @return this object as a SavedStateHandle to be used to pass as an argument.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("selectIsOnline", this.selectIsOnline)
    return __result
  }

  companion object {
    /**
     * Reconstructs the args class from a [Bundle] instance
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): TutorDiscoveryFragmentArgs {
      bundle.setClassLoader(TutorDiscoveryFragmentArgs::class.java.classLoader)
      val __selectIsOnline : Boolean
      // A missing key falls back to false, the same as the constructor default.
      if (bundle.containsKey("selectIsOnline")) {
        __selectIsOnline = bundle.getBoolean("selectIsOnline")
      } else {
        __selectIsOnline = false
      }
      return TutorDiscoveryFragmentArgs(__selectIsOnline)
    }

    /**
     * Reconstructs the args class from a [SavedStateHandle] instance
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TutorDiscoveryFragmentArgs {
      // Nullable because the handle can hold an explicit null, which is rejected below instead of
      // taking the default.
      val __selectIsOnline : Boolean?
      if (savedStateHandle.contains("selectIsOnline")) {
        __selectIsOnline = savedStateHandle["selectIsOnline"]
        if (__selectIsOnline == null) {
          throw IllegalArgumentException("Argument \"selectIsOnline\" of type boolean does not support null values")
        }
      } else {
        // Only an absent key gets the default; a present null value has already thrown.
        __selectIsOnline = false
      }
      return TutorDiscoveryFragmentArgs(__selectIsOnline)
    }
  }
}
