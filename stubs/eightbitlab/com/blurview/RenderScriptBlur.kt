// Stand-in for the BlurView library (not served by Maven Central): its default blur algorithm.
package eightbitlab.com.blurview

import android.content.Context

class RenderScriptBlur(val context: Context) : BlurAlgorithm
