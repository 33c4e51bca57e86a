/*
 * Shows a full-screen interstitial widget and reports its visibility to a measurement tracker.
 * onCreate reads the result held statically on InterstitialDefaultTemplateActivity and requires a
 * default interstitial config. It then inflates the layout, stores the root view, and binds the
 * close button, background image, texts and call-to-action button. Tracking starts when the window
 * attaches, using the root view's shown state as the visibility check, and stops when it detaches;
 * the tracker is looked up by placement id each time. Every focus change hides the system bars
 * again for an immersive display.
 */
package com.pl.library.fdp.core.widgets.interstitial;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.pl.library.fdp.config.FdpWrongWidgetError;
import com.pl.library.fdp.core.FdpCore;
import com.pl.library.fdp.core.measurements.MeasurementTracker;
import com.pl.library.fdp.core.measurements.WidgetMeasurementTracker;
import com.pl.library.fdp.core.view.MarkdownView;
import com.pl.library.fdp.core.widgets.FdpWidgetResult;
import com.pl.library.fdp.core.widgets.WindowInsetsUtils;
import com.pl.library.fdp.core.widgets.interstitial.templates.ClickActionListener;
import com.pl.library.fdp.core.widgets.interstitial.templates.InterstitialDefaultTemplateActivity;
import com.pl.library.fdp.services.SharedServicesModule;
import com.pl.library.fdp.services.images.ImageLoader;
import com.pl.library.fdp.widgets.data.entities.WidgetConfig;
import com.pl.library.fdp.widgets.data.entities.WidgetType;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import uk.co.taldavo.thehundred.R;

public abstract class InterstitialWidgetActivity extends AppCompatActivity implements InterstitialWidget {
    /**
     * Created on first use, which is the background image load in onCreate.
     */
    public final Lazy imageLoader = LazyKt.lazy(SharedServicesModule.INSTANCE::provideImageLoader);

    public abstract FdpWidgetResult.Success getWidgetResult();

    /**
     * Looked up anew on every call from the placement id of getWidgetResult; callers skip tracking
     * when this returns null.
     */
    public final MeasurementTracker getMeasurements() {
        String placementId = getWidgetResult().getPlacementId();
        FdpCore fdpCore = FdpCore.INSTANCE;
        return FdpCore.getOrCreateMeasurements(placementId);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The visibility lambda reads root only when the tracker calls it, so it depends on
        // onCreate having already assigned root.
        MeasurementTracker measurements = getMeasurements();
        if (measurements != null) {
            // The interstitial counts as in view while its root view is shown.
            ((WidgetMeasurementTracker) measurements).startTracking(getWidgetResult(), () -> ((InterstitialDefaultTemplateActivity) this).root.isShown());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.hide();
            }
            final InterstitialDefaultTemplateActivity interstitialDefaultTemplateActivity = (InterstitialDefaultTemplateActivity) this;
            // Creation reads this static field, not getWidgetResult, so the field must be set
            // before the activity starts.
            FdpWidgetResult.Success result = InterstitialDefaultTemplateActivity.result;
            WidgetConfig.Interstitial.DefaultTemplate defaultTemplate = null;
            // A null result is reported as an uninitialized "result" property, and the activity is
            // not built.
            if (result == null) {
                Preconditions.throwUninitializedProperty("result");
                throw null;
            }
            WidgetConfig widgetConfig = result.getWidgetConfig();
            if (widgetConfig instanceof WidgetConfig.Interstitial.DefaultTemplate) {
                defaultTemplate = (WidgetConfig.Interstitial.DefaultTemplate) widgetConfig;
            }
            // A config of any other type stops creation with FdpWrongWidgetError, which carries
            // the interstitial type's serialized value.
            if (defaultTemplate == null) {
                throw new FdpWrongWidgetError(WidgetType.Interstitial.getSerializedValue());
            }
            interstitialDefaultTemplateActivity.setContentView(R.layout.fdp_interstitial_default);
            View findViewById = interstitialDefaultTemplateActivity.findViewById(R.id.fdp_interstitial_default_root);
            Preconditions.checkNotNullExpressionValue(findViewById, "findViewById(R.id.fdp_interstitial_default_root)");
            // root must be set here because the visibility check installed in onAttachedToWindow
            // reads it.
            interstitialDefaultTemplateActivity.root = findViewById;
            ((ImageView) interstitialDefaultTemplateActivity.findViewById(R.id.fdp_interstitial_default_close)).setOnClickListener(new ClickActionListener(interstitialDefaultTemplateActivity, 0));
            View findViewById2 = interstitialDefaultTemplateActivity.findViewById(R.id.fdp_interstitial_default_background);
            Preconditions.checkNotNullExpressionValue(findViewById2, "findViewById<AppCompatIm…itial_default_background)");
            // The background is requested at 720 by 1280 with a completion callback that does
            // nothing.
            Preconditions.loadImage((ImageView) findViewById2, (ImageLoader) interstitialDefaultTemplateActivity.imageLoader.getValue(), defaultTemplate.getImage(), 720, 1280, () -> Unit.INSTANCE);
            View findViewById3 = interstitialDefaultTemplateActivity.findViewById(R.id.fdp_interstitial_default_title);
            Preconditions.checkNotNullExpressionValue(findViewById3, "findViewById<MarkdownVie…terstitial_default_title)");
            Preconditions.bindMarkdown((MarkdownView) findViewById3, defaultTemplate.getTitle());
            View findViewById4 = interstitialDefaultTemplateActivity.findViewById(R.id.fdp_interstitial_default_description);
            Preconditions.checkNotNullExpressionValue(findViewById4, "findViewById<MarkdownVie…tial_default_description)");
            Preconditions.bindMarkdown((MarkdownView) findViewById4, defaultTemplate.getDescription());
            MaterialButton materialButton = (MaterialButton) interstitialDefaultTemplateActivity.findViewById(R.id.fdp_interstitial_default_action);
            Preconditions.checkNotNullExpressionValue(materialButton, "");
            Preconditions.bindText(materialButton, defaultTemplate.getCtaText());
            Uri m = Preconditions.parseUriOrNull(defaultTemplate.getCtaUrl());
            // Without a parseable CTA URL the action button shows its text but has no click
            // listener; the close button is still wired.
            if (m == null) {
                return;
            }
            materialButton.setOnClickListener(new com.brightcove.cast.controller.c(4, interstitialDefaultTemplateActivity, m));
        } catch (Throwable th) {
            // Any throwable from setup, checked or not, is rethrown unchanged instead of being
            // wrapped.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The tracker is looked up again here rather than kept from attach time.
        MeasurementTracker measurements = getMeasurements();
        if (measurements != null) {
            ((WidgetMeasurementTracker) measurements).stopTracking();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // API 30 and later hide all system bars through the insets controller and make the
        // navigation bar transparent; if the window has no controller, nothing changes.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                WindowInsetsUtils.setSwipeToShowBars(insetsController);
                getWindow().setNavigationBarColor(getColor(android.R.color.transparent));
                insetsController.hide(WindowInsets.Type.systemBars());
                return;
            }
            return;
        }
        // Older releases fall back to decor view visibility flags and a window flag instead of the
        // insets controller.
        getWindow().getDecorView().setSystemUiVisibility(4102);
        getWindow().addFlags(134217728);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the original throwable propagates; the
        // RuntimeException return type is never produced and only lets callers write throw.
        throw (T) thrown;
    }
}
