/*
 * A Dagger module that declares no bindings of its own and only includes
 * CurrencyExchangeApiModule.
 */
package com.quavavex.service.currencyexchange.di;

@dagger.Module(
    includes = {
        CurrencyExchangeApiModule.class,
    }
)
public final class HiltWrapper_CurrencyExchangeApiModule {
}
