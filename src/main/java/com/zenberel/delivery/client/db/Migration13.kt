package com.zenberel.delivery.client.db

import v1.j_2

/**
 * Runs 14 to 15. Experiments are keyed by code, so only one row per code is kept.
 */
internal val Migration13: j_2.() -> Unit = {
    k("CREATE TABLE IF NOT EXISTS `Experiment` (`code` TEXT NOT NULL, `segment` INTEGER, `priority` INTEGER, PRIMARY KEY(`code`))")
}
