/*
 * Holds a converted amount and its currency. Its COLLECTION_NAME is the endpoint name that
 * CurrencyExchangeService reports.
 */
package com.quavavex.service.currencyexchange

import com.quavavex.service.core.GettableModel
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CurrencyResult(
    val amount: BigDecimal,
    val currency: String
): GettableModel {

    companion object {
        const val COLLECTION_NAME = "currency_exchange"
    }
}
