// Stand-in for the skeleton placeholder views (aglibs.loading.skeleton.view): a plain ImageView and
// TextView that draw no shimmer.
package aglibs.loading.skeleton.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

class SkeletonImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs)

class SkeletonTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)
