package com.quavavex.domain.algolia

import com.quavavex.environment.Environment
import com.quavavex.environmentvars.EnvironmentVars
import javax.inject.Inject

/**
 * Hands the tutor searchers the settings of the search service. (TutorSearcher, which builds its
 * client from it, stays out of the build: the InstantSearch library is not served.)
 */
class SearchClientProvider @Inject constructor(
    val environmentVars: EnvironmentVars,
    val environment: Environment,
)
