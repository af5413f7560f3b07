package com.quavavex.data.cache

/** How a read treats the cache. */
enum class CacheOption {
    /** Straight to the server; the cache is neither read nor written. */
    NONE,

    /** A value cached earlier is served; the server is asked only when there is none. */
    USE_CACHE,

    /** The server is asked again; its answer replaces the cached value. */
    FORCE_REFRESH,
}
