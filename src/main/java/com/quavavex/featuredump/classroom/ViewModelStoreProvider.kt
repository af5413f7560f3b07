/*
 * Supplies the view-model store of a navigation back stack entry, putting off the entry lookup
 * until a store is requested.
 */
package com.quavavex.featuredump.classroom

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

import kotlin.reflect.KProperty

/**
 * Provides the [ViewModelStore] of the lazily resolved back stack entry.
 */
class ViewModelStoreProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // The first read resolves the lazy entry, and later calls get that same entry.
        val viewModelStoreOwner = backStackEntry.value
        return viewModelStoreOwner.viewModelStore
    }
}
