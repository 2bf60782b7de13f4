/*
 * Holds one section title string, shown as a header row.
 */
package com.qm.home.bean

data class Title(val title: String)
