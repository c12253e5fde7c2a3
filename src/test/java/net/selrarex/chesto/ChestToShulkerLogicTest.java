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
        assertEquals("canceled: false, block: chest\n", run());
    }
}
