// Stand-in for the Brightcove Player SDK, which no package registry serves: only the members the
// app calls, under the SDK's own names.
package com.brightcove.player.appcompat;

import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that hosts a Brightcove player; full screen means the window hides the status bar.
 */
public class BrightcovePlayerActivity extends AppCompatActivity {
    public void enterFullScreen() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void exitFullScreen() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
