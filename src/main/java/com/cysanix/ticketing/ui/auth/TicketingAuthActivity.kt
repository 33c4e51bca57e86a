/*
 * Hosts an authentication fragment, picks its flow from the launching intent and keeps the toolbar
 * title in step with sign-in or sign-up. onCreate must run first, because it builds the fragment
 * that onBackPressed later casts and queries. Back presses go to the fragment first and only fall
 * through to the default behaviour when it declines them. Most navigation callbacks are left empty
 * here.
 */
package com.cysanix.ticketing.ui.auth

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cysanix.fs.auth.ui.AuthFragment
import com.cysanix.fs.auth.ui.AuthNavigation
import uk.co.taldavo.thehundred.R

class TicketingAuthActivity : AppCompatActivity(), AuthNavigation {

    private lateinit var authFragment: AuthFragment

    /**
     * Evaluated once, on first use; an intent without the AuthFlow extra falls back to the short
     * sign-in flow.
     */
    private val authFlow: AuthFragment.AuthFlow by lazy {
        if ((this.intent).hasExtra("AuthFlow")) {
            this.intent.getSerializableExtra(("AuthFlow")) as AuthFragment.AuthFlow
        } else {
            AuthFragment.AuthFlow.SIGN_IN_SHORT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_ticketing_auth)
        setSupportActionBar(findViewById(R.id.ic_ticketing_toolbar))
        findViewById<View>(R.id.toolbar_layout)
            .also {
                // A boolean resource decides whether the toolbar shows, and GONE also frees its
                // layout space.
                it.visibility = if (resources.getBoolean(R.bool.ic_ticketing_show_auth_activity_toolbar)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

        findViewById<TextView>(R.id.ic_ticketing_toolbar_title)
            .also {
                it.text = getString(R.string.sign_in)
            }

        authFragment = AuthFragment.newInstance(authFlow, null)

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, authFragment)
            .commit()
    }

    override fun onAuthComplete() {
    }

    override fun showSignUp() {
        findViewById<TextView>(R.id.ic_ticketing_toolbar_title)
            .also {
                it.setText(R.string.sign_up)
            }
    }

    override fun onEmailSubmitted(email: String) {
    }

    /**
     * Returning false means this activity itself never consumes a back press.
     */
    override fun handleBackPressed(): Boolean {
        return false
    }

    override fun showSignIn(message: String?) {
        findViewById<TextView>(R.id.ic_ticketing_toolbar_title)
            .also {
                it.setText(R.string.sign_in)
            }
    }

    override fun onPasswordReset() {
    }

    override fun onBackPressed() {
        // Give the auth fragment the first chance to consume the back press
        if (!(authFragment as AuthNavigation).handleBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onLogout() {
    }
}
