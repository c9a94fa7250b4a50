// Stand-in for Compose's applier (shrunk c0.d_2): what a composer's nodes are applied to.
package c0

interface d_2
