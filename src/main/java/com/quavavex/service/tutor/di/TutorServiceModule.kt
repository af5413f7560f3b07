/*
 * Dagger module for the tutor services. Each service interface is bound to its Impl, and each
 * Retrofit API interface is created from the injected Retrofit.
 */
package com.quavavex.service.tutor.di

import com.quavavex.service.tutor.FavoriteTutorApi
import com.quavavex.service.tutor.FavoriteTutorApiService
import com.quavavex.service.tutor.FavoriteTutorApiServiceImpl
import com.quavavex.service.tutor.TutorApi
import com.quavavex.service.tutor.TutorApiService
import com.quavavex.service.tutor.TutorApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class TutorServiceModule {

    @Binds
    internal abstract fun bindTutorApiService(impl: TutorApiServiceImpl): TutorApiService

    @Binds
    internal abstract fun bindFavoriteTutorApiService(impl: FavoriteTutorApiServiceImpl): FavoriteTutorApiService

    companion object {
        /**
         * Neither provider is scoped, so each injection calls retrofit.create anew.
         */
        @Provides
        @JvmName("provideTutorApi\$tutor")
        internal fun provideTutorApi(retrofit: Retrofit): TutorApi = retrofit.create(TutorApi::class.java)

        @Provides
        @JvmName("provideFavoriteTutorApi\$tutor")
        internal fun provideFavoriteTutorApi(retrofit: Retrofit): FavoriteTutorApi =
            retrofit.create(FavoriteTutorApi::class.java)
    }
}
