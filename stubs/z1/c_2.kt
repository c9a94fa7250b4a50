// Stand-in for Compose's Density (shrunk z1.c_2).
package z1

class c_2(@JvmField val density: Float)
