/*
 * Hilt module in the singleton component that binds the two network header-provider interfaces to
 * their implementations in this package. Injecting AuthedHeadersProvider yields
 * AuthedHeadersProviderImpl, and injecting UnAuthedHeadersProvider yields
 * UnAuthedHeadersProviderImpl.
 */
package com.quavavex.legacycommon.di

import com.quavavex.legacycommon.AuthedHeadersProviderImpl
import com.quavavex.legacycommon.UnAuthedHeadersProviderImpl
import com.quavavex.network.AuthedHeadersProvider
import com.quavavex.network.UnAuthedHeadersProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class HeaderModule {

    @Binds
    internal abstract fun bindAuthedHeadersProvider(authedHeadersProviderImpl: AuthedHeadersProviderImpl): AuthedHeadersProvider

    @Binds
    internal abstract fun bindUnAuthedHeadersProvider(unAuthedHeadersProviderImpl: UnAuthedHeadersProviderImpl): UnAuthedHeadersProvider
}
