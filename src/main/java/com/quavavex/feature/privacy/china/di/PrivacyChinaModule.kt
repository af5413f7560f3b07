/*
 * A Dagger module that binds the China privacy implementations to PrivacyManager and
 * PrivacyProvider, so any component that installs it injects these versions for those interfaces.
 */
package com.quavavex.feature.privacy.china.di

import com.quavavex.feature.privacy.PrivacyManager
import com.quavavex.feature.privacy.PrivacyProvider
import com.quavavex.feature.privacy.china.PrivacyMangerChinaImpl
import com.quavavex.feature.privacy.china.PrivacyProviderChinaImpl
import dagger.Binds
import dagger.Module

@Module
abstract class PrivacyChinaModule {
    @Binds
    internal abstract fun bindPrivacyManagerImpl(impl: PrivacyMangerChinaImpl): PrivacyManager

    @Binds
    internal abstract fun bindPrivacyNameProvider(impl: PrivacyProviderChinaImpl): PrivacyProvider
}
