/*
 * Declares the abstraction that picks which language the captcha UI uses.
 */
package com.quavavex.featuredump.captcha

import com.netease.nis.captcha.CaptchaConfiguration

interface CaptchaLanguageProvider {
    fun langType(): CaptchaConfiguration.LangType
}
