package app.vpn.ui.splash

/**
 * The splash screen's name for the app's one fragment base (binding, viewModel, init hooks,
 * navigateSafe).
 */
typealias Base<Binding, ViewModel> = base.BaseFragment<Binding, ViewModel>
