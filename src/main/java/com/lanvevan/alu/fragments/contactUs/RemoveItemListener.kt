/*
 * Removes the attachment at the selected position from a ContactFragment, rebuilds imagePaths to
 * mirror selectedImages in order, refreshes the attachment list and hides the uploaded image view
 * once none remain.
 */
package com.lanvevan.alu.fragments.contactUs

import android.view.View

import com.lanvevan.alu.listeners.OnTabSelectedListener

class RemoveItemListener(private val fragment:ContactFragment): OnTabSelectedListener {


    override fun onTabSelected(position: Int) {

        // An out-of-range position throws in removeAt before anything changes, so it is only
        // logged.
        try {

            fragment.selectedImages.removeAt(position)
            fragment.imagePaths = arrayOfNulls(fragment.selectedImages.size)

            for (i in fragment.selectedImages.indices) {

                fragment.imagePaths!![i] = fragment.selectedImages[i]

            }

            fragment.attachmentList?.adapter?.notifyDataSetChanged()

            if (fragment.selectedImages.size == 0) {
                fragment.binding?.uploadedImage?.visibility = View.INVISIBLE
            }

        }catch (ex:Exception){

            ex.printStackTrace()

        }

    }


}
