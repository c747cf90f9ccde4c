package com.zenberel.delivery.client.db

import t1.b_2
import v1.j_2

class StaticDatabase {
    /**
     * Wraps any (j_2) -> Unit function as a b_2 covering startVersion to endVersion.
     */
    class MigrationCallback(startVersion: Int, endVersion: Int, private val callback: (j_2) -> Unit) :
        b_2(startVersion, endVersion) {

        override fun a(database: j_2) {
            callback(database)
        }
    }

}
