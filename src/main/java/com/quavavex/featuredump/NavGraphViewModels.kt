package com.quavavex.featuredump

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

/**
 * A Hilt view model shared by the screens of the nav graph [graphId]: it lives as long as the
 * graph's back stack entry.
 */
internal inline fun <reified VM : ViewModel> Fragment.navGraphHiltViewModels(@IdRes graphId: Int): Lazy<VM> =
    viewModels(
        ownerProducer = { findNavController().getBackStackEntry(graphId) },
        factoryProducer = {
            HiltViewModelFactory(requireActivity(), findNavController().getBackStackEntry(graphId))
        },
    )
