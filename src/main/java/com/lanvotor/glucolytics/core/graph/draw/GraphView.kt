/*
 * Custom Android view that turns a list of chart models into pixel positions and paints them as
 * stacked graph layers. onMeasure clamps each model's points to its axes, normalizes them to 0..1,
 * scales them to the measured width and height with y flipped, and stores the result in
 * graphBuilder.viewSpaces. onDraw keeps the current canvas in a field and sends each view space,
 * by its layer type, to one of the GraphCommands methods. Those methods share one PaintHolder
 * paint, the reusable path and the label bounds. Because view spaces are built only in onMeasure,
 * models added later appear only after the next measure pass.
 */
package com.lanvotor.glucolytics.core.graph.draw

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.view.View
import axis.AxisMode
import app.chart.ChartModel
import app.chart.LabelData
import app.chart.NormalizedDataPoint
import app.chart.NormalizedValue
import app.chart.ViewDataPoint
import app.chart.ViewSpaceData
import com.roche.smartguide.predict.eu.R
import dates.localize
import drawing.PaintHolder
import fonts.FontLoader
import app.graphstyle.CurveType
import app.graphstyle.GraphBuilder
import app.graphstyle.GraphCommands
import graphstyle.LayerType
import labels.formatLabel
import labels.isHidden
import labels.zipLabels
import app.prediction2.TargetRangeData
import extensions.dpToPx
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * Serves both as the Android view and as the GraphCommands receiver handed to its own GraphBuilder
 * below.
 */
class GraphView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : View(context, attrs, 0), GraphCommands {

    // targetRanges starts as defaultTargetRanges until setTargetRanges replaces it, and
    // dashIntervals is the interval array given to DashPathEffect in attach.
    companion object {
        // default target ranges
        private val defaultTargetRanges = TargetRangeData(
            lower = 70,
            upper = 180,
            hypo = 54,
            hyper = 250,
        )

        // dash pattern of the base line
        private val dashIntervals = floatArrayOf(
            7f,
            5f,
            1f,
        )
    }

    // Comes from styled attribute 1 or setBgUnit and is passed to every formatLabel call; in
    // deselect the value 2 selects the smaller grid label dimension.
    private var bgUnit: Int = 1

    // Starts at 5 and is overwritten by unlock with the node radius in pixels; collapse uses it to
    // pull each gap line in from both ends, so a NODES layer drawn earlier in the same pass
    // changes how GAP layers look.
    private var lineHalfWidth: Float = 5f

    // Assigned at the start of every onDraw; all drawing methods use it, so invoking a
    // GraphCommands method before the first draw throws UninitializedPropertyAccessException.
    private lateinit var canvas: Canvas

    // ------------------------------------------- Styling attributes -------------------------------------------

    // colors
    private var gridColor: Int = 0x01ffffff
    // Both color defaults have an alpha byte of 0x01, so unless the theme supplies colors, grid
    // gradients and axis labels are close to invisible.
    private var labelColor: Int = 0x01000000

    // label text size in pixels
    private var labelTextSize: Float = 60f

    // typefaces
    private var labelTypeface: Typeface? = null
    // axisTypeface is applied to the shared paint by setupLabelPaint for grid and hour labels,
    // while labelTypeface only reaches textPaint for the highlighted label in lock.
    private var axisTypeface: Typeface? = null

    // layer visibility
    private var visible: Boolean = true

    // axis mode
    private var axisMode: AxisMode = AxisMode.XY

    // Holds the view spaces written by onMeasure and the graph object used as the dispatch scope
    // in onDraw.
    private val graphBuilder = GraphBuilder(this)

    // we need a preallocated object to re-use, same for rect
    private val path = Path()

    // Reused by deselect for each getTextBounds call, so no Rect is allocated per label.
    private val labelBounds = Rect()

    // Single paint shared by every layer method; each method calls update with the layer style
    // first and then overrides fields, and any field set afterwards, such as xfermode, shader or
    // pathEffect, stays on this paint unless update resets it.
    private val paintHolder = PaintHolder(4)

    // Separate paint used only for the label at index 1 in lock, so its color and typeface differ
    // from the other hour labels.
    private val textPaint: Paint = Paint()

    // Filled through addModels and read only in onMeasure to build the view spaces.
    val modelSpaces = mutableListOf<ChartModel<*, *>>()

    // custom axis labels
    private var labelsY: List<String> = listOf()
    // When a list is empty, lock and deselect fall back to generated clock or target-range labels
    // instead.
    private var labelsX: List<String> = listOf()
    // Supplies the hyper, upper, lower and hypo values that deselect formats as default y labels.
    private var targetRanges: TargetRangeData = defaultTargetRanges

    init {
        // Attributes are read by index within the styleable array, so the index order in the with
        // block must match the declared attribute order.
        val obtainStyledAttributes = context.theme.obtainStyledAttributes(
            attrs,
            graphstyle.R.styleable.attributes,
            0,
            0,
        )

        // Each read falls back to the current field value or a literal when the attribute is
        // missing; axis mode strings other than "0", "1" and "2" give XY.
        with(obtainStyledAttributes) {
            // Default to true if attribute is not specified (null)
            visible = getBoolean(7, true)
            // Default axis mode XY includes both X and Y
            axisMode = when (getString(0)) {
                "0" -> AxisMode.NONE
                "1" -> AxisMode.X
                "2" -> AxisMode.Y
                else -> AxisMode.XY
            }
            labelTextSize = getDimension(6, labelTextSize)

            labelColor = getColor(4, labelColor)

            gridColor = getColor(2, gridColor)

            // The unit defaults to 1 when the attribute is absent, matching the field initializer.
            bgUnit = getInteger(1, 1)

            // Fonts load only when the attribute is present; otherwise the typeface stays null and
            // the paint keeps its default face.
            if (hasValue(3)) {
                labelTypeface = FontLoader.load(context, getResourceId(3, -1))
            }
            if (hasValue(5)) {
                axisTypeface = FontLoader.load(context, getResourceId(5, -1))
                // The axis typeface is also put on the shared paint immediately, though
                // setupLabelPaint sets it again before each label pass.
                paintHolder.paint.typeface = axisTypeface
            }
            // Must come after every read, since the typed array cannot be used once recycled.
            recycle()
        }
    }

    // Appends without clearing, so passing the same models twice draws them twice; the new models
    // take effect only at the next onMeasure.
    fun addModels(models: List<ChartModel<*, *>>) {
        modelSpaces.addAll(models)
    }

    /**
     * Draws a line between each pair of consecutive points.
     */
    private fun drawPolyline(viewSpace: ViewSpaceData) {
        val dataPoints = viewSpace.points
        // Guards lists with fewer than two points; for n points it draws n-1 segments, e.g. 4
        // points give indices 0..2 and three lines.
        if (dataPoints.size - 2 >= 0) {
            for (pointIndex in 0..(dataPoints.size - 2)) {
                canvas.drawLine(
                    dataPoints[pointIndex].viewX,
                    dataPoints[pointIndex].viewY,
                    dataPoints[pointIndex + 1].viewX,
                    dataPoints[pointIndex + 1].viewY,
                    paintHolder.paint,
                )
            }
        }
    }

    /**
     * Draws a triangle
     * @param point the given point used as reference
     * @param filled specifies if it will be filled or not (in the latter case only stroke),
     */
    private fun drawTriangle(point: ViewDataPoint, size: Float, filled: Boolean, rotation: Float) {
        // Density comes from the system resources rather than the view's context.
        val displayDensity = Resources.getSystem().displayMetrics.density

        // Worked example: size 18.9 at density 2 gives height 18.9 px and halfTriangle 6.237, so
        // the apex sits 12.47 px above the reference point and the base 6.24 px below it.
        val height = size * (displayDensity / 2f)
        val halfTriangle = 0.33f * height
        // triangle vertices
        val                  triTopPt = PointF(point.viewX, point.viewY - 2 * halfTriangle)
        // Each base corner is offset horizontally by 1.1547 * height * 0.5, about 10.91 px for a
        // height of 18.9.
        val triLeftPt = PointF(point.viewX - 1.1547f * height * 0.5f, point.viewY + halfTriangle)
        val triRightPt = PointF(point.viewX + 1.1547f * height * 0.5f, point.viewY + halfTriangle)

        val path = Path()
        val paint = paintHolder.paint

        // Rounds the corners by 5 px; assigning flags replaces every other flag on the shared
        // paint with anti-aliasing alone.
        paint.pathEffect = CornerPathEffect(5f)
        paint.flags = Paint.ANTI_ALIAS_FLAG

        // draw triangle path
        path.moveTo(triTopPt.x, triTopPt.y)
        path.lineTo(triLeftPt.x, triLeftPt.y)
        path.lineTo(triRightPt.x, triRightPt.y)

        val m = Matrix()

        val rectF = RectF()
        path.computeBounds(rectF, true)
        // Rotation pivots on the reference point, not the triangle's centre, so 180 degrees flips
        // the apex below the point and moves the base above it.
        m.postRotate(rotation, point.viewX, point.viewY)
        path.transform(m)

        // Closing after the transform adds the third edge from the right corner back to the apex.
        path.close()

        if (filled) {
            paint.style = Paint.Style.FILL
        } else {
            paint.style = Paint.Style.STROKE
            // Outline width scales with density, e.g. 2.2 px at density 2.
            paint.strokeWidth = (displayDensity / 2f) * 2.2f
        }
        canvas.drawPath(path, paint)
    }

    /**
     * [-----------------------------------------------------------]
     * [GraphCommands]
     * [-----------------------------------------------------------]
     */

    /**
     * Draws the points as a dashed polyline when the view is visible
     */
    override fun attach(viewSpace: ViewSpaceData) {
        // BASE layers draw only when the visible attribute is true; the dash effect and color are
        // set after update so they override the style.
        if (visible) {
            paintHolder update viewSpace.style
            paintHolder.paint.pathEffect = DashPathEffect(dashIntervals, 0f)
            paintHolder.paint.color = viewSpace.style.color
            // Switches the whole view to a hardware layer on every call, not just for this layer.
            setLayerType(LAYER_TYPE_HARDWARE, null)
            drawPolyline(viewSpace)
        }
    }

    /**
     * Fills the rectangle spanned by the first two points with the given blend mode
     */
    override fun setTintMode(viewSpace: ViewSpaceData, mode: PorterDuff.Mode) {
        // Needs at least two points: point 0 gives left and bottom, point 1 gives right and top.
        // CLIP passes SRC_IN and CUT passes DST_OVER, so the result depends on layers already
        // drawn.
        paintHolder update viewSpace.style
        with(paintHolder.paint) {
            style = Paint.Style.FILL
            xfermode = PorterDuffXfermode(mode)
        }
        with(viewSpace) {
            canvas.drawRect(
                RectF(
                    points[0].viewX,
                    points[1].viewY,
                    points[1].viewX,
                    points[0].viewY,
                ),
                paintHolder.paint,
            )
        }
    }

    // Fills the rectangle of the first two points with a vertical gradient whose gridColor end
    // always sits at point 0's y and whose style color sits at point 1's y. Example: y0 = 100, y1
    // = 400 runs grid to style downward; y0 = 400, y1 = 100 runs style to grid downward.
    override fun select(viewSpace: ViewSpaceData) {
        paintHolder update viewSpace.style
        val yColorPair =
            if (viewSpace.points[0].viewY < viewSpace.points[1].viewY) {
                Pair(
                    gridColor,
                    viewSpace.style.color,
                )
            } else {
                Pair(
                    viewSpace.style.color,
                    gridColor,
                )
            }

        val yPair =
            if (viewSpace.points[0].viewY < viewSpace.points[1].viewY) {
                Pair(viewSpace.points[0].viewY, viewSpace.points[1].viewY)
            } else {
                Pair(viewSpace.points[1].viewY, viewSpace.points[0].viewY)
            }

        with(paintHolder.paint) {
            style = Paint.Style.FILL
            // SRC_IN keeps the gradient only where earlier layers already painted, so this layer
            // must come after the content it tints.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            shader = LinearGradient(
                0f,
                yPair.first,
                0f,
                yPair.second,
                yColorPair.first,
                yColorPair.second,
                Shader.TileMode.CLAMP,
            )
        }

        with(viewSpace) {
            canvas.drawRect(
                RectF(
                    points[0].viewX,
                    points[1].viewY,
                    points[1].viewX,
                    points[0].viewY,
                ),
                paintHolder.paint,
            )
        }
    }

    // Y-axis labels are drawn only for axis modes XY and Y; unit 2 takes the smaller text
    // dimension.
    override fun deselect(viewSpace: ViewSpaceData) {
        if (axisMode == AxisMode.XY || axisMode == AxisMode.Y) {
            paintHolder update viewSpace.style
            if (bgUnit == 2) {
                setupLabelPaint(context.resources.getDimension(R.dimen.grid_one_quarter))
            } else{
                setupLabelPaint(context.resources.getDimension(R.dimen.grid_one_half_three_quarters))
            }

            // Places text 8 px right of the point; exactCenterY is negative for text above the
            // baseline, so subtracting it lowers the baseline and centres the text on the point,
            // e.g. a center of -20 moves the baseline 20 px down.
            val mapLabels = { labelData: LabelData ->
                val paint = paintHolder.paint
                paint.getTextBounds(labelData.label, 0, labelData.label.length, labelBounds)
                val x = labelData.viewDataPoint.viewX + 8
                val padding = labelBounds.exactCenterY()
                canvas.drawText(labelData.label, x, labelData.viewDataPoint.viewY - padding, paintHolder.paint)
            }

            // Custom labels are paired with points by zipLabels; map runs only for its drawing
            // side effect.
            if (labelsY.isNotEmpty()) {
                viewSpace.points.zipLabels(labelsY).map(mapLabels)
            } else {
                // labels for the fixed values and the target ranges
                val labelData = mutableListOf<LabelData>()
                // Each point index has a fixed meaning: 0 is 300, 1 hyper, 2 upper, 3 lower, 4
                // hypo, 5 zero, 6 is 130, and further points get an empty label that draws
                // nothing.
                with(viewSpace) {
                    points.forEachIndexed { index, dataPoint ->
                        labelData.add(
                            LabelData(
                                label = when (index) {
                                    0 -> {
                                        formatLabel(bgUnit, 300)
                                    }
                                    1 -> {
                                        // Hyper is shown only when it is at most 300 and not
                                        // hidden, e.g. the default 250 passes but 320 yields an
                                        // empty label.
                                        if (targetRanges.hyper <= 300 && !targetRanges.hyper.isHidden()) {
                                            formatLabel(bgUnit, targetRanges.hyper)
                                        } else {
                                            ""
                                        }
                                    }
                                    2 -> {
                                        if (!targetRanges.upper.isHidden()) {
                                            formatLabel(bgUnit, targetRanges.upper)
                                        } else {
                                            ""
                                        }
                                    }
                                    3 -> {
                                        formatLabel(bgUnit, targetRanges.lower)
                                    }
                                    4 -> {
                                        formatLabel(bgUnit, targetRanges.hypo)
                                    }
                                    5 -> {
                                        formatLabel(bgUnit, 0)
                                    }
                                    6 -> {
                                        formatLabel(bgUnit, 130)
                                    }
                                    else -> ""
                                },
                                viewDataPoint = dataPoint,
                            ),
                        )
                    }
                }
                labelData.map(mapLabels)
            }
        }
    }

    // AREA layers draw the polyline with DST_OVER, so they land behind anything already painted.
    override fun hide(viewSpace: ViewSpaceData) {
        paintHolder update viewSpace.style
        setLayerType(LAYER_TYPE_HARDWARE, null)
        with(paintHolder.paint) {
            style = Paint.Style.FILL
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
        }
        drawPolyline(viewSpace)
    }

    override fun setAlpha2(viewSpace: ViewSpaceData, alpha: Float) {
        paintHolder update viewSpace.style

        // The alpha argument doubles as rotation: 180 (TRIANGLE_MIN_RANGE) shifts each point up by
        // the min-range resource and points the triangle down, while any other value (0 from
        // onDraw) shifts it down by the max-range resource.
        if (alpha == 180f) {
            viewSpace.points.forEach {
                val viewDataPoint = ViewDataPoint(
                    viewX = it.viewX,
                    viewY = it.viewY - context.resources.getInteger(R.integer.triangle_min_range_size),
                    inRange = it.inRange,
                )
                drawTriangle(
                    point = viewDataPoint,
                    size = 18.9f,
                    filled = true,
                    rotation = alpha,
                )
            }
        } else {
            viewSpace.points.forEach {
                val viewDataPoint = ViewDataPoint(
                    viewX = it.viewX,
                    viewY = it.viewY + context.resources.getInteger(R.integer.triangle_max_range_size),
                    inRange = it.inRange,
                )
                drawTriangle(
                    point = viewDataPoint,
                    size = 18.9f,
                    filled = true,
                    rotation = alpha,
                )
            }
        }
    }

    // Uses only the first point and draws a filled triangle of size 18.9 plus a 30-size outline
    // around the same shifted point; onDraw passes rotation 0 for UP and 180 for DOWN.
    override fun setStyle2(viewSpace: ViewSpaceData, rotation: Float, curve: CurveType) {
        paintHolder.update(viewSpace.style)

        val point = viewSpace.points[0]

        when (curve) {
            CurveType.TRIANGLE_NOW_UP -> {
                val viewDataPoint = ViewDataPoint(
                    viewX = point.viewX,
                    viewY = point.viewY + context.resources.getInteger(R.integer.triangle_size_border).toFloat(),
                    inRange = point.inRange,
                )
                drawTriangle(
                    point = viewDataPoint,
                    size = 18.9f,
                    filled = true,
                    rotation = rotation,
                )
                // Inside with, this is the offset as a Float, added to the point's y for the
                // outline triangle.
                with(context.resources.getInteger(R.integer.triangle_size_border).toFloat()) {
                    drawTriangle(
                        point = ViewDataPoint(
                            viewX = point.viewX,
                            viewY = point.viewY + this,
                            inRange = point.inRange,
                        ),
                        size = 30f,
                        filled = false,
                        rotation = rotation,
                    )
                }
            }
            CurveType.TRIANGLE_NOW_DOWN -> {
                val viewDataPoint = ViewDataPoint(
                    viewX = point.viewX,
                    viewY = point.viewY + context.resources.getInteger(R.integer.triangle_now_down_border),
                    inRange = point.inRange,
                )
                drawTriangle(
                    point = viewDataPoint,
                    size = 18.9f,
                    filled = true,
                    rotation = rotation,
                )
                with(context.resources.getInteger(R.integer.triangle_now_down_border).toFloat()) {
                    drawTriangle(
                        point = ViewDataPoint(
                            viewX = point.viewX,
                            viewY = point.viewY + this,
                            inRange = point.inRange,
                        ),
                        size = 30f,
                        filled = false,
                        rotation = rotation,
                    )
                }
            }
            else -> {
                // Any other curve type is logged and nothing is drawn.
                Log.d(Companion::class.java.simpleName, "Invalid type of now triangle")
            }
        }
    }

    // X-axis labels are drawn only for axis modes XY and X, centred horizontally on each point and
    // raised 6 px.
    override fun lock(viewSpace: ViewSpaceData) {
        if (axisMode == AxisMode.XY || axisMode == AxisMode.X) {
            paintHolder update viewSpace.style
            setupLabelPaint(labelTextSize)
            paintHolder.paint.textAlign = Paint.Align.CENTER

            val mapHourLabels = { labelData: LabelData ->
                canvas.drawText(
                    labelData.label,
                    labelData.viewDataPoint.viewX,
                    labelData.viewDataPoint.viewY - 6,
                    paintHolder.paint,
                )
            }

            // Custom x labels replace the generated clock labels entirely.
            if (labelsX.isNotEmpty()) {
                viewSpace.points.zipLabels(labelsX).map(mapHourLabels)
            } else {
                with(textPaint) {
                    flags = Paint.ANTI_ALIAS_FLAG
                    color = viewSpace.style.color
                    textSize = labelTextSize
                    typeface = labelTypeface
                    textAlign = Paint.Align.CENTER
                }
                // The localized "now" text is used for index 1 instead of a clock time.
                val nowLabelString = context.getString(R.string.dashboard_now)
                // labels clock
                val dateFormat =
                    SimpleDateFormat("HH:mm", Locale.getDefault())
                // Labels are offsets from this single timestamp, so every label in one pass uses
                // the same reference time.
                val currentTime = Date().localize()
                val labelData = mutableListOf<LabelData>()
                with(viewSpace) {
                    points.forEachIndexed { index, dataPoint ->
                        labelData.add(
                            index,
                            LabelData(
                                label =
                                    when (index) {
                                        // 1800000 ms is 30 minutes: index 0 is 30 minutes before
                                        // now, index 1 is the "now" text, and index i from 2 on is
                                        // (i - 1) * 30 minutes after now, e.g. offsets -30, now,
                                        // +30, +60.
                                        0 -> dateFormat.format(Date(currentTime.time.minus(1800000)).localize())
                                        1 -> nowLabelString
                                        else ->
                                            dateFormat.format(
                                                Date(
                                                    currentTime.time.plus((index - 1).times(1800000L)),
                                                ).localize(),
                                            )
                                    },
                                viewDataPoint = dataPoint,
                            ),
                        )
                    }
                }
                // Only index 1 uses textPaint with the style color and label typeface; the rest
                // use the shared paint with labelColor and the axis typeface.
                labelData.mapIndexed { index, data ->
                    if (index == 1) {
                        canvas.drawText(
                            data.label,
                            data.viewDataPoint.viewX,
                            data.viewDataPoint.viewY - 6,
                            textPaint,
                        )
                    } else {
                        canvas.drawText(
                            data.label,
                            data.viewDataPoint.viewX,
                            data.viewDataPoint.viewY - 6,
                            paintHolder.paint,
                        )
                    }
                }
            }
        }
    }

    // Sets lineHalfWidth to the node radius in pixels, then draws a circle of that radius at every
    // point.
    override fun unlock(viewSpace: ViewSpaceData) {
        with(viewSpace) {
            paintHolder update style
            lineHalfWidth = style.size.dpToPx()
            points.forEach {
                canvas.drawCircle(it.viewX, it.viewY, (style.size.dpToPx()), paintHolder.paint)
            }
        }
    }

    // Resets the text settings to left alignment, so lock must set CENTER after calling it.
    private fun setupLabelPaint(dimension: Float) {
        with(paintHolder.paint) {
            textSize = dimension
            color = labelColor
            textAlign = Paint.Align.LEFT
            typeface = axisTypeface
        }
    }

    // Draws a smooth curve of cubic segments through all points with round caps as a stroke.
    override fun show(viewSpace: ViewSpaceData) {
        with(viewSpace) {
            paintHolder update style
            paintHolder.paint.apply {
                style = Paint.Style.STROKE
                strokeCap = Paint.Cap.ROUND
            }

            // reset path
            path.reset()

            if (points.isNotEmpty()) {
                path.moveTo(points.first().viewX, points.first().viewY)

                // smooth curve through the points, control points derived from the neighbouring points
                for (i in 0 until points.size - 1) {
                    val p0 = points[i]
                    val p1 = points[max(i - 1, 0)]
                    val p2 = points[min(i + 1, points.size - 1)]

                    // point two steps ahead
                    val p3 = points[min(i + 2, points.size - 1)]

                    // Vector from p1 to p2
                    val v1 = PointF(p2.viewX - p1.viewX, p2.viewY - p1.viewY)

                    // Vector from p0 to p3
                    val v2 = PointF(p3.viewX - p0.viewX, p3.viewY - p0.viewY)

                    // Scale factor for the control point offset
                    val scaleFactor = 0.2f

                    // Adjusted control point 1
                    val controlPoint1 = PointF(
                        p0.viewX + v1.x * scaleFactor,
                        p0.viewY + v1.y * scaleFactor,
                    )

                    // Adjusted control point 2
                    val controlPoint2 = PointF(
                        p2.viewX - v2.x * scaleFactor,
                        p2.viewY - v2.y * scaleFactor,
                    )

                    // Draw the curve segment
                    path.cubicTo(
                        controlPoint1.x,
                        controlPoint1.y,
                        controlPoint2.x,
                        controlPoint2.y,
                        p2.viewX,
                        p2.viewY,
                    )
                }
            }
            // A single point only moves the path, so nothing visible is drawn; an empty list draws
            // an empty path.
            canvas.drawPath(path, paintHolder.paint)
        }
    }

    // Draws the marker in order: a white bar 4 px wide and 10 dp tall, then a filled 3.5 dp dot,
    // then a 5 dp ring; update comes after the bar so the dot and ring take the style color over
    // the white.
    override fun expand(viewSpace: ViewSpaceData) {
        val point = viewSpace.points[0]
        paintHolder.paint.apply {
            style = Paint.Style.FILL
            color = Color.WHITE
        }
        val left = point.viewX - 2f
        val top = point.viewY - 5f.dpToPx()
        val right = point.viewX + 2f
        val bottom = point.viewY + 5f.dpToPx()
        canvas.drawRect(
            RectF(
                left,
                top,
                right,
                bottom,
            ),
            paintHolder.paint,
        )
        paintHolder update viewSpace.style
        paintHolder.paint.apply {
            // Alpha is applied after update so the layer's alpha overrides whatever update set.
            alpha = viewSpace.style.alpha
            canvas.drawCircle(
                point.viewX,
                point.viewY,
                3.5f.dpToPx(),
                paintHolder.paint
            )
            style = Paint.Style.STROKE
            canvas.drawCircle(
                point.viewX,
                point.viewY,
                5f.dpToPx(),
                paintHolder.paint
            )
        }
    }

    // Connects points in pairs (0,1), (2,3) and so on; an odd last point is ignored, and lists
    // with fewer than two points draw nothing because stopSignIndex is negative.
    override fun collapse(viewSpace: ViewSpaceData) {
        with(viewSpace) {
            paintHolder update style
            paintHolder.paint.apply {
                style = Paint.Style.STROKE
                strokeCap = Paint.Cap.ROUND
                strokeWidth = viewSpace.style.size.dpToPx()
            }
            val delta = 2
            val stopSignIndex = points.size - 2
            for (d in 0..stopSignIndex step delta) {
                // Both values are y coordinates pulled in by lineHalfWidth; the pair is linked
                // only when point d is at least two half-widths below d+1, e.g. with 5: 300 and
                // 200 give 295 >= 205 and draw, 205 and 200 do not.
                val x = points[d].viewY - lineHalfWidth
                val y = points[d + 1].viewY + lineHalfWidth
                // connect the pair only when the points are far enough apart vertically
                if (x >= y) {
                    canvas.drawLine(
                        points[d].viewX,
                        points[d].viewY - lineHalfWidth,
                        points[d + 1].viewX,
                        points[d + 1].viewY + lineHalfWidth,
                        paintHolder.paint
                    )
                }
            }
        }
    }

    // The setters below only store values read in the next onDraw; nothing here requests a redraw.
    fun setBgUnit(bgUnit: Int) {
        this.bgUnit = bgUnit
    }

    fun setLabelsX(labels: List<String>) {
        labelsX = labels
    }

    fun setLabelsY(labels: List<String>) {
        labelsY = labels
    }

    fun setTargetRanges(targetRangeData: TargetRangeData) {
        targetRanges = targetRangeData
    }

    /**
     * [-----------------------------------------------------------]
     * [View overrides]
     * [-----------------------------------------------------------]
     */

    override fun onDraw(canvas: Canvas) {
        // The canvas is stored before dispatch, and layers run in viewSpaces order, which is
        // modelSpaces order; this matters for the SRC_IN and DST_OVER layers and for NODES setting
        // lineHalfWidth before GAP.
        super.onDraw(canvas)
        this.canvas = canvas
        for (viewSpace in graphBuilder.viewSpaces) {
            with(graphBuilder.graph) {
                // Each layer type maps to exactly one command; both triangle range types go to
                // setAlpha2 and both now types to setStyle2 with different rotations, and
                // unmatched types draw nothing.
                when (viewSpace.style.type) {
                    graphstyle.LayerType.AREA -> hide(viewSpace)
                    graphstyle.LayerType.TRIANGLE_MAX_RANGE -> setAlpha2(viewSpace, 0f)
                    graphstyle.LayerType.TRIANGLE_MIN_RANGE -> setAlpha2(viewSpace, 180f)
                    graphstyle.LayerType.TRIANGLE_NOW_UP -> setStyle2(viewSpace, 0f, CurveType.TRIANGLE_NOW_UP)
                    graphstyle.LayerType.TRIANGLE_NOW_DOWN -> setStyle2(viewSpace, 180f, CurveType.TRIANGLE_NOW_DOWN)
                    graphstyle.LayerType.CLIP -> setTintMode(viewSpace, PorterDuff.Mode.SRC_IN)
                    graphstyle.LayerType.CUT -> setTintMode(viewSpace, PorterDuff.Mode.DST_OVER)
                    graphstyle.LayerType.SELECTION -> select(viewSpace)
                    graphstyle.LayerType.ANCHORS -> lock(viewSpace)
                    graphstyle.LayerType.NODES -> unlock(viewSpace)
                    graphstyle.LayerType.LINE -> show(viewSpace)
                    graphstyle.LayerType.MID_POINT -> expand(viewSpace)
                    graphstyle.LayerType.GAP -> collapse(viewSpace)
                    graphstyle.LayerType.GRID -> deselect(viewSpace)
                    graphstyle.LayerType.BASE -> attach(viewSpace)
                    // a plain curve is drawn as the points' line
                    CurveType.CURVE -> show(viewSpace)
                    else -> Unit
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Runs after super so measuredWidth and measuredHeight hold the new size used for scaling.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        graphBuilder.viewSpaces = modelSpaces.map { chartModel ->
            val xAxis = chartModel.xAxis
            val yAxis = chartModel.yAxis
            chartModel.points.map { dataPoint ->
                var xValue = dataPoint.xValue
                val insideXRange = xAxis.contains(xValue)
                var yValue = dataPoint.yValue

                // inRange is judged on the raw values before clamping and requires both axes to
                // contain the point.
                val xInRange = insideXRange && yAxis.contains(yValue)

                // Out-of-range values are clamped to the axis ends, e.g. x = 130 on an axis of
                // 0..100 becomes 100, normalizes to 1.0 and lands at measuredWidth, with inRange
                // false.
                if (xAxis.maximum < xValue) xValue = xAxis.maximum
                if (xAxis.minimum >= xValue) xValue = xAxis.minimum
                if (yAxis.maximum < yValue) yValue = yAxis.maximum
                if (yAxis.minimum >= yValue) yValue = yAxis.minimum

                // Normalizes as (value - minimum) / span, e.g. y = 220 on an axis from 40 with
                // span 360 gives 0.5, drawn at half the height; y at the maximum gives 1.0 and
                // viewY 0 at the top.
                NormalizedDataPoint(
                    normalizedX = NormalizedValue((xValue.value - xAxis.minimum.value) / xAxis.span),
                    normalizedY = NormalizedValue((yValue.value - yAxis.minimum.value) / yAxis.span),
                    inRange = xInRange,
                )
            }.map { normalizedDataPoint ->
                // scale the normalized values to the measured view size, the y axis is flipped
                ViewDataPoint(
                    viewX = normalizedDataPoint.normalizedX.value.toFloat() * measuredWidth,
                    viewY = ((1.0f) - normalizedDataPoint.normalizedY.value.toFloat()) * measuredHeight,
                    inRange = normalizedDataPoint.inRange,
                )
            } to chartModel.style
        }.map { pair -> ViewSpaceData(pair.first, pair.second) }
    }
}
