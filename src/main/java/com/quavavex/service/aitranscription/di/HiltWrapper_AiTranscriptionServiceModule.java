/*
 * Carries AiTranscriptionServiceModule's bindings into whatever component installs this wrapper.
 */
package com.quavavex.service.aitranscription.di;

@dagger.Module(
    includes = {
        AiTranscriptionServiceModule.class,
    }
)
public final class HiltWrapper_AiTranscriptionServiceModule {
}
