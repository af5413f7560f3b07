/*
 * Supplies the about-us settings entries as a fixed list of six items, returned in this order and
 * ending with the WeChat subscription entry.
 */
package com.quavavex.settings.china

import com.quavavex.settings.AboutUsItemsProvider
import com.quavavex.settings.SettingsItem
import javax.inject.Inject

class AboutUsItemsProviderChinaImpl @Inject constructor(): AboutUsItemsProvider {
    override fun provideAboutUsItems(): List<SettingsItem> {
        return listOf(
            SettingsItem.WhatIsQuavavex,
            SettingsItem.ContactUs,
            SettingsItem.AboutQuavavex,
            SettingsItem.UserAgreement,
            SettingsItem.PrivacyPolicy,
            SettingsItem.SubscribeOnWeChat
        )
    }
}
