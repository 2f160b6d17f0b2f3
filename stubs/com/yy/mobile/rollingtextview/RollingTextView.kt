// Stand-in for RollingTextView (com.yy.mobile.rollingtextview, not served here): a text view whose
// new text rolls in from below.
package com.yy.mobile.rollingtextview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Takes the text attributes of a TextView (android:text, textSize, textColor, textStyle, gravity,
 * shadow) and `duration`: the length in ms of the roll that shows each changed text.
 */
class RollingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val animationDuration: Long

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RollingTextView, defStyleAttr, 0)
        animationDuration = array.getInt(R.styleable.RollingTextView_duration, 750).toLong()
        array.recycle()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                roll()
            }
        })
    }

    private fun roll() {
        if (animationDuration <= 0 || height == 0) return
        animate().cancel()
        translationY = height.toFloat()
        animate().translationY(0f).setDuration(animationDuration).start()
    }
}
