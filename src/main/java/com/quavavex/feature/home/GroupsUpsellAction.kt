/*
 * A no-argument callback that sends the BuyGroupsOnlyPlan event to the home view model.
 */
package com.quavavex.feature.home

class GroupsUpsellAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onEvent(
            HomeEvent.BuyGroupsOnlyPlan
        )
    }
}
