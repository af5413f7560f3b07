package com.quavavex.data.currencyexchange.di;

/**
 * A wrapper of the real {@link CurrencyExchangeDataModule}.
 */
@dagger.Module(
    includes = {
        CurrencyExchangeDataModule.class
    }
)
public final class HiltWrapper_CurrencyExchangeDataModule {
}
