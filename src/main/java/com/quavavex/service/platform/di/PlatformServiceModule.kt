/*
 * Dagger module that binds PlatformService to PlatformServiceImpl and creates both Retrofit
 * interfaces from the injected Retrofit. None of these bindings is scoped, so each injection may
 * receive a new instance.
 */
package com.quavavex.service.platform.di

import com.quavavex.service.platform.ClientAppApi
import com.quavavex.service.platform.PlatformApi
import com.quavavex.service.platform.PlatformService
import com.quavavex.service.platform.PlatformServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class PlatformServiceModule {

    @Binds
    internal abstract fun bindPlatformService(impl: PlatformServiceImpl): PlatformService

    companion object {
        @Provides
        @JvmName("providePlatformApi\$platform")
        internal fun providePlatformApi(retrofit: Retrofit): PlatformApi =
            retrofit.create(PlatformApi::class.java)

        /**
         * Given the Retrofit without auth: an app registers before anyone signs in.
         */
        @Provides
        @JvmName("provideClientAppApi\$platform")
        internal fun provideClientAppApi(retrofit: Retrofit): ClientAppApi =
            retrofit.create(ClientAppApi::class.java)
    }
}
