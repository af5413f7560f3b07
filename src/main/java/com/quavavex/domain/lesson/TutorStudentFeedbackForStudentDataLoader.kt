/*
 * load stores the lesson ids and, in the display user block, the student id; refresh re-requests
 * feedback for exactly that pair. An empty id set returns an immediate empty success and leaves
 * both fields as they were.
 */
package com.quavavex.domain.lesson

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.data.tutorstudentfeedback.TutorStudentFeedbackRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.service.tutorstudentfeedback.TutorStudentFeedback
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The tutors' feedback to the display user on the lessons with the given ids.
 */
class TutorStudentFeedbackForStudentDataLoader @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val tutorStudentFeedbackRepository: TutorStudentFeedbackRepository,
) : DataLoader<Set<String>, Result<List<TutorStudentFeedback>>> {

    private var studentId: String? = null
    /**
     * Keeps the ids of the last non-empty load, which refresh uses together with studentId.
     */
    private var lessonIds: Set<String> = emptySet()

    override fun load(params: Set<String>, forceRefresh: Boolean): Flow<Result<List<TutorStudentFeedback>>> {
        // No lessons, no request.
        if (params.isEmpty()) return flowOf(emptyList<TutorStudentFeedback>().wrapInSuccess())
        lessonIds = params
        return userSessionManager.flowDisplayUserId { id ->
            studentId = id
            // forceRefresh picks the cache option for this request only.
            tutorStudentFeedbackRepository.forStudent(
                id,
                params,
                if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE,
            )
        }
    }

    override fun refresh() {
        // Nothing is refreshed until load has received a student id.
        val id = studentId ?: return
        tutorStudentFeedbackRepository.refreshForStudent(id, lessonIds)
    }
}
