package com.quavavex.data.studentonboarding.di;

/**
 * A wrapper of the real {@link StudentOnboardingDataModule}.
 */
@dagger.Module(
    includes = {
        StudentOnboardingDataModule.class
    }
)
public final class HiltWrapper_StudentOnboardingDataModule {
}
