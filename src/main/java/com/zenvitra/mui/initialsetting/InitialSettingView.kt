/*
 * Receives the presenter's callbacks: tutorial assets load results, page changes with a one-based
 * position and total, the end of all pages, and one permit callback per authority type.
 */
package com.zenvitra.mui.initialsetting

import com.zenvitra.mui.model.TutorialAssetsName

interface InitialSettingView {
    fun onTutorialAssetsNameLoaded(tutorialAssetsName: TutorialAssetsName)
    fun onErrorTutorialAssetsNameLoaded(t: Throwable)
    fun showNextContent(numerator: Int, denominator: Int, type: AuthorityType)
    fun onShownAllContent()
    fun onPermitForNotification()
    fun onPermitForLocation()
    fun onPermitForBluetooth()
    fun onPermitForNFC()
    fun startContent(numerator: Int, denominator: Int, type: AuthorityType)
}
