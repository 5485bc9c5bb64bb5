/*
 * A red packet: its id is sent to claim it, and its name and reward fill its row.
 */
package com.landeza.sharemodule

class InviteFriendHBBean(val id: Int, val name: String, val reward: Double, val status: Int)
