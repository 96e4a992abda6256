/*
 * Builds an instance from a KSONObject by matching keys to primary-constructor parameter names,
 * narrowing numbers to the declared numeric type, then calling the constructor by name.
 */
package me.sylevia.kson

import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor

/**
 * Constructs instances by their primary constructor, each parameter read by name.
 */
object KSONSerializer {
    @Throws(KSONException::class, NoSuchElementException::class)
    fun <T: Any> construct(cla: KClass<T>, kson: KSONObject): T {
        val constructor = cla.primaryConstructor ?: throw KSONException("$cla has no primary constructor")
        // Missing keys are skipped only for defaulted parameters; a missing required one makes
        // getValue throw NoSuchElementException, unwrapped.
        val args = constructor.parameters.filter { it.name in kson || !it.isOptional }.associateWith {
            val value = kson.getValue(it.name!!)
            // An Integer 3 becomes 3L for a Long parameter.
            if(value !is Number) value else when(it.type.classifier) {
                Int::class -> value.toInt()
                Long::class -> value.toLong()
                Double::class -> value.toDouble()
                Float::class -> value.toFloat()
                else -> value
            }
        }
        // Wrong-typed arguments surface here as KSONException.
        return try { constructor.callBy(args) } catch(e: Exception) { throw KSONException("Can't construct $cla", e) }
    }

    @Throws(KSONException::class, NoSuchElementException::class)
    fun <T: Any> construct(cla: Class<T>, kson: KSONObject) = construct(cla.kotlin, kson)
}
