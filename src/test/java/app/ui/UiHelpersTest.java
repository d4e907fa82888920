/*
 * Checks UiHelpers' string builders and page-entry helpers against fixed inputs and the exact
 * values they must give.
 */
package app.ui;

import app.page.HeaderEntry;
import app.page.TextEntry;

import com.dravitix.qurotayun.HadistPageActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class UiHelpersTest {

    @Test
    public void pageEntriesGoInWithANullExtraEach() {
        HadistPageActivity.PageContent page = new HadistPageActivity.PageContent();
        // The entry's text is the builder's text plus "1", so "Bab 1" at y 3, and the call returns
        // a new builder holding "Bab 2".
        StringBuilder next = UiHelpers.appendPageEntry(new StringBuilder("Bab "), "1", 2, 3, page, "label", "Bab 2");
        assertEquals("Bab 2", next.toString());
        TextEntry entry = (TextEntry) page.entries.get(0);
        assertEquals("Bab 1", entry.text);
        assertEquals(3, entry.y);
        // The header entry is built the same way, from next plus ":". Each call adds one slot to
        // entryExtras, and the header's slot is null.
        UiHelpers.appendHeaderPageEntry(next, ":", 0, 0, page, "label", "");
        assertTrue(page.entries.get(1) instanceof HeaderEntry);
        assertEquals("Bab 2:", ((HeaderEntry) page.entries.get(1)).text);
        assertEquals(2, page.entryExtras.size());
        assertNull(page.entryExtras.get(1));
    }

    @Test
    public void buildersGiveWhatTheirCommentsSay() {
        assertEquals("p2/10", UiHelpers.newSizedBuilder(16, "p", 2, "/", 10).toString());
        assertEquals(11, UiHelpers.scaleAndOffset(7, 3, 2, 1));
        assertEquals(37, UiHelpers.parseScaled("12", 3, 1));
        assertEquals("Integer->Integer;", UiHelpers.appendSimpleNames(Integer.class, new StringBuilder(), "->", ";"));
        assertEquals(6, UiHelpers.stringLengthOffset(null, 2));
        // 2.5 rounds up to 3.
        assertEquals("3", UiHelpers.roundToString(2.5, new StringBuilder()));
        // 0xFF000000 is -16777216 as a signed int, so the number is written with its sign.
        assertEquals("x-16777216y", UiHelpers.newBuilderWithInt("x", 0xFF000000, "y").toString());
    }
}
