package com.dravitix.qurotayun;

import android.app.Activity;

/**
 * One hadith's detail. The app ships no hadith texts, so nothing starts it.
 */
public class DetailHadistActivity extends Activity {
}
