/*
 * Decides whether the privacy prompt must be shown. It compares the app's version name with the
 * value stored under latestPopLegalDocVersion, and prompts when nothing is stored or the two
 * differ, for example after an upgrade.
 */
package com.quavavex.feature.privacy.china

import com.quavavex.common.AppInfoProvider
import com.quavavex.common.LocalStorage
import com.quavavex.feature.privacy.PrivacyManager
import javax.inject.Inject

class PrivacyMangerChinaImpl
    @Inject
    constructor(
        private val appInfoProvider: AppInfoProvider,
    ) : PrivacyManager {
        override fun needPopPrivacy(): Boolean {
            val currentVersion = appInfoProvider.provideVersionName()
            val latestPopLegalDocVersion = LocalStorage.load("latestPopLegalDocVersion", String::class.java)
            return latestPopLegalDocVersion == null || currentVersion != latestPopLegalDocVersion
        }
    }
