package com.quavavex.legacycommon.model

/**
 * A user's in-app message inbox. Only the client's inbox endpoints name it; nothing reads its
 * fields.
 */
class IterableInbox
