package uk.co.taldavo.thehundred.databinding

/** The swipe list's list, under the name the main screen's tab reselect reads. */
val SwipeRecyclerBinding.recyclerView: androidx.recyclerview.widget.RecyclerView get() = recycler
