/*
 * Shows the notification settings list and turns switch taps into tag saves. Each view creation
 * makes a fresh adapter and rebuilds rows through buildItems on every item state. Taps come back
 * through onAlertChecked, and the view model's events appear once as a toast. The dispatchers
 * field, set by injectOnce during attach, must be in place before onViewCreated.
 */
package uk.co.taldavo.thehundred.features.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.dpToPx
import com.belralin.icutils.utils.recyclerview.Insets
import com.belralin.icutils.utils.recyclerview.ItemOffsetDecoration
import com.belralin.icutils.utils.ui.FragmentViewBindingDelegate
import com.cysanix.tracker2.models.TrackingEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.TitleToolbarConfig
import uk.co.taldavo.thehundred.common.ToolbarConfig
import uk.co.taldavo.thehundred.databinding.FragmentRecyclerBinding

@AndroidEntryPoint
class NotificationSettingsFragment : BaseHiltFragment() {

    private val viewModel: NotificationSettingsViewModel by viewModels()

    private var viewBinding: FragmentRecyclerBinding by FragmentViewBindingDelegate(this, RecyclerBindingFunction)

    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    init {
        okhttp3.internal.platform.d.P0(
            this,
            TrackingEvent.Screen.Data(
                screenName = "Notification Centre",
            )
        )
    }

    override fun createScreenState(): ToolbarConfig {
        return TitleToolbarConfig(getString(R.string.notification_settings_title), false, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent. The binding is stored through the delegate so onViewCreated
        // can read the recycler.
        val binding = FragmentRecyclerBinding.inflate(inflater)
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val notificationAdapter = NotificationAdapter()
        val recyclerView = viewBinding.recycler
        // Change animations are off, so an alert whose checked state flips is redrawn in place
        // rather than cross-faded.
        with(recyclerView) {
            adapter = notificationAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Alert rows, whose type 1 is missing from the map, get this default; the first and
            // last rows also get 16dp of extra offset.
            val insets = Insets()
            // Keyed by adapter view type: 0 = header, 2 = divider
            val sectionInsets = mapOf(
                0 to Insets(16.dpToPx(), 16.dpToPx()),
                2 to Insets(horizontal = 16.dpToPx())
            )
            val sectionHorizontalPadding = 16.dpToPx()
            val sectionVerticalPadding = 16.dpToPx()
            addItemDecoration(
                ItemOffsetDecoration(
                    decorations = sectionInsets,
                    defaultDecoration = insets,
                    firstItemOffset = sectionVerticalPadding,
                    lastItemOffset = sectionVerticalPadding
                )
            )
        }
        // Every emission rebuilds the whole row list and leaves the adapter's diff to find what
        // changed. The first emission is the view model's empty starting state.
        viewModel.items.observe(viewLifecycleOwner) {
            buildItems(
                update = it.items,
                notificationAdapter = notificationAdapter
            )
        }
        viewModel.events.observe(viewLifecycleOwner, ::onEvent)
    }

    /**
     * A tapped alert switches to the other state: each of its device tags is saved with the new
     * value (the rows follow the stored tags); a failed save comes back as an event.
     */
    internal fun onAlertChecked(alert: uk.co.taldavo.thehundred.entities.Alert) {
        // Each tag name becomes a DeviceTag with the opposite of the alert's current state, so an
        // unchecked alert yields tags set to true.
        val tags = alert.tagNames.map { com.cysanix.notification.tags.core.data.models.DeviceTag(it.toString(), !alert.isChecked) }
        // Launched on the view model's scope with the io dispatcher, so the save carries on if the
        // view is torn down while it runs.
        viewModel.viewModelScope.launch(dispatchers.ioDispatcher) { SaveTagsSuspendLambda(viewModel, tags)() }
    }

    /** The view model's one-off events: a failed save is shown once. */
    private fun onEvent(event: com.belralin.icutils.utils.ui.UIEvent) {
        // LiveData gives its latest event to each new observer, so the handled flag keeps a
        // recreated view from showing the same toast again.
        if (!event.handled && event.content is EmptyState) {
            event.handled = true
            android.widget.Toast.makeText(requireContext(), R.string.notification_settings_save_error, android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    companion object
}
