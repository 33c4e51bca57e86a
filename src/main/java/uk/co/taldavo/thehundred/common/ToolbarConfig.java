package uk.co.taldavo.thehundred.common;

import androidx.appcompat.app.b;

import com.cysanix.video2.brightcove.databinding.VideoActivityBinding;
import uk.co.taldavo.thehundred.databinding.ActivityMainBinding;

/**
 * Both hooks do nothing by default; subclasses override only the binding they style.
 */
public abstract class ToolbarConfig {

    public void bindToolbar(ActivityMainBinding binding, b actionBar) {
    }

    public void bindVideoToolbar(VideoActivityBinding binding, b actionBar) {
    }
}
