/*
 * Holds the notification screen's state: a fixed list of eight alerts split by one header,
 * combined with the tags updater's flow and published as LiveData. The init block starts
 * collecting at once in viewModelScope. Each combined list goes through collect and updateItems
 * into items, and events is read by the fragment for one-off messages.
 */
package uk.co.taldavo.thehundred.features.notifications

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.ui.UIEvent as UiEvent
import com.cysanix.notification.tags.core.data.TagsUpdater
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.entities.Alert
import uk.co.taldavo.thehundred.entities.Header
import uk.co.taldavo.thehundred.entities.NotificationEntry
import uk.co.taldavo.thehundred.features.match.TabFilterFlow

class NotificationSettingsViewModel @ViewModelInject constructor(
    internal val tagsMediator: TagsUpdater,
    internal val dispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * Non-null from the start, which updateItems relies on; the first TabFilterFlow emission
     * replaces the empty list.
     */
    internal val mutableItems = MutableLiveData(NotificationsViewState(emptyList<NotificationEntry>()))
    val items: LiveData<NotificationsViewState> = mutableItems

    /**
     * Has no value until one is set, so observers receive nothing before the first event.
     */
    internal val mutableEvents = MutableLiveData<UiEvent>()
    val events: LiveData<UiEvent> = mutableEvents

    /**
     * TabFilterFlow is given the tag flow, the nine starting entries and 1. flowOn moves only the
     * upstream work to the io dispatcher, while onEach and collect run on viewModelScope's main
     * dispatcher. Collection stops when the view model is cleared.
     */
    init {
        // Every alert starts unchecked, and titles must stay unique because the adapter identifies
        // alert rows by title resource.
        val initNotificationTabs = mutableListOf<NotificationEntry>().apply {
            add(
                element = Alert(
                    titleStringRes = R.string.notifications_item_ticketing,
                    notificationBoolean = listOf("ticketAlert"),
                    isChecked = false
                )
            )
            add(
                element = Alert(
                    titleStringRes = R.string.notifications_item_breaking_news,
                    notificationBoolean = listOf("breakingNews"),
                    isChecked = false
                )
            )
            add(
                element = Alert(
                    titleStringRes = R.string.notifications_item_team_news,
                    notificationBoolean = listOf("teamNews"),
                    isChecked = false
                )
            )
            add(
                element = Alert(
                    titleStringRes = R.string.notifications_item_interactive_games,
                    notificationBoolean = listOf("interactiveGames"),
                    isChecked = false
                )
            )
            // Splits the four general alerts from the four match alerts; buildItems puts the
            // section title where the divider after the interactive games row would be.
            add(
                element = Header()
            )
            add(
                element = Alert(
                    titleStringRes = R.string.notifications_item_match_toss,
                    notificationBoolean = listOf("tossAlert"),
                    isChecked = false
                )
            )
            add(
                element = Alert(
                    titleStringRes = R.string.notifications_item_match_wickets,
                    notificationBoolean = listOf("wicketAlert"),
                    isChecked = false
                )
            )
            add(
                element = Alert(
                    titleStringRes = R.string.notifications_item_match_end_innings,
                    notificationBoolean = listOf("sessionsAlert"),
                    isChecked = false
                )
            )
            add(
                element = Alert(
                    titleStringRes = R.string.notifications_item_match_result,
                    notificationBoolean = listOf("resultAlert"),
                    isChecked = false
                )
            )

        }
        (TabFilterFlow(tagsMediator.tagsFlow, initNotificationTabs, 1) as kotlinx.coroutines.flow.Flow<List<uk.co.taldavo.thehundred.entities.NotificationEntry>>)
            .flowOn(dispatchers.ioDispatcher)
            .onEach { updatedNotifications ->
                collect(updatedNotifications = updatedNotifications)
            }
            .launchIn(viewModelScope)
    }
}
