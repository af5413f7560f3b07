package com.quavavex.data.emailpreference.di;

/**
 * A wrapper of the real {@link EmailPreferenceDataModule}.
 */
@dagger.Module(
    includes = {
        EmailPreferenceDataModule.class
    }
)
public final class HiltWrapper_EmailPreferenceDataModule {
}
