/*
 * Moves the subscribe page's three optional strings between a Bundle or a SavedStateHandle and a
 * typed object. All three paths use the same keys: "productId", "promoCode" and
 * "singularDeepLinkUrl".
 */
package com.quavavex.featuredump

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The product and promo code to open the subscribe page with, and the deep link that led there;
 * each may be null.
 */
public data class MinutesFragmentArgs(
  public val productId: String? = null,
  public val promoCode: String? = null,
  public val singularDeepLinkUrl: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Null values are still put, so each key is present. fromBundle reads a null value back as
    // null, just as it would for an absent key.
    result.putString("productId", this.productId)
    result.putString("promoCode", this.promoCode)
    result.putString("singularDeepLinkUrl", this.singularDeepLinkUrl)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MinutesFragmentArgs = MinutesFragmentArgs(
      bundle.getString("productId"),
      bundle.getString("promoCode"),
      bundle.getString("singularDeepLinkUrl"),
    )

    /**
     * Reads the same keys from the handle; an absent key gives null.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MinutesFragmentArgs =
        MinutesFragmentArgs(
          savedStateHandle.get<String>("productId"),
          savedStateHandle.get<String>("promoCode"),
          savedStateHandle.get<String>("singularDeepLinkUrl"),
        )
  }
}
