/*
 * Supplies the tutor search tokens: an empty list for users with an active IELTS plan and on the
 * Kids platform, otherwise the shared TutorSearchTokens list.
 */
package com.quavavex.feature.tutordiscovery.domain

import com.quavavex.domain.algolia.SearchToken
import com.quavavex.domain.algolia.TutorSearchTokens
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.hasActiveIeltsPlan
import javax.inject.Inject
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

class SearchTokenProvider @Inject constructor(
  private val userSessionManager: UserSessionManager,
  private val environment: Environment,
) {
  fun provide(): PersistentList<SearchToken> {
    // Reads the flow's current value once; a null user counts as having no IELTS plan.
    val user = userSessionManager.displayUserFlow.value
    if (user?.hasActiveIeltsPlan() == true) {
      return persistentListOf()
    }
    if (environment.platform == Platform.Kids) return persistentListOf()
    return TutorSearchTokens.tokens
  }
}
