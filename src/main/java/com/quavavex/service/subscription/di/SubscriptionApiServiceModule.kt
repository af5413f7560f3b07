/*
 * Dagger module for subscription networking: SubscriptionApiService resolves to
 * SubscriptionApiServiceImpl, and SubscriptionApi is a Retrofit-generated implementation built
 * from the injected Retrofit.
 */
package com.quavavex.service.subscription.di

import com.quavavex.service.subscription.SubscriptionApi
import com.quavavex.service.subscription.SubscriptionApiService
import com.quavavex.service.subscription.SubscriptionApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class SubscriptionApiServiceModule {

    @Binds
    internal abstract fun bindSubscriptionApiService(impl: SubscriptionApiServiceImpl): SubscriptionApiService

    companion object {
        /**
         * This provider is unscoped, so each injection calls retrofit.create again and gets a new
         * proxy.
         */
        @Provides
        @JvmName("provideSubscriptionApi\$subscription")
        internal fun provideSubscriptionApi(retrofit: Retrofit): SubscriptionApi =
            retrofit.create(SubscriptionApi::class.java)
    }
}
