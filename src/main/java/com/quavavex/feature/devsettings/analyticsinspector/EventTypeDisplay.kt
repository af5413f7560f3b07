package com.quavavex.feature.devsettings.analyticsinspector

import androidx.compose.ui.graphics.Color

/**
 * How the inspector shows an event's kind: the badge text and its colour.
 */
enum class EventTypeDisplay(val badge: String, val badgeColor: Color) {
    SCREEN("Screen", Color(0xFF1565C0)),
    COMPONENT_IMPRESSION("Impression", Color(0xFF00838F)),
    CLICK("Click", Color(0xFF2E7D32)),
    SCRUB("Scrub", Color(0xFF6A1B9A)),
    SEARCH("Search", Color(0xFF4527A0)),
    TIMING("Timing", Color(0xFFEF6C00)),
    SLOW_LOAD("Slow load", Color(0xFFC62828)),
    EVENT("Event", Color(0xFF37474F)),
    SYSTEM_MESSAGE("System", Color(0xFF5D4037)),
    LIFECYCLE("Lifecycle", Color(0xFF827717)),
}
