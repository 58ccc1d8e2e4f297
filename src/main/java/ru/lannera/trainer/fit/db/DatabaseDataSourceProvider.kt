/*
 * Keeps a list of transformers and picks one by the runtime class of the data passed in. register
 * adds transformers one at a time and refuses one whose type is already covered. transform and
 * transformList then take the first transformer that supports the reified source type. They throw
 * IllegalStateException if none does. All of this state sits in one list per instance.
 */
package ru.lannera.trainer.fit.db

import ru.lannera.trainer.fit.db.sources.DataSourceProviderInterface
import ru.lannera.trainer.fit.db.transformer.CaptugTransformerInterface

abstract class DatabaseDataSourceProvider : DataSourceProviderInterface {

    /**
     * Only register adds to this list. The public read-only view exists so the inline functions
     * below can read it.
     */
    private val mutableTransformers = mutableListOf<CaptugTransformerInterface>()
    val transformers: List<CaptugTransformerInterface>
        get() = mutableTransformers

    /**
     * Calls responds on the new transformer and asks each existing one whether it supports that
     * type. If any does, check throws IllegalStateException and the list stays unchanged.
     */
    infix fun register(transformer: CaptugTransformerInterface) {
        check(!(transformers.any { it.supports(transformer.responds<Any>()) })) { "Already registered" }
        mutableTransformers.add(transformer)
    }

    /**
     * The lookup uses OLD::class.java, which erases generics, so a List<A> and a List<B> both
     * match whichever transformer supports List. Order of registration decides ties.
     */
    inline fun <reified OLD, K> transform(data: OLD): K {
        val requiredTransformer = transformers.firstOrNull { it.supports(OLD::class.java) }
        checkNotNull(requiredTransformer) { "Required transformer is not registered" }
        return requiredTransformer.transform(data)
    }

    /**
     * Looks the transformer up once, by the list's declared element type, and reuses it for every
     * element. An empty list returns empty, but the lookup still throws if no transformer is
     * registered.
     */
    inline fun <reified OLD, K> transformList(list: List<OLD>): List<K> {
        val requiredTransformer = transformers.firstOrNull { it.supports(OLD::class.java) }
        checkNotNull(requiredTransformer) { "Required transformer is not registered" }
        return list.map { it.run { requiredTransformer.transform(it) } }
    }
}
