// Stand-in for Compose's ComposeUiNode: its constructor and setters (the measure policy gives the node its kind; density, layout direction and view configuration are taken and dropped).
package androidx.compose.ui.node

import androidx.compose.ui.layout.MeasurePolicy

interface ComposeUiNode {
    companion object {
        val Constructor: Function0<LayoutNode> = { LayoutNode() }
        val SetMeasurePolicy: Function2<LayoutNode, MeasurePolicy, Unit> = { node, policy -> node.kind = policy.name }
        val SetDensity: Function2<LayoutNode, Any?, Unit> = { _, _ -> }
        val SetLayoutDirection: Function2<LayoutNode, Any?, Unit> = { _, _ -> }
        val SetViewConfiguration: Function2<LayoutNode, Any?, Unit> = { _, _ -> }
    }
}
