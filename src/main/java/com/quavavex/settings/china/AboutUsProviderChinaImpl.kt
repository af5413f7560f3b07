/*
 * Supplies the about-us page's three web addresses, its titles and its WeChat name. The text comes
 * from the common string resources through the injected application context.
 */
package com.quavavex.settings.china

import android.content.Context
import com.quavavex.settings.AboutUsProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Service to help provide the information for the about us page.
 */
class AboutUsProviderChinaImpl @Inject constructor(
    @ApplicationContext private val context: Context
): AboutUsProvider {
    /**
     * The URL methods return fixed strings. The text methods below look up their resource again on
     * each call and keep nothing cached.
     */
    override fun provideWhatIsQuavavexWebUrl(): String {
        return "https://static.cdn.example/html/whatiscambly.html"
    }

    override fun provideContactUsWebUrl(): String {
        return "https://help.support.example/"
    }

    override fun provideAboutQuavavexWebUrl(): String {
        return "https://static.cdn.example/html/intro.html"
    }

    override fun provideWhatIsQuavavexTitle(): String {
        return context.getString(com.quavavex.common.R.string.what_is_quavavex)
    }

    override fun provideContactUsTitle(): String {
        return context.getString(com.quavavex.common.R.string.contact_us)
    }

    override fun provideAboutQuavavexTitle(): String {
        return context.getString(com.quavavex.common.R.string.about_quavavex)
    }

    /**
     * Returns the WeChat ID string resource, not a web address.
     */
    override fun provideSubscribeNameOnWechat(): String {
        return context.getString(com.quavavex.common.R.string.quavavex_wechat_id)
    }
}
