/*
 * Base for a remote key-value configuration: subclasses fetch values, serve strings by key, and
 * call notifyListeners to tell each registered listener. BLACKHOLE fetches nothing and returns
 * null for every key.
 */
package ru.lannera.trainer.fit

abstract class RemoteConfig {

    /**
     * The list is unsynchronized and allows duplicates, so a listener added twice is notified
     * twice.
     */
    private val listeners = mutableListOf<DidValuesUpdated>()

    fun addListener(listener: DidValuesUpdated) {
        listeners.add(listener)
    }

    fun removeListener(listener: DidValuesUpdated) {
        listeners.remove(listener)
    }

    fun notifyListeners() {
        listeners.forEach(DidValuesUpdated::didUpdate)
    }

    abstract fun fetchValues()

    abstract fun getString(key: String): String?

    interface DidValuesUpdated {
        fun didUpdate()
    }

    companion object {
        val BLACKHOLE = object : RemoteConfig() {
            override fun fetchValues() {
            }

            override fun getString(key: String): String? = null
        }
    }
}
