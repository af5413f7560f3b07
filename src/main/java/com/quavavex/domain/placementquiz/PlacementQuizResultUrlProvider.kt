package com.quavavex.domain.placementquiz

/**
 * The web page that shows the result of the student's placement quiz.
 */
interface PlacementQuizResultUrlProvider {
    fun provide(): String
}
