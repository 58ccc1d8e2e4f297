/*
 * String helpers; for example "abcdef".injectDotComponent(3) gives "abc.", and "abc" gives the
 * same because equal length also gets a dot.
 */
@file:JvmName("StringKt")

package ru.lannera.trainer.fit.core

import android.util.Base64

inline fun String.base64Decoded(): String = String(
    Base64.decode(this, Base64.DEFAULT)
)

inline fun String.injectDotComponent(maxLength: Int) = if (length >= maxLength) "${substring(0, maxLength)}." else this
