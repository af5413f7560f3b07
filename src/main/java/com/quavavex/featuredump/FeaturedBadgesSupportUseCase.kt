package com.quavavex.featuredump

import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import javax.inject.Inject

/**
 * Whether tutors' featured badges are shown: the adults' app shows them, the kids' app doesn't.
 */
class FeaturedBadgesSupportUseCase @Inject constructor(
    private val environment: Environment,
) {
    val isEnabled: Boolean
        get() = environment.platform == Platform.Classic
}
