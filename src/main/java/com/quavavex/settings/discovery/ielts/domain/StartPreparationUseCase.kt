package com.quavavex.settings.discovery.ielts.domain

import com.quavavex.data.core.Result
import com.quavavex.data.ielts.IeltsRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.ielts.PreparationResult
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** Tells the server that the student starts answering a group's question (it counts the practices). */
class StartPreparationUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val ieltsRepository: IeltsRepository,
) {

    suspend operator fun invoke(groupId: String): Result<PreparationResult> = withContext(dispatcherProvider.io()) {
        ieltsRepository.startPreparation(groupId).first()
    }
}
