/*
 * Binds TutorProfileApiService to TutorProfileApiServiceImpl and provides the Retrofit proxy for
 * TutorProfileApi that the impl wraps. Neither binding carries a scope, so Dagger may build a new
 * proxy and a new impl for each injection.
 */
package com.quavavex.service.tutorprofile.di

import com.quavavex.service.tutorprofile.TutorProfileApi
import com.quavavex.service.tutorprofile.TutorProfileApiService
import com.quavavex.service.tutorprofile.TutorProfileApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class TutorProfileServiceModule {

    @Binds
    internal abstract fun bindTutorProfileApiService(impl: TutorProfileApiServiceImpl): TutorProfileApiService

    companion object {
        @Provides
        @JvmName("provideTutorProfileApi\$tutor_profile")
        internal fun provideTutorProfileApi(retrofit: Retrofit): TutorProfileApi =
            retrofit.create(TutorProfileApi::class.java)
    }
}
