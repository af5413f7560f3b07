/*
 * Creates TutorStatusApi from the injected Retrofit and binds TutorStatusApiServiceImpl as
 * TutorStatusApiService. Unlike the review and feedback modules, neither binding is scoped, so
 * each injection builds a new instance.
 */
package com.quavavex.service.tutorstatus.di

import com.quavavex.service.tutorstatus.TutorStatusApi
import com.quavavex.service.tutorstatus.TutorStatusApiService
import com.quavavex.service.tutorstatus.TutorStatusApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class TutorStatusServiceModule {

    @Binds
    internal abstract fun bindTutorStatusApiService(impl: TutorStatusApiServiceImpl): TutorStatusApiService

    companion object {
        @Provides
        @JvmName("provideTutorStatusApi\$tutor_status")
        internal fun provideTutorStatusApi(retrofit: Retrofit): TutorStatusApi =
            retrofit.create(TutorStatusApi::class.java)
    }
}
