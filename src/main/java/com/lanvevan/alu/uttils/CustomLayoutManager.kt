package com.lanvevan.alu.uttils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical list manager of the home categories.
 */
class CustomLayoutManager(context: Context?) : LinearLayoutManager(context)
