/*
 * Carries one currency's exchange rate against a base currency, with a timestamp.
 */
package com.quavavex.data.currencyexchange

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Currency(
    val currency: String,
    val exchangeRate: Double,
    val baseCurrency: String,
    val timestamp: Long,
)
