// Stand-in for Compose's TextStyle (shrunk n1.t_2), known by its name.
package n1

class t_2(@JvmField val name: String) {
    override fun toString() = name
}
