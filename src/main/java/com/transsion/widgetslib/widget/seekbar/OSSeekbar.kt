/*
 * A horizontal slider View that maps a float progress in min..max onto a thumb position along a
 * track, drawn in one of two looks. The HiOS look draws a circular thumb that shrinks away while
 * pressed and a track that thickens. The default look draws a rounded-rectangle thumb whose inner
 * part stretches with drag speed and grows with press. SeekbarConfigBuilder resolves theme values,
 * and applyConfig turns them into radii, scales and a validated range; onMeasure then derives the
 * track ends from padding and thumb radius. Touch events feed style-specific handlers that drive
 * ValueAnimators or two springs, each writing thumbX and progress and notifying
 * OnProgressChangedListener; at rest, drawing re-derives thumbX from progress.
 */
package com.transsion.widgetslib.widget.seekbar

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.DrawableRes

import interpolator.CubicBezierInterpolator
import logger.LogUtils
import res.AttrRes
import res.ColorRes2
import res.DimenRes
import res.OsStyleRes
import res.OsStyleableRes
import spring.SpringValue
import utils.OSDeviceUtils

import java.lang.ref.WeakReference

import kotlin.math.abs

/**
 * Extends View directly and does all drawing and hit testing itself; geometry is only valid after
 * onMeasure has set trackStartX, trackEndX and trackLength.
 */
open class OSSeekbar @JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(mContext, attrs, defStyleAttr) {

    companion object {
        private val TAG = OSSeekbar::class.java.simpleName

        /**
         * Uses the system display metrics rather than this view's context and truncates toward
         * zero, so with density 2.75 a value of 1dp gives 2.75 and then 2 px.
         */
        fun dpToPx(dp: Int): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics
            ).toInt()
        }
    }

    /**
     * Kept as a property so SeekbarConfigBuilder, created during this class's init, can resolve
     * theme values from it; it is initialised first because property initialisers run in
     * declaration order before the init block.
     */
    private val seekbarContext: Context = mContext

    /**
     * 滑竿 最小值（默认 0）
     */
    var min = 0f
        /**
         * Written only by the constructor's attributes, applyConfig and validateRange, which keeps
         * min strictly below max after validation.
         */
        private set

    /**
     * 滑竿 最大值（默认 100）
     */
    var max = 100f
        private set

    /**
     * 滑竿 当前值(默认 0 )
     */
    private var progress = 0f

    /**
     * 轨道宽度
     */
    private var trackWidth = 0f

    /**
     * 第二轨道宽度
     */
    private var secondTrackWidth = 0f


    /**
     * 第二轨道宽变化动画使用
     */
    private var trackWidthAnim = 0f
    /**
     * The HiOS drawing reads these two animated widths instead of trackWidth/secondTrackWidth;
     * createThumbAnimator always writes the same value to both.
     */
    private var secondTrackWidthAnim = 0f

    /**
     * 第二轨道宽度 - 变粗后的宽度
     */
    private var trackWidthMax = 0f

    /**
     * 滑块外圈半径
     */
    private var thumbRadius = 0f
    private var thumbRadiusBase = 0f

    /**
     * 滑块扩展圆环宽度
     */
    private var thumbRingWidth = 0f

    /**
     * 滑竿内部可以滑动的值的范围
     */
    private var valueRange = 0f

    /**
     * 滑块在滑竿上的位置（像素坐标）
     */
    private var thumbX: Float = 0f

    /**
     * 滑竿 中心Y（像素坐标）
     */
    private var centerY: Float = 0f

    /**
     * 滑竿 可以滑动的像素长度
     */
    private var trackLength: Float = 0f

    /**
     * 上次滑动事件 滑块在滑竿上的位置（像素坐标）
     */
    private var lastThumbX = 0f

    /**
     * 滑竿 起始X（像素坐标）
     */
    private var trackStartX = 0f

    /**
     * 滑竿 结束X（像素坐标）
     */
    private var trackEndX = 0f


    /**
     * 轨道颜色
     */
    private var trackColor = 0

    /**
     * 第二轨道颜色
     */
    private var secondTrackColor = 0

    /**
     * 滑块外圈颜色
     */
    private var thumbOutColor = 0

    /**
     * 滑块内圈颜色
     */
    private var thumbInsideColor = 0


    /**
     * Disabled-state colours, picked by the getters below whenever isEnabled is false.
     */
    private var secondTrackColorDisabled = 0
    private var thumbOutColorDisabled = 0

    private var thumbInsideColorDisabled = 0

    /**
     * Filled from the builder's thumbInsideUnAbleColorHios and by setThumbInsideUnAbleColorHios.
     */
    private var thumbInsideDisabledColorHios = 0


    /**
     * Set equal to thumbInRadius by applyConfig; drawNormal uses it for the thumb's vertical
     * half-height and the inner corner radius, so it stays fixed while thumbCurrentRadius
     * stretches.
     */
    private var thumbBaseRadius = 0f // 基础半径

    private var thumbInRadius = 0f           // 内圈基础半径 = thumbInWidth/2
    private var thumbInMaxRadius = 0f        // 内圈最大半径 = thumbInMaxWidth/2
    private var thumbCurrentRadius = 0f      // 内圈当前半径（缓动用）
    /**
     * Animated by pressAnimator between 1 and thumbInMaxScale; drawNormal multiplies the thumb's
     * half-height and horizontal extents by it, so with a scale of 1.25 a 4 px base radius grows
     * to 5 px.
     */
    private var pressProgress = 1f           // 按压缩放进度（静止为 1）
    /**
     * Scale applied to the outer ring width in drawNormal, derived from pressProgress in
     * createPressAnimator.
     */
    private var pressScale = 1.0f            // 外圈环宽随按压的缩放

    /**
     * When non-null it replaces the painted thumb in both looks; its bounds are reset on every
     * draw from thumbX and the current size.
     */
    var thumbDrawable: Drawable? = null

    /**
     * Alias of thumbDrawable with no extra behaviour, including no invalidate on set.
     */
    var thumb: Drawable?
        get() = thumbDrawable
        set(value) {
            thumbDrawable = value
        }

    // 内圈按下时的最大缩放比例
    private var thumbInMaxScale = 0f

    // 外圈环宽的放大比例，最小为 1
    private var thumbOutScale = 0f

    // 滑块形变方向：0=向左拉伸, 1=对称, 2=向右拉伸
    private var trackDirection = 0
    private var paintAlpha = 255

    // 弹簧：内圈半径 / 滑块位置
    private val radiusSpring = SpringValue()
    /**
     * Both springs are only advanced inside updateSprings, which drawNormal calls once per frame.
     */
    private val positionSpring = SpringValue()
    // 记录上次滑动的X坐标用于计算速度
    private var lastTouchX: Float = 0f

    /**
     * 动画相关
     */
    private var animFrom = 0f
    /**
     * Start and end X of progressAnimator; handlers may change animTo while it runs, and since the
     * update listeners read it every frame the thumb retargets mid-flight.
     */
    private var animTo = 0f
    /**
     * Shared by the HiOS thumb animation and the default-style bounce animation; getProgress and
     * isProgressAnimating look at whichever instance is held here.
     */
    private var progressAnimator: ValueAnimator? = null
    private var radiusAnimator: ValueAnimator? = null

    /**
     * Inner-radius keyframes for createBounceAnimator: first half goes from animStartOffset to
     * animEndOffset, second half on to targetOffset.
     */
    private var animStartOffset = 0f
    private var animEndOffset = 0f
    private var targetOffset = 0f

    private var pressAnimator: ValueAnimator? = null


    /**
     * Both paints are reused for every shape; colour, stroke width and style are reset before each
     * draw call.
     */
    private val trackPaint: Paint
    private val thumbPaint: Paint


    /**
     * Set only by addIcons when it wraps this view in a horizontal layout.
     */
    var leftIcon: ImageView? = null
        private set
    var rightIcon: ImageView? = null
        private set

    /**
     * Forces the HiOS look even when the device flag is off; read from the layout attribute in
     * init.
     */
    var onlyHiOSStyle = false
    /**
     * Only read from layout attributes when onlyHiOSStyle is set; in the HiOS look it hides the
     * thumb circles, limits touches to the track itself and lets the end values overshoot the
     * track by half a thumb radius.
     */
    private var noThumb = false

    open var onProgressChangedListener: OnProgressChangedListener? = null

    /**
     * Created lazily by getConfigBuilder and cleared by applyConfig, so the next getConfigBuilder
     * starts again from theme defaults rather than from the last applied values.
     */
    private var configBuilder: SeekbarConfigBuilder? = null

    /**
     * 是否正在拖动（按下时可用且在有效范围内）
     */
    private var isTouching = false

    /**
     * 按下时的 X（已限制在轨道内）
     */
    private var touchDownX = 0f

    /**
     * 手指相对按下位置的水平距离
     */
    private var touchDistance = 0f

    /**
     * 按下时是否点中滑块
     */
    private var touchOnThumb = false

    /**
     * 是否已收到 MOVE 事件
     */
    private var touchActive = false

    /**
     * 是否已回调 onStartTrackingTouch
     */
    private var trackingStarted = false

    /**
     * 是否已超过最小滑动距离
     */
    private var movedBeyondSlop = false

    /**
     * 进度动画是否正在运行
     */
    private var animating = false

    /**
     * HiOS 滑块缩放（按下时收起）及其动画起点
     */
    private var fadeAlphaStart = 1.0f
    /**
     * fadeAlpha is 1 at rest; a HiOS press animates it to 0 and release back to 1, scaling both
     * thumb size and inner colour alpha. animReverse marks the release direction, and
     * trackWidthStart holds the track width at animation start.
     */
    private var fadeAlpha = 1.0f
    private var animReverse = false
    private var trackWidthStart = 0f

    /**
     * Order matters: theme defaults are applied first, layout attributes then override them, and
     * validateRange runs last to order and clamp whatever was read.
     */
    init {
        fadeAlpha = 1.0f
        fadeAlphaStart = 1.0f
        pressProgress = 1.0f
        pressScale = 1.0f

        paintAlpha = 255

        // Applying the defaults also sets min, max and progress to the builder's 0, 100 and 0
        // before the attributes are read.
        getConfigBuilder().build()

        // 从布局自定义属性中获取样式
        val array = mContext.obtainStyledAttributes(
            attrs, OsStyleableRes.OSSeekbar, defStyleAttr, 0
        )

        onlyHiOSStyle = array.getBoolean(
            OsStyleableRes.OSSeekbar_osSeekbarOnlyHiOSStyle, false
        )
        if (onlyHiOSStyle) {
            // A fresh builder is created here because the previous build cleared it; withHiOSTheme
            // re-resolves the same values through the HiOS theme.
            getConfigBuilder().withHiOSTheme().build()

            noThumb = array.getBoolean(
                OsStyleableRes.OSSeekbar_osSeekbarNoThumb, false
            )
        }

        min = array.getFloat(
            OsStyleableRes.OSSeekbar_osSeekbarMin, 0f
        )

        max = array.getFloat(
            OsStyleableRes.OSSeekbar_osSeekbarMax, 100f
        )

        // The default for progress is the min just read, so a layout with only a min set starts at
        // that min.
        progress = array.getFloat(
            OsStyleableRes.OSSeekbar_osSeekbarProgress, min
        )

        isEnabled = array.getBoolean(
            OsStyleableRes.OSSeekbar_android_enabled, isEnabled
        )

        thumbDrawable = array.getDrawable(
            OsStyleableRes.OSSeekbar_osSeekbarThumb
        )

        // Track colours are overridden only when the attribute is present, keeping the theme
        // colour otherwise.
        array.hasValue(OsStyleableRes.OSSeekbar_osSeekbarTrackColor).let {
            if (it) {
                setTrackColor(
                    array.getColor(OsStyleableRes.OSSeekbar_osSeekbarTrackColor, trackColor)
                )
            }
        }

        array.hasValue(OsStyleableRes.OSSeekbar_osSeekbarSecondTrackColor).let {
            if (it) {
                setSecondTrackColor(
                    array.getColor(OsStyleableRes.OSSeekbar_osSeekbarSecondTrackColor, secondTrackColor)
                )
            }
        }

        // Must be recycled after the last read; nothing below touches the array.
        array.recycle()

        trackPaint = Paint().apply {
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            textAlign = Paint.Align.CENTER
        }

        /**
         * 滑块画笔
         */
        thumbPaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            strokeCap = Paint.Cap.ROUND
            textAlign = Paint.Align.CENTER
        }

        // The position spring is configured once here; setPositionTarget later only retargets it.
        positionSpring.setMaxSpeedFractor(0.25f)
        positionSpring.setMinSpeedFractor(0.25f)

        // validateRange ends in setProgress, which at this point has no listener and only posts an
        // invalidate.
        validateRange()

        // In RTL layouts the whole view is turned 180 degrees, so the left-to-right drawing and
        // touch maths serve right-to-left without change; a rotation already set is left alone.
        if (OSDeviceUtils.isRtl() && rotation == 0f) {
            rotation = 180f
        }
    }

    /**
     * 限制最小高度
     */
    fun clampHeight(contentHeight: Int) = Math.max(
        contentHeight, if (isHiOSStyle()) OSDeviceUtils.dp2px(
            context, 30
        ) else OSDeviceUtils.dp2px(context, 20)
    )

    /**
     * 最小值不能大于最大值
     */
    fun validateRange() {
        // Equal bounds would make valueRange zero, which xToValue and the drawing code divide by,
        // so the range falls back to 0..100, e.g. min = max = 5 becomes 0..100.
        if (min == max) {
            min = 0f
            max = 100f
        }

        // Reversed bounds are swapped, e.g. min 80 and max 20 become 20..80.
        if (min > max) {
            val oldMax = max
            max = min
            min = oldMax
        }

        // Progress is then clamped into the corrected range, e.g. 150 in 0..100 becomes 100.
        if (progress < min) {
            progress = min
        }

        if (progress > max) {
            progress = max
        }

        // Recomputed here every time so it always matches the validated bounds.
        valueRange = max - min
        // Reports the clamped progress to the listener with fromUser false.
        setProgress(progress)
    }

    /**
     * 返回内容的高度，无内外边距。
     */
    private fun getContentHeight(): Int {
        // HiOS content is the outer thumb diameter; the default look reserves room for the fully
        // pressed thumb, e.g. inner radius 4, scale 1.25, ring 3, ring scale 1 gives (5 + 3) * 2 =
        // 16 px, unless the track is thicker.
        val contentHeight = if (isHiOSStyle()) {
            (thumbRadius * 2).toInt()
        } else {
            val maxWidth = (thumbBaseRadius * thumbInMaxScale
                    + thumbRingWidth * thumbOutScale) * 2

            // The thumb height is truncated to whole pixels before being compared with the track
            // width.
            Math.max(maxWidth.toInt().toDouble(), trackWidth.toDouble()).toInt()
        }

        return contentHeight
    }

    /**
     * True when the device reports HiOS or the attribute forced the HiOS look.
     */
    fun isHiOSStyle(): Boolean {
        return OSDeviceUtils.isHiOS || onlyHiOSStyle
    }

    /**
     * Running state of whichever animator, thumb or bounce, is currently held in progressAnimator.
     */
    fun isProgressAnimating(): Boolean {
        return progressAnimator != null && progressAnimator!!.isRunning
    }

    /**
     * Colour getters choose the disabled variant from isEnabled at draw time, so toggling enabled
     * only needs a redraw.
     */
    private fun getSecondTrackColor(): Int {
        return if (isEnabled) secondTrackColor else secondTrackColorDisabled
    }

    private fun getThumbOutColor(): Int {
        return if (isEnabled) thumbOutColor else thumbOutColorDisabled
    }

    private fun getThumbInSideColor(): Int {
        return if (isEnabled) thumbInsideColor else thumbInsideColorDisabled
    }

    /**
     * 按下时判定是否点中滑块的半径范围
     */
    private val thumbHalfSizeOnTouchDown: Float
        get() = if (isHiOSStyle()) thumbInRadius
        else thumbInRadius * thumbInMaxScale + thumbRingWidth * thumbOutScale

    /**
     * Dispatches to one of two independent drawing paths; each also re-derives thumbX from
     * progress when idle.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (isHiOSStyle()) drawHiOS(canvas)
        else drawNormal(canvas)
    }

    /**
     * Height ignores the height spec: it is content plus vertical padding, raised to at least 30dp
     * for HiOS or 20dp otherwise. Width follows the spec, with 180dp as the wanted size for
     * wrap_content.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val contentHeight = getContentHeight() + paddingTop + paddingBottom

        val height = clampHeight(contentHeight)

        LogUtils.debug(TAG, "height = $height")

        setMeasuredDimension(
            View.resolveSize(dpToPx(180), widthMeasureSpec), height
        )

        // updateThumbRadius must run before the track ends are set, because both ends are inset by
        // thumbRadius so the thumb fits inside the padding; e.g. width 500, no padding, radius 7
        // gives track 7..493 and length 486.
        updateThumbRadius()
        trackStartX = paddingStart + thumbRadius
        trackEndX = measuredWidth - paddingEnd - thumbRadius
        trackLength = trackEndX - trackStartX
        centerY = measuredHeight * 0.5f
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * Posting defers the layout request until after the current pass, so a new measure recomputes
     * the track geometry for the new size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        post { requestLayout() }
    }

    /**
     * Called on ACTION_UP of an accepted gesture so accessibility and click handling see the
     * touch.
     */
    override fun performClick(): Boolean {
        return super.performClick()
    }

    /**
     * 处理按下、移动、抬起事件。
     *
     * @param event The motion event.
     * @return 按下位置不在有效范围内时返回 false，否则返回 true
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {

                // Stops a scrolling parent from taking over the drag; released again on UP or
                // CANCEL.
                parent.requestDisallowInterceptTouchEvent(true)

                // A disabled view still consumes the gesture, since the method returns true, but
                // nothing moves and no tracking callbacks fire.
                isTouching = isEnabled

                if (isTouching) {
                    // Without a thumb only touches on the track itself count; otherwise the area
                    // is widened by a thumb radius on each side. Returning false on DOWN means no
                    // further events of this gesture arrive.
                    if (noThumb) {
                        if (event.x < trackStartX || event.x > trackEndX) {
                            isTouching = false

                            return false // 点击不在范围内，不处理事件
                        }
                    } else {
                        val minus = trackStartX - thumbRadius
                        val plush = trackEndX + thumbRadius
                        if (event.x < minus || event.x > plush) {
                            isTouching = false

                            return false // 点击不在范围内，不处理事件
                        }
                    }

                    // Clamped down position, used as the origin for the slop distance in the move
                    // handlers.
                    touchDownX = Math.min(Math.max(trackStartX, event.x), trackEndX)
                    // Set here so UP or CANCEL sends onStopTrackingTouch exactly once for a
                    // gesture that got onStartTrackingTouch.
                    trackingStarted = true
                    onProgressChangedListener?.onStartTrackingTouch(this)

                    // 判断按下位置是否落在滑块上
                    val onTouchDownThumbSize = thumbHalfSizeOnTouchDown
                    val onTouchThumb = abs(event.x - thumbX)
                    touchOnThumb =
                        onTouchThumb <= onTouchDownThumbSize

                    // HiOS press: thumbX is clamped to at least thumbRadius (trackStartX when
                    // paddingStart is 0) and at most trackEndX, then a 200ms animation from thumbX
                    // to itself runs; it does not move the thumb but fades it out and widens the
                    // track toward trackWidthMax.
                    if (isHiOSStyle()) {
                        var tempThumbX = thumbX
                        if (tempThumbX < thumbRadius) tempThumbX = thumbRadius
                        thumbX = tempThumbX
                        tempThumbX = if (tempThumbX > trackEndX) trackEndX else tempThumbX
                        thumbX = tempThumbX

                        startThumbIntervalAnimation(
                            thumbX, thumbX, 200, false
                        )
                    }
                }
            }


            // Enabled state is re-read on every move, so disabling the view mid-drag stops the
            // thumb following the finger.
            MotionEvent.ACTION_MOVE -> {
                isTouching = isEnabled

                if (isHiOSStyle()) handleHiOSMove(event)
                else handleTouchMove(event)

                // Set after the handler, so handleTouchMove sees false on the first MOVE and uses
                // it only to start the press animation.
                touchActive = true
            }

            // Any animation started by the up handlers keeps running after this block clears the
            // per-gesture flags.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)

                if (isTouching) {
                    if (isHiOSStyle()) handleHiOSUp(event)
                    else handleTouchUp(event)
                    // Only a real lift counts as a click; a cancelled gesture does not.
                    if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
                }

                isTouching = false
                if (trackingStarted) {
                    trackingStarted = false
                    onProgressChangedListener?.onStopTrackingTouch(this)
                }

                // touchOnThumb and touchDownX are left as they are; the next DOWN sets them again.
                touchActive = false
                movedBeyondSlop = false

                invalidate()
            } else -> {}
        }

        return true
    }

    /**
     * HiOS drag keeps the thumb size fixed. A move is handled only when the clamped position
     * differs from lastThumbX and the finger has passed 1dp from the down point, or has done so
     * earlier in this gesture.
     */
    fun handleHiOSMove(event: MotionEvent) {
        if (!isTouching) return

        val limitWidth = clampThumbX(event.x)

        touchDistance =
            abs((limitWidth - touchDownX).toDouble()).toFloat()

        // hios 滑动时滑块大小不变，首次移动使用插值动画
        if (limitWidth != lastThumbX && (touchDistance > dpToPx(1) || movedBeyondSlop)) {
            // First move after pressing off the thumb glides from the current position to the
            // finger over 200ms instead of jumping.
            if (!movedBeyondSlop && !touchOnThumb) {
                // 从未移动 → 第一次移动，执行插值动画
                startThumbIntervalAnimation(
                    thumbX, limitWidth, 200, false
                )
            } else {
                // While the glide runs, only its end point is moved; the update listener reads
                // animTo every frame.
                if (isProgressAnimating()) {
                    // 动画中：只更新目标位置，不重启动画
                    animTo = limitWidth
                } else {
                    // 正常移动：直接定位
                    lastThumbX = limitWidth
                    thumbX = limitWidth
                    // Direct placement updates progress immediately so the listener below reports
                    // the new value.
                    progress = xToValue(thumbX)

                    // 立即回调外部
                    onProgressChangedListener?.onProgressChanged(
                        this, getProgress(), getProgressFloat(), true
                    )
                    invalidate()
                }
            }
            // Latches for the rest of the gesture, so later moves need no new slop check.
            movedBeyondSlop = true
        }
    }

// ========== 触摸处理 ==========

    fun handleTouchMove(event: MotionEvent) {
        // Only reached when the view was disabled mid-drag: the inner radius is sent back to its
        // base by the spring, unless the spring already targets it.
        if (!isTouching) {
            if (thumbInRadius != thumbCurrentRadius) {
                if (radiusSpring.targValue != thumbInRadius) {
                    setRadiusTarget(thumbCurrentRadius, thumbInRadius)
                    invalidate()
                }
            }
            return
        }

        // 首个 MOVE 事件：开始按压动画
        if (!touchActive) {
            // First MOVE only starts the press growth toward thumbInMaxScale and records the
            // baselines for speed and step; the thumb does not move for this event.
            animatePress(1f, thumbInMaxScale)
            lastTouchX = event.x
            lastThumbX = thumbX
            return
        }

        // 当前所在 progress
        val limitWidth = clampThumbX(event.x)

        touchDistance = abs((limitWidth - touchDownX).toDouble()).toFloat()

        val thresholdPx = dpToPx(1)
        // Step since the last handled position, so sub-threshold moves add up until together they
        // exceed 1dp.
        val distMove = abs((limitWidth - lastThumbX).toDouble())

        // 各自满足最小距离才处理
        if (distMove >= thresholdPx && (touchDistance > thresholdPx || movedBeyondSlop)) {
            // First real move after pressing away from the thumb runs a 250ms bounce animation to
            // the finger.
            if (!movedBeyondSlop && !touchOnThumb) {
                animateToPosition(
                    thumbX, limitWidth, 250
                )
            } else {
                // === 正常拖动：位置追手指，滑块按速度变形 ===

                // 计算滑动速度，速度越大内圈越宽（系数 1.3）
                val instantSpeed = abs((limitWidth - lastTouchX).toDouble()).toFloat()
                val speed = (if (instantSpeed < thresholdPx) 0f else instantSpeed) * 1.3f
                // Symmetric stretch: drawNormal widens the thumb equally on both sides.
                trackDirection = 1

                // 内圈宽度 = 基础宽度 + 速度加成，不超过最大宽
                var inRadius = thumbInRadius + speed
                if (inRadius > thumbInMaxRadius) inRadius = thumbInMaxRadius

                // While the bounce animation runs, only its end X and its final radius are moved;
                // the springs stay idle.
                if (isProgressAnimating()) {
                    // 进度动画中只更新动画终点和最终半径
                    animTo = limitWidth
                    targetOffset = inRadius
                } else {
                    // 弹簧未运行时需要主动触发重绘
                    val shouldInvalidate =
                        !positionSpring.isRunning() && (!radiusSpring.isRunning() || isHiOSStyle())

                    // An idle spring is seeded with the current value, so the motion starts from
                    // where the thumb is drawn.
                    setRadiusTarget(thumbCurrentRadius, inRadius)
                    setPositionTarget(thumbX, limitWidth)

                    if (shouldInvalidate) invalidate()
                }
            }

            lastThumbX = limitWidth
            movedBeyondSlop = true
        } else if (!isProgressAnimating() && thumbCurrentRadius != thumbInRadius) {
            val shouldInvalidate = !positionSpring.isRunning() && !radiusSpring.isRunning()

            setRadiusTarget(thumbCurrentRadius, thumbInRadius)

            if (shouldInvalidate) invalidate()
        }

        // Stored every move as the reference for the next speed calculation.
        lastTouchX = limitWidth
    }

    /**
     * Release runs the reverse thumb animation, which restores fadeAlpha to 1 and the track to
     * trackWidth with an ease-out curve; it is quicker when the press was on the thumb.
     */
    fun handleHiOSUp(event: MotionEvent) {
        var limitWidth = clampThumbX(event.x)

        // Without a thumb, releasing at either end pushes the target half a radius past the track,
        // matching where drawHiOS places an end value; xToValue still clamps progress to min or
        // max.
        if (noThumb && limitWidth == trackStartX) {
            limitWidth -= thumbRadius / 2
        }

        if (noThumb && limitWidth == trackEndX) {
            limitWidth += thumbRadius / 2
        }

        startThumbIntervalAnimation(
            thumbX, limitWidth, if (touchOnThumb) 200L else 250L
        )
    }

    /**
     * The springs stop where they are, so the animations below take over from the currently drawn
     * thumbX and radius.
     */
    fun handleTouchUp(event: MotionEvent) {
        radiusSpring.cancel()
        positionSpring.cancel()

        // 当前所在 progress
        val limitWidth = clampThumbX(event.x)

        // touchActive is false for a plain tap, whose press growth never started, so there is
        // nothing to shrink back.
        if (touchActive && !isHiOSStyle()) {
            // Shrinks back from the current press state rather than from the full scale, so an
            // early release does not jump.
            animatePress(pressProgress, 1.0f)

            val animating = isProgressAnimating()

            // The running bounce animation eases the radius toward targetOffset in its second
            // half, so it only needs the base radius as its new goal.
            if (animating) {
                // inner 细化由 createBounceAnimator 统一处理，这里只更新 targetOffset
                targetOffset = thumbInRadius
            }

            // 如果当前没有进度动画，则直接执行半径动画，手指抬起后的半径调成初始半径
            if (!animating && thumbCurrentRadius != thumbInRadius) {
                animateRadius(thumbCurrentRadius, thumbInRadius)
            }
        }

        // A tap or a release away from the thumb animates to the finger; if a bounce is already
        // running and the finger is within 6dp of the last handled position, its end point is
        // moved instead of restarting it.
        if (thumbX != limitWidth) {
            if (touchActive && isProgressAnimating() &&
                abs((lastThumbX - limitWidth).toDouble()) < dpToPx(6)
            ) {
                // 已经在动画中且只差一点点 → 只更新终点，不重新创建动画
                animTo = limitWidth
            } else {
                animateToPosition(thumbX, limitWidth, 250)
            }
        }

        // Keeps the last handled position in line with where the thumb is heading.
        lastThumbX = limitWidth
    }

    /**
     * 启动 HiOS 滑块位置动画
     *
     * @param isBack true=抬起恢复, false=按下/移动
     * @param duration 动画时长
     */
    fun startThumbIntervalAnimation(
        startX: Float, endX: Float, duration: Long, isBack: Boolean = true
    ) {
        // Set before start so drawHiOS stops deriving thumbX from progress from the very next
        // frame.
        animating = true

        // An idle animator is reused as is, with the update listener of whichever factory created
        // it, since this slot is shared with animateToPosition; a running one is cancelled and
        // replaced.
        if (progressAnimator == null) progressAnimator = createThumbAnimator()
        else if (progressAnimator!!.isRunning) {
            progressAnimator!!.cancel()

            progressAnimator = createThumbAnimator()
        }

        // Start values are captured from the current state, so a release halfway through the press
        // fade starts from, say, fadeAlpha 0.4 instead of 0.
        progressAnimator!!.apply {
            this.duration = duration
            animFrom = startX
            animTo = endX

            trackWidthStart = trackWidthAnim
            animReverse = isBack

            fadeAlphaStart = fadeAlpha // 记住当前缩放

            // Release uses an ease-out curve; press and move use a linear one.
            interpolator = if (isBack) {
                // 抬起：快进慢出
                PathInterpolator(0.0f, 0.0f, 0.20f, 1.0f)
            } else {
                LinearInterpolator()
            }

            start()
        }
    }

    /**
     * 创建 HiOS 滑块位置动画（同时驱动滑块缩放与轨道宽度）
     */
    fun createThumbAnimator(): ValueAnimator {
        // With evenly spaced keyframes 0, 0.5 and 1 the animated value is the plain 0-to-1
        // fraction after interpolation.
        val animator = ValueAnimator.ofFloat(0f, 0.5f, 1f).apply {
            addUpdateListener { anim ->
                val value = anim.animatedValue as Float

                // Linear position between the two ends, e.g. from 100 to 300 at value 0.25 gives
                // 150.
                thumbX = animFrom + (animTo - animFrom) * value

                // Release rises to 1 and press falls to 0, e.g. a release from 0.4 at value 0.5
                // gives 0.7.
                if (animReverse) {
                    // 抬起：恢复到 1
                    fadeAlpha = fadeAlphaStart + (1 - fadeAlphaStart) * value
                } else {
                    // 按下/移动：收起到 0
                    fadeAlpha = fadeAlphaStart - fadeAlphaStart * value
                }

                // Progress and the listener are updated on every frame with fromUser true, even
                // for the press animation that does not move the thumb.
                progress = xToValue(thumbX)
                onProgressChangedListener?.onProgressChanged(
                    this@OSSeekbar, getProgress(), getProgressFloat(), true
                )

                // Track width moves from its starting width toward trackWidthMax on press and back
                // to trackWidth on release.
                val newTrackWidth = if (animReverse) {
                    trackWidthStart - (trackWidthStart - trackWidth) * value
                } else {
                    trackWidthStart + (trackWidthMax - trackWidthStart) * value
                }

                trackWidthAnim = newTrackWidth
                secondTrackWidthAnim = newTrackWidth

                invalidate()
            }

            // Keeps the animating flag matching this animator's life, which is what lets drawHiOS
            // return to deriving thumbX from progress afterwards.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    animating = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    animating = false
                }

                override fun onAnimationCancel(animation: Animator) {
                    animating = false
                }

                override fun onAnimationRepeat(animation: Animator) {
                    animating = true
                }
            })
        }
        return animator
    }

    /**
     * 创建位置动画：
     * X 全程从 animFrom 插值到 animTo；
     * 内圈半径 0~0.5 从 animStartOffset 到 animEndOffset，0.5~1 再到 targetOffset
     */
    fun createBounceAnimator(): ValueAnimator {
        // The 500ms duration is overwritten by animateToPosition before each start.
        val animator = ValueAnimator.ofFloat(0f, 0.5f, 1f).apply {
            duration = 500
            interpolator = CubicBezierInterpolator(0.4f, 0f, 0.2f, 1f)

            addUpdateListener { anim ->
                val value = anim.animatedValue as Float
                thumbX = animFrom + (animTo - animFrom) * value
                progress = xToValue(thumbX)

                // 回调外部
                onProgressChangedListener?.onProgressChanged(
                    this@OSSeekbar, getProgress(), getProgressFloat(), true
                )

                // Two-phase radius: with start 4, peak 10 and target 4, value 0.25 gives phase 0.5
                // and radius 7, and value 0.75 gives 7 again on the way back.
                if (value <= 0.5f) {
                    // 前半段
                    val phase1 = value * 2 // 0 -> 1
                    thumbCurrentRadius =
                        animStartOffset + (animEndOffset - animStartOffset) * phase1
                } else {
                    // 后半段
                    val phase2 = (value - 0.5f) * 2 // 0 -> 1
                    thumbCurrentRadius = animEndOffset + (targetOffset - animEndOffset) * phase2
                }

                invalidate()
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    animating = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    animating = false
                }

                override fun onAnimationCancel(animation: Animator) {
                    animating = false
                }

                override fun onAnimationRepeat(animation: Animator) {
                    animating = true
                }
            })
        }
        return animator
    }

    /**
     * 将滑块动画移动到目标位置，移动距离越大内圈峰值半径越大
     */
    fun animateToPosition(
        startX: Float, targetX: Float, duration: Long
    ) {
        // Same reuse pattern as startThumbIntervalAnimation, sharing the progressAnimator slot.
        animating = true

        if (progressAnimator == null) progressAnimator = createBounceAnimator()
        else if (progressAnimator!!.isRunning) {
            progressAnimator!!.cancel()

            progressAnimator = createBounceAnimator()
        }

        progressAnimator!!.apply {
            this.duration = duration

            trackDirection = 1
            // Peak inner radius grows with 18 percent of the distance beyond the base radius, e.g.
            // base 4 and a 40 px move give 4 + 36 * 0.18 = 10.48, capped at a max radius of 10.
            val moveDistance = abs((targetX - startX).toDouble()).toFloat()
            if (moveDistance > thumbInRadius) {
                var offset = thumbInRadius + (moveDistance - thumbInRadius) * 0.18f
                if (offset > thumbInMaxRadius) offset = thumbInMaxRadius

                animStartOffset = thumbCurrentRadius // 起始半径：当前内圈半径
                animEndOffset = offset // 峰值半径
                targetOffset = thumbInRadius // 最终稳定半径：thumbInRadius 基础半径
            } else {
                // Short moves get no bulge; the radius only returns from its current value to the
                // base.
                animStartOffset = thumbCurrentRadius
                animEndOffset = thumbInRadius
                targetOffset = thumbInRadius
            }

            // X 起点和终点
            animFrom = startX
            animTo = targetX

            start()
        }
    }

    /**
     * 按压缩放动画：从 fromValue 到 toValue
     */
    fun animatePress(
        fromValue: Float, toValue: Float
    ) {
        // An idle press animator gets new endpoints through setFloatValues; a running one is
        // cancelled and replaced so the new run starts exactly at fromValue.
        if (pressAnimator == null) pressAnimator = createPressAnimator(fromValue, toValue)
        else if (pressAnimator!!.isRunning) {
            pressAnimator!!.cancel()

            pressAnimator = createPressAnimator(fromValue, toValue)
        } else pressAnimator!!.setFloatValues(fromValue, toValue)

        pressAnimator!!.start()
    }

    /**
     * 按压动画：250ms，cubic-bezier(0.25, 0.0, 0.0, 1.0)
     * 同时驱动 pressProgress 和 pressScale。
     */
    fun createPressAnimator(
        fromValue: Float, toValue: Float
    ): ValueAnimator {
        // 250ms press animation; each frame redraws the default-look thumb.
        val animator = ValueAnimator.ofFloat(fromValue, toValue).apply {
            duration = 250
            interpolator = CubicBezierInterpolator(0.25f, 0f, 0f, 1f)

            addUpdateListener { anim ->
                pressProgress = anim.animatedValue as Float
                // Maps pressProgress linearly from the range 1..thumbInMaxScale onto
                // 1..thumbOutScale, e.g. with a ring scale of 1.2 and a max scale of 1.25,
                // progress 1.125 gives 1 + 0.125 * 0.2 / 0.25 = 1.1.
                if (thumbInMaxScale != 1f) {
                    // With the defaults, thumbOutScale is 1, so pressScale stays 1 throughout. The
                    // guard avoids dividing by zero when thumbInMaxScale is 1.
                    pressScale = 1f + (pressProgress - 1f) * (thumbOutScale - 1f) / (thumbInMaxScale - 1f)
                }
                invalidate()
            }
        }

        return animator
    }

    /**
     * 内圈半径动画，驱动 thumbCurrentRadius
     */
    fun animateRadius(
        fromValue: Float, toValue: Float,
    ) {
        // Same reuse-or-replace pattern as animatePress, driving thumbCurrentRadius directly.
        if (radiusAnimator == null) radiusAnimator = createRadiusAnimator(fromValue, toValue)
        else if (radiusAnimator!!.isRunning) {
            radiusAnimator!!.cancel()

            radiusAnimator = createRadiusAnimator(fromValue, toValue)
        } else radiusAnimator!!.setFloatValues(fromValue, toValue)

        radiusAnimator!!.start()
    }

    /**
     * 创建内圈半径动画
     */
    fun createRadiusAnimator(fromValue: Float, toValue: Float): ValueAnimator {
        return ValueAnimator.ofFloat(fromValue, toValue).apply {
            duration = 250
            setInterpolator(CubicBezierInterpolator(0.4f, 0f, 0.2f, 1f))

            addUpdateListener {
                thumbCurrentRadius = it.animatedValue as Float
                invalidate()
            }
        }
    }

    /**
     * A running spring keeps its own state and only gets a new target; an idle one is first placed
     * at the current value.
     */
    fun setRadiusTarget(currentValue: Float, targetValue: Float) {
        if (!radiusSpring.isRunning()) {
            radiusSpring.set(currentValue)
        }
        radiusSpring.setTargValue(targetValue)
    }

    /**
     * The first argument seeds an idle spring, the second is the position it heads toward.
     */
    fun setPositionTarget(targetValue: Float, value: Float) {
        if (!positionSpring.isRunning()) {
            positionSpring.set(targetValue)
        }
        positionSpring.setTargValue(value)
    }

    /**
     * 推进弹簧，返回是否仍需继续刷新
     */
    fun updateSprings(): Boolean {
        // The local flag shadows the field of the same name. Both springs are frozen while a
        // progress animation runs. Steps are fixed per call, so their pace follows the frame rate;
        // the result tells drawNormal whether to request another frame.
        var animating = false

        if (!isProgressAnimating()) {
            if (radiusSpring.isRunning()) {
                animating = radiusSpring.update(0.064f)
                thumbCurrentRadius = radiusSpring.animatedValue
            }

            if (positionSpring.isRunning()) {
                animating = animating or positionSpring.update(0.256f)
                thumbX = positionSpring.animatedValue
                // Progress follows the spring each frame and is reported with fromUser true.
                progress = xToValue(thumbX)
                // trigger change listener
                onProgressChangedListener?.onProgressChanged(
                    this, getProgress(), getProgressFloat(), true
                )
            }
        }

        return animating
    }

    /**
     * The builder starts from theme defaults, not from the current settings; change its fields and
     * call build to apply them.
     */
    fun getConfigBuilder(): SeekbarConfigBuilder {
        if (configBuilder == null) {
            configBuilder = SeekbarConfigBuilder(this)
        }
        return configBuilder!!
    }

    fun getProgress(): Int {
        // While a progress animation runs, the reported value is its destination, not the value in
        // flight, so every listener call during the animation gets the final value; e.g. animTo at
        // the track's midpoint in 0..100 reports 50.
        return if (progressAnimator != null && progressAnimator!!.isRunning) Math.round(xToValue(animTo))
        else Math.round(progress)
    }

    fun getProgressFloat(): Float {
        return if (progressAnimator != null && progressAnimator!!.isRunning) xToValue(animTo)
        else progress
    }

    fun setProgress(i: Float) {
        // The value is clamped to min..max. postInvalidate allows this call off
        // the UI thread.
        progress = Math.min(Math.max(i, min), max)
        // trigger change listener
        onProgressChangedListener?.onProgressChanged(this, getProgress(), getProgressFloat(), false)

        // thumbX is not moved here; the next draw derives it from progress unless a touch or
        // animation is driving it.
        postInvalidate()
    }

    fun setNoThumb(noThumb: Boolean) {
        // No redraw or re-measure is requested; the new mode shows on the next draw or touch.
        this.noThumb = noThumb
    }

    fun setTrackColor(trackColor: Int) {
        // Colour setters redraw only when the value actually changes.
        if (this.trackColor != trackColor) {
            this.trackColor = trackColor

            invalidate()
        }
    }

    fun setSecondTrackColor(secondTrackColor: Int) {
        if (this.secondTrackColor != secondTrackColor) {
            this.secondTrackColor = secondTrackColor

            invalidate()
        }
    }

    fun setThumbOutColor(thumbOutColor: Int) {
        if (this.thumbOutColor != thumbOutColor) {
            this.thumbOutColor = thumbOutColor

            invalidate()
        }
    }

    fun setThumbInsideColor(thumbInsideColor: Int) {
        if (this.thumbInsideColor != thumbInsideColor) {
            this.thumbInsideColor = thumbInsideColor

            invalidate()
        }
    }

    fun setThumbInsideUnAbleColorHios(color: Int) {
        if (thumbInsideDisabledColorHios != color) {
            thumbInsideDisabledColorHios = color

            invalidate()
        }
    }

    /**
     * Square icon size taken from a shared dimension resource.
     */
    fun createIconLayoutParams(): ViewGroup.LayoutParams {
        val iconSize =
            getContext().resources.getDimensionPixelOffset(DimenRes.os_dimen_icon_common_size)
        return ViewGroup.LayoutParams(iconSize, iconSize)
    }

    fun createIconView(@DrawableRes resId: Int): ImageView {
        return ImageView(getContext()).apply {
            layoutParams = createIconLayoutParams()

            setImageResource(resId)
        }
    }

    /**
     * Zero-based wrap width plus weight 1 lets the slider take all width left between the icons.
     */
    fun createWeightLayoutParams(): ViewGroup.LayoutParams {
        return LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { weight = 1f }
    }

    /**
     * 为 SeekBar 添加 左右 的 图标
     */
    fun addIcons(builder: SeekbarConfigBuilder) {
        LogUtils.info(TAG, "leftIcon = " + builder.leftIcon + " rightIcon = " + builder.rightIcon)
        // With a ViewGroup parent that does not already hold its icons, this view is replaced at
        // the same index by a horizontal layout that takes over its layout params. The view then
        // gets weight 1 between the icons. During construction there is no parent yet, so nothing
        // is wrapped.
        if (builder.rightIcon == 0 && builder.leftIcon == 0) return

        // Skips wrapping when an icon already shares this view's parent, which stops a second
        // applyConfig from wrapping the view again.
        if (parent is ViewGroup && leftIcon?.parent !== parent && rightIcon?.parent !== parent) {
            val layout = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }

            val parentView = parent as ViewGroup
            val index = parentView.indexOfChild(this)
            // Removed without requesting a layout, then the wrapper is added at the same index so
            // sibling order is kept.
            parentView.removeViewInLayout(this)
            // The wrapper takes over this view's layout params, or the parent's defaults when
            // there are none.
            layoutParams?.run { parentView.addView(layout, index, this) }
                ?: parentView.addView(layout, index)

            // 左图标
            if (builder.leftIcon > 0) {
                leftIcon = createIconView(builder.leftIcon)

                layout.addView(leftIcon)
            }

            // 添加当前的 SeekBar
            layout.addView(this)
            // Replaced after adding so the slider fills the space between the icons inside the new
            // row.
            layoutParams = createWeightLayoutParams()

            // 右图标
            if (builder.rightIcon > 0) {
                rightIcon = createIconView(builder.rightIcon)

                layout.addView(rightIcon)
            }
        }
    }

    /**
     * Only the progress is saved; range, colours and sizes come back from configuration when the
     * view is recreated.
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("save_instance", super.onSaveInstanceState())
        bundle.putFloat("progress", progress)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            progress = state.getFloat("progress")
            // The superclass state is nested under its own key and handed back unchanged.
            super.onRestoreInstanceState(state.getParcelable<Parcelable>("save_instance"))

            // Re-clamps the saved value to the current range and notifies the listener with
            // fromUser false.
            setProgress(progress)
        } else super.onRestoreInstanceState(state)
    }

    /**
     * 应用配置对象
     */
    fun applyConfig(builder: SeekbarConfigBuilder) {
        // Copies the builder's values, derives the radii and scales, and ends with validation,
        // icons and a new layout pass; the derived radii must be set before requestLayout so
        // onMeasure uses them.
        min = builder.min
        max = builder.max
        progress = builder.progress

        trackColor = builder.trackColor
        secondTrackColor = builder.secondTrackColor

        trackWidth = builder.trackWidth.toFloat()
        trackWidthAnim = builder.trackWidth.toFloat()

        thumbOutColor = builder.thumbOutColor
        thumbInsideColor = builder.thumbInsideColor
        secondTrackColorDisabled = builder.secondTrackColorDisable

        thumbOutColorDisabled = builder.thumbOutColorDisable

        thumbInsideColorDisabled = builder.thumbInsideColorDisable
        secondTrackWidth = builder.secondTrackWidth.toFloat()
        secondTrackWidthAnim = builder.secondTrackWidth.toFloat()
        trackWidthMax = builder.trackWidthMax.toFloat()

        // Ring width is half the difference of the diameters, e.g. outer 14 and inner 8 give 3; a
        // larger inner width gives 0.
        thumbRingWidth = (builder.thumbOutWidth - builder.thumbInWidth) * 0.5f
        if (thumbRingWidth < 0) {
            thumbRingWidth = 0f
        }

        thumbInRadius = builder.thumbInWidth * 0.5f
        // The max inner width is raised to at least the inner width, so thumbInMaxRadius is never
        // below the base; this also changes the builder.
        if (builder.thumbInMaxWidth < builder.thumbInWidth) {
            builder.thumbInMaxWidth = builder.thumbInWidth
        }
        thumbInMaxRadius = builder.thumbInMaxWidth * 0.5f
        thumbBaseRadius = thumbInRadius
        // The current inner radius is reset to the base, dropping any stretch in progress.
        thumbCurrentRadius = thumbBaseRadius
        thumbInMaxScale = builder.thumbInMaxScal

        // Ring scale is the pressed ring width over the resting ring width, e.g. 14 * 1.142857 =
        // 16 and 8 * 1.25 = 10, so (16 - 10) / (3 * 2) = 1. With no ring the previous value is
        // kept; either way it is raised to at least 1.
        if (thumbRingWidth != 0f) {
            thumbOutScale =
                (builder.thumbOutWidth * builder.thumbOutMaxScal - builder.thumbInWidth * builder.thumbInMaxScal) / (thumbRingWidth * 2)
        }

        if (thumbOutScale < 1.0f) {
            thumbOutScale = 1.0f
        }

        // validateRange already notifies the listener through setProgress, so the call below
        // reports the same value a second time.
        validateRange()

        onProgressChangedListener?.onProgressChanged(this, getProgress(), getProgressFloat(), false)

        thumbInsideDisabledColorHios = builder.thumbInsideUnAbleColorHios

        // Drops the reference so a later getConfigBuilder builds fresh defaults.
        configBuilder = null

        addIcons(builder)

        // Needed because the content height and the track ends depend on the radii just set.
        requestLayout()
    }

    /**
     * 将 X 限制在轨道范围内
     */
    fun clampThumbX(x: Float): Float {
        // Limits a touch X to the track ends, e.g. -20 becomes trackStartX.
        if (x <= trackStartX) return trackStartX
        return if (x >= trackEndX) trackEndX else x
    }

    /**
     * 将 X 坐标换算为进度值
     */
    fun xToValue(x: Float): Float {
        // Linear map from pixels to value, e.g. track start 7, length 486, range 0..100 and x 250
        // give 243 * 100 / 486 = 50. The clamp keeps positions past the track, such as the
        // no-thumb overshoot, at min or max.
        return ((x - trackStartX) * valueRange / trackLength + min).let {
            when {
                it < min -> min
                it > max -> max
                else -> it
            }
        }
    }

    /**
     * 按 fadeAlpha 缩放颜色的透明度
     */
    fun applyAlpha(color: Int): Int {
        // ushr reads the alpha byte unsigned, then alpha is scaled by fadeAlpha, e.g. 0xFF at
        // fadeAlpha 0.5 gives 127, and the RGB bits are kept.
        val alphaInt = color ushr 24
        val targetColor = color and 0x00FFFFFF // 清除原Alpha通道
        val targetAlpha = (alphaInt * fadeAlpha).toInt()
        return (targetAlpha shl 24) or targetColor
    }

    fun drawHiOS(canvas: Canvas) {

        // 1. 计算目标 Thumb 坐标
        val trackStartX = trackStartX
        val trackEndX = trackEndX
        val centerY = centerY

        // 根据进度计算滑块应该在的位置
        if (!isTouching && !animating) {
            // Idle placement from progress, e.g. progress 25 in 0..100 on a 486 px track starting
            // at 7 gives 121.5 + 7 = 128.5.
            thumbX = trackLength / valueRange * (progress - min) + trackStartX

            // 无滑块时，端点值超出轨道半个滑块
            if (noThumb) {
                // Without a thumb, end values sit half a radius past the track so the filled part
                // reaches beyond the end.
                if (progress == max) {
                    thumbX = trackEndX + thumbRadius / 2
                } else if (progress == min) {
                    thumbX = trackStartX - thumbRadius / 2
                }
            }
        }

        // 2. 画未选中轨道
        trackPaint.color = trackColor
        trackPaint.strokeWidth = trackWidthAnim
        // The line runs from paddingStart to the far padding edge; each end is pulled in by half
        // the stroke because round caps extend past the endpoints by that much.
        canvas.drawLine(
            trackStartX - thumbRadius + trackPaint.strokeWidth / 2,
            centerY,
            trackEndX + thumbRadius - trackPaint.strokeWidth / 2,
            centerY,
            trackPaint
        )

        // 3. 画选中轨道
        trackPaint.color = getSecondTrackColor()

        trackPaint.strokeWidth = secondTrackWidthAnim

        // The filled part starts at the same point as the background track and ends at the thumb
        // centre.
        canvas.drawLine(
            trackStartX - thumbRadius + trackPaint.strokeWidth / 2, centerY,
            thumbX, centerY, trackPaint
        )

        // 4.滑块绘制
        if (thumbDrawable != null) {
            // 计算滑块图片绘制的边界
            val halfSize = (thumbRadius * (0.9f + 0.1f * fadeAlpha) * fadeAlpha).toInt()

            thumbDrawable!!.setBounds(
                (thumbX - halfSize).toInt(),
                (centerY - halfSize).toInt(),
                (thumbX + halfSize).toInt(),
                (centerY + halfSize).toInt()
            )

            thumbDrawable!!.draw(canvas)
        } else {
            // 画外圈
            thumbPaint.style = Paint.Style.FILL

            thumbPaint.color = getThumbOutColor()

            // Forces the outer circle opaque whatever alpha the colour carries; setting color on
            // the next draw resets it.
            thumbPaint.alpha = 255
            val thumbInnerWidth = thumbRadius - thumbRingWidth

            // The outer circle shrinks toward 90 percent of its radius as fadeAlpha falls and is
            // skipped once it reaches 0.
            if (fadeAlpha > 0 && !noThumb) {
                canvas.drawCircle(
                    thumbX, centerY,
                    thumbRadius * (0.9f + 0.1f * fadeAlpha), thumbPaint
                )
            }

            // 画内圈
            thumbPaint.style = Paint.Style.FILL
            // Inner colour fades through applyAlpha while its radius shrinks to 0 with fadeAlpha.
            thumbPaint.color = applyAlpha(getThumbInSideColor())
            if (!noThumb) {
                canvas.drawCircle(
                    thumbX, centerY,
                    thumbInnerWidth * fadeAlpha, thumbPaint
                )
            }
        }
    }

    fun drawNormal(canvas: Canvas) {
        // 1. 计算目标 Thumb 坐标
        val trackStartX = trackStartX
        val trackEndX = trackEndX
        val centerY = centerY

        // 根据进度计算滑块应该在的位置
        if (!isTouching && !animating) {
            // Same idle placement as the HiOS look, without the end overshoot.
            thumbX = trackLength / valueRange * (progress - min) + trackStartX
        }

        // 2. 画未选中轨道
        trackPaint.color = trackColor
        trackPaint.strokeWidth = trackWidth
        // Both track lines start a ring width inside the padding, where the outer edge of the
        // resting thumb lies.
        canvas.drawLine(
            trackStartX - thumbRadius + thumbRingWidth,
            centerY,
            trackEndX + thumbRadius - thumbRingWidth,
            centerY,
            trackPaint
        )

        // 3. 画选中轨道

        trackPaint.color = getSecondTrackColor()
        trackPaint.strokeWidth = secondTrackWidth

        canvas.drawLine(
            trackStartX - thumbRadius + thumbRingWidth,
            centerY,
            thumbX,
            centerY,
            trackPaint
        )

        // 4. 外圈
        thumbPaint.color = getThumbOutColor()

        thumbPaint.style = Paint.Style.FILL

        // Advances the springs before thumbCurrentRadius and thumbX are read for the thumb shape
        // below.
        val needsAnim = updateSprings()

        // 5. 计算滑块形状
        val radius = thumbCurrentRadius
        val cy = centerY

        // Half-height of the inner shape, e.g. base radius 4 at press 1.25 gives 5.
        val frameSpace = thumbBaseRadius * pressProgress // 按压时的纵向半高
        val top = cy - frameSpace
        val bottom = cy + frameSpace

        val left: Float
        val right: Float

        // 基于形变方向设置不同的左右边界
        when (trackDirection) {
            0 -> { // 向左拉伸
                left = thumbX - (radius + (radius - thumbInRadius)) * pressProgress
                right = thumbX + thumbInRadius * pressProgress
            } 1 -> { // 对称
                left = thumbX - radius * pressProgress
                right = thumbX + radius * pressProgress
            } 2 -> { // 向右拉伸
                left = thumbX - thumbInRadius * pressProgress
                right = thumbX + (radius + (radius - thumbInRadius)) * pressProgress
            } else -> {
                left = thumbX - radius * pressProgress
                right = thumbX + radius * pressProgress
            }
        }

        // 处理拖动并超出视图边界的情况
        // 左边界不能小于 thumbRingWidthScaled
        val thumbRingWidthScaled =
            thumbRingWidth * pressScale // ring 随 pressScale 缩放
        val mLeftMin = thumbRingWidthScaled

        // 右边界不能大于 视图宽度 - thumbRingWidthScaled
        val mRightMax = width - thumbRingWidth * pressScale

        val insideLeft = Math.max(left, mLeftMin)
        val insideRight = Math.min(right, mRightMax)

        val finalLeft = Math.max(insideLeft - thumbRingWidthScaled, 0f)
        val finalRight = Math.min(insideRight + thumbRingWidthScaled, width.toFloat())
        val finalTop = top - thumbRingWidthScaled
        val finalBottom = bottom + thumbRingWidthScaled
        // 外圈圆角半径
        val rx = frameSpace + thumbRingWidthScaled // xRadius
        val ry = frameSpace + thumbRingWidthScaled // yRadius

        // 渲染Thumb（矩形带圆角）
        if (thumbDrawable != null) {
            thumbDrawable!!.setBounds(
                finalLeft.toInt(),
                finalTop.toInt(),
                finalRight.toInt(),
                finalBottom.toInt()
            )

            thumbDrawable!!.draw(canvas)
        } else {
            canvas.drawRoundRect(
                finalLeft, finalTop, finalRight, finalBottom,
                rx, ry, thumbPaint
            )

            // 画内圈（Thumb Inside）
            val insideR = thumbBaseRadius * pressProgress

            val ir = insideR // 内圆角半径

            thumbPaint.style = Paint.Style.FILL
            thumbPaint.color = getThumbInSideColor()

            canvas.drawRoundRect(
                insideLeft, top, insideRight, bottom,
                ir, ir, thumbPaint
            )
        }

        // Keeps frames coming while either spring still moves.
        if (needsAnim) invalidate()
    }

    /**
     * 外圈半径 = 内圈基础半径 + 环宽
     */
    fun updateThumbRadius() {
        // Outer radius is inner base plus ring, e.g. 4 + 3 = 7; onMeasure calls this before
        // setting the track ends.
        thumbRadius = thumbInRadius + thumbRingWidth

        thumbRadiusBase = thumbRadius
    }

    /**
     * 滑竿配置构建器
     */
    class SeekbarConfigBuilder(val osWideSeekbarNew: OSSeekbar?) {
        /**
         * Default values start at zero and are filled in init only when a seekbar is given.
         */
        var thumbInsideUnAbleColorHios = 0
        var thumbHeightHios = 0f

        /**
         * Icon resources; addIcons adds an icon only for values above 0 and does nothing when both
         * are 0.
         */
        @DrawableRes
        var leftIcon = 0

        @DrawableRes
        var rightIcon = 0

        /**
         * Held weakly, so a builder kept elsewhere does not keep the view alive; build does
         * nothing once the view is gone.
         */
        private var seekbarRef: WeakReference<OSSeekbar>? = null
        var min = 0f
        var max = 0f
        var progress = 0f
        var trackWidth = 0
        var secondTrackWidth = 0
        var trackWidthMax = 0
        var trackColor = 0
        var secondTrackColor = 0
        var thumbOutColor = 0
        var thumbInsideColor = 0
        var thumbInWidth = 0
        var thumbOutWidth = 0
        var thumbInMaxWidth = 0
        var thumbInMaxScal = 0f
        var thumbOutMaxScal = 0f
        var secondTrackColorDisable = 0
        var thumbOutColorDisable = 0
        var thumbInsideColorDisable = 0

        init {
            // Without a seekbar nothing is resolved and every field stays at zero.
            if (osWideSeekbarNew != null) {
                seekbarRef = WeakReference(osWideSeekbarNew)
                min = 0f
                max = 100f
                progress = 0f
                val context = osWideSeekbarNew.seekbarContext
                // Each size and colour is resolved against the seekbar's own context.
                trackWidth = OSDeviceUtils.resolveDimension(
                    AttrRes.os_seekbar_track_width, OSSeekbar.dpToPx(3), context
                )
                secondTrackWidth = OSDeviceUtils.resolveDimension(
                    AttrRes.os_seekbar_second_track_width, OSSeekbar.dpToPx(3), context
                )
                trackWidthMax = OSDeviceUtils.resolveDimension(
                    AttrRes.os_seekbar_t_track_width, OSSeekbar.dpToPx(3), context
                )
                trackColor = OSDeviceUtils.resolveColor(
                    context, AttrRes.os_fill_weaker, ColorRes2.os_fill_weaker_hios
                )
                secondTrackColor = OSDeviceUtils.resolveColor(
                    context, AttrRes.os_platform_basic_color, ColorRes2.os_platform_basic_color_hios
                )
                thumbOutColor = OSDeviceUtils.resolveColor(
                    context, AttrRes.os_platform_basic_color, ColorRes2.os_platform_basic_color_hios
                )
                thumbInsideColor = OSDeviceUtils.resolveColor(
                    context, AttrRes.os_seekbar_section_thumb_in_color, ColorRes2.os_color_white100
                )
                thumbInWidth = OSDeviceUtils.resolveDimension(
                    AttrRes.os_seekbar_thumb_in_width, OSSeekbar.dpToPx(8), context
                )
                thumbOutWidth = OSDeviceUtils.resolveDimension(
                    AttrRes.os_seekbar_thumb_out_width, OSSeekbar.dpToPx(14), context
                )
                // Max inner width is a fixed 20dp and is not taken from the theme.
                thumbInMaxWidth = OSSeekbar.dpToPx(20)
                // Together these scales give a ring scale of 1 for 8 px inner and 14 px outer
                // widths, as worked in applyConfig.
                thumbInMaxScal = 1.25f
                thumbOutMaxScal = 1.142857f
                secondTrackColorDisable = OSDeviceUtils.resolveColor(
                    context, AttrRes.os_grayfill_base, ColorRes2.os_grayfill_base_hios
                )
                // The disabled outer thumb uses the same colour as the disabled filled track.
                thumbOutColorDisable = secondTrackColorDisable
                thumbInsideColorDisable = OSDeviceUtils.resolveColor(
                    context, AttrRes.os_seekbar_thumb_in_disable_color, ColorRes2.os_layer_low_hios
                )
                initThumbHeightHios(osWideSeekbarNew)
            }
        }

        /**
         * 将当前配置应用到滑竿
         */
        fun build() {
            // Applying the config clears the view's reference to this builder, so further changes
            // need a new getConfigBuilder call.
            if (seekbarRef!!.get() != null) {
                seekbarRef!!.get()!!.applyConfig(this)
            }
        }

        fun initThumbHeightHios(seekbar: OSSeekbar) {
            // Read from a fixed dimension resource through the view's own context.
            thumbHeightHios = seekbar.context.resources
                .getDimensionPixelOffset(DimenRes.os_dimen_seekbar_thumb_out_width_hios).toFloat()
        }

        /**
         * 使用 HiOS 主题重新读取默认配置
         */
        fun withHiOSTheme(): SeekbarConfigBuilder {
            // Re-reads the same attributes through a HiOS theme wrapper; the scales,
            // thumbHeightHios, icons and HiOS disabled colour set earlier are kept. build must
            // still be called to apply the result.
            if (osWideSeekbarNew != null) {
                seekbarRef = WeakReference(osWideSeekbarNew)
                min = 0f
                max = 100f
                progress = 0f
                val wrapper = ContextThemeWrapper(
                    osWideSeekbarNew.seekbarContext, OsStyleRes.OS_Theme_Material_hios
                )
                trackWidth = OSDeviceUtils.resolveDimension(
                    AttrRes.os_seekbar_track_width, OSSeekbar.dpToPx(3), wrapper
                )
                secondTrackWidth = OSDeviceUtils.resolveDimension(
                    AttrRes.os_seekbar_second_track_width, OSSeekbar.dpToPx(3), wrapper
                )
                trackWidthMax = OSDeviceUtils.resolveDimension(
                    AttrRes.os_seekbar_t_track_width, OSSeekbar.dpToPx(3), wrapper
                )
                trackColor = OSDeviceUtils.resolveColor(
                    wrapper, AttrRes.os_fill_weaker, ColorRes2.os_fill_weaker_hios
                )
                secondTrackColor = OSDeviceUtils.resolveColor(
                    wrapper, AttrRes.os_platform_basic_color, ColorRes2.os_platform_basic_color_hios
                )
                thumbOutColor = OSDeviceUtils.resolveColor(
                    wrapper, AttrRes.os_platform_basic_color, ColorRes2.os_platform_basic_color_hios
                )
                thumbInsideColor = OSDeviceUtils.resolveColor(
                    wrapper, AttrRes.os_seekbar_section_thumb_in_color, ColorRes2.os_color_white100
                )
                thumbInWidth = OSDeviceUtils.resolveDimension(
                    AttrRes.os_seekbar_thumb_in_width, OSSeekbar.dpToPx(8), wrapper
                )
                thumbOutWidth = OSDeviceUtils.resolveDimension(
                    AttrRes.os_seekbar_thumb_out_width, OSSeekbar.dpToPx(14), wrapper
                )
                thumbInMaxWidth = OSSeekbar.dpToPx(20)
                secondTrackColorDisable = OSDeviceUtils.resolveColor(
                    wrapper, AttrRes.os_grayfill_base, ColorRes2.os_grayfill_base_hios
                )
                thumbOutColorDisable = secondTrackColorDisable
                thumbInsideColorDisable = OSDeviceUtils.resolveColor(
                    wrapper, AttrRes.os_seekbar_thumb_in_disable_color, ColorRes2.os_layer_low_hios
                )
            }
            return this
        }
    }

    /**
     * onProgressChanged gets fromUser true for touch-driven changes, including every animation and
     * spring frame, and false for setProgress and applyConfig; start and stop bracket each gesture
     * accepted on DOWN.
     */
    interface OnProgressChangedListener {
        fun onProgressChanged(seekbar: OSSeekbar, progress: Int, progressFloat: Float, fromUser: Boolean)

        fun onStartTrackingTouch(seekbar: OSSeekbar)

        fun onStopTrackingTouch(seekbar: OSSeekbar)
    }
}
