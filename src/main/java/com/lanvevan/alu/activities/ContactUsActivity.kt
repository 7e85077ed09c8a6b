/*
 * Hosts FAQ and contact tabs in a view pager linked to a tab layout. Both the system back action
 * and the on-screen button first let an open contact form or FAQ entry close itself through the
 * fragments' static flags and listeners, and leave the activity only when neither is shown.
 */
package com.lanvevan.alu.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.lanvevan.alu.R
import com.lanvevan.alu.adapter.FaqContactPagerAdapter
import com.lanvevan.alu.databinding.TabbedPagerBinding
import com.lanvevan.alu.fragments.contactUs.ContactFragment
import com.lanvevan.alu.fragments.contactUs.FaqFragment

class ContactUsActivity : AppCompatActivity() {

   lateinit var binding:TabbedPagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // set view and data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)

      binding.viewPager.adapter = FaqContactPagerAdapter(supportFragmentManager)
      binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.imageButton.setOnClickListener { handleBackPress(this,it) }
    }
    /**
     * The contact form is checked before the FAQ entry, the same order handleBackPress uses.
     */
    override fun onBackPressed() {
        // a shown contact form or FAQ entry handles back first
        if (ContactFragment.formShown) {
            ContactFragment.listener.refresh()
        } else if (FaqFragment.dataShown) {
            FaqFragment.activeListener.refresh()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Lets the companion reach the default back handling; calling onBackPressed there would run
     * the flag checks again.
     */
    private fun superOnBackPressed(){
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result to every fragment of the support fragment manager
        val fragments = supportFragmentManager.fragments
        // Each attached fragment receives every result, including codes from requests it did not
        // start.
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }
  companion object {
      /**
       * Used by the on-screen back button and mirrors onBackPressed, ending in the activity's
       * default back handling.
       */
      fun handleBackPress(activity: ContactUsActivity, view: View?) {
          if (ContactFragment.formShown)
              ContactFragment.listener.refresh()
          else if (FaqFragment.dataShown)
              FaqFragment.activeListener.refresh()
          else
              activity.superOnBackPressed()
      }
  }
}
