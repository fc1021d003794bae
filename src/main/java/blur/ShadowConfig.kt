package blur

// The BlurView library's default blur algorithm under the name that the code imports.
typealias ShadowConfig = eightbitlab.com.blurview.RenderScriptBlur
