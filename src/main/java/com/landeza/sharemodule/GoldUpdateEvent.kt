/*
 * Carries a type with gold and money amounts, all kept as strings.
 */
package com.landeza.sharemodule

class GoldUpdateEvent(val type: String, val gold: String, val money: String)
