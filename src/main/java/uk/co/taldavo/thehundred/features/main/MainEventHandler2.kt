/*
 * Acts as a one-argument callback whose index picks how an incoming value updates MainViewModel:
 * navigation events, toolbar configs, the review info, or the user identity used for event
 * tracking.
 */
package uk.co.taldavo.thehundred.features.main

import com.google.android.play.core.review.ReviewInfo
import uk.co.taldavo.thehundred.common.NavigationEvent
import uk.co.taldavo.thehundred.common.OktaUserDetails
import uk.co.taldavo.thehundred.common.ToolbarConfig
import com.belralin.icutils.utils.ui.UIEvent

@Suppress("LongParameterList")
class MainEventHandler2(private val viewModel: MainViewModel, val index: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Indices 0 to 2 pick fixed branches; any other index, negative included, treats the value
        // as OktaUserDetails, and a null value fails on the cast in every branch except 2.
        when (index) {
            0 -> {
                (value as NavigationEvent).let {
                    // The event is kept as lastNavigationEvent before being wrapped in UIEvent and
                    // published.
                    viewModel.lastNavigationEvent = it
                    viewModel.navigationEvents.setValue(
                        UIEvent(
                            it
                        )
                    )
                }
            }
            1 -> {
                (value as ToolbarConfig).let {
                    viewModel.toolbarConfigs.setValue(
                        UIEvent(
                            it
                        )
                    )
                }
            }
            2 -> {
                viewModel.reviewInfo = value as ReviewInfo?
            }
            else -> {
                (value as OktaUserDetails).let {
                    val id = it.id
                    // A non-null id sets the tracker identity under "ecb-okta"; a null id calls
                    // removeUserIdentity instead.
                    if (id != null) {
                        viewModel
                            .fdpEventTracker
                            .setUserIdentity(
                                id,
                                "ecb-okta"
                            )
                    } else {
                        viewModel
                            .fdpEventTracker
                            .removeUserIdentity()
                    }
                }
            }
        }
    }
}
