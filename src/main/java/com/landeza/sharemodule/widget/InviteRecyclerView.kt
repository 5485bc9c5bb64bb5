/*
 * Adds nothing to RecyclerView; the two-argument constructor lets layouts inflate it.
 */
package com.landeza.sharemodule.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class InviteRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
