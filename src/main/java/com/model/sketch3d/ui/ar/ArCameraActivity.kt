/*
 * Shows a live camera preview under an image overlay that the user can pan, zoom and rotate,
 * loaded from a URL passed in the starting intent. onCreate loads the overlay, sets its gesture
 * limits, gives each slider and button a handler that holds this activity, then checks
 * permissions. The camera opens only once the camera and audio permissions are granted. After that
 * it is opened in onResume, closed in onPause and destroyed in onDestroy. The companion's start
 * helper puts in the extras that onCreate reads.
 */
package com.model.sketch3d.ui.ar

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import coil.load
import com.alexvasilkov.gestures.Settings
import com.gyf.immersionbar.ImmersionBar
import com.model.sketch3d.R
import com.model.sketch3d.data.Backend
import com.model.sketch3d.ext.onDebounceClick
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Flash
import databinding.ActivityArCameraBinding

/**
 * 专为AR绘画设计的相机界面
 * 特点：
 * 1. 底层是相机实时预览
 * 2. 上层悬浮一张可调节透明度和位置的图片（模型）
 * 3. 提供基础的录制、拍照、变焦功能
 */
class ArCameraActivity : AppCompatActivity() {

    lateinit var binding: ActivityArCameraBinding
    var isRecording = false
    var isFlashOn = false
    private var templateUrl: String = ""
    @JvmField var zoomLevel: Float = 0.5f

    /**
     * Registered as a property initializer so it exists before the activity starts. If any
     * requested permission is refused, the activity closes; otherwise the camera opens.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.values.all { it }) {
            binding.cameraView.open()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is made transparent with dark icons, and the content still fits inside
        // the system windows.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.fitsSystemWindows(true)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        binding = ActivityArCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 获取模板图片URL
        templateUrl = intent.getStringExtra(EXTRA_TEMPLATE_URL) ?: ""
        intent.getStringExtra(EXTRA_TEMPLATE_ID)

        // 加载模板图片到GestureImageView
        if (templateUrl.isNotEmpty()) {
            val gestureImageView = binding.ivOverlay
            // A relative path such as "img/a.png" gets Backend.baseUrl in front of it, while an
            // http or https URL is loaded as given.
            val fullUrl = if (templateUrl.startsWith("http")) templateUrl else Backend.baseUrl + templateUrl
            gestureImageView.load(fullUrl)
        }

        // 配置GestureImageView - 支持用户手动移动和缩放
        binding.ivOverlay.controller.settings.apply {
            // 启用用户手动控制
            setPanEnabled(true)
            setZoomEnabled(true)
            setRotationEnabled(true)
            // Pinch zoom on the overlay is limited to the range 0.2 to 3.0, and double tap is off,
            // so a tap does not change the zoom.
            setMaxZoom(3.0f)
            setMinZoom(0.2f)
            setFillViewport(true)
            setDoubleTapEnabled(false)
            setFitMethod(Settings.Fit.INSIDE)
            setBoundsType(Settings.Bounds.PIVOT)
        }

        setupListeners()
        checkPermissions()
    }

    override fun onResume() {
        super.onResume()
        val permissions = listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Returns without opening when the camera or audio permission is missing, and leaves the
        // request in checkPermissions to open the camera. The storage permission is not checked
        // here.
        if (permissions.any { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }) {
            return
        }
        binding.cameraView.open()
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera while the activity is not in the foreground; onResume opens it
        // again.
        binding.cameraView.close()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.cameraView.destroy()
    }

    private fun setupListeners() {
        // 透明度控制
        binding.seekBarOpacity.addOnChangeListener(ArCameraSliderListener(this, 0))

        // 缩放控制
        binding.seekBarZoom.addOnChangeListener(ArCameraSliderListener(this, 1))

        // 录制按钮
        binding.btnRecord.onDebounceClick(click = ArVideoToggleHandler(this))

        // 拍照按钮
        binding.btnCapture.onDebounceClick(click = ArPictureCaptureHandler(this))

        // 旋转按钮
        binding.btnRotate.onDebounceClick(click = ArRotateClickHandler(this))

        // 镜像按钮
        binding.btnMirror.onDebounceClick(click = ArFlipClickHandler(this))

        // 闪光灯按钮
        binding.btnFlash.onDebounceClick(click = ArFlashToggleHandler(this))

        // 相机状态监听器
        binding.cameraView.addCameraListener(object : CameraListener() {
            override fun onCameraOpened(options: CameraOptions) {
                // 相机已打开
            }

            override fun onVideoTaken(result: VideoResult) {
                super.onVideoTaken(result)
                // 视频已录制
            }

            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
            }
        })
    }

    private fun checkPermissions() {
        // Despite its name, this list holds every permission the screen needs, not only the ones
        // that were refused.
        val deniedPermissions = arrayListOf<String>()
        deniedPermissions.add(Manifest.permission.CAMERA)
        deniedPermissions.add(Manifest.permission.RECORD_AUDIO)
        // The write-storage permission is added only on API 28 and below.
        if (Build.VERSION.SDK_INT <= 28) {
            deniedPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // If any permission is missing, the whole list is requested at once; otherwise the camera
        // opens right away.
        if (deniedPermissions.any { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }) {
            permissionLauncher.launch(deniedPermissions.toTypedArray())
        } else {
            binding.cameraView.open()
        }
    }

    companion object {
        const val EXTRA_TEMPLATE_URL = "extra_template_url"
        const val EXTRA_TEMPLATE_ID = "extra_template_id"

        /**
         * The url may be relative, because onCreate adds the base URL when needed.
         */
        @JvmStatic
        fun start(context: Context, url: String, id: String) {
            context.startActivity(
                Intent(context, ArCameraActivity::class.java)
                    .putExtra(EXTRA_TEMPLATE_URL, url)
                    .putExtra(EXTRA_TEMPLATE_ID, id)
            )
        }
    }
}
