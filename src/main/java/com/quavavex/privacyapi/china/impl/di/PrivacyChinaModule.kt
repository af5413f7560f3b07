/*
 * Dagger module that binds PrivacyManager and PrivacyProvider to PrivacyMangerChinaImpl and
 * PrivacyProviderChinaImpl, so injecting either interface yields these classes.
 */
package com.quavavex.privacyapi.china.impl.di

import com.quavavex.privacyapi.PrivacyManager
import com.quavavex.privacyapi.PrivacyProvider
import com.quavavex.privacyapi.china.impl.PrivacyMangerChinaImpl
import com.quavavex.privacyapi.china.impl.PrivacyProviderChinaImpl
import dagger.Binds
import dagger.Module

@Module
abstract class PrivacyChinaModule {
    @Binds
    internal abstract fun bindPrivacyManagerImpl(impl: PrivacyMangerChinaImpl): PrivacyManager

    @Binds
    internal abstract fun bindPrivacyNameProvider(impl: PrivacyProviderChinaImpl): PrivacyProvider
}
