/*
 * Supplies one shared TutorReviewApi, created by Retrofit from the interface's annotations, and
 * injects TutorReviewApiServiceImpl wherever TutorReviewApiService is asked for. Both bindings are
 * singletons, so every injection in a component shares the same instance.
 */
package com.quavavex.service.tutorreview.di

import com.quavavex.service.tutorreview.TutorReviewApi
import com.quavavex.service.tutorreview.TutorReviewApiService
import com.quavavex.service.tutorreview.TutorReviewApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal abstract class TutorReviewServiceModule {

    @Binds
    @Singleton
    internal abstract fun bindTutorReviewApiService(impl: TutorReviewApiServiceImpl): TutorReviewApiService

    companion object {
        @Provides
        @Singleton
        @JvmName("provideTutorReviewApi\$tutor_review")
        internal fun provideTutorReviewApi(retrofit: Retrofit): TutorReviewApi =
            retrofit.create(TutorReviewApi::class.java)
    }
}
