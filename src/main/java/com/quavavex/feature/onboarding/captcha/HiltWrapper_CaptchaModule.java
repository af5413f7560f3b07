/*
 * Dagger module with no bindings of its own; it only pulls in CaptchaModule through includes.
 */
package com.quavavex.feature.onboarding.captcha;

@dagger.Module(includes = CaptchaModule.class)
public final class HiltWrapper_CaptchaModule {
}
