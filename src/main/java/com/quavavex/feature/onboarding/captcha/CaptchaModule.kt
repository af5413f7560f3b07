/*
 * Dagger bindings that expose the captcha repository and language provider implementations through
 * their interfaces, with the language binding kept module-internal.
 */
package com.quavavex.feature.onboarding.captcha

import dagger.Binds
import dagger.Module

@Module
abstract class CaptchaModule {

    @Binds
    abstract fun bindCaptchaRepository(impl: CaptchaRepositoryImpl): CaptchaRepository

    @Binds
    internal abstract fun bindCaptchaLanguageProvider(impl: CaptchaLanguageProviderImpl): CaptchaLanguageProvider
}
