package com.quavavex.data.core

/** A source of [ResultType] values looked up by [Key]. */
interface DataSource<Key, ResultType>
