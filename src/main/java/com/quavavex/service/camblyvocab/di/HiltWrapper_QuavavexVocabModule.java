/*
 * Wraps QuavavexVocabModule in a Dagger module that only includes it.
 */
package com.quavavex.service.camblyvocab.di;

@dagger.Module(
    includes = {
        QuavavexVocabModule.class,
    }
)
public final class HiltWrapper_QuavavexVocabModule {
}
