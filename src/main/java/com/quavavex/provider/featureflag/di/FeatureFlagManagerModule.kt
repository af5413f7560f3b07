/*
 * Supplies FeatureFlagManagerImpl wherever FeatureFlagManager is injected; @Singleton makes every
 * injection within the component share one instance.
 */
package com.quavavex.provider.featureflag.di

import com.quavavex.provider.featureflag.FeatureFlagManager
import com.quavavex.provider.featureflag.FeatureFlagManagerImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class FeatureFlagManagerModule {
    @Binds
    @Singleton
    internal abstract fun bindFeatureFlagManager(impl: FeatureFlagManagerImpl): FeatureFlagManager
}
