/*
 * Decides whether the privacy prompt must show by comparing the app's version name with a version
 * string stored in LocalStorage.
 */
package com.quavavex.privacyapi.china.impl

import com.quavavex.legacycommon.AppInfoProvider
import com.quavavex.legacycommon.LocalStorage
import com.quavavex.privacyapi.PrivacyManager
import javax.inject.Inject

class PrivacyMangerChinaImpl @Inject constructor(
    private val appInfoProvider: AppInfoProvider
) : PrivacyManager {
    override fun needPopPrivacy(): Boolean {
        val versionName = appInfoProvider.provideVersionName()
        val lastPopLegalDocVersion = LocalStorage.load("latestPopLegalDocVersion", String::class.java)
        // Shows when nothing is stored yet or after any version change, such as stored 1.2.0
        // against running 1.3.0.
        return lastPopLegalDocVersion == null || versionName != lastPopLegalDocVersion
    }
}
