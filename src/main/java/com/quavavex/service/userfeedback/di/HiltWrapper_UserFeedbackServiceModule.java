package com.quavavex.service.userfeedback.di;

/**
 * Includes UserFeedbackServiceModule, so installing this module brings in that module's bindings as well.
 */
@dagger.Module(
    includes = {
        UserFeedbackServiceModule.class,
    }
)
public final class HiltWrapper_UserFeedbackServiceModule {
}
