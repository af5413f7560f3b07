/*
 * Wires the captcha service for Dagger: CaptchaApiServiceImpl is bound as CaptchaApiService, and
 * the CaptchaApi it depends on comes from Retrofit.
 */
package com.quavavex.service.captcha.di

import com.quavavex.service.captcha.CaptchaApi
import com.quavavex.service.captcha.CaptchaApiService
import com.quavavex.service.captcha.CaptchaApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class CaptchaServiceModule {
    @Binds
    internal abstract fun bindCaptchaApiService(impl: CaptchaApiServiceImpl): CaptchaApiService

    companion object {
        @Provides
        @JvmName("provideCaptchaApi\$captcha")
        internal fun provideCaptchaApi(retrofit: Retrofit): CaptchaApi = retrofit.create(CaptchaApi::class.java)
    }
}
