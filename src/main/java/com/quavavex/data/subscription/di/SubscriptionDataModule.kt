/*
 * Dagger module that makes SubscriptionRemoteDataSourceImpl the object injected for
 * SubscriptionRemoteDataSource.
 */
package com.quavavex.data.subscription.di

import com.quavavex.data.subscription.SubscriptionRemoteDataSource
import com.quavavex.data.subscription.SubscriptionRemoteDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class SubscriptionDataModule {
    @Binds
    internal abstract fun bindSubscriptionRemoteDataSource(impl: SubscriptionRemoteDataSourceImpl): SubscriptionRemoteDataSource
}
