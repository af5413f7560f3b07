/*
 * Supplies the signed-in header set, which AuthedHeaderInterceptor asks for on each request to the
 * app's server.
 */
package com.quavavex.network

interface AuthedHeadersProvider {
    fun provide(): Headers.Authed
}
