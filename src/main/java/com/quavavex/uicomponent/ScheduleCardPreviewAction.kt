/*
 * A lambda that takes no arguments and does nothing when invoked.
 */
package com.quavavex.uicomponent

internal val ScheduleCardPreviewAction = { }
