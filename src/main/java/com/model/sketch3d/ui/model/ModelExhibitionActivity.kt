/*
 * Shows one 3D model in a GLSurfaceView drawn by a ModelRenderer, with a drawing overlay, a brush
 * toolbar and buttons for download, share, screenshot, camera reset, grid and background. onCreate
 * finds every view, builds the binding, wires the listeners, attaches the renderer and starts an
 * IO load when the intent carries a model id. Touch input goes to onModelTouch, which tracks the
 * gesture state and the last pointer positions across events. handleTouch turns each move into
 * changes of the renderer's yaw, pitch, camera target or camera distance, then calls updateCamera.
 * Later loads and downloads run on IO coroutines and return to Main for dialogs.
 */
package com.model.sketch3d.ui.model

import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.model.sketch3d.R
import com.model.sketch3d.data.EnumGesture
import com.model.sketch3d.ext.onDebounceClick
import com.model.sketch3d.widgets.PaintBrushView
import com.model.sketch3d.widgets.TitleLayout
import databinding.ModelExhibitionBinding
import app.scene.ModelRenderer

import java.io.File
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ModelExhibitionActivity : AppCompatActivity() {
    lateinit var binding: ModelExhibitionBinding
    /**
     * Alias for binding. Like binding, it throws UninitializedPropertyAccessException if read
     * before onCreate assigns the lateinit field.
     */
    val _binding: ModelExhibitionBinding get() = binding
    @JvmField var pending = false
    @JvmField var renderer: ModelRenderer? = null
    /**
     * Position of the first pointer at the previous handled event. Rotation, pan and zoom all
     * measure their deltas from it.
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Position of the second pointer, set only when a second finger goes down or while a
     * two-finger pan or zoom runs.
     */
    private var lastX2 = 0f
    private var lastY2 = 0f
    /**
     * Recomputed on each rotation move. It is true when the horizontal delta beats half the
     * vertical one, and then the move turns yaw instead of pitch.
     */
    private var horizontalDrag = false // 水平拖动
    @JvmField var paintEnabled: Boolean = true
    @JvmField var brushAlpha: Int = 255
    /**
     * Holds a color resource id, not a resolved ARGB value.
     */
    @JvmField var brushColor: Int = R.color.brush_color_4
    var modelId = "" // 模型ID
    var modelTitle = "" // 模型标题
    var pendingText = ""
    /**
     * Starts as "0", the string form of INITIAL_VALUE.
     */
    var collectId = INITIAL_VALUE.toString()
    var autoRotate = true
    var loadingMessage: String = "数据加载中..." // 加载进度提示
    /**
     * NONE means moves are ignored. It is set to ROTATION on the first finger, reset on any
     * pointer change and chosen between TRANSLATE and SCALE once two fingers move.
     */
    private var gesture: EnumGesture = EnumGesture.NONE // 手势类型
    val backgroundColors: List<String> = listOf("#B4B4B4", "#373737", "#000000", "#FFFFFF")

    private var brushMode: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated by hand and each required child is looked up below. A missing id
        // therefore fails here with the resource name in the message.
        val view = layoutInflater.inflate(R.layout.activity_model_exhibition, null, false)

        // Looks up a required child view and fails the way generated view bindings do
        fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val brushArrowsImg: AppCompatImageView = requireChild(R.id.brushArrowsImg)
        val brushCancelImg: AppCompatImageView = requireChild(R.id.brushCancelImg)
        val brushColorHintView: View = requireChild(R.id.brushColorHintView)
        val brushColorRadioGroup: RadioGroup = requireChild(R.id.brushColorRadioGroup)
        val brushEmptyTv: AppCompatTextView = requireChild(R.id.brushEmptyTv)
        val brushModeCkb: CheckBox = requireChild(R.id.brushModeCkb)
        val brushModelLayout: LinearLayoutCompat = requireChild(R.id.brushModelLayout)
        // The radio buttons and tipsTv are only checked to exist. The binding does not take them,
        // so their results are dropped.
        requireChild<AppCompatRadioButton>(R.id.brushModelRadioButton1)
        requireChild<AppCompatRadioButton>(R.id.brushModelRadioButton2)
        requireChild<AppCompatRadioButton>(R.id.brushModelRadioButton3)
        requireChild<AppCompatRadioButton>(R.id.brushModelRadioButton4)
        requireChild<AppCompatRadioButton>(R.id.brushModelRadioButton5)
        requireChild<AppCompatRadioButton>(R.id.brushModelRadioButton6)
        requireChild<AppCompatRadioButton>(R.id.brushModelRadioButton7)
        requireChild<AppCompatRadioButton>(R.id.brushModelRadioButton8)
        val brushQuashTv: AppCompatTextView = requireChild(R.id.brushQuashTv)
        val brushScreenshotImg: AppCompatImageView = requireChild(R.id.brushScreenshotImg)
        val brushSeekBar: SeekBar = requireChild(R.id.brushSeekBar)
        val brushToolLayout: LinearLayoutCompat = requireChild(R.id.brushToolLayout)
        val eraserModeCkb: CheckBox = requireChild(R.id.eraserModeCkb)
        val modelBrushTv: AppCompatTextView = requireChild(R.id.modelBrushTv)
        val modelChangeColorTv: AppCompatTextView = requireChild(R.id.modelChangeColorTv)
        val modelCollectTv: AppCompatTextView = requireChild(R.id.modelCollectTv)
        val modelCollectTv2: AppCompatTextView = requireChild(R.id.modelCollectTv2)
        val modelGridTv: AppCompatTextView = requireChild(R.id.modelGridTv)
        val modelInformationTv: AppCompatTextView = requireChild(R.id.modelInformationTv)
        val modelResetTv: AppCompatTextView = requireChild(R.id.modelResetTv)
        val modelShareTv: AppCompatTextView = requireChild(R.id.modelShareTv)
        val opaquenessSeekBar: SeekBar = requireChild(R.id.opaquenessSeekBar)
        val paintBrushCanvasView: PaintBrushView = requireChild(R.id.paintBrushCanvasView)
        val surfaceView: GLSurfaceView = requireChild(R.id.surfaceView)
        val tipsContentTv: AppCompatTextView = requireChild(R.id.tipsContentTv)
        val tipsDismissBtn: AppCompatImageView = requireChild(R.id.tipsDismissBtn)
        val tipsLayout: ConstraintLayout = requireChild(R.id.tipsLayout)
        requireChild<AppCompatTextView>(R.id.tipsTv)
        val titleBar: TitleLayout = requireChild(R.id.titleBar)
        // The argument order must match the binding's constructor parameters. The root cast fails
        // if the layout's root is not a ConstraintLayout.
        binding = ModelExhibitionBinding(
            view as ConstraintLayout, brushArrowsImg, brushCancelImg, brushColorHintView, brushColorRadioGroup,
            brushEmptyTv, brushModeCkb, brushModelLayout, brushQuashTv, brushScreenshotImg, brushSeekBar,
            brushToolLayout, eraserModeCkb, modelBrushTv, modelChangeColorTv, modelCollectTv, modelCollectTv2,
            modelGridTv, modelInformationTv, modelResetTv, modelShareTv, opaquenessSeekBar, paintBrushCanvasView,
            surfaceView, tipsContentTv, tipsDismissBtn, tipsLayout, titleBar
        )
        // The inflated view becomes the content view, so every later _binding access reads the
        // views already on screen.
        setContentView(view)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        // 标题栏样式
        modelTitle = intent.getStringExtra("modelTitle") ?: "模型详情"
        // The title comes from the "modelTitle" extra, or the default text when the extra is
        // absent.
        _binding.titleBar.setTitleText(modelTitle)

        // 获取模型数据
        modelId = intent.getStringExtra("modelId").orEmpty()
        // An empty or missing "modelId" extra skips both the wait dialog and the detail load, so
        // the screen stays without a model.
        if (modelId.isNotEmpty()) {
            WaitDialog.show(loadingMessage)
            lifecycleScope.launch(Dispatchers.IO) { loadModelDetail() }
        }

        // 开启或关闭画笔模式
        _binding.modelBrushTv.setOnClickListener(ExhibitionClickListener(this, 0))

        // 展开或收缩画笔工具栏
        _binding.brushArrowsImg.setOnClickListener { if (_binding.brushToolLayout.isGone) expandToolbar() else collapseToolbar() }
        // 关闭画笔模式
        _binding.brushCancelImg.setOnClickListener(ExhibitionClickListener(this, 2))
        // 开启和关闭画笔
        _binding.brushModeCkb.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 0))
        // 开启和关闭橡皮擦
        _binding.eraserModeCkb.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 1))
        // 画笔宽度监听器
        _binding.brushSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar?, bar: Int, user: Boolean) = Unit

            override fun onStartTrackingTouch(seek: SeekBar?) = Unit

            // Width is applied only when the user lifts the thumb, so a drag changes the brush
            // once, not on every step. A null SeekBar returns early.
            override fun onStopTrackingTouch(seek: SeekBar?) {
                val width: Float = seek?.progress?.toFloat() ?: return
                with(_binding.paintBrushCanvasView) { setPaintSize(width) }
            }
        })
        // 画笔透明度监听器
        _binding.opaquenessSeekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seek: SeekBar?, prg: Int, user: Boolean) = Unit
            override fun onStartTrackingTouch(seek: SeekBar?) = Unit
            // Same pattern as the width bar. The final progress value becomes brushAlpha and is
            // pushed to the canvas view.
            override fun onStopTrackingTouch(seek: SeekBar?) {
                val alpha: Int = seek?.progress ?: return
                brushAlpha = alpha
                _binding.paintBrushCanvasView.changeAlpha(brushAlpha)
            }
        })
        // 画笔颜色监听器
        _binding.brushColorRadioGroup.setOnCheckedChangeListener(BrushModelCheckedListener(this))

        // 基础配置加载
        val white: Int = ContextCompat.getColor(this, R.color.white)
        (_binding.titleBar.mBinding.tvTitleText as AppCompatTextView).setTextColor(white)
        // The title text and the back control are both set to white. The cast above throws if
        // tvTitleText is not an AppCompatTextView.
        _binding.titleBar.setBackColor(ContextCompat.getColor(this, R.color.white))
        // 撤销和清空监听器
        _binding.brushQuashTv.onDebounceClick(click = UndoStroke(this))
        _binding.brushEmptyTv.onDebounceClick { _binding.paintBrushCanvasView.clear() }
        // 收藏模型监听器
        _binding.modelCollectTv.onDebounceClick { _binding.modelCollectTv2.performClick() }
        // 收藏模型回调
        _binding.modelCollectTv2.onDebounceClick {
            // Order matters here. The wait dialog shows, an 800 ms suspend passes on the
            // main-thread coroutine, then downloadModel starts its own IO coroutine with the
            // "download" folder name.
            lifecycleScope.launch { WaitDialog.show("资源下载中..."); waitBriefly(); downloadModel("download") }
        }
        // 分享模型监听器
        _binding.modelShareTv.onDebounceClick {
            // Same flow as collecting, but with the "share" folder name, so the two use separate
            // directories under models/<modelId>/.
            lifecycleScope.launch { WaitDialog.show("资源分享中..."); waitBriefly(); downloadModel("share") }
        }
        // 介绍
        _binding.modelInformationTv.onDebounceClick { _binding.tipsLayout.isVisible = true }
        // 截屏
        _binding.brushScreenshotImg.onDebounceClick { renderer?.takeScreenshot() }
        // 复位
        _binding.modelResetTv.onDebounceClick { renderer?.resetCamera() }
        // 网格
        _binding.modelGridTv.onDebounceClick { renderer?.let { it.groundVisible = !it.groundVisible; it.groundPlane?.setVisibility(it.groundVisible) } }
        // 模型背景
        _binding.modelChangeColorTv.onDebounceClick(click = ToggleBackgroundColor(this))

        // 操作提示
        _binding.tipsContentTv.text = "1、单指可自由旋转模型\n2、双指可对模型进行缩放或移动\n3、点击“复位”按钮可恢复模型为初始状态"
        // 关闭提示框
        _binding.tipsDismissBtn.onDebounceClick { _binding.tipsLayout.isGone = true }

        // 界面渲染
        renderer = ModelRenderer(this)
        // GLSurfaceView needs the config chooser set before setRenderer. The config asks for 8
        // bits each of red, green, blue and alpha, a 16-bit depth buffer and no stencil.
        _binding.surfaceView.setEGLConfigChooser(8,8,8,8,16,0)
        // The translucent format together with the alpha channel above lets transparent GL pixels
        // show what lies behind the surface.
        _binding.surfaceView.holder.setFormat(PixelFormat.TRANSLUCENT)
        _binding.surfaceView.setZOrderMediaOverlay(true)
        // setRenderer starts the GL thread and can be called only once per GLSurfaceView.
        _binding.surfaceView.setRenderer(renderer)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Flushes the global jPCT TextureManager and drops the renderer's frame buffer and model,
        // so GL-side objects are not kept past the activity.
        renderer?.let {
            com.threed.jpct.TextureManager.getInstance().flush()
            it.frameBuffer = null
            it.model = null
        }
        renderer = null
    }

    override fun onPause() {
        super.onPause()
        // GLSurfaceView needs onPause and onResume forwarded so its GL thread pauses and resumes
        // with the activity.
        _binding.surfaceView.onPause()
    }

    override fun onResume() {
        super.onResume()
        _binding.surfaceView.onResume()
    }

    /**
     * Leaves brush mode. It hides the brush panel, collapses the toolbar, then empties the canvas
     * view's bitmap, stroke history and paths.
     */
    fun clearBrush() {
        paintEnabled = false
        _binding.brushModelLayout.isGone = true
        collapseToolbar()
        with(_binding.paintBrushCanvasView) {
            setImageBitmap(null); strokeHistory.clear(); paths.clear()
            // drawColor with PorterDuff CLEAR sets every pixel of both canvases to fully
            // transparent, not to a painted color.
            holdCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            mBufferCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            invalidate(); setOpenPaint(false)
        }
    }

    /**
     * Suspends the caller through both steps. The completion dialog runs on Main only after
     * loadModelFromPath returns on IO.
     */
    suspend fun loadModelData(modelPath: String) {
        loadingMessage = "资源加载中，\n全身模块较大，请耐心等待\n"
        // modelPath is the path of the model's folder, models/<modelId>/<version or "download"/"share">.
        withContext(Dispatchers.IO) { loadModelFromPath(modelPath) }
        withContext(Dispatchers.Main) { showLoadCompleteDialog() }
    }

    fun expandToolbar() {
        // Rotation 0 marks the expanded state and collapseToolbar uses 180. The arrow's listener
        // decides by brushToolLayout visibility, not by this angle.
        _binding.brushArrowsImg.rotation = 0f
        _binding.brushToolLayout.isGone = false
    }

    fun collapseToolbar() {
        _binding.brushArrowsImg.rotation = 180f
        _binding.brushToolLayout.isGone = true
    }

    /**
     * version becomes a folder name. The click handlers pass "download" or "share", giving
     * files/models/<modelId>/<version>/<modelId>.zip under the app's private files dir.
     */
    fun downloadModel(version: String) {
        loadingMessage = "获取资源中..."
        // The download's progress shows only while this is set (the confirm dialog cleared it).
        autoRotate = true
        val modelPath: String = File(filesDir, "models/$modelId/$version/$modelId.zip").path
        // The coroutine's own scope is passed along, so work started inside it belongs to this
        // lifecycleScope job and is cancelled with the activity.
        lifecycleScope.launch(Dispatchers.IO) {
            // Downloads the zip to models/<modelId>/<version>/, unzips it there and loads the model.
            modelDownloadCoroutine(this@ModelExhibitionActivity, version, modelPath, this)
        }
    }

    suspend fun waitBriefly() {
        // Suspends for 800 ms without blocking a thread. Callers use it between showing the wait
        // dialog and starting the download.
        withContext(Dispatchers.IO) { delay(800L) }
    }

    /**
     * The GL view's touch listener: a first finger starts a rotation and a second one waits for
     * handleTouch to tell a pan from a zoom; lifting the last finger lets the rotation spin out.
     */
    fun onModelTouch(e: MotionEvent): Boolean {
        // Returns true for every event so the view keeps receiving the MOVE and UP events of the
        // same gesture.
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> { gesture = EnumGesture.ROTATION; lastX = e.x; lastY = e.y }
            MotionEvent.ACTION_POINTER_DOWN -> {
                gesture = EnumGesture.NONE
                // Stores both pointers as baselines. The gesture stays NONE until handleTouch sees
                // both fingers move far enough to classify.
                lastX = e.getX(0); lastY = e.getY(0); lastX2 = e.getX(1); lastY2 = e.getY(1)
            }
            MotionEvent.ACTION_MOVE -> handleTouch(e)
            // After one of two fingers lifts, the remaining finger does not rotate until a new
            // ACTION_DOWN begins a fresh gesture.
            MotionEvent.ACTION_POINTER_UP -> gesture = EnumGesture.NONE
            // Setting spinning hands the renderer the yawVelocity and pitchVelocity last written
            // during rotation.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> { gesture = EnumGesture.NONE; renderer?.spinning = true }
        }
        return true
    }

    fun handleTouch(e: MotionEvent) {
        // 判断是否是双指滑动
        if (e.pointerCount == 2) {
            // Runs on every two-finger move, so the gesture can switch between pan and zoom
            // mid-gesture. Baselines are not updated here, and deltas keep growing until a mode is
            // chosen.
            val nowX1: Float = e.getX(0)
            val nowY1: Float = e.getY(0)
            val nowX2: Float = e.getX(1)
            val nowY2: Float = e.getY(1)
            val dx1: Float = nowX1.minus(lastX)
            val dy1: Float = nowY1.minus(lastY)
            val dx2: Float = nowX2.minus(lastX2)
            val dy2: Float = nowY2.minus(lastY2)
            val len1: Float = hypot(dx1, dy1)
            val len2: Float = hypot(dx2, dy2)
            // Both fingers must have moved over 1 px. A positive dot product means the fingers
            // move the same way and the gesture is a pan. For example, (10,0) and (8,0) give 80, a
            // pan, while (10,0) and (-8,0) give -80, a zoom.
            if (len1 > 1f && len2 > 1f) {
                gesture = if (dy1 * dy2 + dx1 * dx2 > 0f) EnumGesture.TRANSLATE else EnumGesture.SCALE
            }
        }
        when (gesture) {
            EnumGesture.ROTATION -> {
                // 单指旋转
                val nowY: Float = e.y
                val nowX: Float = e.x
                val dx: Float = nowX.minus(lastX)
                val dy: Float = nowY.minus(lastY)
                // Baselines update before the threshold check. A move of 2 px or less is therefore
                // dropped, not added to the next one.
                lastY = nowY
                lastX = nowX
                // 至少移动了2像素才处理，避免抖动
                if (hypot(dx, dy) > 2f) {
                    // A move of dx=10, dy=15 counts as horizontal because 10 > 7.5. Only one axis
                    // turns per event.
                    horizontalDrag = abs(dx) > abs(dy) * 0.5f
                    if (horizontalDrag && abs(dx) > 2f) {
                        renderer?.let {
                            // yaw rises by dx/260. A 26 px drag to the right adds 0.1 to yaw, and
                            // the same value becomes yawVelocity.
                            val value: Float = dx / -260f
                            it.spinning = false
                            it.yaw -= value
                            it.yawVelocity = -value
                            it.frameTimestamp = System.currentTimeMillis()
                            it.updateCamera()
                        }
                    } else if (!horizontalDrag && abs(dy) > 2f) {
                        renderer?.let {
                            // Pitch changes at half the yaw rate, dy/520, and is clamped to the
                            // renderer's minPitch..maxPitch range after each step.
                            val value: Float = dy / -520f
                            it.spinning = false
                            it.pitch -= value
                            it.pitch = it.pitch.coerceIn(it.minPitch, it.maxPitch)
                            it.pitchVelocity = -value
                            it.frameTimestamp = System.currentTimeMillis()
                            it.updateCamera()
                        }
                    }
                }
            }
            EnumGesture.TRANSLATE -> {
                // 双指平移
                val nowX1: Float = e.getX(0)
                val nowY1: Float = e.getY(0)
                val nowX2: Float = e.getX(1)
                val nowY2: Float = e.getY(1)
                // Only the first finger's delta moves the target. The second finger's position is
                // stored so a later switch to zoom has fresh baselines.
                val dx: Float = nowX1.minus(lastX)
                val dy: Float = nowY1.minus(lastY)
                lastX = nowX1
                lastY = nowY1
                lastX2 = nowX2
                lastY2 = nowY2
                // 根据俯仰和偏航调整平移方向
                renderer?.let {
                    // The pan step grows with distance. At cameraDistance 1000, one pixel moves
                    // the target 0.5 units.
                    val scale: Float = it.cameraDistance * 0.0005f
                    // The horizontal drag is turned by yaw into world x and z, so it follows the
                    // current viewing direction. The vertical drag is scaled by cos(pitch) and
                    // subtracted because screen y grows downward.
                    val offsetX: Float = cos(it.yaw) * dx * scale
                    val offsetY: Float = dy * cos(it.pitch) * scale
                    val offsetZ: Float = -dx * sin(it.yaw) * scale
                    it.cameraTarget.x += offsetX
                    it.cameraTarget.y -= offsetY
                    it.cameraTarget.z += offsetZ
                    it.updateCamera()
                }
            }
            EnumGesture.SCALE -> {
                // 双指缩放
                val nowX1: Float = e.getX(0)
                val nowY1: Float = e.getY(0)
                val nowX2: Float = e.getX(1)
                val nowY2: Float = e.getY(1)
                val dx1: Float = nowX1.minus(lastX)
                val dy1: Float = nowY1.minus(lastY)
                val dx2: Float = nowX2.minus(lastX2)
                val dy2: Float = nowY2.minus(lastY2)
                val hypot1: Float = hypot(dx1, dy1)
                val hypot2: Float = hypot(dx2, dy2)
                // Zoom runs only if either finger moved over 2 px. Each accepted event changes the
                // distance by a fixed step, whatever the size of the spread.
                if (hypot1 > 2f || hypot2 > 2f) {
                    // Finger spacing at the stored baselines versus now. Only their ratio matters
                    // below.
                    val lastDistance: Float = sqrt((lastX - lastX2).toDouble().pow(2.0).toFloat() + (lastY - lastY2).toDouble().pow(2.0).toFloat())
                    val nowDistance: Float = sqrt((nowX1 - nowX2).toDouble().pow(2.0).toFloat() + (nowY1 - nowY2).toDouble().pow(2.0).toFloat())
                    // Spreading the fingers gives a ratio above 1 and moves the camera closer:
                    // distance 100 becomes about 98.04. Any other ratio, including exactly 1,
                    // moves it out to about 101.92. Both results are clamped to
                    // minDistance..maxDistance.
                    if (nowDistance / lastDistance > 1f) // 根据双指距离变化判断是放大还是缩小
                        renderer?.let { it.cameraDistance /= 1.0199999f; it.cameraDistance = it.cameraDistance.coerceIn(it.minDistance, it.maxDistance); it.updateCamera() }
                    else
                        renderer?.let { it.cameraDistance /= 0.9811111f; it.cameraDistance = it.cameraDistance.coerceIn(it.minDistance, it.maxDistance); it.updateCamera() }
                }
                // 更新初始点
                lastX = nowX1; lastY = nowY1; lastX2 = nowX2; lastY2 = nowY2
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * Seeds collectId as the string "0".
         */
        const val INITIAL_VALUE = 0
    }
}
