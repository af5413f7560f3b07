package com.quavavex.service.tutorfeedbackoptions.di;

/**
 * Includes TutorFeedbackOptionsServiceModule, so installing this module brings in that module's
 * bindings as well.
 */
@dagger.Module(
    includes = {
        TutorFeedbackOptionsServiceModule.class,
    }
)
public final class HiltWrapper_TutorFeedbackOptionsServiceModule {
}
