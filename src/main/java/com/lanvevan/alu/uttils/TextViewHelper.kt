/*
 * Sets a TextView's text colour to a two-colour ColorStateList; applyColors builds it, and the
 * other functions pass their arguments to it unchanged.
 */
package com.lanvevan.alu.uttils

import android.content.res.ColorStateList
import android.widget.TextView

/**
 * Text colour of a list row's check box or label: [selected] while checked or selected,
 * [unselected] otherwise.
 */
object TextViewHelper {

    @JvmStatic
    fun applyColors(view: TextView, unselected: Int, selected: Int) {
        // The first matching state set wins and the empty set matches any state, so it must stay
        // last: a checked row gets selected, and a row that is neither checked nor selected gets
        // unselected.
        view.setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf()
                ),
                intArrayOf(selected, selected, unselected)
            )
        )
    }

    /**
     * This and the five functions after it only call applyColors.
     */
    @JvmStatic
    fun applySelectionColors(view: TextView, unselected: Int, selected: Int) = applyColors(view, unselected, selected)

    @JvmStatic
    fun applyTextColors(view: TextView, unselected: Int, selected: Int) = applyColors(view, unselected, selected)

    @JvmStatic
    fun setCheckBoxColors(view: TextView, unselected: Int, selected: Int) = applyColors(view, unselected, selected)

    @JvmStatic
    fun setCheckedColors(view: TextView, unselected: Int, selected: Int) = applyColors(view, unselected, selected)

    @JvmStatic
    fun setCheckedTextColors(view: TextView, unselected: Int, selected: Int) = applyColors(view, unselected, selected)

    @JvmStatic
    fun setColors(view: TextView, unselected: Int, selected: Int) = applyColors(view, unselected, selected)
}
