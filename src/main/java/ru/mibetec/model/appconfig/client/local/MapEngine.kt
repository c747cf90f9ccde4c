/*
 * Three map engine options; reordering the constants changes their ordinals.
 */
package ru.mibetec.model.appconfig.client.local

enum class MapEngine {
    GOOGLE,
    KAKAO,
    OSM
}
