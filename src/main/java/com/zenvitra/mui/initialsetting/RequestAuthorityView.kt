/*
 * Callbacks for a permission page: a loaded and an error callback for each of the two tutorial
 * reads, one init per authority type, and button state. RequestAuthorityPresenter calls every
 * method here except permit and nextPage.
 */
package com.zenvitra.mui.initialsetting

import com.zenvitra.mui.model.TutorialAssetsName
import com.zenvitra.mui.model.TutorialResource

interface RequestAuthorityView {
    fun onTutorialResourceLoaded(tutorialResource: TutorialResource)
    fun onTutorialAssetsNameLoaded(tutorialAssetsName: TutorialAssetsName)
    fun onErrorTutorialResourceLoaded(t: Throwable)
    fun onErrorTutorialAssetsNameLoaded(t: Throwable)
    fun permit()
    fun nextPage()
    /**
     * permitted is true when the page's authority is already given.
     */
    fun changeButtonStatus(permitted: Boolean)
    fun initNotification()
    fun initBluetooth()
    fun initLocation()
    fun initNFC()
}
