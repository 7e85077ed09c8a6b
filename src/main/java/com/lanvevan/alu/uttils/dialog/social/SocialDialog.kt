/*
 * Builds and shows a sign-up form dialog that cannot be cancelled and is prefilled with the given
 * name, gender, birth date and state. Gender, birth date and the updates checkbox are tracked
 * through view listeners in a local variable and in the selectedDate and marketingConsent fields.
 * The continue button checks the date, then the terms checkbox, then the state text. If all pass,
 * the collected values go to listener.onSubmit; otherwise a toast names the first missing item.
 * The close and cancel buttons both hand the dialog to listener.onCancel, and nothing here
 * dismisses it.
 */
package com.lanvevan.alu.uttils.dialog.social

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.customviews.NormalTextView
import com.lanvevan.alu.databinding.RegistrationFormBinding
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.uttils.dialog.country.CountryPickerDialog
import com.lanvevan.alu.uttils.dialog.date.BirthDateDialog
import com.lanvevan.alu.uttils.dialog.date.BirthDateFormatter
import java.util.Calendar

/**
 * Alert dialog for social dialog
 */
class SocialDialog(val context: Context) {
    /**
     * Assigned from the dateOfBirth argument when that is not empty, or when the user picks a
     * date, and read by the continue handler.
     */
    lateinit var selectedDate: String
    lateinit var listener: SocialDialogListener
    /**
     * Sent as 1 when the updates checkbox is checked and 0 otherwise. It is not reset when show
     * is called again on the same instance.
     */
    private var marketingConsent: Int = 0

    /**
     * Listener for social dialog
     */
    interface SocialDialogListener {
        /**
         * Gender is the passed value, the text of the checked radio button, or "Male"; state is
         * the trimmed text of the state view.
         */
        fun onSubmit(
            dialog: AlertDialog,
            name: String,
            dob: String,
            gender: String,
            marketingConsent: Int,
            state: String
        )

        fun onCancel(dialog: AlertDialog)
    }

    /**
     * Show social sign up details alert
     */
    @SuppressLint("InflateParams")
    fun show(
        context: Context, name: String?, gender: String, dateOfBirth: String,
        userConsent: String, country: String, array: ArrayList<String>, state: String,
        listener: SocialDialogListener
    ) {
        // Stored in the field so every click handler below calls the listener from the latest
        // show call.
        this.listener = listener

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // A null parent with no attach is used because setView below places the root inside the
        // dialog.
        val binding = DataBindingUtil.inflate<RegistrationFormBinding>(
            inflater, R.layout.alert_social, null,
            false
        )

        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        // Back presses and outside taps do not close the dialog, so only the close, cancel and
        // continue buttons act on it.
        builder.setCancelable(false)

        val dialog = builder.create()
        // The transparent window background leaves only the layout's own background visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()

        binding.socialReceiveUpdateTextView.text = userConsent
        // An empty state leaves the layout's default text in place, and the continue check then
        // reads that text.
        if (state.isNotEmpty())
            binding.stateNameText.text = state
        binding.socialReceiveUpdateCheckbox.setOnCheckedChangeListener { _, isChecked ->
            marketingConsent = if (isChecked) 1 else 0
        }

        if (!name.isNullOrEmpty())
            binding.socialUserNameInput.setText(name)

        // The default applies when gender is empty; the button colours are not updated in that
        // case.
        var selectedGender: String? = "Male"

        if (gender.isNotEmpty()) {
            selectedGender = gender
            updateGenderButtons(
                binding.maleRadio,
                binding.femaleRadio,
                binding.neutralRadio,
                gender
            )
        }

        // The checked button's label text becomes selectedGender, so recolouring happens only if
        // that label is exactly "Male", "Female" or "Neutral".
        binding.genderRadioGroup.setOnCheckedChangeListener { _, i ->
            val radioButton = binding.genderRadioGroup.findViewById<AppCompatRadioButton>(i)
            selectedGender = radioButton.text.toString()
            updateGenderButtons(
                binding.maleRadio,
                binding.femaleRadio,
                binding.neutralRadio,
                selectedGender!!
            )
        }

        // When dateOfBirth is empty, selectedDate stays unassigned until a date is picked.
        if (dateOfBirth != "" && dateOfBirth.isNotEmpty()) {
            binding.dateOfBirthText.text = dateOfBirth
            selectedDate = dateOfBirth
        }
        binding.dateOfBirthText.setOnClickListener {
            BirthDateDialog.show(context) { day, month, year ->
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, day)

                // The same string is shown and stored, so the text that continue checks matches
                // the value that is submitted.
                val dateSelected = BirthDateFormatter.format(calendar.time)
                binding.dateOfBirthText.text = dateSelected
                selectedDate = dateSelected
            }
        }

        binding.stateNameText.setOnClickListener {
            // The picker opens only when country is "IN"; for any other country, a tap does
            // nothing.
            openCountryPicker(country, array, binding.stateNameText)
        }

        //On click on cancel
        binding.closeButton.setOnClickListener {
            // The close and cancel buttons behave the same, and the listener receives the dialog
            // to close it.
            this.listener.onCancel(dialog)
        }

        binding.cancelButton.setOnClickListener {
            this.listener.onCancel(dialog)
        }


        //on click on continue button
        binding.continueButton.setOnClickListener {
            val analyticsTracker = AnalyticsTracker
            // Counts every tap, including taps that fail validation; the call further down runs
            // only once all checks pass.
            analyticsTracker.trackFormSubmit()
            // Checks run in order (date, terms, state), and the first one that fails shows its
            // toast and stops.
            if (binding.dateOfBirthText.text.toString().trim() != ""
                && binding.dateOfBirthText.text.toString().trim().isNotEmpty()
            ) {

                if (binding.socialTermsAndConditionsCheckbox.isChecked) {
                    // Rejects state text that is blank or equals the literal string "null".
                    if (binding.stateNameText.text.toString().trim() != ""
                        && binding.stateNameText.text.isNullOrEmpty().not()
                        && binding.stateNameText.text.trim() != "null"
                    ) {
                        analyticsTracker.trackFormSubmit()
                        this.listener.onSubmit(
                            dialog,
                            binding.socialUserNameInput.text.toString().trim(),
                            selectedDate,
                            selectedGender!!,
                            marketingConsent,
                            binding.stateNameText.text.toString().trim()
                        )
                    } else
                        Toast.makeText(context, "Please select state", Toast.LENGTH_SHORT).show()
                } else
                    Toast.makeText(
                        context,
                        "Please accept the terms and conditions to complete your sign up process",
                        Toast.LENGTH_SHORT
                    ).show()
            } else
                Toast.makeText(context, "Please select date of birth", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Method for updating gender button background color on selecting them
     */
    private fun updateGenderButtons(
        maleRadio: AppCompatRadioButton,
        femaleRadio: AppCompatRadioButton,
        neutralRadio: AppCompatRadioButton,
        gender: String
    ) {
        // Any other value leaves all three backgrounds unchanged.
        when (gender) {
            "Male" -> {
                maleRadio.setBackgroundResource(R.color.red_button)
                femaleRadio.setBackgroundResource(R.color.border_color)
                neutralRadio.setBackgroundResource(R.color.border_color)
            }
            "Female" -> {
                maleRadio.setBackgroundResource(R.color.border_color)
                femaleRadio.setBackgroundResource(R.color.red_button)
                neutralRadio.setBackgroundResource(R.color.border_color)
            }
            "Neutral" -> {
                maleRadio.setBackgroundResource(R.color.border_color)
                femaleRadio.setBackgroundResource(R.color.border_color)
                neutralRadio.setBackgroundResource(R.color.red_button)
            }
        }
    }

    private fun openCountryPicker(
        country: String, array: ArrayList<String>,
        view: NormalTextView
    ) {
        if (country == "IN") {
            // Only the constructor is called, with the list and the target view; the instance is
            // not kept.
            CountryPickerDialog(context, array, view)
        }
    }
}
