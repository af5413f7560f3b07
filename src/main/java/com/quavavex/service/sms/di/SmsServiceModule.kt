/*
 * Binds SmsApiServiceImpl as SmsApiService and creates SmsApi from the injected Retrofit. Neither
 * binding is scoped, so each injection may receive a new instance.
 */
package com.quavavex.service.sms.di

import com.quavavex.service.sms.SmsApi
import com.quavavex.service.sms.SmsApiService
import com.quavavex.service.sms.SmsApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class SmsServiceModule {

    @Binds
    internal abstract fun bindSmsApiService(impl: SmsApiServiceImpl): SmsApiService

    companion object {
        @Provides
        @JvmName("provideSmsApi\$sms")
        internal fun provideSmsApi(retrofit: Retrofit): SmsApi = retrofit.create(SmsApi::class.java)
    }
}
