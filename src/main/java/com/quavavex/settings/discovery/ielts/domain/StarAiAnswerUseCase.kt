package com.quavavex.settings.discovery.ielts.domain

import com.quavavex.data.ielts.IeltsRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject

/** Keeps an answer as the student's answer to a question; its call is in StarAiAnswerUseCaseStarAnswer.kt. */
class StarAiAnswerUseCase @Inject constructor(
    internal val dispatcherProvider: DispatcherProvider,
    internal val ieltsRepository: IeltsRepository,
)
