/*
 * Groups string keys under SpKey; language is its only entry.
 */
package com.app.common

object Constant {
    class SpKey {
        companion object {
            val language = "language"
        }
    }
}
