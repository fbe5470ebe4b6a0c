/*
 * Binds each language to a row that shows its name, with its flag as the leading drawable. The
 * radio icon is active only for the entry whose code equals the code stored in preferences.
 * Clicking a row hands the model to the owner's callback, and the adapter changes no state itself.
 */
package app.vpn.ui.setting.dialogchangelanguage

import android.view.View
import io.deveem.vpn.global.R
import app.vpn.model.LanguageModel
import base.BaseBindingAdapter
import prefs.AppPreferences
import app.vpn.databinding.ItemLanguageBinding

class ChangeLanguageAdapter(private val onLanguageClick: (LanguageModel) -> Unit, private val sharedPreferences: AppPreferences) : BaseBindingAdapter<LanguageModel, ItemLanguageBinding>(ItemLanguageBinding::inflate) {

    override fun bindData(model: LanguageModel, binding: ItemLanguageBinding, position: Int, itemView: View) {
        val ivServerState = binding.ivServerState
        val tvLanguage = binding.tvLanguage
        tvLanguage.text = model.language
        tvLanguage.setCompoundDrawablesRelativeWithIntrinsicBounds(model.flag, null, null, null)
        // Marks the language currently stored in the preferences as selected
        if (model.languageCode == sharedPreferences.currentLanguageCode()) {
            ivServerState.setImageResource(R.drawable.ic_radio_button_active)
        } else {
            ivServerState.setImageResource(R.drawable.ic_radio_button_disactive)
        }
        // The listener is replaced on every bind, so a recycled row reports its current model.
        itemView.setOnClickListener {
            onLanguageClick(model)
        }
    }
}
