/*
 * Public module that only includes QuavavexPronunciationSoundModule, adding no bindings.
 */
package com.quavavex.service.camblypronunciationsound.di;

@dagger.Module(
    includes = {
        QuavavexPronunciationSoundModule.class,
    }
)
public final class HiltWrapper_QuavavexPronunciationSoundModule {
}
