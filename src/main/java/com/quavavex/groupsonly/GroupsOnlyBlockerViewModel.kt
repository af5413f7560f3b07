package com.quavavex.groupsonly

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Tells a student on a groups-only plan why the private lesson or the course is closed to them,
 * and offers the website, where the plan can be changed.
 */
@HiltViewModel
class GroupsOnlyBlockerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resource: GroupsOnlyBlockerResource,
    private val router: GroupsOnlyBlockerRouter,
) : ViewModel() {

    private val reason: GroupsOnlyBlockReason =
        checkNotNull(savedStateHandle.get<GroupsOnlyBlockReason>(ARG_BLOCK_REASON)) { "blockReason is required" }

    val title: String = resource.title(reason)
    val body: String = resource.body(reason)
    val positiveButtonText: String = resource.openWebsite
    val negativeButtonText: String = resource.close

    fun onOpenWebsite() {
        router.openQuavavex()
    }

    companion object {
        const val ARG_BLOCK_REASON = "blockReason"
    }
}
