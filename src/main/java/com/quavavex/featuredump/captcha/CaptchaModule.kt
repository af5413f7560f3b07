/*
 * Wires the captcha repository and language provider interfaces to their implementations for
 * dependency injection.
 */
package com.quavavex.featuredump.captcha

import dagger.Binds
import dagger.Module

@Module
internal abstract class CaptchaModule {
    @Binds
    abstract fun bindCaptchaRepository(impl: CaptchaRepositoryImpl): CaptchaRepository

    @Binds
    internal abstract fun bindCaptchaLanguageProvider(impl: CaptchaLanguageProviderImpl): CaptchaLanguageProvider
}
