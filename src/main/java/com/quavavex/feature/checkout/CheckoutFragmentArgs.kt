/*
 * Moves the checkout arguments between a Bundle and a SavedStateHandle, using the same three keys
 * in both directions.
 */
package com.quavavex.feature.checkout

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * CheckoutFragmentArgs
 */
data class CheckoutFragmentArgs(
  val path: String,
  val promoCode: String? = null,
  val isPaidTrialExp: Boolean = false
) : NavArgs {
  /**
   * promoCode is written even when null, so the key is always present in the bundle.
   */
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("path", this.path)
    __result.putString("promoCode", this.promoCode)
    __result.putBoolean("isPaidTrialExp", this.isPaidTrialExp)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CheckoutFragmentArgs {
      val __path : String? = savedStateHandle["path"]
      // Only path is required; a missing path throws.
      if (__path == null) {
        throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
      }
      val __promoCode : String? = savedStateHandle["promoCode"]
      // An absent flag falls back to false, and an absent promo code stays null.
      val __isPaidTrialExp : Boolean = savedStateHandle["isPaidTrialExp"] ?: false
      return CheckoutFragmentArgs(__path, __promoCode, __isPaidTrialExp)
    }
  }
}
