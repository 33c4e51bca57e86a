/*
 * Builds a selectable button whose content is an optional text slot and an optional icon slot.
 * Button resolves its defaults: modifier, enabled, text, icon, an interaction source kept in the
 * composer slot, and the two content colors. It wraps text and icon into composable lambdas and
 * passes everything to y3.b. TextWithIcon emits a layout node with the w3 measure policy and adds
 * a child box for the text and one for the icon, each only when its slot is non-null. Both methods
 * track argument state in a dirty int, three bits per parameter, and end by storing a restart
 * lambda in the composer's scope.
 */
package uk.co.taldavo.thehundred.ui.layouts;

import androidx.compose.foundation.layout.t;
import androidx.compose.foundation.text.f1;
import androidx.compose.foundation.text.g1;
import androidx.compose.material.e1;
import androidx.compose.material.r3;
import androidx.compose.material.s1;
import androidx.compose.material.s3;
import androidx.compose.material.w3;
import androidx.compose.material.y3;
import androidx.compose.runtime.p1;
import androidx.compose.runtime.s2;
import androidx.compose.runtime.y;
import androidx.compose.ui.graphics.q;
import androidx.compose.ui.graphics.vector.f0;
import androidx.compose.ui.layout.e0;
import androidx.compose.ui.platform.x0;
import androidx.compose.ui.platform.x1;

import com.fasterxml.jackson.annotation.u0;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import kotlin.jvm.functions.n;
import kotlin.reflect.g0;

import kotlinx.coroutines.a0;

public abstract class HundredButtons {
    /**
     * Sizes and paddings are raw floats (48, 72, 14, 6). labelFontSize is the packed long from
     * u0.b0(20), the same call HundredTextStyles uses for its font sizes.
     */
    public static final float buttonSize;
    public static final float iconBoxSize;
    public static final float textPadding;
    public static final float smallPadding;
    public static final long labelFontSize;

    static {
        int dpClassValue = androidx.compose.ui.unit.d.c;
        buttonSize = 48;
        iconBoxSize = 72;
        textPadding = 14;
        smallPadding = 6;
        labelFontSize = u0.b0(20);
    }

    /**
     * defaults has one bit per parameter in declaration order: 1 selected, 2 onClick, 4 modifier,
     * 8 enabled, 16 text, 32 icon, 0x40 interactionSource, 0x80 selectedContentColor, 0x100
     * unselectedContentColor. changed holds a force flag in bit 0 and one 3-bit field per
     * parameter from bit 1 upward: selected in 1–3, onClick in 4–6, and so on up to
     * unselectedContentColor in 25–27.
     */
    public static final void Button(boolean selected, kotlin.jvm.functions.a onClick, androidx.compose.ui.m modifier, boolean enabled, n text, n icon, androidx.compose.foundation.interaction.m interactionSource, long selectedContentColor, long unselectedContentColor, androidx.compose.runtime.j composer, int changed, int defaults) {
        int dirty;
        int onClickBits;
        int modifierBits;
        androidx.compose.ui.m modifierCompanion;
        n textValue;
        androidx.compose.ui.m finalModifier;
        n iconValue = icon;
        androidx.compose.foundation.interaction.m interactionSourceValue = interactionSource;
        Preconditions.checkNotNullParameter(onClick, "onClick");
        y composerImpl = (y)composer;
        composerImpl.Z(1524090876);
        // A field the caller already filled in changed is kept. A defaulted one gets the pattern 6
        // (bits 1 and 2). Otherwise g(selected) decides: 4 when it returns true, 2 when false. For
        // example, changed=0, defaults=0 and g true give dirty=4.
        int selectedDefault = defaults & 1;
        if(selectedDefault != 0) {
            dirty = changed | 6;
        }
        else if((changed & 14) == 0) {
            dirty = (composerImpl.g(selected) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        // The same scheme repeats for each later parameter, shifted three bits each time: onClick
        // writes 0x30, 0x20 or 0x10 into bits 4–6, modifier writes 0x180, 0x100 or 0x80 into bits
        // 7–9, and so on up to interactionSource in bits 19–21.
        int onClickDefault = defaults & 2;
        if(onClickDefault != 0) {
            dirty |= 0x30;
        }
        else {
            onClickBits = changed & 112;
            if(onClickBits == 0) {
                dirty |= (composerImpl.f(onClick) ? 0x20 : 16);
            }
        }
        int modifierDefault = defaults & 4;
        if(modifierDefault != 0) {
            dirty |= 0x180;
        }
        else {
            modifierBits = changed & 896;
            if(modifierBits == 0) {
                dirty |= (composerImpl.f(modifier) ? 0x100 : 0x80);
            }
        }
        int enabledDefault = defaults & 8;
        if(enabledDefault != 0) {
            dirty |= 0xC00;
        }
        else if((changed & 7168) == 0) {
            dirty |= (composerImpl.g(enabled) ? 0x800 : 0x400);
        }
        int textDefault = defaults & 16;
        if(textDefault != 0) {
            dirty |= 0x6000;
        }
        else {
            if((0xE000 & changed) == 0) {
                dirty |= (composerImpl.f(text) ? 0x4000 : 0x2000);
            }
        }
        int iconDefault = defaults & 32;
        if(iconDefault != 0) {
            dirty |= 0x30000;
        }
        else {
            int iconBits = 0x70000 & changed;
            if(iconBits == 0) {
                dirty |= (composerImpl.f(icon) ? 0x20000 : 0x10000);
            }
        }
        int interactionSourceDefault = defaults & 0x40;
        if(interactionSourceDefault != 0) {
            dirty |= 0x180000;
        }
        else if((0x380000 & changed) == 0) {
            dirty |= (composerImpl.f(interactionSource) ? 0x100000 : 0x80000);
        }
        // The color fields follow a different rule. When the caller left the field empty, a
        // defaulted color, or e(...) returning false, writes the low bit of the field (0x400000 or
        // 0x2000000). Otherwise the middle bit is written (0x800000 or 0x4000000).
        int selectedColorDefault = defaults & 0x80;
        if((changed & 0x1C00000) == 0) {
            dirty |= (selectedColorDefault != 0 || !composerImpl.e(selectedContentColor) ? 0x400000 : 0x800000);
        }
        int unselectedColorDefault = defaults & 0x100;
        if((0xE000000 & changed) == 0) {
            dirty |= (unselectedColorDefault != 0 || !composerImpl.e(unselectedContentColor) ? 0x2000000 : 0x4000000);
        }
        // Skip the body when no argument has changed since the last composition
        if((0xB6DB6DB & dirty) == 38347922 && composerImpl.y()) {
            // The mask 0xB6DB6DB keeps bit 0 plus the low and high bit of each of the nine fields,
            // and 38347922 has only the low bit of each field set. So a field reading 4, a set
            // force bit, or y() being false all run the body, while a field reading 6 still counts
            // as unchanged. When skipped, modifier and text stay as passed for the restart lambda.
            composerImpl.R();
            finalModifier = modifier;
            textValue = text;
        }
        else {
            composerImpl.T();
            // When bit 0 of changed is set and x() is false, the passed arguments are kept as they
            // are instead of being re-resolved from defaults. Only the two defaulted color fields
            // are cleared from dirty.
            if((changed & 1) != 0 && !composerImpl.x()) {
                composerImpl.R();
                if(selectedColorDefault != 0) {
                    dirty &= 0xFE3FFFFF;
                }
                if(unselectedColorDefault != 0) {
                    dirty &= 0xF1FFFFFF;
                }
                modifierCompanion = modifier;
                textValue = text;
            }
            else {
                // These are the fresh defaults: j.a as the modifier, enabled true, no text and no
                // icon.
                if(modifierDefault != 0) {
                    modifierCompanion = androidx.compose.ui.j.a;
                }
                else {
                    modifierCompanion = modifier;
                }
                if(enabledDefault != 0) {
                    enabled = true;
                }
                if(textDefault != 0) {
                    textValue = null;
                }
                else {
                    textValue = text;
                }
                if(iconDefault != 0) {
                    iconValue = null;
                }
                // The interaction source is read from the composer slot with B(). When that
                // returns the sentinel retrofit2.a.c_2, a new
                // androidx.compose.foundation.interaction.m is created and written back with k0.
                // Otherwise the object B() returned is used.
                if(interactionSourceDefault != 0) {
                    composerImpl.Y(-492369756);
                    Object remembered = composerImpl.B();
                    if(remembered == retrofit2.a.c_2) {
                        remembered = new androidx.compose.foundation.interaction.m();
                        composerImpl.k0(remembered);
                    }
                    composerImpl.r(false);
                    interactionSourceValue = (androidx.compose.foundation.interaction.m)remembered;
                }
                if(selectedColorDefault != 0) {
                    // The selected color is the .a value of the q read through k() from the local
                    // androidx.compose.material.v.a. Clearing bits 22–24 afterwards leaves dirty
                    // with an empty field for a value computed here.
                    selectedContentColor = ((q)composerImpl.k(androidx.compose.material.v.a)).a;
                    dirty &= 0xFE3FFFFF;
                }
                if(unselectedColorDefault != 0) {
                    // The unselected default is derived through q.b from selectedContentColor,
                    // which may have just been defaulted above. The two color blocks must
                    // therefore stay in this order.
                    unselectedContentColor = q.b(selectedContentColor, g0.I0(composerImpl, 0));
                    dirty &= 0xF1FFFFFF;
                }
            }
            composerImpl.s();
            androidx.compose.runtime.internal.b materializedCopy = null;
            // The text lambda is only built when there is text, so r3 receives null for an absent
            // text slot. iconValue is passed to r3 as is, possibly null.
            if(textValue != null) {
                materializedCopy = g1.P(composerImpl, 11108403, new androidx.compose.material.c(textValue, dirty, 8));
            }
            androidx.compose.runtime.internal.b textAndIcon = g1.P(composerImpl, 467123945, new r3(materializedCopy, iconValue, dirty, 1));
            // dirty is regrouped to match y3.b's argument order. The first four fields stay in
            // bits 1–12. interactionSource and the two colors move down six bits, from 19–27 to
            // 13–21. 12582912 (0xC00000) writes bits 22–23 for the content lambda, the same
            // pattern this method writes for a defaulted argument. For example, an
            // interactionSource field of 0x100000 becomes 0x4000.
            y3.b(selected, onClick, modifierCompanion, enabled, interactionSourceValue, selectedContentColor, unselectedContentColor, textAndIcon, composerImpl, dirty & 14 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1C00 | (dirty >> 6 & 0xE000 | dirty >> 6 & 0x70000 | dirty >> 6 & 0x380000) | 12582912, 0);
            finalModifier = modifierCompanion;
        }
        // Register how to recompose this call with the same arguments
        p1 scope = composerImpl.t();
        if(scope != null) {
            // The lambda gets the resolved modifier, text, icon and interaction source but the
            // original changed and defaults, so the defaults bits still mark those arguments as
            // omitted on the next run.
            scope.d = new s3(selected, onClick, finalModifier, enabled, textValue, iconValue, interactionSourceValue, selectedContentColor, unselectedContentColor, changed, defaults, 1);
        }
    }

    /**
     * text uses bits 1–3 and icon bits 4–6 of changed. Each is filled as 4 or 2 from f(...) when
     * the caller left it empty. The body is skipped only when (dirty & 91) == 18, which means the
     * force bit is clear and both fields read the low pattern, and y() also holds.
     */
    public static final void TextWithIcon(n text, n icon, androidx.compose.runtime.j composer, int changed) {
        int dirty;
        y composerImpl = (y)composer;
        composerImpl.Z(1679647111);
        if((changed & 14) == 0) {
            dirty = (composerImpl.f(text) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if((changed & 0x70) == 0) {
            dirty |= (composerImpl.f(icon) ? 0x20 : 16);
        }
        if((dirty & 91) == 18 && composerImpl.y()) {
            composerImpl.R();
        }
        else {
            // The outer node uses measure policy w3(1, text, icon) and the plain j.a modifier.
            // Density, layout direction and view configuration are read through k() from the x0.e,
            // x0.k and x0.o locals, and each child box reads them again.
            w3 measurePolicy = new w3(1, text, icon);
            composerImpl.Y(-1323940314);
            androidx.compose.ui.j modifierCompanion = androidx.compose.ui.j.a;
            s2 localDensity = x0.e;
            androidx.compose.ui.unit.b density = (androidx.compose.ui.unit.b)composerImpl.k(localDensity);
            s2 localLayoutDirection = x0.k;
            androidx.compose.ui.unit.j layoutDirection = (androidx.compose.ui.unit.j)composerImpl.k(localLayoutDirection);
            s2 localViewConfiguration = x0.o;
            x1 viewConfiguration = (x1)composerImpl.k(localViewConfiguration);
            androidx.compose.ui.node.g.m.getClass();
            f0 composeUiNodeFactory = androidx.compose.ui.node.f.b;
            androidx.compose.runtime.internal.b materializer = g1.C0(modifierCompanion);
            // If g1.v0() returns, throw null raises a NullPointerException, so emission never
            // continues when a_2 is not an androidx.compose.runtime.d. The same guard repeats
            // before each child.
            if(!(composerImpl.a_2 instanceof androidx.compose.runtime.d)) {
                g1.v0();
                throw null;
            }
            composerImpl.b0();
            if(composerImpl.L) {
                composerImpl.l(composeUiNodeFactory);
            }
            else {
                composerImpl.m0();
            }
            composerImpl.x_2 = false;
            s1 setMeasurePolicy = androidx.compose.ui.node.f.e;
            // Measure policy, density, layout direction and view configuration are written in that
            // order through the f.e, f.d, f.f and f.g setters. The fourth is written inside the
            // android.support.v4.media.a.g call.
            g1.Z0(composerImpl, measurePolicy, setMeasurePolicy);
            s1 setDensity = androidx.compose.ui.node.f.d;
            g1.Z0(composerImpl, density, setDensity);
            s1 setLayoutDirection = androidx.compose.ui.node.f.f;
            g1.Z0(composerImpl, layoutDirection, setLayoutDirection);
            s1 setViewConfiguration = androidx.compose.ui.node.f.g;
            android.support.v4.media.a.x(0, materializer, android.support.v4.media.a.g(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585, 255672810);
            // Both child boxes use this alignment with t.c(alignment, false, composerImpl) as
            // their measure policy.
            androidx.compose.ui.f alignment = io.reactivex.internal.operators.observable.g.f_2;
            if(text != null) {
                // The text box exists only when text is non-null. Its modifier is a0.W0 with the
                // string "text", then wrapped by j0(..., 2, 0.0f, 2).
                androidx.compose.ui.m textModifier = androidx.compose.ui.input.key.c.j0(a0.W0(modifierCompanion, "text"), 2, 0.0f, 2);
                composerImpl.Y(733328855);
                e0 textMeasurePolicy = t.c(alignment, false, composerImpl);
                composerImpl.Y(-1323940314);
                androidx.compose.ui.unit.b textDensity = (androidx.compose.ui.unit.b)composerImpl.k(localDensity);
                androidx.compose.ui.unit.j textLayoutDirection = (androidx.compose.ui.unit.j)composerImpl.k(localLayoutDirection);
                x1 textViewConfiguration = (x1)composerImpl.k(localViewConfiguration);
                androidx.compose.runtime.internal.b textMaterializer = g1.C0(textModifier);
                if(!(composerImpl.a_2 instanceof androidx.compose.runtime.d)) {
                    g1.v0();
                    throw null;
                }
                composerImpl.b0();
                if(composerImpl.L) {
                    composerImpl.l(composeUiNodeFactory);
                }
                else {
                    composerImpl.m0();
                }
                composerImpl.x_2 = false;
                android.support.v4.media.a.x(0, textMaterializer, android.support.v4.media.a.f(composerImpl, textMeasurePolicy, setMeasurePolicy, composerImpl, textDensity, setDensity, composerImpl, textLayoutDirection, setLayoutDirection, composerImpl, textViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585, -2137368960);
                // dirty & 14 passes the text field in bits 1–3 on to f1.v unchanged.
                f1.v(dirty & 14, text, composerImpl, false, false, true);
                composerImpl.r(false);
                composerImpl.r(false);
            }
            composerImpl.r(false);
            composerImpl.Y(1152394739);
            if(icon != null) {
                // The icon box exists only when icon is non-null. Its modifier is a0.W0 with the
                // string "icon" and no further wrapping.
                androidx.compose.ui.m iconModifier = a0.W0(modifierCompanion, "icon");
                composerImpl.Y(733328855);
                e0 iconMeasurePolicy = t.c(alignment, false, composerImpl);
                composerImpl.Y(-1323940314);
                androidx.compose.ui.unit.b iconDensity = (androidx.compose.ui.unit.b)composerImpl.k(localDensity);
                androidx.compose.ui.unit.j iconLayoutDirection = (androidx.compose.ui.unit.j)composerImpl.k(localLayoutDirection);
                x1 iconViewConfiguration = (x1)composerImpl.k(localViewConfiguration);
                androidx.compose.runtime.internal.b iconMaterializer = g1.C0(iconModifier);
                if(!(composerImpl.a_2 instanceof androidx.compose.runtime.d)) {
                    g1.v0();
                    throw null;
                }
                composerImpl.b0();
                if(composerImpl.L) {
                    composerImpl.l(composeUiNodeFactory);
                }
                else {
                    composerImpl.m0();
                }
                composerImpl.x_2 = false;
                android.support.v4.media.a.x(0, iconMaterializer, android.support.v4.media.a.f(composerImpl, iconMeasurePolicy, setMeasurePolicy, composerImpl, iconDensity, setDensity, composerImpl, iconLayoutDirection, setLayoutDirection, composerImpl, iconViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585, -2137368960);
                // (dirty >> 3) & 14 moves the icon field from bits 4–6 down to bits 1–3, so an
                // icon field of 0x20 becomes 4.
                f1.v((dirty >> 3) & 14, icon, composerImpl, false, false, true);
                composerImpl.r(false);
                composerImpl.r(false);
            }
            android.support.v4.media.a.B(composerImpl, false, false, true, false);
        }
        p1 scope = composerImpl.t();
        if(scope != null) {
            // The restart lambda e1 gets the original text, icon and changed.
            scope.d = new e1(text, icon, changed, 4);
        }
    }
}
