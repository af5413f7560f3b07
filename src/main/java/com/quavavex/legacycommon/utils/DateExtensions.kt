/*
 * Formats a Date as relative text measured from the current time.
 */
package com.quavavex.legacycommon.utils

import android.text.format.DateUtils
import java.util.Date

fun Date.toTimeAgo() = DateUtils.getRelativeTimeSpanString(this.time).toString()
