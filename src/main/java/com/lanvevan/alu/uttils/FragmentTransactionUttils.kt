/*
 * Replaces the fragment in the R.id.frame container after attaching category arguments to the new
 * fragment. replaceFragmentWithArgs adds the replacement to the back stack only while that stack
 * is empty; later calls replace in place. replaceFragmentIfNotSaved skips the transaction once the
 * activity's state is saved, and it passes no category name. Both methods log and swallow any
 * exception.
 */
package com.lanvevan.alu.uttils

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.lanvevan.alu.R
import com.lanvevan.alu.fragments.TabHomeFragment

class FragmentTransactionUttils {
    fun replaceFragmentWithArgs(
        activity: AppCompatActivity,
        category_id: String,
        category_type_key: String,
        category_name: String,
        replaceFragment: Fragment
    ) {
        try {
            val fragmentManager = activity.supportFragmentManager
            val b = Bundle()
            // Only the simple class name is used, as the back-stack tag; the home fragment itself
            // is not created here.
            val shortClassName = TabHomeFragment::class.java.simpleName

            if (fragmentManager.backStackEntryCount > 0) {
                b.putString("category_id", category_id)
                b.putString("category_type_key", category_type_key)
                b.putString("category_name", category_name)
                replaceFragment.arguments = b
                val ft = fragmentManager.beginTransaction()
                ft.replace(R.id.frame, replaceFragment)
                // commit() is asynchronous, so the swap happens on a later main-thread pass.
                ft.commit()
            } else {
                // the first replacement is kept on the back stack under the home tab's tag
                b.putString("category_id", category_id)
                b.putString("category_type_key", category_type_key)
                b.putString("category_name", category_name)
                replaceFragment.arguments = b
                val ft = fragmentManager.beginTransaction()
                ft.replace(R.id.frame, replaceFragment)
                ft.addToBackStack(shortClassName)
                ft.commit()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun replaceFragmentIfNotSaved(
        activity: AppCompatActivity,
        category_id: String,
        category_type_key: String,
        replaceFragment: Fragment
    ) {
        try {
            val fragmentManager = activity.supportFragmentManager
            // Committing after the state is saved would throw IllegalStateException, so the
            // replacement is dropped instead.
            if (!fragmentManager.isStateSaved) {
                val b = Bundle()
                b.putString("category_id", category_id)
                b.putString("category_type_key", category_type_key)
                replaceFragment.arguments = b
                val ft = fragmentManager.beginTransaction()
                ft.replace(R.id.frame, replaceFragment)
                ft.commit()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
