/*
 * Wraps one FragmentViewBindingDelegate per call in a typed ReadWriteProperty. Reads and writes
 * pass straight to the delegate, and the untyped value it returns is cast to T.
 * fragmentViewBinding is only another name for the same function.
 */
package com.belralin.icutils.utils.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding as a property: built from the fragment's view by viewBinder on first
 * read and kept by a [FragmentViewBindingDelegate] until the view is destroyed.
 */
fun <T : ViewBinding> Fragment.viewBinding(viewBinder: (View) -> T): ReadWriteProperty<Fragment, T> {
    // A new delegate is made each time viewBinding is called, so each property keeps its own
    // cached binding.
    val delegate = FragmentViewBindingDelegate(this, viewBinder)
    return object : ReadWriteProperty<Fragment, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            delegate.getValue(thisRef, property) as T

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            delegate.setValue(thisRef, property, value)
        }
    }
}

/** The same delegate under the name some fragments use. */
fun <T : ViewBinding> Fragment.fragmentViewBinding(viewBinder: (View) -> T): ReadWriteProperty<Fragment, T> =
    viewBinding(viewBinder)
