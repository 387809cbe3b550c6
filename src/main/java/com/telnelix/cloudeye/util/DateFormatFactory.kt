/*
 * Creates SimpleDateFormat instances for a pattern, always with the Chinese locale.
 */
package com.telnelix.cloudeye.util

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormatFactory {
    fun createFormat(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.CHINA)
}
