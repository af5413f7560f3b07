/*
 * Tells Dagger to supply CheckoutUrlProviderImpl wherever a CheckoutUrlProvider is injected,
 * without a hand-written factory method.
 */
package com.quavavex.domain.subscription.di

import com.quavavex.domain.subscription.CheckoutUrlProvider
import com.quavavex.domain.subscription.CheckoutUrlProviderImpl
import dagger.Binds
import dagger.Module

@Module
abstract class SubscriptionModule {

    @Binds
    internal abstract fun provideCheckoutUrlProvider(
        checkoutUrlProviderImpl: CheckoutUrlProviderImpl
    ): CheckoutUrlProvider
}
