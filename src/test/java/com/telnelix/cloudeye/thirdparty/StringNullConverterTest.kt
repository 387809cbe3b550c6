/*
 * Checks that StringNullConverter writes a null String as an empty string and reads strings back
 * unchanged.
 */
package com.telnelix.cloudeye.thirdparty

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.JsonAdapter
import org.junit.Assert.assertEquals
import org.junit.Test

class StringNullConverterTest {
    /**
     * nullSafe = false makes Gson hand nulls to the converter instead of writing null itself.
     */
    private class Item(@JsonAdapter(StringNullConverter::class, nullSafe = false) val note: String?)

    @Test
    fun nullStringIsWrittenEmptyAndStringsReadAsThemselves() {
        assertEquals("""{"note":""}""", Gson().toJson(Item(null)))
        assertEquals("""{"note":"x y"}""", Gson().toJson(Item("x y")))

        val gson = GsonBuilder().registerTypeAdapter(String::class.java, StringNullConverter()).create()
        assertEquals("x y", gson.fromJson("""{"note":"x y"}""", Item::class.java).note)
        assertEquals("12", gson.fromJson("\"12\"", String::class.java))
    }
}
