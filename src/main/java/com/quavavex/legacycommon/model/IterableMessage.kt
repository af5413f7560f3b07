package com.quavavex.legacycommon.model

/**
 * An in-app message. Only the client's getIterableMessages names it; nothing reads its fields.
 */
class IterableMessage
