/*
 * Builds the tutor list view model for one TutorListType. Dagger supplies every dependency except
 * the list type, which is passed in when the factory is created. CLASSIC yields
 * OnlineTutorsViewModel on the classic index, and KID yields KidsTutorsViewModel on the kids
 * index. Both get the same Algolia configs, whose hits-per-page limit comes from the environment
 * variables.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.domain.algolia.IndexInfo
import com.quavavex.domain.algolia.SearchClientProvider
import com.quavavex.domain.algolia.TutorSearcher
import com.quavavex.domain.tutorplatform.TutorPlatformProvider
import com.quavavex.environmentvars.EnvironmentVars
import com.quavavex.featuredump.navigation.routers.TutorsRouter
import com.quavavex.legacycommon.TutorListType
import com.quavavex.legacycommon.UserSessionManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

@Suppress("UNCHECKED_CAST")
class TutorListViewModelFactory @AssistedInject constructor(
  @Assisted private val listType: TutorListType,
  private val userSessionManager: UserSessionManager,
  private val tutorsRouter: TutorsRouter,
  private val environmentVars: EnvironmentVars,
  private val searchClientProvider: SearchClientProvider,
  private val loggingManager: LoggingManager,
  private val tutorPlatformProvider: TutorPlatformProvider
) : ViewModelProvider.Factory {

  /**
   * modelClass is not consulted, because the result depends only on listType. The cast to T is
   * unchecked, so a caller requesting a class that does not match listType only fails where the
   * result is used.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    val configs = TutorSearcher.AlgoliaConfigs(
      maxHitsPerPage = environmentVars.algoliaMaxHitsPerPage
    )
    // This when has no else branch, so a new TutorListType value will not compile until it gets a
    // case here.
    return when (listType) {
      TutorListType.CLASSIC -> OnlineTutorsViewModel(
        userSessionManager,
        IndexInfo.Classic,
        tutorsRouter,
        configs,
        searchClientProvider,
        loggingManager,
        tutorPlatformProvider
      ) as T
      TutorListType.KID -> KidsTutorsViewModel(
        userSessionManager,
        IndexInfo.Kids,
        tutorsRouter,
        configs,
        searchClientProvider,
        loggingManager,
        tutorPlatformProvider
      ) as T
    }
  }

  /**
   * Lets callers supply listType when they create the factory, while Dagger injects the remaining
   * constructor parameters.
   */
  @AssistedFactory
  interface Factory {
    fun create(listType: TutorListType): TutorListViewModelFactory
  }
}
