/*
 * Builds a Hilt view-model factory for a navigation back stack entry that is looked up only when
 * the factory is requested. The factory pairs that entry with the fragment's host activity.
 */
package com.quavavex.featuredump.classroom

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

import kotlin.reflect.KProperty

/**
 * Provides a [ViewModelProvider.Factory] via Hilt for the lazily resolved back stack entry.
 */
class HiltFactoryProvider(
    private val fragment: Fragment,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached, and reading the lazy entry needs
        // the graph on the back stack.
        return HiltViewModelFactory.create(
            /* context =  */fragment.requireActivity(),
            /* owner =  */backStackEntry.value
        )
    }
}
