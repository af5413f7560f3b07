/*
 * Dagger bindings for onboarding. The service interface is bound to
 * NuxOnboardingResponseApiServiceImpl, both hand-written adapters join the
 * Set<AnnotatedJsonAdapter> multibinding, and NuxOnboardingResponseApi is created from the
 * injected Retrofit. All four bindings are @Singleton, so one instance of each serves the
 * component.
 */
package com.quavavex.service.nuxonboardingresponse.di

import com.quavavex.serialization.AnnotatedJsonAdapter
import com.quavavex.service.nuxonboardingresponse.NuxOnboardingResponseApi
import com.quavavex.service.nuxonboardingresponse.NuxOnboardingResponseApiService
import com.quavavex.service.nuxonboardingresponse.NuxOnboardingResponseApiServiceImpl
import com.quavavex.service.nuxonboardingresponse.adapters.NuxOnboardingGoalsAndTopicsAdapter
import com.quavavex.service.nuxonboardingresponse.adapters.NuxOnboardingResponseAdapter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal abstract class NuxOnboardingResponseServiceModule {

    @Binds
    @Singleton
    internal abstract fun bindNuxOnboardingResponseApiService(
        impl: NuxOnboardingResponseApiServiceImpl
    ): NuxOnboardingResponseApiService

    @Binds
    @IntoSet
    @Singleton
    internal abstract fun bindNuxOnboardingResponseAdapterIntoSet(
        impl: NuxOnboardingResponseAdapter
    ): AnnotatedJsonAdapter

    @Binds
    @IntoSet
    @Singleton
    internal abstract fun bindNuxOnboardingGoalsAndTopicsAdapterIntoSet(
        impl: NuxOnboardingGoalsAndTopicsAdapter
    ): AnnotatedJsonAdapter

    companion object {
        /**
         * Provides the NuxOnboardingResponseApi, whatever the name says.
         */
        @Provides
        @Singleton
        @JvmName("provideLessonPlanApi\$nux_onboarding_response")
        internal fun provideLessonPlanApi(retrofit: Retrofit): NuxOnboardingResponseApi =
            retrofit.create(NuxOnboardingResponseApi::class.java)
    }
}
