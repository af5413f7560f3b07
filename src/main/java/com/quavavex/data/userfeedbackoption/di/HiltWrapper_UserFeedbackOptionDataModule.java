package com.quavavex.data.userfeedbackoption.di;

/**
 * A wrapper of the real {@link UserFeedbackOptionDataModule}.
 */
@dagger.Module(
    includes = {
        UserFeedbackOptionDataModule.class
    }
)
public final class HiltWrapper_UserFeedbackOptionDataModule {
}
