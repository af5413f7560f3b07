/*
 * Binds WeiboProvider to WeiboProviderImpl, so injecting the interface yields the Weibo-app
 * implementation.
 */
package com.quavavex.social.weibo.di

import com.quavavex.social.weibo.WeiboProvider
import com.quavavex.social.weibo.WeiboProviderImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class WeiboModule {
    @Binds
    internal abstract fun bindWeiboProvider(impl: WeiboProviderImpl): WeiboProvider
}
