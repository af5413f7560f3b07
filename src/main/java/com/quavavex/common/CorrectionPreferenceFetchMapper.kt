/*
 * Turns the server's list of student profile prompts into one correction preference value, as the
 * mapping step after a fetch.
 */
package com.quavavex.common

import com.quavavex.common.QuavavexClient.Result
import com.quavavex.common.model.StudentProfileCorrectionPreference
import com.quavavex.common.model.StudentProfilePrompt
import com.quavavex.common.model.studentProfileCorrectionPreference

/** Maps server response to correctionPreference */
internal object CorrectionPreferenceFetchMapper :
    Function1<Result<List<StudentProfilePrompt>>, StudentProfileCorrectionPreference> {
    override operator fun invoke(
        it: Result<List<StudentProfilePrompt>>
    ): StudentProfileCorrectionPreference {
        // The whole prompt list goes to studentProfileCorrectionPreference, which derives the
        // returned preference.
        return studentProfileCorrectionPreference(it.result)
    }
}
