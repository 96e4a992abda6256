/*
 * Keeps entries in insertion order and prints them as JSON, recursing through nested maps and
 * lists.
 */
package me.sylevia.kson

/**
 * An ordered, mutable map written as JSON text.
 */
class KSONObject(map: Map<String, Any?> = emptyMap()) : LinkedHashMap<String, Any?>(map) {
    override fun toString() = json(this)
}

private fun json(value: Any?): String = when(value) {
    null, is Number, is Boolean -> "$value"
    is Map<*, *> -> value.entries.joinToString(",", "{", "}") { json("${it.key}") + ":" + json(it.value) }
    is List<*> -> value.joinToString(",", "[", "]") { json(it) }
    else -> "$value".map { if(it in "\"\\") "\\$it" else if(it < ' ') "\\u%04x".format(it.code) else "$it" }
        .joinToString("", "\"", "\"")
}
