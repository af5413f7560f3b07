/*
 * Turns the fragment's render method into a function value that passes each HomeViewState on
 * unchanged.
 */
package com.quavavex.feature.home

class HomeStateRenderer(private val fragment: HomeFragment) : (com.quavavex.feature.home.HomeViewState) -> Unit {
    override fun invoke(state: com.quavavex.feature.home.HomeViewState) {
        fragment.render(state)
    }
}
