// Stand-in for the VK API SDK's validation handler (validation.ValidationHandler), which no registry serves: the
// captcha and account validation screens are a sign-in service and are not rebuilt; it only keeps the context.
package validation

import android.content.Context

class ValidationHandler(val context: Context)
