// Stand-in for Compose's platform locals: LocalDensity, LocalLayoutDirection and LocalViewConfiguration, with their defaults.
package androidx.compose.ui.platform

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * These give defaults when none is provided; Compose throws for all three.
 */
val LocalDensity = CompositionLocal { Density(1f) }
val LocalLayoutDirection = CompositionLocal { LayoutDirection.Ltr }
val LocalViewConfiguration = CompositionLocal { ViewConfiguration() }
