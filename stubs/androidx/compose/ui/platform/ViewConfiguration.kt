// Stand-in for Compose's ViewConfiguration.
package androidx.compose.ui.platform

/**
 * Empty here; Compose's ViewConfiguration is an interface that gives timeouts and touch slop.
 */
class ViewConfiguration
