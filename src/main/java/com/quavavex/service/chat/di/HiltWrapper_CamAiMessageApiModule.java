/*
 * A Dagger module whose only content is the inclusion of CamAiMessageApiModule.
 */
package com.quavavex.service.chat.di;

@dagger.Module(
    includes = {
        CamAiMessageApiModule.class,
    }
)
public final class HiltWrapper_CamAiMessageApiModule {
}
