package me.sylevia.kson

/**
 * Thrown where an instance can't be constructed.
 */
class KSONException(message: String, cause: Throwable? = null) : Exception(message, cause)
