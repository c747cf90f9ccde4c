/*
 * Dagger qualifier, kept at runtime, marking a binding apart from same-type ones.
 */
package com.zenberel.delivery.client.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class JivoChatData
