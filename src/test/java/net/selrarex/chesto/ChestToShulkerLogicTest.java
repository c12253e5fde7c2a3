/*
 * Drives the host with chest contents given as id:count arguments, then checks its printed output
 * for the break outcome, the dropped item's tag and both tooltips.
 */
package net.selrarex.chesto;

import static org.junit.Assert.*;

import example.ExampleHost;
import java.io.*;
import org.junit.Test;

public class ChestToShulkerLogicTest {
    static String run(String... items) throws Exception {
        var out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        ExampleHost.main(items);
        return out.toString();
    }

    @Test
    public void breakingAChestThatHoldsItemsDropsOneChestKeepingThem() throws Exception {
        assertTrue(run("diamond:64").startsWith("canceled: true, block: air\n"
                + "dropped at 0.5 64.5 0.5: chest {BlockEntityTag={Items=[{id=diamond, Count=64}]}}\n"));
        // An empty chest breaks normally and drops nothing, so only the status line prints.
        assertEquals("canceled: false, block: chest\n", run());
    }

    @Test
    public void theTooltipListsTheFirstFiveEntriesWhileShiftIsHeld() throws Exception {
        // Air is skipped, four of the other six entries are shown, and clay and wool become the
        // closing more line.
        assertTrue(run("diamond:64", "air:1", "stone:3", "dirt:2", "sand:5", "clay:6", "wool:7").endsWith("tooltip: [Hold Shift to see contents]\n"
                + "tooltip: [Contents:, - diamond x64, - stone x3, - dirt x2, - sand x5, ...and 2 more]\n"));
    }
}
