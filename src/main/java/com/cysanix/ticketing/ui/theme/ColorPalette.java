package com.cysanix.ticketing.ui.theme;

import androidx.compose.runtime.f1;
import androidx.compose.ui.graphics.q;

/**
 * Holds each colour in its own observable state holder, so composables reading a colour update
 * when that one value is set.
 */
public final class ColorPalette {

   public final f1 primary;
   public final f1 primaryVariant;
   public final f1 secondary;
   public final f1 secondaryVariant;
   public final f1 background;
   public final f1 surface;
   public final f1 error;
   public final f1 onPrimary;
   public final f1 onSecondary;
   public final f1 onBackground;
   public final f1 onSurface;
   public final f1 onError;
   public final f1 onSurfaceMuted;
   public final f1 disabled;

   /**
    * Colours arrive as packed long values and are wrapped in state holders; the parameter order is
    * relied on positionally by ThemeDefaults and ProvideColors.
    */
   public ColorPalette(long primary, long primaryVariant, long secondary, long secondaryVariant, long background, long surface, long error, long onPrimary, long onSecondary, long onBackground, long onSurface, long onError, long onSurfaceMuted, long disabled) {
      this.primary = androidx.sqlite.db.framework.d.f(primary);
      this.primaryVariant = androidx.sqlite.db.framework.d.f(primaryVariant);
      this.secondary = androidx.sqlite.db.framework.d.f(secondary);
      this.secondaryVariant = androidx.sqlite.db.framework.d.f(secondaryVariant);
      this.background = androidx.sqlite.db.framework.d.f(background);
      this.surface = androidx.sqlite.db.framework.d.f(surface);
      this.error = androidx.sqlite.db.framework.d.f(error);
      this.onPrimary = androidx.sqlite.db.framework.d.f(onPrimary);
      this.onSecondary = androidx.sqlite.db.framework.d.f(onSecondary);
      this.onBackground = androidx.sqlite.db.framework.d.f(onBackground);
      this.onSurface = androidx.sqlite.db.framework.d.f(onSurface);
      this.onError = androidx.sqlite.db.framework.d.f(onError);
      this.onSurfaceMuted = androidx.sqlite.db.framework.d.f(onSurfaceMuted);
      this.disabled = androidx.sqlite.db.framework.d.f(disabled);
   }


   public final long getPrimary() {
      // Reading through the holder records a state read, so the caller recomposes when this colour
      // changes.
      return ((q) primary.getValue()).a;
   }

   public final long getOnSecondary() {
      return ((q) onSecondary.getValue()).a;
   }

   public final long getOnPrimary() {
      return ((q) onPrimary.getValue()).a;
   }

   public final long getPrimaryVariant() {
      return ((q) primaryVariant.getValue()).a;
   }

   public final long getSurface() {
      return ((q) surface.getValue()).a;
   }

   public final long getOnSurfaceMuted() {
      return ((q) onSurfaceMuted.getValue()).a;
   }

   public final long getSecondaryVariant() {
      return ((q) secondaryVariant.getValue()).a;
   }

   public final long getBackground() {
      return ((q) background.getValue()).a;
   }

   public final long getSecondary() {
      return ((q) secondary.getValue()).a;
   }

   public final long getOnBackground() {
      return ((q) onBackground.getValue()).a;
   }
}
