/*
 * Full-screen country dial-code picker: on creation it shows a loader, fetches the country list
 * with a GET request and builds a CountryAdapter over the parsed list. Typing in the search field
 * narrows the rows by name or dial code. Tapping a row goes through
 * CountryCodeActivityPickCallback, which closes the screen and stores the pick in the companion
 * object. An expired token starts a session refresh, and its SessionCreateCallback repeats the
 * fetch.
 */
package com.lanvevan.alu.activities.country_code

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.databinding.CountryPickerBinding
import com.lanvevan.alu.model.model.CountryData
import com.lanvevan.alu.model.model.CountryItem
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.Json
import java.util.ArrayList

class CountryCodeActivity : AppCompatActivity() {

    /**
     * Picker result that outlives the activity instance; in this code the first four fields are
     * written only by CountryCodeActivityPickCallback, and selectedDialCode holds a default until
     * a pick is made.
     */
    companion object{

        var countryItems: List<CountryItem>? = null
        var selectedIndex:Int = 0
        var selectedDialCode: String = "+91"
        var countryPicked: Boolean = false
        // Cleared by the login screen once a sign-in ends.
        var bottomsheet: Boolean = false

    }

    private var adapter: CountryAdapter? = null
    private var binding : CountryPickerBinding? = null

    /**
     * Set only in onSuccess; until then it is uninitialized, so filtering earlier throws.
     */
    lateinit var countries:ArrayList<CountryItem>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_country_code)
        fetchCountryCodes()

        setupListeners()

    }

    /**
     * Public so SessionCreateCallback can call it again after a refresh; each call shows the
     * loader again and sends an empty parameter map.
     */
    fun fetchCountryCodes(){
        AppUtils.showLoader(this)
        val networkRequestParams = HashMap<String, String>()
        ApiRequest(this,object : NetworkResponseListener {
            override fun onError(data: String?) {
                Toast.makeText(this@CountryCodeActivity, "Something went wrong", Toast.LENGTH_SHORT).show()
                AppUtils.hideLoader(this@CountryCodeActivity)
            }

            override fun onSuccess(response: String?) {
                AppUtils.hideLoader(this@CountryCodeActivity)
                // Strips leading and trailing characters at or below space before parsing; the
                // cast then requires the parsed country list to be an ArrayList.
                val data = Json.parseAppLevel(response?.trim { it <= ' ' }, CountryData::class.java)
                countries = data.country as ArrayList<CountryItem>
                // Each successful fetch builds a fresh adapter, so a repeat after a refresh drops
                // any earlier filtered list.
                adapter = CountryAdapter(this@CountryCodeActivity, countries, CountryCodeActivityPickCallback(this@CountryCodeActivity))
                binding?.countryList?.adapter = adapter


            }

            override fun tokenExpired() {
                // The loader stays up here; SessionCreateCallback hides it on success before
                // fetching again.
                SessionRequestHelper(this@CountryCodeActivity, SessionCreateCallback(this@CountryCodeActivity)).createSession()/// refresh the session when it has expired
            }
        }).sendGetRequest(ApiRequestHelper.MOBILE_COUNTRY_CODE_JSON_URL , "COUNTRY" , networkRequestParams)
    }

    private fun setupListeners(){

        binding?.imageButtonAboutBack?.setOnClickListener {
            finish()
        }

        /// handle filter functionality
        binding?.countySearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {}

            override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The catch also takes the exception from an uninitialized countries, so typing
                // before the list loads has no effect.
                try {
                    val query = sequence.toString()
                    filterByQuery(query)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })


    }

    /**
     * Case-insensitive substring match on name or dial code, e.g. query "AN" keeps a row named
     * "Japan" and "+4" keeps any code containing "+4"; an empty query keeps every row that has a
     * dial code.
     */
    private fun filterByQuery(query: String) {
        val filteredList = ArrayList<CountryItem>()
        for (item in countries) {
            val rawDial = item.dialCode.orEmpty()
            // orEmpty turns null into an empty string, so this single check drops rows whose dial
            // code is null or empty.
            if (rawDial.isNullOrEmpty()) continue

            val nameMatch = !item.name.isNullOrEmpty() && item.name.lowercase().contains(query.lowercase())
            val dialMatch = rawDial.lowercase().contains(query.lowercase())

            if (nameMatch || dialMatch) {
                filteredList.add(item)
            }
        }

        // When nothing matches, the adapter is left as it was and keeps showing its previous rows.
        if (filteredList.isNotEmpty()) {
            adapter?.setItems(filteredList)
        }
    }

}
