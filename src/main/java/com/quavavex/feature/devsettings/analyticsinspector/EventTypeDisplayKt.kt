/*
 * Converts event types between the analytics layer's EventType and the inspector's
 * EventTypeDisplay, in both directions. Each constant maps to the one with the same name, so the
 * two functions undo each other. Neither when has an else branch, so a constant added to either
 * type stops compilation until both mappings gain a branch.
 */
package com.quavavex.feature.devsettings.analyticsinspector

import com.quavavex.analytics.EventType

/**
 * Data-to-display direction: for example, EventType.CLICK becomes EventTypeDisplay.CLICK.
 */
fun EventType.toClientModel(): EventTypeDisplay =
    when (this) {
        EventType.SCREEN -> EventTypeDisplay.SCREEN
        EventType.COMPONENT_IMPRESSION -> EventTypeDisplay.COMPONENT_IMPRESSION
        EventType.CLICK -> EventTypeDisplay.CLICK
        EventType.SCRUB -> EventTypeDisplay.SCRUB
        EventType.SEARCH -> EventTypeDisplay.SEARCH
        EventType.TIMING -> EventTypeDisplay.TIMING
        EventType.SLOW_LOAD -> EventTypeDisplay.SLOW_LOAD
        EventType.EVENT -> EventTypeDisplay.EVENT
        EventType.SYSTEM_MESSAGE -> EventTypeDisplay.SYSTEM_MESSAGE
        EventType.LIFECYCLE -> EventTypeDisplay.LIFECYCLE
    }

/**
 * Display-to-data direction, the reverse of toClientModel: for example, EventTypeDisplay.SLOW_LOAD
 * returns EventType.SLOW_LOAD, so converting there and back gives the starting value.
 */
fun EventTypeDisplay.toDataModel(): EventType =
    when (this) {
        EventTypeDisplay.SCREEN -> EventType.SCREEN
        EventTypeDisplay.COMPONENT_IMPRESSION -> EventType.COMPONENT_IMPRESSION
        EventTypeDisplay.CLICK -> EventType.CLICK
        EventTypeDisplay.SCRUB -> EventType.SCRUB
        EventTypeDisplay.SEARCH -> EventType.SEARCH
        EventTypeDisplay.TIMING -> EventType.TIMING
        EventTypeDisplay.SLOW_LOAD -> EventType.SLOW_LOAD
        EventTypeDisplay.EVENT -> EventType.EVENT
        EventTypeDisplay.SYSTEM_MESSAGE -> EventType.SYSTEM_MESSAGE
        EventTypeDisplay.LIFECYCLE -> EventType.LIFECYCLE
    }
