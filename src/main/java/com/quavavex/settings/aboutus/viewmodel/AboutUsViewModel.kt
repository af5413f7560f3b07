/*
 * Builds the about-us rows once, at construction: it takes the setting item manager's list,
 * resolves each label to text, and adds an app name plus version line. Clicks on the three
 * web-page rows call the router at once with a title and URL. Clicks on the legal and WeChat rows
 * are queued as effects that the screen collects, and clicks on any other row do nothing.
 */
package com.quavavex.settings.aboutus.viewmodel

import androidx.lifecycle.ViewModel
import com.quavavex.legacycommon.AppInfoProvider
import com.quavavex.legacycommon.AppNameProvider
import com.quavavex.privacyapi.PrivacyProvider
import com.quavavex.settings.AboutUsProvider
import com.quavavex.settings.SettingItemManager
import com.quavavex.settings.SettingsItem
import com.quavavex.settings.aboutus.router.AboutUsRouter
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The about-us list: the web pages open through the router, the legal pages in this flow, and the
 * WeChat account's name is handed to the screen to copy.
 */
class AboutUsViewModel @Inject constructor(
    private val router: AboutUsRouter,
    private val settingsItemManager: SettingItemManager,
    private val appInfoProvider: AppInfoProvider,
    private val appNameProvider: AppNameProvider,
    private val aboutUsProvider: AboutUsProvider,
    private val privacyProvider: PrivacyProvider,
    private val resourceManager: ResourceManager,
) : ViewModel() {

    /**
     * Pairs a row with its resolved label. The screen keys rows by text and passes item back on
     * click.
     */
    data class AboutUsUiItem(val item: SettingsItem, val text: String)

    sealed class AboutUsEffect {
        object OpenUserAgreement : AboutUsEffect()
        object OpenPrivacyPolicy : AboutUsEffect()
        data class CopyWechatName(val name: String) : AboutUsEffect()
    }

    /**
     * Resolved once at construction, so labels keep the language in effect at that moment for the
     * life of this instance.
     */
    val items: List<AboutUsUiItem> = settingsItemManager.aboutUsItems().map { item ->
        AboutUsUiItem(item, resourceManager.getString(item.stringId))
    }

    val versionText: String = "${appNameProvider.provide()} ${appInfoProvider.provideVersionName()}"

    /**
     * Buffered, so trySend returns without suspending while the buffer has room. Effects sent
     * before the screen collects are delivered later, and receiveAsFlow hands each effect to only
     * one collector.
     */
    private val _effects = Channel<AboutUsEffect>(Channel.BUFFERED)
    val effects: Flow<AboutUsEffect> = _effects.receiveAsFlow()

    fun onItemClicked(item: SettingsItem) {
        when (item) {
            SettingsItem.WhatIsQuavavex ->
                router.onOpenWebPage(aboutUsProvider.provideWhatIsQuavavexTitle(), aboutUsProvider.provideWhatIsQuavavexWebUrl())
            SettingsItem.ContactUs ->
                router.onOpenWebPage(aboutUsProvider.provideContactUsTitle(), aboutUsProvider.provideContactUsWebUrl())
            SettingsItem.AboutQuavavex ->
                router.onOpenWebPage(aboutUsProvider.provideAboutQuavavexTitle(), aboutUsProvider.provideAboutQuavavexWebUrl())
            SettingsItem.UserAgreement -> _effects.trySend(AboutUsEffect.OpenUserAgreement)
            SettingsItem.PrivacyPolicy -> _effects.trySend(AboutUsEffect.OpenPrivacyPolicy)
            // The name is read from the provider at click time and travels inside the effect for
            // the screen to copy.
            SettingsItem.SubscribeOnWeChat -> _effects.trySend(AboutUsEffect.CopyWechatName(aboutUsProvider.provideSubscribeNameOnWechat()))
            else -> Unit
        }
    }
}
