/*
 * Declares the suspending remote conversion of an amount between two currencies, returning a
 * Result whose data may be null.
 */
package com.quavavex.data.currencyexchange

import com.quavavex.data.core.Result
import com.quavavex.service.currencyexchange.CurrencyResult
import java.math.BigDecimal

interface CurrencyExchangeDataSource {
    suspend fun getCurrency(
        fromCurrency: String,
        amount: BigDecimal,
        toCurrency: String
    ): Result<CurrencyResult?>
}
