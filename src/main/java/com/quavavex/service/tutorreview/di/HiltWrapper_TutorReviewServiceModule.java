package com.quavavex.service.tutorreview.di;

/**
 * Includes TutorReviewServiceModule, so installing this module brings in that module's bindings as
 * well.
 */
@dagger.Module(
    includes = {
        TutorReviewServiceModule.class,
    }
)
public final class HiltWrapper_TutorReviewServiceModule {
}
