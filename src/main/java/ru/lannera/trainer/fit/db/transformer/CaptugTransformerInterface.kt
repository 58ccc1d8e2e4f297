/*
 * Contract for converters that turn one object of a source class into a new type and report which
 * source class they accept.
 */
package ru.lannera.trainer.fit.db.transformer

interface CaptugTransformerInterface {
    fun <OLD, K> transform(data: OLD): K
    fun <OLD> supports(old: Class<out OLD>): Boolean
    fun <OLD> responds(): Class<out OLD>
}
