/*
 * Internal Dagger module that binds NuxOnboardingResponseRemoteDataSourceImpl as the onboarding
 * remote source. The binding is @Singleton, so all injections share one instance; without
 * @InstallIn it takes effect only where a component includes it.
 */
package com.quavavex.data.nuxonboardingresponse.di

import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRemoteDataSource
import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class NuxOnboardingResponseModule {
    @Binds
    @Singleton
    internal abstract fun bindRemoteDataSource(
        impl: NuxOnboardingResponseRemoteDataSourceImpl,
    ): NuxOnboardingResponseRemoteDataSource
}
