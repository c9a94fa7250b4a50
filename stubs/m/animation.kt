// Stand-in for Compose animation's state (shrunk m.j_2), at its target.
package m

class j_2<T>(override val value: T) : c0.m2_2<T>
