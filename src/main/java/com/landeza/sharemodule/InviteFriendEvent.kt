package com.landeza.sharemodule

/** An EventBus event of the invite screen; see ShareActivity.onEvent for the types. */
class InviteFriendEvent(val type: Int, val data: String)
