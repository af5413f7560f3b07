/*
 * Returns the publisher stream id unchanged; the boolean argument is ignored.
 */
package com.quavavex.featuredump.viewmodel

internal object PublisherStreamIdSelector : (String, Boolean) -> String {
    override fun invoke(publisherStreamId: String, unused: Boolean): String {
        return publisherStreamId
    }
}
