/*
 * Declares a synchronous, non-suspending local conversion lookup that may return null.
 */
package com.quavavex.data.currencyexchange

import com.quavavex.service.currencyexchange.CurrencyResult
import java.math.BigDecimal

interface LocalCurrencyExchangeDataSource {
    fun readCurrencyFromFile(
        fromCurrency: String,
        amount: BigDecimal,
        toCurrency: String
    ): CurrencyResult?
}
