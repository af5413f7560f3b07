package com.quavavex.feature.onboarding.di;

/**
 * Exposes OnboardingModule's bindings through this module and adds none of its own.
 */
@dagger.Module(includes = OnboardingModule.class)
public final class HiltWrapper_OnboardingModule {
}
