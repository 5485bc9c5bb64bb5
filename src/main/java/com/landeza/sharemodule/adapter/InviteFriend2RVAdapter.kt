/*
 * Binds each InviteFriendHBBean to a plain padded TextView row. changeListData takes the new list
 * as it is and redraws every row.
 */
package com.landeza.sharemodule.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.landeza.sharemodule.InviteFriendEvent
import com.landeza.sharemodule.InviteFriendHBBean
import org.greenrobot.eventbus.EventBus

/** A row per red packet; a tap tells ShareActivity the entry (12), then the red packet to claim (10). */
class InviteFriend2RVAdapter(private val context: Context, private var list: List<InviteFriendHBBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun changeListData(list: List<InviteFriendHBBean>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Rows are built in code as bare TextViews, which is what lets onBindViewHolder cast itemView
     * to TextView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(context).apply { setPadding(24, 24, 24, 24) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = list[position]
        (holder.itemView as TextView).text = bean.name + "\n" + bean.reward + "元"
        holder.itemView.setOnClickListener {
            // Position and id are taken at bind time, and changeListData rebinds the rows, so a
            // tap sends the current row's values.
            EventBus.getDefault().post(InviteFriendEvent(12, position.toString()))
            EventBus.getDefault().post(InviteFriendEvent(10, bean.id.toString()))
        }
    }

    override fun getItemCount() = list.size
}
