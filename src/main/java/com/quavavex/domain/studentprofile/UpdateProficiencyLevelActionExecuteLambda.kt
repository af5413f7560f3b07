/*
 * Suspend function object that asks the action's studentProfileRepository to update the given
 * profile's proficiency level, passing the profile id and params unchanged.
 */
package com.quavavex.domain.studentprofile

import com.quavavex.data.core.Result
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.service.studentprofile.StudentProfile

class UpdateProficiencyLevelActionExecuteLambda(private val action: UpdateProficiencyLevelAction, private val params: String) :
  suspend (StudentProfile?) -> Result<StudentProfile> {
  override suspend fun invoke(profile: StudentProfile?): Result<StudentProfile> {
    // The profile parameter is nullable, so a null becomes the result of
    // logAndGetIllegalStateError and the repository is never called.
    return if (profile == null) {
      logAndGetIllegalStateError("Expected a StudentProfile")
    } else {
      action.studentProfileRepository.updateProficiencyLevel(profile.id, params)
    }
  }

}
