/*
 * Moshi model of a product returned by the product endpoints, with details in the nested
 * ProductInfo. The enums map server strings such as "oneTime" to constants through @Json names.
 * months and monthlyPrice are non-null with no default, so the JSON must carry both.
 */
package com.quavavex.service.product

import com.quavavex.legacycommon.model.TutoringTier
import com.quavavex.service.core.GettableModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Something a student can buy: a plan or a pack of minutes, with its price in the store's currency.
 */
@JsonClass(generateAdapter = true)
data class Product(
    val id: String,
    val price: Int? = null,
    val floatPrice: Float? = null,
    val displayPrice: String?,
    @Json(name = "currency") val currencyCode: String?,
    val description: String?,
    val productInfo: ProductInfo?,
    val originalProduct: Map<String, Any>?,
    val purchaseType: PurchaseType?,
    val months: Int,
    val monthlyPrice: Double,
    val tutoringTier: TutoringTier?,
) : GettableModel {

    @JsonClass(generateAdapter = true)
    data class ProductInfo(
        val minutes: Int = 0,
        val type: ProductType?,
        val category: ProductCategory? = null,
        val tutoringTier: String? = null,
        val minutesPerDay: Int = 0,
        @Json(name = "daysPerWeek") val rawDaysPerWeek: Int = 0,
    )

    enum class ProductType {
        @Json(name = "subscription") SUBSCRIPTION,
        @Json(name = "anytimeMinutes") ANYTIME_MINUTES,
    }

    enum class ProductCategory {
        @Json(name = "private") PRIVATE,
        @Json(name = "group") GROUP,
    }

    enum class PurchaseType {
        @Json(name = "subscription") SUBSCRIPTION,
        @Json(name = "oneTime") ONE_TIME,
    }
}
