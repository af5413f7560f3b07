package com.quavavex.data.camblyvocab.di;

/**
 * A wrapper of the real {@link QuavavexVocabModule}.
 */
@dagger.Module(
    includes = {
        QuavavexVocabModule.class
    }
)
public final class HiltWrapper_QuavavexVocabModule {
}
