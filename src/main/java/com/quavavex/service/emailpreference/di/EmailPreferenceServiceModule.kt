/*
 * Lets Dagger resolve EmailPreferenceApiService to EmailPreferenceApiServiceImpl, and creates
 * through Retrofit the EmailPreferenceApi that the Impl takes in its constructor.
 */
package com.quavavex.service.emailpreference.di

import com.quavavex.service.emailpreference.EmailPreferenceApi
import com.quavavex.service.emailpreference.EmailPreferenceApiService
import com.quavavex.service.emailpreference.EmailPreferenceApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal abstract class EmailPreferenceServiceModule {
    @Binds
    internal abstract fun bindEmailPreferenceApiService(impl: EmailPreferenceApiServiceImpl): EmailPreferenceApiService

    companion object {
        /**
         * Retrofit's create returns a proxy that turns each annotated method into an HTTP call.
         */
        @Provides
        @JvmName("provideEmailPreferenceApi\$email_preference")
        internal fun provideEmailPreferenceApi(retrofit: Retrofit): EmailPreferenceApi =
            retrofit.create(EmailPreferenceApi::class.java)
    }
}
