package com.quavavex.analytics.tags

/**
 * Names a component (a button, a card, a row) in the logs; [tag] is the name that is sent.
 */
interface LoggingTag {
    val tag: String
}
