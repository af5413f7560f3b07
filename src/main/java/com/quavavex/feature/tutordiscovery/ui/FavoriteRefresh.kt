/*
 * Asks the discover-tutors use case to refresh favorite state, ignoring the token argument.
 */
package com.quavavex.feature.tutordiscovery.ui

internal class FavoriteRefresh(private val model: TutorDiscoveryViewModel) {
    suspend operator fun invoke(token: Long) {
        model.discoverTutorsUseCase.refreshFavoriteState()
    }
}
