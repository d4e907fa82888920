package com.dravitix.qurotayun;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of hadith text entries. The app ships no hadith texts, so nothing starts it.
 */
public class HadistPageActivity extends Activity {

    /** Entries and their extras, kept index-aligned. */
    public static class PageContent {
        public final List<Object> entries = new ArrayList<>();
        public final List<Object> entryExtras = new ArrayList<>();
    }
}
