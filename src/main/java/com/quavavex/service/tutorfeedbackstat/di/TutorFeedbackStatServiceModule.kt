/*
 * Makes the tutor feedback stat API available to a Dagger graph: the service interface is bound to
 * its Impl class, and the Retrofit API interface is built from whatever Retrofit instance the
 * graph supplies.
 */
package com.quavavex.service.tutorfeedbackstat.di

import com.quavavex.service.tutorfeedbackstat.TutorFeedbackStatApi
import com.quavavex.service.tutorfeedbackstat.TutorFeedbackStatApiService
import com.quavavex.service.tutorfeedbackstat.TutorFeedbackStatApiServiceImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
internal abstract class TutorFeedbackStatServiceModule {

    @Binds
    internal abstract fun bindTutorFeedbackStatApiService(
        tutorFeedbackStatApiServiceImpl: TutorFeedbackStatApiServiceImpl
    ): TutorFeedbackStatApiService

    companion object {

        /**
         * No scope annotation is present, so Dagger calls this on every injection and Retrofit
         * builds a fresh proxy each time.
         */
        @Provides
        @JvmName("provideTutorFeedbackStatApi\$tutor_feedback_stat")
        internal fun provideTutorFeedbackStatApi(retrofit: Retrofit): TutorFeedbackStatApi =
            retrofit.create(TutorFeedbackStatApi::class.java)

    }

}
