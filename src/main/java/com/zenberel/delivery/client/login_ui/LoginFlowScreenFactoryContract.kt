/*
 * Abstracts how a Cicerone Screen is created, so callers can supply the screen to build.
 */
package com.zenberel.delivery.client.login_ui

interface LoginFlowScreenFactoryContract {
    fun createScreen(): com.github.terrakok.cicerone.Screen
}
