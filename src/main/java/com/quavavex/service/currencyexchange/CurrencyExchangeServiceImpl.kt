/*
 * Implements the currency exchange service by forwarding getCurrency unchanged to the Retrofit
 * interface. The generic API service and response body converter are injected to fill the
 * inherited properties, and getCurrency does not use them.
 */
package com.quavavex.service.currencyexchange

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GenericApiService
import java.math.BigDecimal
import javax.inject.Inject
import retrofit2.Response

class CurrencyExchangeServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val api: CurrencyExchangeApi
) : CurrencyExchangeService {

    public override suspend fun getCurrency(
        fromCurrency: String,
        amount: BigDecimal,
        toCurrency: String
    ): Response<QuavavexResponse<CurrencyResult>> {
        // An HTTP error status does not throw here; it comes back inside the Response for the
        // caller to inspect.
        return api.currencyExchange(fromCurrency, amount, toCurrency);
    }

}
