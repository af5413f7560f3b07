package com.quavavex.data.aiuserassessment;

/**
 * A wrapper of the real {@link AiUserAssessmentDataModule}.
 */
@dagger.Module(
    includes = {
        AiUserAssessmentDataModule.class
    }
)
public final class HiltWrapper_AiUserAssessmentDataModule {
}
