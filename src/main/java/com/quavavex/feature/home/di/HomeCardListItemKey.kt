package com.quavavex.feature.home.di

import com.quavavex.feature.home.HomeCardListItem
import dagger.MapKey
import kotlin.reflect.KClass

/**
 * Map key of the home card use cases: the class of the card they build.
 */
@MapKey
annotation class HomeCardListItemKey(val value: KClass<out HomeCardListItem>)
