// Stand-in for NestedParentScrollView (cc.solart.nestedceiling.widget): a plain NestedScrollView;
// its content scrolls as one, with no tab bar pinned at the top.
package cc.solart.nestedceiling.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class NestedParentScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NestedScrollView(context, attrs)
