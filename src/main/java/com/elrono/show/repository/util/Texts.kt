package com.elrono.show.repository.util

import android.text.Editable
import android.text.Spannable

fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

/**
 * The index ranges of every match of regex, in order.
 */
fun String.ranges(regex: Regex): List<IntRange> = regex.findAll(this).map { it.range }.toList()

fun Spannable.setSpan(span: Any, range: IntRange) =
    setSpan(span, range.first, range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
