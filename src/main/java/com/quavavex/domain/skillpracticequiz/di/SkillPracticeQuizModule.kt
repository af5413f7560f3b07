/*
 * Dagger module that binds the speak-aloud evaluation observer factory interface to the
 * implementation's Factory, so injecting SpeakAloudEvaluationObserver.Factory supplies that class.
 */
package com.quavavex.domain.skillpracticequiz.di

import com.quavavex.domain.skillpracticequiz.SpeakAloudEvaluationObserver
import com.quavavex.domain.skillpracticequiz.SpeakAloudEvaluationObserverImpl
import dagger.Binds
import dagger.Module

@Module
abstract class SkillPracticeQuizModule {
  @Binds
  internal abstract fun bindSpeakAloudEvaluationObserverFactory(
    impl: SpeakAloudEvaluationObserverImpl.Factory,
  ): SpeakAloudEvaluationObserver.Factory
}
