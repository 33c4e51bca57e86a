/*
 * Binds an existing view to FragmentRecyclerBinding through a function value.
 */
package uk.co.taldavo.thehundred.features.player

import android.view.View
import uk.co.taldavo.thehundred.databinding.FragmentRecyclerBinding

val recyclerBinder: (View) -> FragmentRecyclerBinding = FragmentRecyclerBinding::bind
