/*
 * Wires the happy moment package into Dagger. The service interface resolves to its
 * implementation, the Retrofit API proxy is built from the shared Retrofit, and a Moshi enum
 * adapter is provided. Because of @Singleton, each exists once per component.
 */
package com.quavavex.service.userhappymoment.di

import com.quavavex.service.userhappymoment.UserHappyMoment
import com.quavavex.service.userhappymoment.UserHappyMomentApi
import com.quavavex.service.userhappymoment.UserHappyMomentService
import com.quavavex.service.userhappymoment.UserHappyMomentServiceImpl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.EnumJsonAdapter
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal abstract class UserHappyMomentModule {

    @Binds
    @Singleton
    internal abstract fun bindUserHappyMomentService(impl: UserHappyMomentServiceImpl): UserHappyMomentService

    companion object {
        /**
         * retrofit.create builds a proxy whose methods become HTTP requests from their
         * annotations.
         */
        @Provides
        @Singleton
        @JvmName("provideUserHappyMomentApi\$user_happy_moment")
        internal fun provideUserHappyMomentApi(retrofit: Retrofit): UserHappyMomentApi =
            retrofit.create(UserHappyMomentApi::class.java)

        /**
         * Keyed by HappyMomentType in the app's Moshi: an unknown type reads as UNKNOWN.
         */
        @Provides
        @Singleton
        @JvmName("provideHappyMomentTypeEnumJsonAdapter\$user_happy_moment")
        internal fun provideHappyMomentTypeEnumJsonAdapter(): JsonAdapter<UserHappyMoment.HappyMomentType> =
            EnumJsonAdapter.create(UserHappyMoment.HappyMomentType::class.java)
                .withUnknownFallback(UserHappyMoment.HappyMomentType.UNKNOWN)
    }
}
