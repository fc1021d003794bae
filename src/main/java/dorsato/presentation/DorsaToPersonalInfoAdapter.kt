/*
 * List adapter for personal-info form fields, built from a diff callback plus question and height
 * delegates that share one listener.
 */
package dorsato.presentation

import adapter.BaseListAdapter
import app.dating.form.DorsaToField
import ru.meltenex.sunlight.dating_form_impl.presentation.adapter.heightDelegate
import ru.meltenex.sunlight.dating_form_impl.presentation.adapter.questionDelegate

class DorsaToPersonalInfoAdapter(listener: DorsaToPersonalInfoListener) :
    BaseListAdapter<DorsaToField>(
        DorsaToPersonalInfoDiffCallback(),
        questionDelegate(listener),
        heightDelegate(listener),
    )
