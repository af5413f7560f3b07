/*
 * Makes ChinaApiAuthTokenProviderImpl the app's ChinaApiAuthTokenProvider; the binding has no
 * scope, so each injection may get a new instance.
 */
package com.quavavex.china.token.provider.di

import com.quavavex.china.token.provider.ChinaApiAuthTokenProviderImpl
import com.quavavex.network.china.ChinaApiAuthTokenProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class TokenProviderModule {
    @Binds
    internal abstract fun bindChinaApiAuthTokenProvider(impl: ChinaApiAuthTokenProviderImpl): ChinaApiAuthTokenProvider
}
