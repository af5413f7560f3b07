package com.quavavex.social.wechat.di

import com.quavavex.social.wechat.WXApiProvider
import com.quavavex.social.wechat.WXApiProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** One WeChat API client for the whole app: sign-in, sharing and payment go through it. */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class WechatModule {

    @Binds
    @Singleton
    internal abstract fun bindWXProvider(impl: WXApiProviderImpl): WXApiProvider
}
