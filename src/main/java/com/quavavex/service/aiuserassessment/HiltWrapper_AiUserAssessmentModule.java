/*
 * Carries AiUserAssessmentModule's bindings into whatever component installs this wrapper.
 */
package com.quavavex.service.aiuserassessment;

@dagger.Module(
    includes = {
        AiUserAssessmentModule.class,
    }
)
public final class HiltWrapper_AiUserAssessmentModule {
}
