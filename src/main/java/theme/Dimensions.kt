package theme

import androidx.compose.runtime.CompositionLocal

/** Sizes the screens share: the elevation of buttons. */
class Dimensions(@JvmField val elevation: Float = 2f)

/** The Dimensions in force; the defaults unless a screen provides others. */
@JvmField
val LocalDimensions = CompositionLocal { Dimensions() }
