/*
 * Creates ChinaUserApi from the injected Retrofit and binds ChinaUserApiServiceImpl as
 * ChinaUserApiService. Neither binding is scoped, so each injection point gets a fresh instance.
 */
package com.quavavex.service.user.china.di

import com.quavavex.service.user.china.ChinaUserApi
import com.quavavex.service.user.china.ChinaUserApiService
import com.quavavex.service.user.china.ChinaUserApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class ChinaUserServiceModule {

    @Binds
    internal abstract fun bindChinaUserApiService(impl: ChinaUserApiServiceImpl): ChinaUserApiService

    companion object {
        @Provides
        @JvmName("provideChinaUserApi\$user_china")
        internal fun provideChinaUserApi(retrofit: Retrofit): ChinaUserApi = retrofit.create(ChinaUserApi::class.java)
    }
}
