/*
 * Checks location access and Wi-Fi state when the fragment opens, then shows an
 * AlertDialogFragment tagged "dialog" that fits the case. It reacts to button presses that arrive
 * as Bundles on the RxBus. On Android P and above, fine-location permission and an enabled
 * provider are required before the Wi-Fi check; otherwise the user is asked for the permission or
 * sent to settings. The permission outcome is stored in
 * MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION and read back by checkLocation. A confirmed
 * Wi-Fi dialog sends the SSID, shop id and device id through SetPoint, and
 * SetPointDisposableObserver then shows a server-supplied dialog or closes the fragment.
 */
package com.zenvitra.mui.checkin

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.zenvitra.mui.R
import com.zenvitra.mui.activity.MainActivity
import com.zenvitra.mui.api.SetPoint
import com.zenvitra.mui.databinding.FragmentWifiBinding
import com.zenvitra.mui.entity.SetPointDataResult
import com.zenvitra.mui.eventbus.RxBusProvider
import com.zenvitra.mui.fragments.AlertDialogFragment
import com.zenvitra.mui.fragments.GATrackingFragment
import com.zenvitra.mui.util.CheckPermission
import com.zenvitra.mui.util.LogUtil
import com.zenvitra.mui.util.OrmaSingleton
import com.zenvitra.mui.util.WrapperShared
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WifiDialogFragment : GATrackingFragment() {
    private val TAG: String = "WifiDialogFragment"
    /**
     * Holds the RxBus subscription made in onCreateView; it is disposed in onDestroy.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    private lateinit var binding : FragmentWifiBinding

    /**
     * Replaced on each positive click of the WIFI_ON dialog. onDestroy disposes only the instance
     * held here at that time.
     */
    private var mSubsSetPoint: SetPointDisposableObserver? = null


    companion object {
        fun newInstance(): WifiDialogFragment {
            return WifiDialogFragment()
        }
    }

    /**
     * The dialogs shown by checkLocation are all launched in coroutines on Dispatchers.Main rather
     * than shown directly.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wifi, container, false)
        val view = binding.root

        //Check is turn-on the Location here
        checkLocation()

        mCompositeDisposable = CompositeDisposable().apply {
            add(RxBusProvider.getInstance()
                    .toObserverable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        LogUtil.d(TAG, "CompositeDisposable call() o : $it")
                        // Each event is read as a Bundle. DIALOG_TYPE is compared with the type
                        // strings this class passes as the last argument to
                        // AlertDialogFragment.newInstance.
                        val data = it as Bundle
                        val type = data.getString("DIALOG_TYPE")
                        val btnType = data.getString("BUTTON_TYPE")

                        // Events that lack either key are ignored.
                        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(btnType)) {
                            // Do nothing!
                        } else {
                            when (type) {
                                "WIFI_ON" -> {
                                    // Only "PosBtnClick" starts the request; any other button
                                    // value pops the fragment.
                                    if (btnType == "PosBtnClick") {
                                        val wifiManager = requireActivity().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                                        // The SSID reported by WifiManager comes wrapped in double
                                        // quotes, so they are stripped before it is sent.
                                        val ssid = wifiManager.connectionInfo.ssid.replace("\"", "")
                                        val prefs = WrapperShared(context)
                                        // The shop id falls back to 0 when none has been stored.
                                        val select_shop_id = prefs.getInt("KEY_SELECTED_SHOP_ID", 0)
                                        // The device id comes from the first row of ShopInfoTbl,
                                        // so that table needs at least one row.
                                        val device_id = OrmaSingleton.getOrmaDB().selectFromShopInfoTbl().get(0).device_id

                                        // The fragment stays open until this observer closes it in
                                        // onNext or onError.
                                        mSubsSetPoint = SetPointDisposableObserver()
                                        LogUtil.d(TAG, "Confirm Btn SSID -> $ssid")
                                        mSubsSetPoint?.let {
                                            SetPoint(requireContext(), it, SetPoint.KEY_STAT_WIFI, device_id, select_shop_id, ssid)
                                                    .connectWifi()
                                        }
                                    } else {
                                        closeDialog()
                                    }

                                }

                                "WIFI_OFF" -> {
                                    // Both buttons end by popping the fragment; only the positive
                                    // one opens Wi-Fi settings first.
                                    if (btnType == "PosBtnClick") {
                                        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                                    }
                                    closeDialog()
                                }
                                "WIFI_TURN_ON_LOCATION" -> {
                                    if (btnType == "PosBtnClick") {
                                        // As with WIFI_OFF, the positive button opens location
                                        // settings, and the fragment is popped either way.
                                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                                    }
                                    closeDialog()
                                }
                                "WIFI_REQUIRE_LOCATION" -> {

                                    // Opens this app's page in system settings, where the
                                    // permission can be granted by hand. The pop is immediate, so
                                    // the fragment is removed synchronously.
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                        this.data = Uri.fromParts("package", requireContext().packageName, null)
                                    }
                                    startActivity(intent)
                                    fragmentManager?.popBackStackImmediate()
                                }
                            }
                        }

                    })

        }

        return view
    }

    private fun checkLocation() {
        // Location is checked only on Android P and above; earlier versions go straight to
        // checkWifi.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (isLocationEnabled()) {
                checkWifi()
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    // The value 4 is set in onRequestPermissionsResult after a denial that has no
                    // rationale. When the system still offers no rationale, the permission prompt
                    // is skipped and the user is sent to the app settings page instead.
                    if (MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION >= 4
                            && !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // Make sure the dialog is not shown twice,
                        // e.g. when it is still open after a screen orientation change
                        fragmentManager?.let {
                            if (it.findFragmentByTag("dialog") == null) {
                                val dialog = AlertDialogFragment.newInstance(
                                        getString(R.string.dlg_title_request_system_settings),
                                        getString(R.string.dlg_msg_request_system_settings),
                                        getString(R.string.dlg_ok),"", "WIFI_REQUIRE_LOCATION")
                                dialog.isCancelable = false
                                dialog.show(it, "dialog")
                                // The stored state is reset to 0 once the dialog is shown, so a
                                // later pass takes the permission-request branch again.
                                MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION = 0
                            }

                        }

                    } else {
                        // Without the permission, the system prompt is requested with code 6. The
                        // result arrives in onRequestPermissionsResult, which does not check the
                        // code.
                        if (!CheckPermission.isPermissionGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                            val array = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                            requestPermissions(array, 6)
                        } else {
                            // Show the dialog to Go to location setting for turn-on location
                            fragmentManager?.let {
                                // Reached when the permission is granted but both the GPS and
                                // network providers are off.
                                val dialog = AlertDialogFragment.newInstance(
                                        getString(R.string.dlg_title_request_loacation_turn_on),
                                        getString(R.string.dlg_msg_request_loacation_turn_on),
                                        getString(R.string.dlg_do_setting),getString(R.string.dlg_cancel), "WIFI_TURN_ON_LOCATION")
                                dialog.isCancelable = false
                                dialog.show(it, "dialog")
                                MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION = 0
                            }
                        }


                    }
                }
            }
        } else {
            checkWifi()
        }
    }

    private fun checkWifi() {
        val wifiManager = requireActivity().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // When Wi-Fi is on, the WIFI_ON dialog leads to the SetPoint request in the bus handler.
        // When it is off, the WIFI_OFF dialog offers Wi-Fi settings.
        if (wifiManager.isWifiEnabled) {
            CoroutineScope(Dispatchers.Main).launch {
                fragmentManager?.let {
                    val dialog = AlertDialogFragment.newInstance(
                            "",getString(R.string.dlg_msg_wifi),
                            getString(R.string.dlg_confirm),getString(R.string.dlg_cancel_3), "WIFI_ON")
                    dialog.isCancelable = false
                    dialog.show(it, "dialog")
                }
            }

        } else if (!wifiManager.isWifiEnabled) {
            // Show the dialog asking to turn on Wi-Fi
            CoroutineScope(Dispatchers.Main).launch {
                fragmentManager?.let {
                    val dialog = AlertDialogFragment.newInstance(
                            getString(R.string.dlg_title_wifi_off),
                            getString(R.string.dlg_msg_wifi_off),
                            getString(R.string.dlg_do_wifi),getString(R.string.dlg_cancel), "WIFI_OFF")
                    dialog.isCancelable = false
                    dialog.show(it, "dialog")
                }
            }

        }
    }

    /**
     * Returns true only when fine location is granted and at least one provider is on. For
     * example, permission granted, GPS off and network on gives true, while permission missing
     * gives false regardless of providers.
     */
    private fun isLocationEnabled(): Boolean {
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        val hasLocationPermission: Boolean = CheckPermission.isPermissionGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)

        LogUtil.d(TAG, "checkLocationPermission : $hasLocationPermission")

        return (hasLocationPermission && (gpsEnable || networkEnable))

    }

    private fun closeDialog() {
        fragmentManager?.popBackStack()
    }


    /**
     * A grant stores 2 and pops the fragment, and a denial with rationale stores 3 and pops it. A
     * denial without rationale stores 4 and reruns checkLocation, which, with location still
     * unavailable, shows the app-settings dialog.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty result array, as from a cancelled request, is handled as a denial.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION = 2
            closeDialog()
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION = 3
                closeDialog()
            } else {
                MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION = 4
                checkLocation()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.d(TAG, "onDestroy()")
        // Disposing both subscriptions stops bus events and SetPoint callbacks from reaching a
        // destroyed fragment.
        if (mSubsSetPoint != null && !mSubsSetPoint!!.isDisposed) mSubsSetPoint!!.dispose()
        if (mCompositeDisposable != null && !mCompositeDisposable!!.isDisposed) mCompositeDisposable!!.dispose()

        // Resets CheckInFragment.mHasOpenWIFIFragment to false whenever this fragment is
        // destroyed.
        CheckInFragment.mHasOpenWIFIFragment = false
    }

    /**
     * It is an inner class so its callbacks can use the fragment's closeDialog, requireContext and
     * TAG.
     */
    private inner class SetPointDisposableObserver : DisposableObserver<SetPointDataResult>() {
        override fun onNext(setPointDataResult: SetPointDataResult) {
            try {
                LogUtil.d(TAG, "onNext() status : ${setPointDataResult.status} , error_code : ${setPointDataResult.error_code} , display_msg : ${setPointDataResult.display_message} , action_type : ${setPointDataResult.data.action_type} , responsed_at : ${setPointDataResult.responsed_at}")

                // When action_type is 2, a non-cancelable dialog shows the server's title, message
                // and first action's button label, and pressing that button pops the fragment. Any
                // other action_type pops it right away.
                if (setPointDataResult.data.action_type == 2) {
                    val dialog = AlertDialog.Builder(requireContext())
                    dialog.setTitle(setPointDataResult.data.title)
                    dialog.setMessage(setPointDataResult.data.message)
                    val action = setPointDataResult.data.action[0]
                    dialog.setPositiveButton(action?.button) { _, _ ->
                        closeDialog()
                    }
                    dialog.create()
                    dialog.setCancelable(false)
                    dialog.show()
                } else {
                    closeDialog()
                }
            } catch (t: Throwable) {
                dispose()
                this.onError(t)
            }

        }

        override fun onError(e: Throwable) {
            // Only the cause is logged, and it can be null when the error has no cause. The
            // fragment is popped either way.
            LogUtil.d(TAG, "onError() msg : ${e.cause}")
            closeDialog()
        }

        override fun onComplete() {
            LogUtil.d(TAG, "onComplete()")
        }
    }
}
