package me.sylevia.kson.json

import kotlin.reflect.KClass
import me.sylevia.kson.KSONException
import me.sylevia.kson.KSONObject
import me.sylevia.kson.KSONSerializer
import org.json.JSONObject

/**
 * org.json's toMap() turns nested JSONObject and JSONArray values into plain maps and lists before
 * wrapping them.
 */
private fun JSONObject.getKson() = KSONObject(this.toMap())

/**
 * Round-trips through text: the JSONObject constructor parses the toString() output and throws
 * JSONException if it is not valid JSON.
 */
fun KSONObject.getJson() = JSONObject(this.toString())

// internal inline function for kson serialization
/**
 * Constructs an instance of [T] using external serialization.
 *
 * ## Parameters
 *
 * @param T:
 *        The type of instance to construct
 *
 * @param cla:
 *        The reified [KClass] of this [T] instance
 *
 * ## Returns
 *
 * An instance of type [T].
 */
@Throws(KSONException::class, NoSuchElementException::class)
internal inline fun <reified T: Any> JSONObject.construct(cla: KClass<T> = T::class)
    = KSONSerializer.construct(cla, this.getKson())

/**
 * Constructs an instance of [T] using external serialization with a Java [Class].
 *
 * ## Parameters
 *
 * @param T:
 *        The type of instance to construct
 *
 * @param cla:
 *        The reified [Class] of this [T] instance
 *
 * ## Returns
 *
 * An instance of type [T].
 *
 * If using the kotlin version see [construct]
 *
 * @see construct
 */
@Throws(KSONException::class, NoSuchElementException::class)
internal inline fun <reified T: Any> JSONObject.construct(cla: Class<T> = T::class.java)
    = KSONSerializer.construct(cla, this.getKson())
