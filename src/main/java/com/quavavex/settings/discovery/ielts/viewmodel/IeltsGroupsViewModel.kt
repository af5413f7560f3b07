/*
 * Turns the groups use case's results into a list for the groups screen that is null while
 * loading, and opens a group's question through the router.
 */
package com.quavavex.settings.discovery.ielts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.service.ielts.QuestionGroup
import com.quavavex.settings.discovery.DiscoveryRouter
import com.quavavex.settings.discovery.ielts.domain.GetQuestionGroupsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** All IELTS speaking question groups; null while they load. */
@HiltViewModel
class IeltsGroupsViewModel @Inject constructor(
    private val router: DiscoveryRouter,
    getQuestionGroupsUseCase: GetQuestionGroupsUseCase,
) : ViewModel() {

    /**
     * Collection starts eagerly at construction, with null as the initial value. Any non-success
     * result becomes an empty list, so a failed load shows no groups instead of a spinner that
     * never ends.
     */
    val groups: StateFlow<ImmutableList<QuestionGroup>?> = getQuestionGroupsUseCase.execute()
        .map { (it as? Result.Success)?.data ?: persistentListOf() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun onGroupClick(group: QuestionGroup) = router.openIeltsQuestion(group.id)
}
