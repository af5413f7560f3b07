/*
 * Dagger module for onboarding. It binds the tracker and auth-method provider interfaces to their
 * implementations, so injection sites ask only for the interface. It also supplies the
 * phone-number utility from its shared instance.
 */
package com.quavavex.feature.onboarding.di

import com.quavavex.feature.onboarding.AuthMethodProvider
import com.quavavex.feature.onboarding.AuthMethodProviderImpl
import com.quavavex.feature.onboarding.AuthTracker
import com.quavavex.feature.onboarding.AuthTrackerImpl
import com.google.i18n.phonenumbers.PhoneNumberUtil
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class OnboardingModule {

    @Binds
    internal abstract fun bindAuthTracker(impl: AuthTrackerImpl): AuthTracker

    @Binds
    internal abstract fun bindAuthMethodProvider(impl: AuthMethodProviderImpl): AuthMethodProvider

    companion object {
        @Provides
        @JvmName("providesPhoneNumberUtil\$onboarding")
        internal fun providesPhoneNumberUtil(): PhoneNumberUtil {
            // getInstance returns the library's shared singleton, so every injection receives the
            // same object even though this method has no scope annotation.
            return PhoneNumberUtil.getInstance()
        }
    }
}
