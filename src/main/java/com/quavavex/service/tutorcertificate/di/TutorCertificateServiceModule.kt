/*
 * Dagger module that makes TutorCertificateApiService and TutorCertificateApi singletons in their
 * component. The service resolves to TutorCertificateApiServiceImpl, and the API is a
 * Retrofit-generated implementation.
 */
package com.quavavex.service.tutorcertificate.di

import com.quavavex.service.tutorcertificate.TutorCertificateApi
import com.quavavex.service.tutorcertificate.TutorCertificateApiService
import com.quavavex.service.tutorcertificate.TutorCertificateApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal abstract class TutorCertificateServiceModule {

    @Binds
    @Singleton
    internal abstract fun bindTutorCertificateApiService(impl: TutorCertificateApiServiceImpl): TutorCertificateApiService

    companion object {
        @Provides
        @Singleton
        @JvmName("provideTutorCertificateApi\$tutor_certificate")
        internal fun provideTutorCertificateApi(retrofit: Retrofit): TutorCertificateApi =
            retrofit.create(TutorCertificateApi::class.java)
    }
}
