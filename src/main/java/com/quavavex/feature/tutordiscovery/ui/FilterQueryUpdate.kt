/*
 * Stores a new tutor query in the view model's shared query holder, replacing any earlier value.
 */
package com.quavavex.feature.tutordiscovery.ui

import com.quavavex.data.searchfilter.TutorQuery

internal class FilterQueryUpdate(private val model: TutorDiscoveryViewModel) {
    suspend operator fun invoke(query: TutorQuery) {
        model.tutorQuery.value = query
    }
}
