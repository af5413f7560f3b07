/*
 * Wires student onboarding into Dagger: StudentOnboardingApiServiceImpl serves as a singleton
 * StudentOnboardingApiService, the StudentOnboardingApi proxy is created from Retrofit, and two
 * singleton Moshi enum adapters are supplied. Each enum adapter matches a string against the
 * constants' JSON names. A name it does not know becomes that enum's UNKNOWN constant instead of
 * an error, so a step name the app lacks still parses.
 */
package com.quavavex.service.studentonboarding.di

import com.quavavex.service.studentonboarding.StudentOnboardingApi
import com.quavavex.service.studentonboarding.StudentOnboardingApiService
import com.quavavex.service.studentonboarding.StudentOnboardingApiServiceImpl
import com.quavavex.service.studentonboarding.models.PaidTrialStep
import com.quavavex.service.studentonboarding.models.TrialFunnelStep
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.EnumJsonAdapter
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal abstract class StudentOnboardingServiceModule {

    @Binds
    @Singleton
    internal abstract fun bindStudentOnboardingApiService(
        impl: StudentOnboardingApiServiceImpl
    ): StudentOnboardingApiService

    companion object {
        @Provides
        @Singleton
        @JvmName("provideStudentOnboardingApi\$student_onboarding")
        internal fun provideStudentOnboardingApi(retrofit: Retrofit): StudentOnboardingApi =
            retrofit.create(StudentOnboardingApi::class.java)

        /**
         * Keyed by TrialFunnelStep in the app's Moshi: an unknown step reads as UNKNOWN.
         */
        @Provides
        @Singleton
        @JvmName("provideTrialFunnelStepJsonAdapter\$student_onboarding")
        internal fun provideTrialFunnelStepJsonAdapter(): JsonAdapter<TrialFunnelStep> =
            EnumJsonAdapter.create(TrialFunnelStep::class.java).withUnknownFallback(TrialFunnelStep.UNKNOWN)

        /**
         * Keyed by PaidTrialStep (the private and the group paid trial share it): an unknown step
         * reads as UNKNOWN.
         */
        @Provides
        @Singleton
        @JvmName("providePrivateTrialStepJsonAdapter\$student_onboarding")
        internal fun providePrivateTrialStepJsonAdapter(): JsonAdapter<PaidTrialStep> =
            EnumJsonAdapter.create(PaidTrialStep::class.java).withUnknownFallback(PaidTrialStep.UNKNOWN)
    }
}
