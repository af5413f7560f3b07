/*
 * Binds CaptchaProviderImpl as the one app-wide CaptchaProvider, so Dagger injects it wherever the
 * interface is requested.
 */
package com.quavavex.captcha.di

import com.quavavex.captcha.CaptchaProvider
import com.quavavex.captcha.CaptchaProviderImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class CaptchaModule {
    @Binds
    @Singleton
    internal abstract fun bindCaptchaProvider(provider: CaptchaProviderImpl): CaptchaProvider
}
