/*
 * Converts java.util.Properties to a KSONObject and back, copying only entries with String values;
 * the Properties-to-KSONObject direction also requires String keys.
 */
@file:JvmName("Property")
package me.sylevia.kson

import java.util.Properties

internal fun Properties.toKSONObject() = KSONObject().also {
    if(!isEmpty()) {
        for((name, value) in this) {
            if(name is String && value is String) {
                it[name] = value
            }
        }
    }
}

internal fun KSONObject.toProperties() = Properties().apply {
    // Entries whose value is not a String are dropped, so numbers or nested objects are not
    // copied.
    this@toProperties.mapNotNull { (name, value) -> if(value is String) name to value else null }.toMap().forEach { name, value ->
        put(name, value)
    }
}
