/*
 * Builds the favourite-tutors screen state from the favourites use case flow and passes clicks to
 * the router or the update use case. Collection starts only when initialize is first read. It then
 * runs on the default dispatcher inside viewModelScope. Until then, uiState holds the default
 * FavoriteTutorUiState.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.domain.tutor.UpdateFavoriteTutorUseCase
import com.quavavex.featuredump.GetFavoriteTutorUseCase
import com.quavavex.featuredump.navigation.routers.TutorsRouter
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FavoriteTutorsViewModel @Inject constructor(
    private val router: TutorsRouter,
    private val dispatcherProvider: DispatcherProvider,
    private val updateFavoriteTutorUseCase: UpdateFavoriteTutorUseCase,
    private val getFavoriteTutorUseCase: GetFavoriteTutorUseCase,
) : ViewModel() {

  private val _uiState = MutableStateFlow(FavoriteTutorUiState())
  /**
   * Lazy, so the flow is launched at most once. Reading it returns the collection Job, which is
   * cancelled along with viewModelScope.
   */
  val initialize by lazy {
    // distinctUntilChanged skips a response equal to the previous one, so the state is not
    // rewritten for repeats.
    getFavoriteTutorUseCase()
      .distinctUntilChanged()
      .onEach { tutorsResponse ->
        _uiState.update {
          // Sets the first state field to false and replaces the list with the response data,
          // copied into an immutable list.
          it.copy(false, tutorsResponse.data.toImmutableList())
        }
      }
      .flowOn(dispatcherProvider.default())
      .launchIn(viewModelScope)
  }
  val uiState get() = _uiState.asStateFlow()

  fun onViewTutorsClick() {
    router.goToTutors()
  }

  fun onTutorClick(tutorId: String) {
    router.onTutorClicked(tutorId)
  }

  /**
   * The update call and the refresh run in order inside one coroutine, so refresh is requested
   * only after the update call returns.
   */
  fun onFavoriteClick(tutorId: String) {
    viewModelScope.launch {
      updateFavoriteTutorUseCase(tutorId, false)
      refresh()
    }
  }

  private fun refresh() {
    getFavoriteTutorUseCase.refresh()
  }
}
