/*
 * Dagger module that makes TutorCertificateRemoteDataSourceImpl the object injected for
 * TutorCertificateRemoteDataSource.
 */
package com.quavavex.data.tutorcertificate.di

import com.quavavex.data.tutorcertificate.TutorCertificateRemoteDataSource
import com.quavavex.data.tutorcertificate.TutorCertificateRemoteDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class TutorCertificateModule {
    @Binds
    internal abstract fun bindTutorCertificateRemoteDataSource(impl: TutorCertificateRemoteDataSourceImpl): TutorCertificateRemoteDataSource
}
