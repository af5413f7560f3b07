/*
 * Binds the captcha language and provider interfaces to their implementations for Dagger
 * injection; only the provider binding carries a scope.
 */
package com.quavavex.domain.captcha.di

import com.quavavex.domain.captcha.CaptchaLanguageProvider
import com.quavavex.domain.captcha.CaptchaLanguageProviderImpl
import com.quavavex.domain.captcha.CaptchaProvider
import com.quavavex.domain.captcha.CaptchaProviderImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

/**
 * Dagger module for captcha binding definitions.
 */
@Module
abstract class CaptchaModule {

    @Binds
    internal abstract fun bindCaptchaLanguageProvider(
        impl: CaptchaLanguageProviderImpl
    ): CaptchaLanguageProvider

    @Binds
    @Singleton
    internal abstract fun bindCaptchaProvider(
        provider: CaptchaProviderImpl
    ): CaptchaProvider
}
