/*
 * Shows a language picker dialog and applies the chosen language. onCreateDialog inflates the
 * binding, sizes the window, and fills the list through the adapter, which shares the injected
 * preferences. A click stores the code under AppLanguage, then restarts or recreates the activity
 * and dismisses the dialog.
 */
package app.vpn.ui.setting.dialogchangelanguage

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import app.vpn.model.LanguageModel
import app.vpn.databinding.DialogChangeLanguageBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import prefs.AppPreferences

@AndroidEntryPoint
class ChangeLanguageDialogFragment : Hilt_ChangeLanguageDialogFragment() {
    private var _binding: DialogChangeLanguageBinding? = null
    /**
     * This is valid only between onCreateDialog and onDestroyView, and reading it outside that
     * span throws.
     */
    private val binding get() = _binding!!


    @Inject
    lateinit var sharedPreferences : AppPreferences

    /**
     * Lazy so the adapter is first built inside onCreateDialog, after field injection has set
     * sharedPreferences.
     */
    private val languagesAdapter by lazy {
        ChangeLanguageAdapter(
            ::onLanguageClick,
            sharedPreferences
        )
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogChangeLanguageBinding.inflate(layoutInflater, null, false)
        val dialog = Dialog(requireContext())
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val width = resources.displayMetrics.widthPixels
        // On a 1080-pixel-wide screen this gives 972 pixels, and the height follows the content.
        dialog.window?.setLayout((width * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.rvLanguage.adapter = languagesAdapter
        languagesAdapter.addData(LanguageModel.getLanguages(requireContext()))

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun onLanguageClick(languageModel: LanguageModel) {
        // The code is read before the write so the Arabic check can compare the old code with the
        // new one.
        val lastLanguage = sharedPreferences.currentLanguageCode()
        // The inner apply is Kotlin's scope function. The outer one commits asynchronously, but it
        // updates the in-memory value at once, so the restarted activity reads the new code.
        sharedPreferences.preferences.edit().apply { putString("AppLanguage", languageModel.languageCode) }.apply()
        // Switching to or from Arabic changes the layout direction, so the activity is restarted instead of recreated
        if (lastLanguage == "ar" || languageModel.languageCode == "ar") {
            requireActivity().intent.also { intent ->
                requireActivity().finish()
                requireActivity().startActivity(intent)
            }
        } else {
            requireActivity().recreate()
        }
        dismiss()

    }
}
