/*
 * Registers the recommendation client with Dagger. The companion turns the shared Retrofit into a
 * TutorRecommendationApi proxy, and TutorRecommendationApiService resolves to
 * TutorRecommendationApiServiceImpl wrapped around it. Both are held once per component under
 * @Singleton.
 */
package com.quavavex.service.tutorrecommendation.di

import com.quavavex.service.tutorrecommendation.TutorRecommendationApi
import com.quavavex.service.tutorrecommendation.TutorRecommendationApiService
import com.quavavex.service.tutorrecommendation.TutorRecommendationApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal abstract class TutorRecommendationModule {

    @Binds
    @Singleton
    internal abstract fun bindTutorRecommendationApiService(
        impl: TutorRecommendationApiServiceImpl
    ): TutorRecommendationApiService

    companion object {
        /**
         * The JVM name must match the name the factory class calls.
         */
        @Provides
        @Singleton
        @JvmName("provideTutorRecommendationApi\$tutor_recommendation")
        internal fun provideTutorRecommendationApi(retrofit: Retrofit): TutorRecommendationApi =
            retrofit.create(TutorRecommendationApi::class.java)
    }
}
