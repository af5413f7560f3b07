package com.quavavex.domain.tutor

import com.quavavex.legacycommon.Webservice
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.rx2.await
import timber.log.Timber

/**
 * Saves or unsaves a tutor for the display user. Screens that list tutors watch
 * [favoriteTutorsChanged] to reload after a change made elsewhere.
 */
@Singleton
class UpdateFavoriteTutorUseCase @Inject constructor() {

    private val _favoriteTutorsChanged = MutableStateFlow<Pair<String, Boolean>?>(null)

    /**
     * The last change that the server took (tutor id to saved), null before the first one.
     */
    val favoriteTutorsChanged: StateFlow<Pair<String, Boolean>?> = _favoriteTutorsChanged.asStateFlow()

    /** Returns whether the server took the change. */
    suspend operator fun invoke(tutorId: String, isFavorite: Boolean): Boolean {
        try {
            Webservice.Favorite.update(tutorId, isFavorite).await()
            _favoriteTutorsChanged.value = tutorId to isFavorite
            return true
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.i(e, "Unable to update favorite tutor.")
            return false
        }
    }
}
