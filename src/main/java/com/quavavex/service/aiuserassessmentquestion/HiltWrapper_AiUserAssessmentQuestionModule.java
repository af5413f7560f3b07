package com.quavavex.service.aiuserassessmentquestion;

/**
 * Listed among the component's modules; nothing that the app injects comes from this package, so
 * it binds nothing.
 */
@dagger.Module
public final class HiltWrapper_AiUserAssessmentQuestionModule {
}
