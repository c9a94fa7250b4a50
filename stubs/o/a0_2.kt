// Stand-in for a shrunk Compose foundation name handed to a pointer input handler.
package o

interface a0_2
