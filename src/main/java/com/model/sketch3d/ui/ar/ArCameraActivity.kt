package com.model.sketch3d.ui.ar

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import coil.load
import com.alexvasilkov.gestures.Settings
import com.gyf.immersionbar.j_2
import com.model.sketch3d.R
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

    private lateinit var binding: ActivityArCameraBinding
    private var isRecording = false
    private var isFlashOn = false
    private var templateUrl: String = ""
    private var zoomLevel: Float = 0.5f

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.values.all { it }) {
            binding.cameraView.open()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = j_2.n(this)
        immersionBar.c()
        immersionBar.l()
        immersionBar.g()
        immersionBar.e()

        binding = ActivityArCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 获取模板图片URL
        templateUrl = intent.getStringExtra(EXTRA_TEMPLATE_URL) ?: ""
        intent.getStringExtra(EXTRA_TEMPLATE_ID)

        // 加载模板图片到GestureImageView
        if (templateUrl.isNotEmpty()) {
            val gestureImageView = binding.ivOverlay
            val fullUrl = if (templateUrl.startsWith("http")) templateUrl else "http://backend.example" + templateUrl
            gestureImageView.load(fullUrl)
        }

        // 配置GestureImageView - 支持用户手动移动和缩放
        binding.ivOverlay.controller.settings.apply {
            // 启用用户手动控制
            setPanEnabled(true)
            setZoomEnabled(true)
            setRotationEnabled(true)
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
        if (permissions.any { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }) {
            return
        }
        binding.cameraView.open()
    }

    override fun onPause() {
        super.onPause()
        binding.cameraView.close()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.cameraView.destroy()
    }

    private fun setupListeners() {
        // 透明度控制
        binding.seekBarOpacity.addOnChangeListener { _, value, _ ->
            val opacity = value / 100f
            binding.ivOverlay.alpha = opacity
        }

        // 缩放控制
        binding.seekBarZoom.addOnChangeListener { _, value, _ ->
            zoomLevel = (value / 100f)
            binding.cameraView.zoom = zoomLevel
        }

        // 录制按钮
        binding.btnRecord.onDebounceClick {
            if (isRecording) {
                binding.cameraView.stopVideo()
                isRecording = false
                binding.ivRecord.visibility = View.VISIBLE
                binding.tvRecord.text = "录制"
            } else {
                isRecording = true
                binding.ivRecord.visibility = View.GONE
                binding.tvRecord.text = "停止"
            }
        }

        // 拍照按钮
        binding.btnCapture.onDebounceClick {
            binding.cameraView.takePicture()
        }

        // 旋转按钮
        binding.btnRotate.onDebounceClick {
            // 将图片旋转90度
            val controller = binding.ivOverlay.controller
            val currentState = controller.state.copy()
            currentState.rotateBy(90f, binding.root.width / 2f, binding.root.height / 2f)
            controller.animateStateTo(currentState)
        }

        // 镜像按钮
        binding.btnMirror.onDebounceClick {
            // 水平镜像
            binding.ivOverlay.scaleX = -binding.ivOverlay.scaleX
        }

        // 闪光灯按钮
        binding.btnFlash.onDebounceClick {
            isFlashOn = !isFlashOn
            binding.cameraView.flash = if (isFlashOn) Flash.TORCH else Flash.OFF
            binding.ivFlash.setColorFilter(
                ContextCompat.getColor(
                    this,
                    if (isFlashOn) R.color.app_color else R.color.white
                )
            )
            binding.tvFlash.text = if (isFlashOn) "开" else "关"
        }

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
        val deniedPermissions = arrayListOf<String>()
        deniedPermissions.add(Manifest.permission.CAMERA)
        deniedPermissions.add(Manifest.permission.RECORD_AUDIO)
        if (Build.VERSION.SDK_INT <= 28) {
            deniedPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (deniedPermissions.any { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }) {
            permissionLauncher.launch(deniedPermissions.toTypedArray())
        } else {
            binding.cameraView.open()
        }
    }

    companion object {
        const val EXTRA_TEMPLATE_URL = "extra_template_url"
        const val EXTRA_TEMPLATE_ID = "extra_template_id"
    }
}
