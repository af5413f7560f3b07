/*
 * Carries the promo modal's five string navigation arguments. It writes each to a Bundle under its
 * property name and reads all of them back from a SavedStateHandle.
 */
package com.quavavex.feature.promo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * PromoModalDialogFragmentArgs
 */
data class PromoModalDialogFragmentArgs(
  val promoId: String,
  val marketingText: String,
  val subText: String,
  val promoCode: String,
  val destinationLink: String
) : NavArgs {
  /**
   * These keys must match the names read back in fromSavedStateHandle.
   */
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("promoId", this.promoId)
    __result.putString("marketingText", this.marketingText)
    __result.putString("subText", this.subText)
    __result.putString("promoCode", this.promoCode)
    __result.putString("destinationLink", this.destinationLink)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PromoModalDialogFragmentArgs {
      // Reads one key and throws if it is absent or null. Arguments are read in constructor order,
      // so the first missing one is named in the exception.
      fun required(name: String): String =
        savedStateHandle[name]
          ?: throw IllegalArgumentException("Required argument \"$name\" is missing and does not have an android:defaultValue")
      return PromoModalDialogFragmentArgs(
        required("promoId"),
        required("marketingText"),
        required("subText"),
        required("promoCode"),
        required("destinationLink"),
      )
    }
  }
}
