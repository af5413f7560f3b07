/*
 * Dagger module for the user service. It binds the user service implementations to their
 * interfaces and adds two JSON adapters to the set of AnnotatedJsonAdapter as singletons. Its
 * companion builds the UserApi and ResetPasswordApi Retrofit interfaces from the injected
 * Retrofit.
 */
package com.quavavex.service.user.di

import com.quavavex.serialization.AnnotatedJsonAdapter
import com.quavavex.service.user.ChirpJwtJsonAdapter
import com.quavavex.service.user.OAuthDataJsonAdapter
import com.quavavex.service.user.ResetPasswordApi
import com.quavavex.service.user.UserApi
import com.quavavex.service.user.UserApiService
import com.quavavex.service.user.UserApiServiceImpl
import com.quavavex.service.user.UserService
import com.quavavex.service.user.UserServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
internal abstract class UserServiceModule {
    @Binds
    internal abstract fun bindUserApiService(service: UserApiServiceImpl): UserApiService

    @Binds
    internal abstract fun bindUserService(service: UserServiceImpl): UserService

    /**
     * IntoSet adds this adapter as one element of the Set<AnnotatedJsonAdapter> multibinding
     * instead of binding the type by itself.
     */
    @IntoSet
    @Binds
    @Singleton
    internal abstract fun bindChirpJwtJsonAdapter(impl: ChirpJwtJsonAdapter): AnnotatedJsonAdapter

    @IntoSet
    @Binds
    @Singleton
    internal abstract fun bindOAuthDataJsonAdapter(impl: OAuthDataJsonAdapter): AnnotatedJsonAdapter

    companion object {
        @Provides
        @JvmName("provideUserApi\$user")
        internal fun provideUserApi(retrofit: Retrofit): UserApi = retrofit.create()

        @Provides
        @JvmName("provideResetPasswordApi\$user")
        internal fun provideResetPasswordApi(retrofit: Retrofit): ResetPasswordApi =
            retrofit.create()
    }
}
