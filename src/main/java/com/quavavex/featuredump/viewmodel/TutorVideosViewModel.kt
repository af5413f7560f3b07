/*
 * Exposes a paged LiveData list of tutor videos loaded through TutorVideosDataSourceFactory, with
 * pages of PAGE_SIZE items and no placeholders. It relays the paging status of each data source
 * the factory publishes, and forwards tutor clicks to the router.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.quavavex.legacycommon.BaseViewModel
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.common.model.TutorVideoWithTutor
import com.quavavex.featuredump.PagingStatus
import com.quavavex.featuredump.TutorVideosDataSourceFactory
import com.quavavex.featuredump.navigation.routers.TutorVideosRouter

import javax.inject.Inject

class TutorVideosViewModel @Inject constructor(
    override val userSessionManager: UserSessionManager,
    private val router: TutorVideosRouter
) : BaseViewModel() {

    var videoList: LiveData<PagedList<TutorVideoWithTutor>>

    private val _pagingStatus = MutableLiveData<PagingStatus>()
    val pagingStatus: LiveData<PagingStatus>
        get() = _pagingStatus

    init {
        val config: PagedList.Config = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build()

        val dataSourceFactory = TutorVideosDataSourceFactory()
        videoList = LivePagedListBuilder(dataSourceFactory, config).build()

        // Each data source the factory emits gets its own subscription. postValue is used so that
        // emissions from any thread can update the LiveData.
        dataSourceFactory.tutorVideosDataSource.observeForever { dataSource ->

            dataSource.pagingStatus.subscribe (
                { pagingStatus ->
                    _pagingStatus.postValue(pagingStatus)
                }
            )
        }
    }

    /**
     * Only the tutor's userId is passed on to the router.
     */
    fun onEvent(event: TutorVideosEvent) {
        when (event) {
            is TutorVideosEvent.TutorClicked -> router.onTutorClicked.invoke(event.tutor.userId)
        }
    }

    companion object {
        /**
         * Ten items are loaded per page.
         */
        const val PAGE_SIZE: Int = 10
    }
}
