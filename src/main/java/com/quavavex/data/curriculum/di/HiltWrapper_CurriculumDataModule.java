package com.quavavex.data.curriculum.di;

/**
 * A wrapper of the real {@link CurriculumDataModule}.
 */
@dagger.Module(
    includes = {
        CurriculumDataModule.class
    }
)
public final class HiltWrapper_CurriculumDataModule {
}
