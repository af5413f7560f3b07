/*
 * Dagger module that returns WechatShareRepoImpl as the WechatShareRepo, once per component that
 * installs it.
 */
package com.quavavex.share.di

import com.quavavex.legacycommon.data.WechatShareRepo
import com.quavavex.legacycommon.data.WechatShareRepoImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object ShareModule {

    @Provides
    @Singleton
    fun provideWechatShareRepo(): WechatShareRepo {
        return WechatShareRepoImpl
    }
}
