/*
 * Groups stateless static helpers. Some map small int codes to display names, and some convert
 * between platform view visibility values and the codes 1 to 4 that a accepts. Others combine
 * hashes, run short integer formulas, or append fixed sequences of values to a StringBuilder and
 * return the text. a, b and c work together: c reads a view's alpha and visibility and, through b,
 * yields a code that a can later apply to a view again.
 */
package androidx.compose.foundation.text

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

object f1 {

    @JvmStatic
    fun A(string: String?, suffix: String?): String {
        return string + suffix
    }

    @JvmStatic
    fun B(state: Int): String {
        return when (state) {
            1 -> "Measuring"
            2 -> "LookaheadMeasuring"
            3 -> "LayingOut"
            4 -> "LookaheadLayingOut"
            5 -> "Idle"
            else -> "null"
        }
    }

    @JvmStatic
    fun C(usage: Int): String {
        return when (usage) {
            1 -> "InMeasureBlock"
            2 -> "InLayoutBlock"
            3 -> "NotUsed"
            else -> "null"
        }
    }

    @JvmStatic
    fun D(key: Int): String {
        return when (key) {
            1 -> "UNKNOWN"
            2 -> "HORIZONTAL_DIMENSION"
            3 -> "VERTICAL_DIMENSION"
            4 -> "LEFT"
            5 -> "RIGHT"
            6 -> "TOP"
            7 -> "BOTTOM"
            8 -> "BASELINE"
            else -> "null"
        }
    }

    @JvmStatic
    fun E(key: Int): String {
        return when (key) {
            1 -> "NONE"
            2 -> "ADDING"
            3 -> "REMOVING"
            else -> "null"
        }
    }

    @JvmStatic
    fun F(visibility: Int): String {
        return when (visibility) {
            1 -> "REMOVED"
            2 -> "VISIBLE"
            3 -> "GONE"
            4 -> "INVISIBLE"
            else -> "null"
        }
    }

    @JvmStatic
    fun _values(): IntArray {
        // Returns the eight codes 1 through 8, the range that D names.
        return IntArray(8) { it + 1 }
    }

    @JvmStatic
    fun a(visibility: Int, view: View) {
        // Code 0 is rejected with NullPointerException. Codes above 4 match no branch and leave
        // the view untouched.
        if (visibility == 0) throw NullPointerException()
        when (visibility - 1) {
            0 -> {
                // Code 1 detaches the view from its parent and does nothing when the view has no
                // parent.
                val container = view.parent as ViewGroup?
                if (container != null) {
                    if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) Log.v("FragmentManager", "SpecialEffectsController: Removing view $view from container $container")
                    container.removeView(view)
                }
            }

            1 -> {
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to VISIBLE")
                // The values 0, 8 and 4 passed to setVisibility are the platform constants
                // VISIBLE, GONE and INVISIBLE.
                view.setVisibility(0)
            }

            2 -> {
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to GONE")
                view.setVisibility(8)
            }

            3 -> {
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to INVISIBLE")
                view.setVisibility(4)
            }
        }
    }

    @JvmStatic
    fun b(visibility: Int): Int {
        // Inverts codes 2 to 4 of a: visibility 0 gives 2, 4 gives 4 and 8 gives 3. Any other
        // value throws IllegalArgumentException.
        return when (visibility) {
            0 -> 2
            4 -> 4
            8 -> 3
            else -> throw IllegalArgumentException(android.support.v4.media.a.i("Unknown visibility ", visibility))
        }
    }

    @JvmStatic
    fun c(view: View): Int {
        // A view that is visible but has alpha 0 reports code 4, the same as INVISIBLE. Alpha 0.5
        // with visibility 0 gives 2.
        return if (view.alpha == 0f && view.visibility == 0) 4 else b(view.visibility)
    }

    @JvmStatic
    fun d(index: Int): Long {
        // Maps codes 1 to 5 onto 0 to 4 as Long values, and anything else throws
        // NullPointerException.
        return when (index) {
            1 -> 0L
            2 -> 1L
            3 -> 2L
            4 -> 3L
            5 -> 4L
            else -> throw NullPointerException()
        }
    }

    @JvmStatic
    fun e(a: Int, b: Int, c: Int, d: Int): Int {
        // The integer division happens first, so e(7, 2, 3, 1) is 3 * 3 + 1 = 10.
        return (a / b) * c + d
    }

    @JvmStatic
    fun f(style: androidx.compose.ui.text.TextStyle, hash: Int, result: Int): Int {
        // f, g and h share one formula: the argument's hashCode plus hash, multiplied by result,
        // with Int overflow wrapping around.
        return (style.hashCode() + hash) * result
    }

    @JvmStatic
    fun g(text: String, hash: Int, result: Int): Int {
        return (text.hashCode() + hash) * result
    }

    @JvmStatic
    fun h(list: List<*>, hash: Int, result: Int): Int {
        return (list.hashCode() + hash) * result
    }

    @JvmStatic
    fun i(parent: ViewGroup, layoutResId: Int, root: ViewGroup?, attachToRoot: Boolean): View {
        // Inflation uses the parent's context, while root and attachToRoot decide where, if
        // anywhere, the new view is attached.
        return LayoutInflater.from(parent.context).inflate(layoutResId, root, attachToRoot)
    }

    @JvmStatic
    fun j(modifier: androidx.compose.ui.Modifier, height: Float, composer: androidx.compose.runtime.Composer, changed: Int, nextModifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier {
        // The height modifier goes to n.n along with composer and changed. The returned value is
        // e1.f applied to nextModifier, not to modifier.
        com.fasterxml.jackson.databind.annotation.n.n(androidx.compose.foundation.layout.e1.g(modifier, height), composer, changed)
        return androidx.compose.foundation.layout.e1.f(nextModifier)
    }

    @JvmStatic
    fun k(valueTypeRef: String): androidx.lifecycle.MutableLiveData<*> {
        // The given string itself becomes the stored value. Setting value this way must happen on
        // the main thread.
        val reference = androidx.lifecycle.MutableLiveData<Any?>()
        reference.value = valueTypeRef
        return reference
    }

    @JvmStatic
    fun l(recyclerView: RecyclerView, message: StringBuilder): String {
        // Mutates the caller's builder by appending the recycler view, its adapter, layout manager
        // and context, then returns the whole text.
        message.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.adapter).append(", layout:").append(recyclerView.layoutManager).append(", context:").append(recyclerView.context)
        return message.toString()
    }

    @JvmStatic
    fun m(javaClass: Class<*>, message: StringBuilder, suffix: String?): String {
        // m appends and returns the text, whereas x below appends the same content but returns
        // nothing.
        message.append(javaClass.name).append(suffix)
        return message.toString()
    }

    @JvmStatic
    fun n(prefix: String, value: Int, middle: String?, second: Int): String {
        // StringBuilder appends a null middle or suffix as the four characters null.
        return StringBuilder(prefix).append(value).append(middle).append(second).toString()
    }

    @JvmStatic
    fun o(prefix: String, fragment: Fragment?, suffix: String?): String {
        return StringBuilder(prefix).append(fragment).append(suffix).toString()
    }

    @JvmStatic
    fun p(prefix: String, cls: Class<*>?): String {
        return StringBuilder(prefix).append(cls).toString()
    }

    @JvmStatic
    fun q(start: String, suffix: String?): String {
        return StringBuilder(start).append(suffix).toString()
    }

    @JvmStatic
    fun r(message: StringBuilder, value: Int, suffix: String?): String {
        message.append(value).append(suffix)
        return message.toString()
    }

    @JvmStatic
    fun s(message: StringBuilder, append: String?, suffix: Char): String {
        message.append(append).append(suffix)
        return message.toString()
    }

    @JvmStatic
    fun t(sb: StringBuilder, prefix: String?, name: String?, suffix: String?): String {
        sb.append(prefix)
        sb.append(name)
        sb.append(suffix)
        return sb.toString()
    }

    @JvmStatic
    fun u(ownerClass: Class<*>, propertyName: String, signature: String, arity: Int): kotlin.reflect.KProperty1<*, *> {
        // Wraps ownerClass, propertyName, signature and arity in a property reference and returns
        // it after passing it through Reflection.property1.
        val subClass = kotlin.jvm.internal.PropertyReference1Impl(ownerClass, propertyName, signature, arity)
        return kotlin.jvm.internal.Reflection.property1(subClass)
    }

    @JvmStatic
    fun v(changed: Int, content: Function2<androidx.compose.runtime.Composer, Int, Any?>, composer: androidx.compose.runtime.Composer, scope: Boolean, force: Boolean, preserveScope: Boolean) {
        // content runs first, then composer.r is called three times, in order, with scope, force
        // and preserveScope.
        content(composer, changed)
        composer.r(scope)
        composer.r(force)
        composer.r(preserveScope)
    }

    @JvmStatic
    fun w(k: androidx.compose.ui.Modifier.Element) {
        throw ClassCastException()
    }

    @JvmStatic
    fun x(javaClass: Class<*>, message: StringBuilder, suffix: String?) {
        message.append(javaClass.name).append(suffix)
    }

    @JvmStatic
    fun y(value: Any?) {
        throw ClassCastException()
    }

    @JvmStatic
    fun z(a: Int, b: Int, c: Int, d: Int): Int {
        // Multiplication happens before division, so z(7, 2, 3, 1) is 14 / 3 + 1 = 5.
        return a * b / c + d
    }

}
