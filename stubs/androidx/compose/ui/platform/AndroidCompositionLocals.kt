// Stand-in for Compose's Android locals: LocalContext, provided by the composition's host.
package androidx.compose.ui.platform

import android.content.Context

val LocalContext = c0.n2_2<Context> { error("no Context provided") }
