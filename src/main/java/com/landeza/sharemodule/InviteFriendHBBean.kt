package com.landeza.sharemodule

/** A red packet for an invited friend; status 0 is not yet claimed. */
class InviteFriendHBBean(val id: Int, val name: String, val reward: Double, val status: Int)
