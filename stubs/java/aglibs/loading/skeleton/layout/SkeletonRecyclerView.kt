// Stand-in for the skeleton loading list (aglibs.loading.skeleton.layout.SkeletonRecyclerView): a
// plain RecyclerView that draws no skeleton; it is loading until stopLoading() is called.
package aglibs.loading.skeleton.layout

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class SkeletonRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    var isLoading = true
        private set

    fun stopLoading() { isLoading = false }
}
