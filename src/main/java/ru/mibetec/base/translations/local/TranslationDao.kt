/*
 * Storage access for translations: whole-table replacement and full read.
 */
package ru.mibetec.base.translations.local

interface TranslationDao {

    fun replaceAll(list: List<Translation>)

    fun getAll(): List<Translation>
}
