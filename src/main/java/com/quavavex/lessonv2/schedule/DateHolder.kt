/*
 * Holds a year, month and day together as one value.
 */
package com.quavavex.lessonv2.schedule

private data class DateHolder(val year: Int, val month: Int, val day: Int)
