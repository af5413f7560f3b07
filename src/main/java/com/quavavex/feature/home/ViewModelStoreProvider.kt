/*
 * Looks up the store from the owner held in the Lazy at call time.
 */
package com.quavavex.feature.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Provides the ViewModelStore of the owner. */
class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Each call reads ownerDelegate.value, creating the owner on first use, then returns its store
     * without caching it.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
