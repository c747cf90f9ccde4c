package ru.mibetec.client.model.auth.local

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Класс, управляющий данными пользователя
 */
interface UserProfileStore {
    /**
     * Изменение имени пользователя
     */
    fun updateName(name: String?): Completable

    /**
     * Изменение телефона
     */
    fun updatePhone(phone: String?): Completable

    /**
     * Получение телефона пользователя
     */
    fun observePhone(): Single<String>

    /**
     * Получение имени пользователя
     */
    fun getName(): Single<String>
}
