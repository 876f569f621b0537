/*
 * Feeds a permission page: onCreate sets the progress text once, onResume starts two database
 * reads keyed by the type's function code and asks the view to set up that type, and onDestroy
 * drops any reads still pending. Each successful read is stored in its bindable field before the
 * view is told, so the field is already set when the view's callback runs.
 */
package com.zenvitra.mui.initialsetting

import androidx.databinding.ObservableField
import com.zenvitra.mui.model.TutorialAssetsName
import com.zenvitra.mui.model.TutorialResource
import io.reactivex.disposables.CompositeDisposable

/**
 * One permission page: its "numerator/denominator" progress, its tutorial texts and images, and
 * the state of its authority.
 */
class RequestAuthorityPresenter(
    private val view: RequestAuthorityView,
    private val tutorialResourcesRepository: TutorialResourcesDataSource
) {
    val progress = ObservableField<String>()
    val tutorialResource = ObservableField<TutorialResource>()
    val assetsName = ObservableField<TutorialAssetsName>()
    private val disposables = CompositeDisposable()

    fun onCreate(numerator: String, denominator: String) {
        // Nothing is parsed or checked, so onCreate("2", "4") shows "2/4".
        progress.set("$numerator/$denominator")
    }

    fun onResume(type: AuthorityType) {
        // Each onResume adds fresh subscriptions, and the two reads succeed or fail independently
        // and may finish in either order.
        disposables.add(tutorialResourcesRepository.fetchTutorialResource(type.functionCode)
            .subscribe(
                {
                    tutorialResource.set(it)
                    view.onTutorialResourceLoaded(it)
                },
                { view.onErrorTutorialResourceLoaded(it) }
            ))
        disposables.add(tutorialResourcesRepository.fetchAssetsName(type.functionCode)
            .subscribe(
                {
                    assetsName.set(it)
                    view.onTutorialAssetsNameLoaded(it)
                },
                { view.onErrorTutorialAssetsNameLoaded(it) }
            ))
        // This runs without waiting for either read, so the init call can come before the loaded
        // callbacks.
        when (type) {
            AuthorityType.NOTIFICATION -> view.initNotification()
            AuthorityType.LOCATION -> view.initLocation()
            AuthorityType.BLUETOOTH -> view.initBluetooth()
            AuthorityType.NFC -> view.initNFC()
        }
    }

    fun changeStatus(permitted: Boolean) {
        view.changeButtonStatus(permitted)
    }

    fun onDestroy() {
        // clear, unlike dispose, leaves the container open, so a later onResume can add to it
        // again.
        disposables.clear()
    }
}
