package com.quavavex.service.userfeedbackoption.di;

/**
 * Includes UserFeedbackOptionServiceModule, so installing this module brings in that module's bindings as well.
 */
@dagger.Module(
    includes = {
        UserFeedbackOptionServiceModule.class,
    }
)
public final class HiltWrapper_UserFeedbackOptionServiceModule {
}
