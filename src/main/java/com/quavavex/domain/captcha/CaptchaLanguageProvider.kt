/*
 * Gives the captcha the language it shows its challenge in.
 */
package com.quavavex.domain.captcha

import com.netease.nis.captcha.CaptchaConfiguration

interface CaptchaLanguageProvider {
    fun langType(): CaptchaConfiguration.LangType
}
