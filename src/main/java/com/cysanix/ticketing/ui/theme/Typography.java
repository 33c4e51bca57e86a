package com.cysanix.ticketing.ui.theme;

import androidx.compose.foundation.text.g1;
import androidx.compose.runtime.f1;
import androidx.compose.ui.text.z;

/**
 * Each style sits in its own state holder, so composables reading one style recompose only when
 * that style changes.
 */
public final class Typography {

   public final f1 headline;
   public final f1 caption;
   public final f1 title;
   public final f1 body;
   public final f1 label;

   public Typography(z headline, z caption, z title, z body, z label) {
      super();

      // Holders are filled in argument order; ThemeDefaults relies on it positionally.
      this.headline = g1.E0(headline);
      this.caption = g1.E0(caption);
      this.title = g1.E0(title);
      this.body = g1.E0(body);
      this.label = g1.E0(label);
   }

   public final z getHeadline() {
      return (z)this.headline.getValue();
   }
   public final z getCaption() {
      return (z)this.caption.getValue();
   }

   public final z getLabel() {
      return (z)this.label.getValue();
   }

   public final z getBody() {
      return (z)this.body.getValue();
   }
}
