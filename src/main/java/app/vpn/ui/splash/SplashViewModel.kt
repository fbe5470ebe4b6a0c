package app.vpn.ui.splash

import base.BaseViewModel

/**
 * The splash keeps no state of its own; the launch data it waits for lives in the activity-scoped
 * MainViewModel.
 */
class SplashViewModel : BaseViewModel()
