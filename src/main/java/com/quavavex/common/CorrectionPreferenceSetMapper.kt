/*
 * Applies the same conversion as the fetch mapper to the response from setting the preference, so
 * the returned prompt list becomes one correction preference value.
 */
package com.quavavex.common

import com.quavavex.common.QuavavexClient.Result
import com.quavavex.common.model.StudentProfileCorrectionPreference
import com.quavavex.common.model.StudentProfilePrompt
import com.quavavex.common.model.studentProfileCorrectionPreference

/** Maps server response to correctionPreference for setting the correction preference. */
internal object CorrectionPreferenceSetMapper :
    Function1<Result<List<StudentProfilePrompt>>, StudentProfileCorrectionPreference> {
    override operator fun invoke(
        it: Result<List<StudentProfilePrompt>>
    ): StudentProfileCorrectionPreference {
        // The full prompt list is passed unchanged to studentProfileCorrectionPreference.
        return studentProfileCorrectionPreference(it.result)
    }
}
