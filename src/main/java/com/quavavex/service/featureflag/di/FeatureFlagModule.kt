/*
 * Registers feature flags with Dagger: FeatureFlagApiService resolves to
 * FeatureFlagApiServiceImpl, and Retrofit creates FeatureFlagApi, an interface with no declared
 * calls, for the Impl's constructor.
 */
package com.quavavex.service.featureflag.di

import com.quavavex.service.featureflag.FeatureFlagApi
import com.quavavex.service.featureflag.FeatureFlagApiService
import com.quavavex.service.featureflag.FeatureFlagApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class FeatureFlagModule {
    @Binds
    internal abstract fun bindFeatureFlagApiService(impl: FeatureFlagApiServiceImpl): FeatureFlagApiService

    companion object {
        @Provides
        @JvmName("provideFeatureFlagApi\$feature_flag")
        internal fun provideFeatureFlagApi(retrofit: Retrofit): FeatureFlagApi = retrofit.create(FeatureFlagApi::class.java)
    }
}
