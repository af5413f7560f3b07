/*
 * Dagger module binding ShareItemsProviderChinaImpl as the SocialShareProvider, so injecting the
 * interface yields the WeChat-aware implementation.
 */
package com.quavavex.share.china.di

import com.quavavex.share.SocialShareProvider
import com.quavavex.share.china.ShareItemsProviderChinaImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class ShareItemsModule {

    @Binds
    internal abstract fun bindShareItemProviderImpl(impl: ShareItemsProviderChinaImpl): SocialShareProvider
}
