/*
 * Expanded Cast controller screen that adds a Cast route button to its toolbar, inflating the
 * expanded_controller menu after the base class has built its own.
 */
package com.lanvevan.alu.chromecast

import android.view.Menu
import com.lanvevan.alu.R
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity

class ExpandedControlsActivity : ExpandedControllerActivity() {
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.expanded_controller, menu)
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item)
        return true
    }
}
