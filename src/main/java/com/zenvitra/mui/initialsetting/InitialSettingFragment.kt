/*
 * Builds the list of authority pages in a fixed order (notification, location, Bluetooth, then
 * NFC), keeping those the presenter asks for, and hands it to the presenter. startContent and
 * showNextContent then place one page at a time, and onShownAllContent ends the process. A page's
 * permit tap comes through onPermit to the presenter. Each onPermitFor method asks for a missing
 * runtime permission, opens a settings screen for a feature that is off, or goes to the next page.
 * Results from the two launchers always go to the next page, granted or not.
 */
package com.zenvitra.mui.initialsetting

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.zenvitra.mui.R
import com.zenvitra.mui.databinding.FragmentInitialSettingBinding
import com.zenvitra.mui.model.TutorialAssetsName
import com.zenvitra.mui.util.CheckPermission
import com.zenvitra.mui.util.DrawableUtils
import com.zenvitra.mui.util.LaunchModeSelector
import com.zenvitra.mui.util.LogUtil
import com.zenvitra.mui.util.OrmaSingleton
import com.zenvitra.mui.util.WrapperShared

/**
 * Second step of the init process: one RequestAuthorityFragment page per authority the template
 * asks for. A permission answer goes on to the next page; after the last page the init process
 * is finished and the main screen shows.
 */
class InitialSettingFragment : Fragment(), InitialSettingView,
    RequestAuthorityFragment.OnPermitListener, RequestAuthorityFragment.OnNextListener {
    private val TAG = "InitialSettingFragment"

    private lateinit var binding: FragmentInitialSettingBinding
    private lateinit var presenter: InitialSettingPresenter

    /**
     * Registered while the fragment object is being built, as the result API requires registration
     * before the fragment is created. The permission answers are ignored, so a denial also moves
     * on.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { presenter.nextPage() }
    /**
     * The result code is ignored, so refusing to turn Bluetooth on still moves to the next page.
     */
    private val bluetoothLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { presenter.nextPage() }

    companion object {
        @JvmStatic
        fun newInstance() = InitialSettingFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_initial_setting, container, false)
        // The presenter exists before the binding receives it, and its onCreate runs before
        // onViewCreated starts the pages.
        presenter = InitialSettingPresenter(this, TutorialResourcesRepository(OrmaSingleton.getOrmaDB()))
        binding.fragment = this
        binding.presenter = presenter
        presenter.onCreate()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order of these checks is the page order; for example, if only location and NFC pass,
        // the list is [LOCATION, NFC].
        val authorities = mutableListOf<AuthorityType>()
        if (presenter.shouldCreateNotificationSetting()) authorities.add(AuthorityType.NOTIFICATION)
        if (presenter.shouldCreateLocationSetting()) authorities.add(AuthorityType.LOCATION)
        if (presenter.shouldCreateBluetoothSetting()) authorities.add(AuthorityType.BLUETOOTH)
        if (presenter.shouldCreateNfcSetting(requireContext())) authorities.add(AuthorityType.NFC)
        // With no pages to show, the process finishes at once.
        if (authorities.isEmpty()) onShownAllContent() else presenter.start(authorities)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onTutorialAssetsNameLoaded(tutorialAssetsName: TutorialAssetsName) {
        binding.backgroundImageView.setImageDrawable(
            DrawableUtils.getDrawableXxFromImagePath(context, tutorialAssetsName.bg_img_name))
    }

    override fun onErrorTutorialAssetsNameLoaded(t: Throwable) {
        LogUtil.d(TAG, "onErrorTutorialAssetsNameLoaded() : $t")
    }

    override fun startContent(numerator: Int, denominator: Int, type: AuthorityType) {
        showContent(numerator, denominator, type)
    }

    override fun showNextContent(numerator: Int, denominator: Int, type: AuthorityType) {
        showContent(numerator, denominator, type)
    }

    private fun showContent(numerator: Int, denominator: Int, type: AuthorityType) {
        // replace keeps one page in the child container at a time, and with no back stack entry
        // Back does not return to an earlier page.
        childFragmentManager.beginTransaction()
            .replace(R.id.initial_setting_content, RequestAuthorityFragment.newInstance(numerator, denominator, type))
            .commit()
    }

    override fun onShownAllContent() {
        // The finished state is saved before the main process starts.
        WrapperShared(requireContext()).saveInt("KEY_INIT_STATE", LaunchModeSelector.INIT_STATE_FINISHED)
        LaunchModeSelector.goToMainProcess(requireActivity())
    }

    override fun onPermit(authorityType: AuthorityType) {
        presenter.onPermit(authorityType)
    }

    override fun onNext() {
        presenter.nextPage()
    }

    override fun onPermitForNotification() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33; below that, or once
        // granted, the app's notification switch decides. Opening settings does not call nextPage,
        // so the page stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !CheckPermission.isPermissionGranted(context, Manifest.permission.POST_NOTIFICATIONS)) {
            permissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        } else if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName))
        } else {
            presenter.nextPage()
        }
    }

    override fun onPermitForLocation() {
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The permission is checked before the provider. For example, with the permission granted
        // but the network provider off, the location settings open; only the network provider
        // counts, not GPS.
        if (!CheckPermission.isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
        } else if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        } else {
            presenter.nextPage()
        }
    }

    override fun onPermitForBluetooth() {
        // From API 31 a missing BLUETOOTH_SCAN asks for both scan and connect. Below 31 the check
        // goes straight to whether the adapter is on, and an off adapter gets the system request
        // to turn it on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !CheckPermission.isPermissionGranted(context, Manifest.permission.BLUETOOTH_SCAN)) {
            permissionLauncher.launch(arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT))
        } else if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            bluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        } else {
            presenter.nextPage()
        }
    }

    override fun onPermitForNFC() {
        // A device with no NFC adapter gives null, and null != true, so it is sent to NFC settings
        // just like one with NFC off.
        if (NfcAdapter.getDefaultAdapter(requireContext())?.isEnabled != true) {
            startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
        } else {
            presenter.nextPage()
        }
    }
}
