package com.dravitix.qurotayun;

import android.app.Activity;

/**
 * A schedule screen that UiHelpers' record helpers write for. Nothing starts it.
 */
public class JadwalActivity extends Activity {
}
