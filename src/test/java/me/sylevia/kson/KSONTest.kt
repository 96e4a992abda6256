/*
 * Checks conversions between Properties, KSONObject, org.json JSONObject and data-class instances,
 * each asserting by map equality or by expected exception type.
 */
package me.sylevia.kson

import java.util.Properties
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import me.sylevia.kson.json.construct
import me.sylevia.kson.json.getJson
import org.json.JSONObject

data class Person(val name: String, val age: Long, val score: Double, val rank: Int = 1)

class KSONTest {
    @Test
    fun propertiesToKson() {
        // Only the String-valued entry survives the conversion; the Int 2 under b is dropped.
        assertEquals<Any>(mapOf("a" to "1"), Properties().apply { put("a", "1"); put("b", 2) }.toKSONObject())
    }

    @Test
    fun ksonToProperties() {
        assertEquals<Any>(mapOf("a" to "1"), KSONObject(mapOf("a" to "1", "b" to 2)).toProperties())
    }

    @Test
    fun ksonToJson() {
        // Quote, backslash and newline exercise every escape path.
        val map = mapOf("s" to "q\"\\\n", "t" to true, "z" to null, "m" to mapOf("l" to listOf(1, "x")))
        assertEquals(map, KSONObject(map).getJson().toMap())
    }

    @Test
    fun jsonToInstance() {
        val json = JSONObject("""{"name":"a","age":3,"score":2.5}""")
        assertEquals(Person("a", 3, 2.5), json.construct(Person::class))
        // put returns the same JSONObject, so rank 2 replaces the default and persists into later
        // calls.
        assertEquals(Person("a", 3, 2.5, 2), json.put("rank", 2).construct(Person::class.java))
        json.put("name", 1)
        assertFailsWith<KSONException> { json.construct(Person::class) }
        json.remove("score")
        assertFailsWith<NoSuchElementException> { json.construct(Person::class) }
    }
}
