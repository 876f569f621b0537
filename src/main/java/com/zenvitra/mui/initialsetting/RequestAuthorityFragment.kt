/*
 * Shows one step of an initial-setting flow that asks the user to enable notifications, Bluetooth,
 * location or NFC, and reports whether that step is already satisfied. The arguments from
 * newInstance fix the step type and progress numbers, which onCreate reads before building the
 * presenter with a tutorial repository. The init callbacks and the broadcast receiver each turn
 * system state plus runtime permission into one boolean for presenter.changeStatus.
 * Tutorial-resource callbacks apply colours and link text to the bound layout, while permit and
 * nextPage hand control to the parent fragment.
 */
package com.zenvitra.mui.initialsetting

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment

import com.zenvitra.mui.R
import com.zenvitra.mui.databinding.FragmentRequestAuthorityBinding
import com.zenvitra.mui.model.TutorialAssetsName
import com.zenvitra.mui.model.TutorialResource
import com.zenvitra.mui.util.CheckPermission
import com.zenvitra.mui.util.DrawableUtils
import com.zenvitra.mui.util.LogUtil
import com.zenvitra.mui.util.OrmaSingleton

import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

/**
 * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
 */
private const val REQUESTED_AUTHORITY = "requested_authority"
private const val NUMERATOR = "numerator"
private const val DENOMINATOR = "denominator"

class RequestAuthorityFragment : Fragment(), RequestAuthorityView {
    private val TAG = "InitialSetting : RequestAuthorityFragment"

    /**
     * Set only from arguments in onCreate, so the fragment must be built through newInstance;
     * otherwise presenter.onCreate reads an uninitialized lateinit and throws.
     */
    private lateinit var type: AuthorityType
    private lateinit var numerator: String
    private lateinit var denominator: String
    private lateinit var binding: FragmentRequestAuthorityBinding
    /**
     * Observable so the layout, bound through binding.fragment, refreshes when
     * onTutorialResourceLoaded sets a parsed colour.
     */
    var button_font_color: ObservableInt = ObservableInt()
    var link_font_color: ObservableInt = ObservableInt()
    var progress_font_color: ObservableInt = ObservableInt()

    private lateinit var presenter: RequestAuthorityPresenter

    interface OnPermitListener {
        fun onPermit(authorityType: AuthorityType)
    }

    interface OnNextListener {
        fun onNext()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getSerializable(REQUESTED_AUTHORITY) as AuthorityType
            // The page counts are kept as text, so arguments 2 and 5 reach presenter.onCreate as
            // "2" and "5".
            numerator = it.getInt(NUMERATOR).toString()
            denominator = it.getInt(DENOMINATOR).toString()
        }
        presenter =
            RequestAuthorityPresenter(this, TutorialResourcesRepository(OrmaSingleton.getOrmaDB()))
        presenter.onCreate(numerator, denominator)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_request_authority, container, false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding happens here because the presenter is created in onCreate and the binding in
        // onCreateView, and both run before this callback.
        binding.presenter = presenter
        binding.fragment = this
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered on every resume and unregistered in onPause, so it only
        // listens while the fragment is visible and each register has a matching unregister.
        val intentFilter = IntentFilter()
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        context?.registerReceiver(broadcastReceiver, intentFilter)
        // Called after registration so any state change from here on also reaches the receiver.
        presenter.onResume(type)
    }

    override fun onPause() {
        super.onPause()
        context?.unregisterReceiver(broadcastReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    /**
     * Each branch acts only when the broadcast matches this fragment's step type, so for example a
     * Bluetooth toggle is ignored on the location step.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    if (AuthorityType.BLUETOOTH == type) {
                        val state = intent.extras!!.getInt(BluetoothAdapter.EXTRA_STATE)
                        var hasPermission = PackageManager.PERMISSION_GRANTED
                        // BLUETOOTH_SCAN is a runtime permission only from Android 12 (S); on
                        // older versions it counts as granted.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            hasPermission = ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.BLUETOOTH_SCAN
                            )
                        }
                        // ON with permission reports true, while OFF or a missing permission
                        // reports false. Transitional states such as TURNING_ON with permission
                        // granted cause no call, so the previous status stays.
                        if (state == BluetoothAdapter.STATE_ON && hasPermission == PackageManager.PERMISSION_GRANTED) {
                            presenter.changeStatus(true)
                        } else if (state == BluetoothAdapter.STATE_OFF || hasPermission != PackageManager.PERMISSION_GRANTED) {
                            presenter.changeStatus(false)
                        }
                    }
                }
                LocationManager.PROVIDERS_CHANGED_ACTION -> {
                    if (AuthorityType.LOCATION == type) {
                        val locationManager =
                            context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        // Only the network provider is checked, and it must be combined with the
                        // fine-location grant; this matches initLocation.
                        val isEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                        val isPermissionGranted =
                            CheckPermission.isPermissionGranted(
                                context,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        presenter.changeStatus(isEnabled && isPermissionGranted)
                    }
                }
            }
        }
    }

    override fun onTutorialResourceLoaded(tutorialResource: TutorialResource) {
        // Color.parseColor throws IllegalArgumentException if a stored colour code cannot be
        // parsed.
        button_font_color.set(Color.parseColor(tutorialResource.button_font_color_code))
        link_font_color.set(Color.parseColor(tutorialResource.link_font_color_code))
        progress_font_color.set(Color.parseColor(tutorialResource.progress_font_color_code))
        binding.description.text = createLinkedText(tutorialResource.body)
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan
        // added by createLinkedText.
        binding.description.movementMethod = LinkMovementMethod.getInstance()
        LogUtil.d(TAG, "onTutorialResourceLoaded() : ${tutorialResource.app_func_code}")
    }

    /**
     * The loaded asset names are only logged and are not applied to the view.
     */
    override fun onTutorialAssetsNameLoaded(tutorialAssetsName: TutorialAssetsName) {
        LogUtil.d(TAG, "onTutorialAssetsNameLoaded()")
    }

    override fun onErrorTutorialResourceLoaded(t: Throwable) {
        LogUtil.d(TAG, "onErrorTutorialResourceLoaded() : $t")
    }

    override fun onErrorTutorialAssetsNameLoaded(t: Throwable) {
        LogUtil.d(TAG, "onErrorTutorialAssetsNameLoaded() : $t")
    }

    override fun permit() {
        // If the parent does not implement the listener, the tap does nothing.
        if (parentFragment is RequestAuthorityFragment.OnPermitListener) {
            (parentFragment as OnPermitListener).onPermit(type)
        }
    }

    override fun nextPage() {
        if (parentFragment is RequestAuthorityFragment.OnNextListener) {
            (parentFragment as OnNextListener).onNext()
        }
    }

    /**
     * When permitted, a white overlay at alpha 100 of 255 lightens the button. Otherwise the
     * overlay has zero alpha, leaving the image unchanged.
     */
    override fun changeButtonStatus(permitted: Boolean) {
        if (permitted) {
            binding.buttonPermit.setColorFilter(Color.argb(100, 255, 255, 255))
        } else {
            binding.buttonPermit.setColorFilter(Color.argb(0, 255, 255, 255))
        }
    }

    /**
     * Strips each pair of %% markers and makes the enclosed text blue, not underlined and
     * clickable. Every link opens NFC settings, whatever the step type.
     */
    private fun createLinkedText(text: CharSequence): CharSequence {
        val spanBuilder = SpannableStringBuilder(text)
        val regex = "%%"
        val regexCompiler = "${regex}(.*?)${regex}"
        val pattern = Pattern.compile(regexCompiler)
        val matcher = pattern.matcher(text)

        // Each handled match removes an opening and a closing marker
        var count = 0
        // The matcher scans the original text, but spanBuilder loses 4 characters per handled
        // match, so offsets shift by 4 times count. With "a%%b%%c%%d%%e", the first match [1,6)
        // becomes "b" at [1,2). The second match [7,12) maps to [3,8), and "d" lands at [3,4),
        // giving "abcde".
        while (matcher.find()) {
            spanBuilder.replace(
                matcher.start() - (regex.length * 2 * count),
                matcher.end() - (regex.length * 2 * count),
                matcher.group(1)
            )
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            spanBuilder.setSpan(
                clickableSpan,
                matcher.start() - (regex.length * 2 * count),
                matcher.end() - (regex.length * 2 * (++count)),
                0
            )
            // Because count was already incremented, count-1 restores the start offset used for
            // the clickable span, so both spans cover the same range.
            spanBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#007AFF")),
                matcher.start() - (regex.length * 2 * (count - 1)),
                matcher.end() - (regex.length * 2 * count),
                0
            )
        }

        return spanBuilder
    }

    override fun initNotification() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); before that
        // only the app-level notification setting decides.
        var hasNotificationPermission = PackageManager.PERMISSION_GRANTED
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasNotificationPermission = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            )
        }
        presenter.changeStatus(
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled() && hasNotificationPermission == PackageManager.PERMISSION_GRANTED
        )
    }

    override fun initBluetooth() {
        // On a device with no Bluetooth adapter, changeStatus is not called at all.
        if (BluetoothAdapter.getDefaultAdapter() != null) {
            var hasPermission = PackageManager.PERMISSION_GRANTED
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                hasPermission = ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.BLUETOOTH_SCAN
                )
            }
            presenter.changeStatus(
                BluetoothAdapter.getDefaultAdapter().isEnabled && hasPermission == PackageManager.PERMISSION_GRANTED
            )
        }
    }

    override fun initLocation() {
        val locationManager =
            requireContext().applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // This uses the same rule as the receiver's location branch, so the initial status and
        // later updates agree.
        val isEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        val isPermissionGranted =
            CheckPermission.isPermissionGranted(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        presenter.changeStatus(isEnabled && isPermissionGranted)
    }

    override fun initNFC() {
        val nfcManager = requireContext().applicationContext.getSystemService(Context.NFC_SERVICE) as NfcManager
        val nfcAdapter: NfcAdapter? = nfcManager.defaultAdapter

        // A null adapter, meaning the device has no NFC, reports false, just as disabled NFC does.
        if (nfcAdapter != null && nfcManager.defaultAdapter.isEnabled) {
            presenter.changeStatus(true)
        } else {
            presenter.changeStatus(false)
        }
    }

    /**
     * This passes the fragment's nullable context through to DrawableUtils along with the image
     * path.
     */
    fun getEachDpiDrawableFromImagePath(imagePath: String?): Drawable? {
        return DrawableUtils.getDrawableXxFromImagePath(context, imagePath)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            numerator: Int,
            denominator: Int,
            requestedAuthority: AuthorityType
        ): RequestAuthorityFragment {
            // The values are stored as fragment arguments, which onCreate reads back into type,
            // numerator and denominator.
            return RequestAuthorityFragment().apply {
                arguments = Bundle().apply {
                    putInt(NUMERATOR, numerator)
                    putInt(DENOMINATOR, denominator)
                    putSerializable(REQUESTED_AUTHORITY, requestedAuthority)
                }
            }
        }
    }
}
