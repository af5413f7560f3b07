/*
 * Four parts of the day, each paired with a fixed display colour.
 */
package com.quavavex.settings.discovery.studyreport.ui

import androidx.compose.ui.graphics.Color

enum class TimeSlot(val color: Color) {
  Morning(Color(0xFFFBE8A3)),
  AfterNoon(Color(0xFFF2A2B2)),
  Evening(Color(0xFF84B7D0)),
  Night(Color(0xFFE8DCEB))
}
