/*
 * Holds a title, an add-button label and a work-experience flag.
 */
package com.qm.mine.bean

data class AddExpRep(val title: String, val addBtnTitle: String, val isAddWorkExp: Boolean)
