package com.quavavex.settings.discovery.ielts.domain

import com.quavavex.data.core.Result
import com.quavavex.data.ielts.IeltsRepository
import com.quavavex.service.ielts.Question
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The speaking question of a question group (a part 2 group holds one), fetched on each collection. */
class GetQuestionUseCase @Inject constructor(
    private val ieltsRepository: IeltsRepository,
) {

    operator fun invoke(groupId: String): Flow<Result<Question>> =
        MappedQuestionFlow(ieltsRepository.getQuestions(groupId)) { it.first() }
}
