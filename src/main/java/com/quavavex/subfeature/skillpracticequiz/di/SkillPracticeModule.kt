/*
 * Dagger module that adds the grammar logger and the vocab logger to a multibound set, so
 * injecting a set of SkillPracticeLogger yields both.
 */
package com.quavavex.subfeature.skillpracticequiz.di

import com.quavavex.subfeature.skillpracticequiz.SkillPracticeGrammarLogger
import com.quavavex.subfeature.skillpracticequiz.SkillPracticeLogger
import com.quavavex.subfeature.skillpracticequiz.SkillPracticeVocabLogger
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class SkillPracticeModule {

    /**
     * With IntoSet, each binding adds one set element, so a new logger needs its own method.
     */
    @Binds
    @IntoSet
    internal abstract fun bindGrammarLogger(
        impl: SkillPracticeGrammarLogger
    ): SkillPracticeLogger

    @Binds
    @IntoSet
    internal abstract fun bindVocabLogger(
        impl: SkillPracticeVocabLogger
    ): SkillPracticeLogger
}
