/*
 * Updates a field by passing the display user id flow, this action and the param to
 * UpdateProfileFieldActionExecuteFlow, then returning the first value it emits. The work runs on
 * the IO dispatcher.
 */
package com.quavavex.domain.studentprofile

import com.quavavex.data.core.Result
import com.quavavex.data.studentprofile.StudentProfileFieldRepository
import com.quavavex.domain.core.Action
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.studentprofile.StudentProfileField
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Sends the display user's new answer to one profile field.
 */
class UpdateProfileFieldAction @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
    internal val studentProfileFieldRepository: StudentProfileFieldRepository,
) : Action<UpdateFieldParam, Result<StudentProfileField>> {

    override suspend fun execute(params: UpdateFieldParam): Result<StudentProfileField> =
        withContext(dispatcherProvider.io()) {
            // Execution suspends until the helper's flow emits once. The repository is internal,
            // so code elsewhere in the module can reach it through this action.
            UpdateProfileFieldActionExecuteFlow(userSessionManager.displayUserIdFlow(), this@UpdateProfileFieldAction, params).first()
        }
}
