/*
 * Checks the sort picker: two field chips and two direction chips separated by a divider, with the
 * current choice marked by a check. Picking a chip changes only its half of the order. Choosing a
 * field keeps the direction, and choosing a direction keeps the field.
 */
package app.sort

import androidx.compose.runtime.compose
import androidx.compose.runtime.mutableStateOf
import direction.SortDirection
import order.SortOrder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SortOrderChipsTest {

    @Test
    fun pickerShowsTheOrderAndHandsOnTheChosenHalfKeepingTheOther() {
        // The picker holds no selection of its own; the test writes each choice back so that the
        // next click and print see it.
        val order = mutableStateOf<SortOrder>(SortOrder.ByTitle(SortDirection.Descending))
        val screen = compose(null) { c ->
            SortOrderChips.sortOrderPicker(null, order.value, { order.value = it }, c, 0, 1)
        }
        // An unselected direction chip shows an arrow instead of the check; here Ascending's
        // points up.
        assertEquals("""
            Row background=#FFFFFFFF
              FilterChip selected enabled [onClick]
                Icon icon=Rounded.Check
                Spacer
                Text "Title" color=#FF000000
              FilterChip not selected enabled [onClick]
                Spacer
                Text "Duration" color=#FF000000
              Spacer background=#FF000000
              FilterChip not selected enabled [onClick]
                Icon icon=Rounded.ArrowUpward
                Spacer
                Text "Ascending" color=#FF000000
              FilterChip selected enabled [onClick]
                Icon icon=Rounded.Check
                Spacer
                Text "Descending" color=#FF000000
            """.trimIndent(), screen.print())
        screen.click("Duration")
        assertEquals(SortOrder.ByDuration(SortDirection.Descending), order.value)
        screen.click("Ascending")
        assertEquals(SortOrder.ByDuration(SortDirection.Ascending), order.value)
        val chips = screen.print().lines().filter { "FilterChip" in it }
        // The chips run Title, Duration, Ascending, Descending, and after both clicks Duration and
        // Ascending are the selected ones.
        assertEquals(listOf(false, true, true, false), chips.map { "not selected" !in it })
        // Once unselected, Descending shows the same up arrow turned 180 degrees.
        assert("Rounded.ArrowUpward rotation=180.0" in screen.print())
    }
}
