/*
 * EventBus message whose type (1, 10, 11 or 12) says what data holds.
 */
package com.landeza.sharemodule

class InviteFriendEvent(val type: Int, val data: String)
