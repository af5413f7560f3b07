/*
 * Sets the level by loading the display user's first profile, allowing the cache, and passing that
 * flow, this action and the level string to UpdateProficiencyLevelActionExecuteFlow. The first
 * value it emits is returned. All of this runs on the IO dispatcher.
 */
package com.quavavex.domain.studentprofile

import com.quavavex.data.core.Result
import com.quavavex.data.studentprofile.StudentProfileRepository
import com.quavavex.domain.core.Action
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.studentprofile.StudentProfile
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Sets the proficiency level of the display user's first student profile.
 */
class UpdateProficiencyLevelAction @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    internal val studentProfileRepository: StudentProfileRepository,
    private val studentProfileDataLoader: StudentProfileDataLoader,
) : Action<String, Result<StudentProfile>> {

    override suspend fun execute(params: String): Result<StudentProfile> =
        withContext(dispatcherProvider.io()) {
            // The repository is internal so that code elsewhere in the module can reach it through
            // the action passed in here.
            UpdateProficiencyLevelActionExecuteFlow(studentProfileDataLoader.loadFirstProfile(false), this@UpdateProficiencyLevelAction, params).first()
        }
}
