package com.quavavex.legacycommon.model

/**
 * A document of one of the server's collections, identified by [id].
 */
abstract class Document(val collection: String) {
    abstract val id: String
}
