package com.quavavex.service.nuxonboardingresponse.di;

/**
 * Includes NuxOnboardingResponseServiceModule, so installing this module brings in that module's
 * bindings as well.
 */
@dagger.Module(
    includes = {
        NuxOnboardingResponseServiceModule.class,
    }
)
public final class HiltWrapper_NuxOnboardingResponseServiceModule {
}
