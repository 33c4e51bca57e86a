// Stand-in for Sentry's fragment integration (io.sentry:sentry-android-fragment, not served at the
// Sentry version of the build): the member the app calls. Once registered it follows every
// FragmentActivity's fragments: each lifecycle step of a fragment is a navigation breadcrumb
// ("ui.fragment.lifecycle", with the fragment's class and the step), and, with tracing, a
// fragment's load from created to resumed is a "ui.load" child span of the running transaction.
package io.sentry.android.fragment

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.sentry.Breadcrumb
import io.sentry.IHub
import io.sentry.ISpan
import io.sentry.Integration
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.SpanStatus
import java.io.Closeable
import java.util.WeakHashMap

class FragmentLifecycleIntegration(
    private val application: Application,
    private val enableFragmentLifecycleBreadcrumbs: Boolean,
    private val enableAutoFragmentLifecycleTracing: Boolean,
) : Integration, Closeable, Application.ActivityLifecycleCallbacks {
    private var hub: IHub? = null

    /**
     * Unlike Sentry's own integration, this stub does not check the options or note itself among
     * the SDK's integrations; it only keeps the hub and follows the activities.
     */
    override fun register(hub: IHub, options: SentryOptions) {
        this.hub = hub
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun close() {
        application.unregisterActivityLifecycleCallbacks(this)
        hub = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val hub = hub ?: return
        (activity as? FragmentActivity)?.supportFragmentManager
            ?.registerFragmentLifecycleCallbacks(FragmentCallbacks(hub), true)
    }

    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit

    /**
     * Sentry's own fragment callbacks also leave breadcrumbs for the attached, save-instance-state
     * and detached steps; this stub reports none of those three.
     */
    private inner class FragmentCallbacks(private val hub: IHub) : FragmentManager.FragmentLifecycleCallbacks() {
        private val loads = WeakHashMap<Fragment, ISpan>()

        private fun step(fragment: Fragment, state: String) {
            if (!enableFragmentLifecycleBreadcrumbs) return
            hub.addBreadcrumb(Breadcrumb().apply {
                type = "navigation"
                category = "ui.fragment.lifecycle"
                level = SentryLevel.INFO
                setData("state", state)
                setData("screen", fragment.javaClass.simpleName)
            })
        }

        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            step(f, "created")
            if (enableAutoFragmentLifecycleTracing) {
                hub.span?.startChild("ui.load", f.javaClass.simpleName)?.let { loads[f] = it }
            }
        }

        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: android.view.View, savedInstanceState: Bundle?) =
            step(f, "view created")

        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) = step(f, "started")

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            step(f, "resumed")
            loads.remove(f)?.finish(SpanStatus.OK)
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) = step(f, "paused")
        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) = step(f, "stopped")
        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) = step(f, "view destroyed")

        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            step(f, "destroyed")
            loads.remove(f)?.finish(SpanStatus.CANCELLED)
        }
    }
}
