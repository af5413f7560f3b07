package com.quavavex.service.wsassessment.di;

/**
 * Includes WsAssessmentServiceModule, so installing this module brings in that module's bindings
 * as well.
 */
@dagger.Module(
    includes = {
        WsAssessmentServiceModule.class,
    }
)
public final class HiltWrapper_WsAssessmentServiceModule {
}
