package com.quavavex.feature.home.learningtargets

/**
 * Re-fetches the learning-targets data after a suggestion is accepted.
 */
internal fun LearningTargetsCardUseCase.refreshAfterAccept() {
    // This only asks the loader to fetch again; no use-case state is reset here.
    dataLoader.refresh()
}
