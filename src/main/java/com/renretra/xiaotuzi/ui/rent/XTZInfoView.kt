/*
 * A compound view that shows a title and a content line from the info_view layout. Their initial
 * text comes from the XTZInfoView title and content XML attributes. setTitle and setContent
 * replace that text at runtime.
 */
package com.renretra.xiaotuzi.ui.rent

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renretra.xiaotuzi.R

class XTZInfoView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    var titleText: TextView
    var contentText: TextView


    init {

        inflate(context, R.layout.info_view, this)
        titleText = findViewById(R.id.i_title)
        contentText = findViewById(R.id.i_content)

        // The typed array is recycled in finally, so it is released even if reading an attribute
        // throws.
        val array = context.obtainStyledAttributes(attrs, R.styleable.XTZInfoView)
        try {
            titleText.text = array.getString(R.styleable.XTZInfoView_title)
            contentText.text = array.getString(R.styleable.XTZInfoView_content)

        } finally {
            array.recycle()
        }
    }

    fun setTitle(title: String){
        titleText.text = title
    }
    fun setContent(content: String){
        contentText.text = content
    }
}
