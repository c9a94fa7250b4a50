// Stand-in for Compose's Android locals: LocalContext, provided by the composition's host.
package androidx.compose.ui.platform

import android.content.Context

import androidx.compose.runtime.CompositionLocal

val LocalContext = CompositionLocal<Context> { error("no Context provided") }
