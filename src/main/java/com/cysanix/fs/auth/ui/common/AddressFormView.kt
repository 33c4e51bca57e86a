/*
 * Inflates an address form and exposes each text field through a getter that reads its current
 * text. The country field cannot be typed into; focusing or clicking it opens a lazily built list
 * dialog, and a pick stores the ISO code in country while the field shows the localised name.
 */
package com.cysanix.fs.auth.ui.common

import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import java.util.Locale
import kotlinx.android.synthetic.main.layout_address_form.view.*
import uk.co.taldavo.thehundred.R

class AddressFormView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    /**
     * ISO country code, null until a country is picked.
     */
    var country: String? = null
        private set
        get

    /**
     * Sorted by display name so the dialog's names and this array share one order, making the
     * tapped index a direct lookup.
     */
    private val countryCodes = Locale.getISOCountries()
            .sortedBy { Locale(Locale.getDefault().language, it).displayCountry }
            .toTypedArray()

    private val countrySelectDialogLazy = lazy {
        // Lists every country by its localised name; picking one fills the country field
        val names = countryCodes
                .map { Locale(Locale.getDefault().language, it).displayCountry }
                .toTypedArray()
        AlertDialog.Builder(context)
                .setItems(names) { _, which -> setSelectedCountry(countryCodes[which]) }
                .create()
    }

    init {
        inflate(context, R.layout.layout_address_form, this)
        orientation = VERTICAL

        sign_up_address_country.apply {
            // Click is needed as well as focus, since tapping a field that already has focus fires
            // no focus change.
            setOnFocusChangeListener { _, hasFocus -> if (hasFocus) getCountrySelectDialog().show() }
            setOnClickListener { getCountrySelectDialog().show() }
            inputType = InputType.TYPE_NULL
        }
    }

    val line1: String
        get() = sign_up_address_line_1.text.toString()

    val line2: String
        get() = sign_up_address_line_2.text.toString()

    val town: String
        get() = sign_up_address_town.text.toString()

    val county: String
        get() = sign_up_address_county.text.toString()

    val postcode: String
        get() = sign_up_address_postcode.text.toString()

    fun setCountryVisible(visible: Boolean) {
        sign_up_address_country_layout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun getCountrySelectDialog(): AlertDialog {
        return countrySelectDialogLazy.value
    }

    /**
     * A code not in the list, or null, leaves the field empty while country still takes the given
     * value.
     */
    private fun setSelectedCountry(code: String?) {
        country = code
        val name = countryCodes.find { it == code }
                ?.let { Locale(Locale.getDefault().language, it) }
                ?.displayCountry
                .orEmpty()
        sign_up_address_country.setText(name)
    }
}
