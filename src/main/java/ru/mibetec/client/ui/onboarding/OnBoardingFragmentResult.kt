/*
 * Results the onboarding fragment posts to its parent fragment manager.
 */
package ru.mibetec.client.ui.onboarding

enum class OnBoardingFragmentResult {
    SKIP,
    CREATE_ORDER;

    companion object {
        const val RESULT_KEY = "OnBoardingFragmentResult"
    }
}
