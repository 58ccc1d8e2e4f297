package ru.lannera.trainer.fit.utils

/**
 * Carries a value that may be absent through streams that do not accept null.
 */
data class Optional<T>(val value: T?)
