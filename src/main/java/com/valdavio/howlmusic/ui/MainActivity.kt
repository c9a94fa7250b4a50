package com.valdavio.howlmusic.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation.NavigationRoute
import app.navigation.NavigatorHolder
import app.songlist.SongButtonsKt
import app.ui2.DeepLinkNavigator
import app.ui2.InjectedActivity
import com.valdavio.feature_player.PlayerScreen

/** The app's one activity: the theme around a navigation host over the screens, top-level destinations below it. */
class MainActivity : InjectedActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            viewModel<HowlViewModel>()
            val navController = rememberNavController()
            val navigate = remember { DeepLinkNavigator(NavigatorHolder(navController)) }
            Column {
                NavHost(navController, "player") {
                    composable("player") { PlayerScreen(viewModel(), viewModel()) }
                }
                Row {
                    for (route in listOf("songs", "albums", "player")) {
                        SongButtonsKt.SongActionButtonWithIcon(null, 0L, 0L, null, null, null, null,
                            w8.a_2 { navigate(NavigationRoute(route)); null },
                            w8.q_2<q.o0_2, c0.g_2, Int, l8.l_2> { _, c, _ -> z.m5_2.c(route, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, c, 0, 0, 65534); null },
                            currentComposer, 0, 127)
                    }
                }
            }
        }
    }
}
