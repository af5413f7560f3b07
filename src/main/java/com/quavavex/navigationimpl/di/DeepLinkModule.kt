/*
 * Contributes seven deep link managers to a multibound Set<DeepLinkManager> through @Binds
 * @IntoSet, so code that injects that set receives all of them without naming any one. The module
 * is installed in ActivityComponent, so the set can be injected only from the activity component
 * and the components below it, not from singletons. Each method only maps an implementation to the
 * interface and Dagger builds the class itself, so a manager left out here is simply absent from
 * the set.
 */
package com.quavavex.navigationimpl.di

import com.quavavex.navigation.DeepLinkManager
import com.quavavex.navigationimpl.deeplinkmanagers.CamAiDeepLinkManager
import com.quavavex.navigationimpl.deeplinkmanagers.CheckoutDeepLinkManager
import com.quavavex.navigationimpl.deeplinkmanagers.LessonHistoryDeepLinkManager
import com.quavavex.navigationimpl.deeplinkmanagers.OnboardingPaidTrialDeepLinkManager
import com.quavavex.navigationimpl.deeplinkmanagers.PersonalizationDeepLinkManager
import com.quavavex.navigationimpl.deeplinkmanagers.SettingsDeepLinkManager
import com.quavavex.navigationimpl.deeplinkmanagers.TutorProfileDeepLinkManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoSet

/**
 * The deep link managers that the main activity initializes on its nav controller.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class DeepLinkModule {
    /**
     * Adding a manager means adding one more method of this shape; where it goes among the others
     * makes no difference to the set's contents.
     */
    @Binds
    @IntoSet
    abstract fun bindSettingsDeepLinkManager(manager: SettingsDeepLinkManager): DeepLinkManager

    @Binds
    @IntoSet
    abstract fun bindTutorProfileDeepLinkManager(manager: TutorProfileDeepLinkManager): DeepLinkManager

    @Binds
    @IntoSet
    abstract fun bindPersonalizationDeepLinkManager(manager: PersonalizationDeepLinkManager): DeepLinkManager

    @Binds
    @IntoSet
    abstract fun bindOnboardingPaidTrialDeepLinkManager(manager: OnboardingPaidTrialDeepLinkManager): DeepLinkManager

    @Binds
    @IntoSet
    abstract fun bindCheckoutDeepLinkManager(manager: CheckoutDeepLinkManager): DeepLinkManager

    @Binds
    @IntoSet
    abstract fun bindLessonHistoryDeepLinkManager(manager: LessonHistoryDeepLinkManager): DeepLinkManager

    @Binds
    @IntoSet
    abstract fun bindCamAiDeepLinkManager(manager: CamAiDeepLinkManager): DeepLinkManager
}
