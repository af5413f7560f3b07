package com.quavavex.data.userfeedback.di;

/**
 * A wrapper of the real {@link UserFeedbackDataModule}.
 */
@dagger.Module(
    includes = {
        UserFeedbackDataModule.class
    }
)
public final class HiltWrapper_UserFeedbackDataModule {
}
