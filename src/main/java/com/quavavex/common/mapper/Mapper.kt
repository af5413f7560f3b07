/*
 * One-way conversion contract; the in/out variance lets a Mapper<Any, X> stand in for a
 * Mapper<String, X>.
 */
package com.quavavex.common.mapper

interface Mapper<in I, out O> {
    fun map(input: I): O
}
