/*
 * Declares a Retrofit GET call to the currency exchange endpoint. It sends source currency, amount
 * and target currency as query parameters and returns the full HTTP response around the wrapped
 * body.
 */
package com.quavavex.service.currencyexchange

import com.quavavex.service.core.QuavavexResponse
import java.math.BigDecimal
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

public interface CurrencyExchangeApi {
  @GET(value = "/api/currency_exchange")
  public suspend fun currencyExchange(
    @Query(value = "fromCurrency")
    fromCurrency: String,
    @Query(value = "amount")
    amount: BigDecimal,
    @Query(value = "toCurrency")
    toCurrency: String,
  ): Response<QuavavexResponse<CurrencyResult>>
}
