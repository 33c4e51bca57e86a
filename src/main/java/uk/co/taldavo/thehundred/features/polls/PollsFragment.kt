/*
 * Android fragment that shows the polls screen in a ComposeView. Its initializer calls d.P0 with a
 * "Polls" screen event. onCreate starts the first loadPolls(false) on the fragment-scoped view
 * model before any view exists. onCreateView then sets the composition to a mode-1
 * PollsContentLambda, which applies the themes.
 */
package uk.co.taldavo.thehundred.features.polls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.text.g1
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.cysanix.tracker2.models.TrackingEvent
import okhttp3.internal.platform.d
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.SnackbarEvent
import uk.co.taldavo.thehundred.common.ToolbarConfig

class PollsFragment : HiltBaseFragment() {

    /**
     * viewModels() ties this instance to the fragment, and the composables reach it through the
     * fragment reference.
     */
    val viewModel: PollsViewModel by viewModels()

    init {
        d.P0(this, TrackingEvent.Screen.Data("Polls"))
    }

    override fun createScreenState(): ToolbarConfig {
        // The toolbar configuration is a SnackbarEvent built from the localized polls title.
        return SnackbarEvent(getString(R.string.polls_title))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Loading here rather than in onCreateView keeps the load from repeating when only the
        // view is recreated, for example on return from the back stack.
        viewModel.loadPolls(false)
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        val mContext = requireContext()
        val composeView = ComposeView(mContext)
        composeView.setContent(g1.Q(-1428893672, PollsContentLambda(this, 1), true) as @Composable () -> Unit)
        return composeView
    }
}
