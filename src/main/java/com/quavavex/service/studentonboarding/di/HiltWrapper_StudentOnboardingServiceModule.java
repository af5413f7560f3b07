package com.quavavex.service.studentonboarding.di;

/**
 * Includes StudentOnboardingServiceModule, so installing this module brings in that module's
 * bindings as well.
 */
@dagger.Module(
    includes = {
        StudentOnboardingServiceModule.class,
    }
)
public final class HiltWrapper_StudentOnboardingServiceModule {
}
