package com.quavavex.data.nuxonboardingresponse.di;

/**
 * A wrapper of the real {@link NuxOnboardingResponseModule}.
 */
@dagger.Module(
    includes = {
        NuxOnboardingResponseModule.class
    }
)
public final class HiltWrapper_NuxOnboardingResponseModule {
}
