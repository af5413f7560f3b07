/*
 * Dagger module binding IeltsApiServiceImpl to IeltsApiService and building both IELTS Retrofit
 * interfaces from the injected Retrofit.
 */
package com.quavavex.service.ielts.di

import com.quavavex.service.ielts.IeltsApi
import com.quavavex.service.ielts.IeltsApiService
import com.quavavex.service.ielts.IeltsApiServiceImpl
import com.quavavex.service.ielts.IeltsMockApi
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class IeltsServiceModule {
    @Binds
    internal abstract fun bindIeltsApiService(impl: IeltsApiServiceImpl): IeltsApiService

    companion object {
        /**
         * Built on the China server's Retrofit.
         */
        @Provides
        @JvmName("provideIeltsApi\$ielts")
        internal fun provideIeltsApi(retrofit: Retrofit): IeltsApi = retrofit.create(IeltsApi::class.java)

        /**
         * The JvmName must match the method name that the factory class calls; renaming one side
         * alone breaks the build.
         */
        @Provides
        @JvmName("provideIeltsMockApi\$ielts")
        internal fun provideIeltsMockApi(retrofit: Retrofit): IeltsMockApi = retrofit.create(IeltsMockApi::class.java)
    }
}
