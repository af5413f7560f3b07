/*
 * Loads the display user's student profiles as a flow, reading from cache unless forceRefresh is
 * set. The user id handed to the repository is remembered so that refresh can later re-request
 * that same user's data.
 */
package com.quavavex.domain.studentprofile

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.studentprofile.StudentProfileRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.service.studentprofile.StudentProfile
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class StudentProfileDataLoader @Inject constructor(
  private val studentProfileRepository: StudentProfileRepository,
  private val userSessionManager: UserSessionManager
) : DataLoader<Unit, Result<List<StudentProfile>>> {

  private var studentId: String? = null

  override fun load(
    params: Unit,
    forceRefresh: Boolean
  ): Flow<Result<List<StudentProfile>>> {
    return userSessionManager.flowDisplayUserId {
      studentId = it
      studentProfileRepository.forUser(it, if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE)
    }
  }

  override fun refresh() {
    // Does nothing until load's lambda has received a user id.
    studentId?.let { studentProfileRepository.refreshForUser(it) }
  }
}
