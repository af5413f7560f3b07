/*
 * Lets Dagger hand out TutorRecommendationRemoteDataSourceImpl wherever
 * TutorRecommendationRemoteDataSource is asked for, and the binding carries no scope.
 */
package com.quavavex.data.tutorrecommendation.di

import com.quavavex.data.tutorrecommendation.TutorRecommendationRemoteDataSource
import com.quavavex.data.tutorrecommendation.TutorRecommendationRemoteDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class TutorRecommendationModule {
    @Binds
    internal abstract fun bindTutorRecommendationRemoteDataSource(impl: TutorRecommendationRemoteDataSourceImpl): TutorRecommendationRemoteDataSource
}
