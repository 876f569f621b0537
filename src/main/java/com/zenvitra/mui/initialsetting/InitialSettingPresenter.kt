/*
 * Steps an initial-setup tutorial through a list of authority types, giving the view each page's
 * one-based position, the total and the type. start must come first: it stores the list and shows
 * page 1, and each nextPage then shows the next entry until the list runs out. The shouldCreate
 * checks use tutorial resource rows, plus device hardware for Bluetooth and NFC, to decide whether
 * a setting page applies.
 */
package com.zenvitra.mui.initialsetting

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.nfc.NfcManager
import androidx.databinding.ObservableField
import com.zenvitra.mui.model.TutorialAssetsName

class InitialSettingPresenter(
    private val view: InitialSettingView,
    private val tutorialResourcesRepository: TutorialResourcesDataSource
) {
    private var requestedAuthorities: List<AuthorityType> = emptyList()
    /**
     * Number of pages shown so far, which is also the index of the next entry in
     * requestedAuthorities.
     */
    private var currentStep: Int = 0
    val assetsName = ObservableField<TutorialAssetsName>()

    fun onCreate() {

    }

    fun onResume() {
        // Fetches the assets for the Bluetooth function code on each resume, and stores the result
        // for binding before notifying the view.
        tutorialResourcesRepository.fetchAssetsName(AuthorityType.BLUETOOTH.functionCode)
            .subscribe(
                {
                    assetsName.set(it)
                    view.onTutorialAssetsNameLoaded(it)
                },
                {
                    view.onErrorTutorialAssetsNameLoaded(it)
                }
            )
    }

    fun start(authorities: List<AuthorityType>) {
        // Only the first call takes effect, so later calls cannot reset the list.
        if (currentStep == 0) {
            requestedAuthorities = authorities
            view.startContent(currentStep + 1, authorities.size, requestedAuthorities[currentStep])
            currentStep++
        }
    }

    fun nextPage() {
        // With three types, start shows 1/3 and two calls here show 2/3 and 3/3. The fourth call
        // finds the step equal to the size and ends the tutorial.
        if (currentStep == requestedAuthorities.size) {
            view.onShownAllContent()
        } else {
            view.showNextContent(currentStep + 1, requestedAuthorities.size, requestedAuthorities[currentStep])
            currentStep++
        }
    }

    fun onPermit(type: AuthorityType) {
        when (type) {
            AuthorityType.NOTIFICATION -> view.onPermitForNotification()
            AuthorityType.BLUETOOTH -> view.onPermitForBluetooth()
            AuthorityType.LOCATION -> view.onPermitForLocation()
            AuthorityType.NFC -> view.onPermitForNFC()
            else -> {}
        }
    }

    fun shouldCreateNotificationSetting(): Boolean {
        // True only when exactly one resource row matches, so none or duplicates give false.
        return tutorialResourcesRepository.fetchTutorialResourceAll()
            .where("app_func_code = ?", AuthorityType.NOTIFICATION.functionCode)
            .count() == 1
    }

    fun shouldCreateLocationSetting(): Boolean {
        return tutorialResourcesRepository.fetchTutorialResourceAll()
            .where("app_func_code = ?", AuthorityType.LOCATION.functionCode)
            .count() == 1
    }

    fun shouldCreateBluetoothSetting(): Boolean {
        return tutorialResourcesRepository.fetchTutorialResourceAll()
            .where("app_func_code = ?", AuthorityType.BLUETOOTH.functionCode)
            .count() == 1
            && BluetoothAdapter.getDefaultAdapter() != null
    }

    fun shouldCreateNfcSetting(context: Context): Boolean {
        val manager = context.getSystemService(Context.NFC_SERVICE) as NfcManager
        return tutorialResourcesRepository.fetchTutorialResourceAll()
            .where("app_func_code = ?", AuthorityType.NFC.functionCode)
            .count() == 1
            && manager.defaultAdapter != null
    }
}
