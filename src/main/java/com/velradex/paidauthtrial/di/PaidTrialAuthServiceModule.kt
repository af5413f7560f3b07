/*
 * Dagger module that binds PaidTrialAuthApiServiceImpl as PaidTrialAuthApiService and creates
 * PaidTrialAuthApi from the injected Retrofit. It has no @InstallIn, so it applies only where a
 * component or another module includes it.
 */
package com.velradex.paidauthtrial.di

import com.velradex.paidauthtrial.PaidTrialAuthApi
import com.velradex.paidauthtrial.PaidTrialAuthApiService
import com.velradex.paidauthtrial.PaidTrialAuthApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class PaidTrialAuthServiceModule {

    @Binds
    internal abstract fun bindPaidTrialAuthApiService(impl: PaidTrialAuthApiServiceImpl): PaidTrialAuthApiService

    companion object {
        @Provides
        @JvmName("providePaidTrialAuthApi\$paid_trial_auth")
        internal fun providePaidTrialAuthApi(retrofit: Retrofit): PaidTrialAuthApi = retrofit.create(PaidTrialAuthApi::class.java)
    }
}
