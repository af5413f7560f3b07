/*
 * Describes the currency exchange service: it points the model class and endpoint name that
 * GettableApiService requires at CurrencyResult, and it adds a conversion call.
 */
package com.quavavex.service.currencyexchange

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import java.math.BigDecimal
import retrofit2.Response

interface CurrencyExchangeService : GettableApiService<CurrencyResult> {
    override val modelClass: Class<CurrencyResult>
        get() = CurrencyResult::class.java

    override val endpointName: String
        get() = CurrencyResult.COLLECTION_NAME

    suspend fun getCurrency(
        fromCurrency: String,
        amount: BigDecimal,
        toCurrency: String
    ): Response<QuavavexResponse<CurrencyResult>>
}
