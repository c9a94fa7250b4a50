// Stand-in for Compose's Applier: what a composer's nodes are applied to.
package androidx.compose.runtime

/**
 * Has none of Compose's node methods.
 */
interface Applier
