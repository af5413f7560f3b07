package com.quavavex.feature.tutordiscovery.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * SearchBoxFragmentArgs
 */
data class SearchBoxFragmentArgs(
  val queryText: String?
) : NavArgs {
  /**
   * @return this object as a Bundle to be used to pass as an argument.
   */
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("queryText", this.queryText)
    return __result
  }

  /**
   * @return this object as a SavedStateHandle to be used to pass as an argument.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("queryText", this.queryText)
    return __result
  }

  companion object {
    /**
     * Reconstructs the args class from a [Bundle] instance
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchBoxFragmentArgs {
      // Sets this module's class loader on the bundle so it can read back values whose classes
      // come from this module's loader.
      bundle.setClassLoader(SearchBoxFragmentArgs::class.java.classLoader)
      val __queryText : String?
      if (bundle.containsKey("queryText")) {
        __queryText = bundle.getString("queryText")
      } else {
        throw IllegalArgumentException("Required argument \"queryText\" is missing and does not have an android:defaultValue")
      }
      return SearchBoxFragmentArgs(__queryText)
    }

    /**
     * Reconstructs the args class from a [SavedStateHandle] instance
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchBoxFragmentArgs {
      val __queryText : String?
      if (savedStateHandle.contains("queryText")) {
        // As with the bundle, a present key holding null is accepted and only an absent key is
        // rejected.
        __queryText = savedStateHandle.get<String?>("queryText")
      } else {
        throw IllegalArgumentException("Required argument \"queryText\" is missing and does not have an android:defaultValue")
      }
      return SearchBoxFragmentArgs(__queryText)
    }
  }
}
