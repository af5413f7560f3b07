/*
 * Supplies the signed-out header set, which the interceptor asks for once per request.
 */
package com.quavavex.network

interface UnAuthedHeadersProvider {
    fun provide(): Headers.UnAuthed
}
