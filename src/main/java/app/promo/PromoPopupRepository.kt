package app.promo

interface PromoPopupRepository {
    /**
     * This method returns a popup that ready to be displayed to user.
     * It takes into account all limits and previous popups.
     * Multiple popups are de-duplicated: one of them is returned depending on popups state
     *
     * NB: this method returns a single popup, and only on its first call; later calls return null.
     */
    fun nextPopup(): PromoPopup?

    fun markSectionVisited(popup: PromoPopup)
    /**
     * Records a display; nextPopup uses the stored date and count for its limits.
     */
    fun markShown(popup: PromoPopup)
}
