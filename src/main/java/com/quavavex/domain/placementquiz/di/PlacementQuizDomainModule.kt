/*
 * Binds PlacementQuizResultUrlProvider to PlacementQuizResultUrlProviderImpl in the singleton
 * component, so injecting the interface yields the impl built by its @Inject constructor.
 */
package com.quavavex.domain.placementquiz.di

import com.quavavex.domain.placementquiz.PlacementQuizResultUrlProvider
import com.quavavex.domain.placementquiz.PlacementQuizResultUrlProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class PlacementQuizDomainModule {
    @Binds
    abstract fun bindPlacementQuizResultUrlProvider(impl: PlacementQuizResultUrlProviderImpl): PlacementQuizResultUrlProvider
}
