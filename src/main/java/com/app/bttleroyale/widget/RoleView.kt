package com.app.bttleroyale.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.app.bttleroyale.fragment.RoleInfo
import com.app.common.ext.dp
import kotlin.math.abs

/**
 * Draws the battle-royale map's roles. The fragment moves them and calls invalidate; each draw
 * paints every role of the bound list at its x and y, with its name above it and, while its
 * SS tag shows, the SS it put in above the name. A role fades in during its enter animation and
 * out during its exit animation.
 */
class RoleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val roleNamePaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 9.dp().toFloat()
            strokeWidth = 1.dp().toFloat()
        }
    }
    private val roleBodyPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG) }
    private val roleRectF = RectF()

    private var roleInfoList: List<RoleInfo> = emptyList()

    /**
     * The list is kept, not copied: the fragment changes it in place and redraws.
     */
    fun bind(roleInfoList: List<RoleInfo>) {
        this.roleInfoList = roleInfoList
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The list is changed on other threads as well; a copy keeps this pass consistent.
        for (role in roleInfoList.toList()) {
            val alpha = when {
                role.playAnimEnter -> (255 * role.animValue.coerceIn(0f, 1f)).toInt()
                role.playAnimExit -> 255 - (255 * role.animValue.coerceIn(0f, 1f)).toInt()
                else -> 255
            }
            if (alpha <= 0) continue
            // Inside a room the role shows its in-room picture when it has one.
            val bitmap = if (role.alreadyEnterRoom) role.inRoleBitmap ?: role.roleBitmap else role.roleBitmap
            roleRectF.set(role.x, role.y, role.x + role.width, role.y + role.height)
            roleBodyPaint.alpha = alpha
            canvas.drawBitmap(bitmap, null, roleRectF, roleBodyPaint)

            val lineHeight = abs(roleNamePaint.ascent() - roleNamePaint.descent())
            var baseline = role.y - lineHeight / 2f
            drawOutlinedText(canvas, role.name, role.x + role.width / 2f, baseline, Color.WHITE, alpha)
            if (role.showSSTag && role.putSSNum.isNotEmpty()) {
                baseline -= lineHeight + 2.dp().toFloat()
                drawOutlinedText(canvas, role.putSSNum, role.x + role.width / 2f, baseline, Color.parseColor("#0DF5E3"), alpha)
            }
        }
    }

    /**
     * Text centred on centerX: a black outline first, then the fill colour over it.
     */
    private fun drawOutlinedText(canvas: Canvas, text: String, centerX: Float, baseline: Float, color: Int, alpha: Int) {
        val x = centerX - roleNamePaint.measureText(text) / 2f
        roleNamePaint.style = Paint.Style.FILL_AND_STROKE
        roleNamePaint.color = Color.BLACK
        roleNamePaint.alpha = alpha
        canvas.drawText(text, x, baseline, roleNamePaint)
        roleNamePaint.style = Paint.Style.FILL
        roleNamePaint.color = color
        roleNamePaint.alpha = alpha
        canvas.drawText(text, x, baseline, roleNamePaint)
    }
}
