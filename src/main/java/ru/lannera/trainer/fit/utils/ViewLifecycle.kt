/*
 * Provides two property delegates for fragments, each holding a value tied to the fragment's view
 * and dropping it when that view is destroyed. Both wait for the fragment's onCreate, then watch
 * the view lifecycle owner stream and hook onDestroy of each view lifecycle to clear the stored
 * value. viewBinding builds its binding lazily on first read, while viewLifecycle only stores what
 * is assigned.
 */
package ru.lannera.trainer.fit.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)

/**
 * Binds the fragment's current view on first read and keeps the binding until that view is
 * destroyed; reading while the fragment has no view throws.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    init {
        // Each new view lifecycle, such as after the fragment returns from the back stack, gets
        // its own onDestroy hook, so the cache is cleared for every view instance.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            binding = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        // After onDestroy clears the cache, the next read builds a fresh binding for the
        // fragment's current view.
        return viewBindingFactory(thisRef.requireView()).also { binding = it }
    }
}

fun <T> Fragment.viewLifecycle(): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T>, LifecycleObserver {
    private var binding: T? = null

    init {
        this@viewLifecycle.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                this@viewLifecycle.viewLifecycleOwnerLiveData.observe(this@viewLifecycle, { viewLifecycleOwner ->
                    // Drop the value when the fragment's view is destroyed
                    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            binding = null
                        }
                    })

                })
            }
        })
    }

    // Throws if read before any assignment, or after the view was destroyed and before a new value
    // is set.
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = binding!!

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        binding = value
    }
}
