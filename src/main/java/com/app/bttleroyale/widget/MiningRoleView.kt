/*
 * Draws each bound role entry as a bitmap at its x, y, with a text label above it that rises and
 * fades out over one second. bind stores the entries. startAnim runs a 0-to-1 animator that writes
 * its value into every entry's animProgress and then invalidates. onDraw reads that progress to
 * place and fade each label. The view changes the caller's entry objects directly, and bind must
 * come before startAnim.
 */
package com.app.bttleroyale.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout
import com.app.bttleroyale.fragment.MiningRoleInfo
import com.app.common.ext.dp
import kotlin.math.abs

class MiningRoleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val TAG = "RoleView"

    init {
        // A LinearLayout skips onDraw by default, so without this flag none of the labels or
        // bitmaps would be drawn.
        setWillNotDraw(false)
    }

    private val roleTitlePaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val roleTitleBgPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val roleBodyPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private lateinit var roleInfoList: List<MiningRoleInfo>


    private val ssValueAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0.0f, 1.0f).apply {
            duration = 1000L
            addUpdateListener {
                try {
                    val f = it.animatedValue as Float
                    for (v in roleInfoList) {
                        v.animProgress = f
                    }
                    invalidate()
                } catch (e: Exception) {
                }
            }
        }
    }

    fun bind(roleInfoList: List<MiningRoleInfo>) {
        this.roleInfoList = roleInfoList

    }

    fun startAnim() = ssValueAnimator.start()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        try {
            for (f in roleInfoList) {
                // The paint settings are reset for each entry because the previous entry leaves
                // the title paint white, filled and faded.
                roleTitleBgPaint.alpha = 255


                roleTitlePaint.alpha = roleTitleBgPaint.alpha
                roleBodyPaint.alpha = roleTitleBgPaint.alpha
                roleTitlePaint.style = Paint.Style.FILL_AND_STROKE
                roleTitlePaint.strokeWidth = 1.dp().toFloat()
                roleTitlePaint.textSize = 9.dp().toFloat()
                roleTitlePaint.color = Color.parseColor("#000000")
                roleTitlePaint.isFakeBoldText = false
                // Fade comes from progress: at 0.5, alpha is 255 - 127 = 128; at 1.0 it is 0 and
                // the label is skipped.
                val alpha = 255 - (255 * f.animProgress).toInt()
                if (alpha > 0) {
                    val fontHeight =
                        abs(roleTitlePaint.ascent() - roleTitlePaint.descent())
                    val measureText = roleTitlePaint.measureText(f.showSS)
                    val centerX: Float = f.x + (f.width - measureText) / 2.0f
                    // The baseline sits half a font height above the entry's top and rises by up
                    // to 20dp as progress reaches 1.
                    val centerY: Float =
                        f.y - fontHeight / 2.0f - f.animProgress * 20.dp().toFloat()
                    roleTitlePaint.alpha = alpha
                    canvas?.drawText(
                        f.showSS, centerX, centerY, roleTitlePaint
                    )
                    // This white fill pass is drawn over the black stroked pass at the same spot,
                    // giving outlined text; in the other order the black would cover the white.
                    roleTitlePaint.style = Paint.Style.FILL
                    roleTitlePaint.color = Color.parseColor("#FFFFFF")
                    roleTitlePaint.alpha = alpha
                    canvas?.drawText(
                        f.showSS, centerX, centerY, roleTitlePaint
                    )
                }
                // The bitmap stays fully opaque and is still drawn after the label has faded out.
                roleBodyPaint.alpha = 255
                canvas?.drawBitmap(f.roleBitmap, f.x, f.y, roleBodyPaint)
            }
        } catch (e: Exception) {
        }
    }
}
