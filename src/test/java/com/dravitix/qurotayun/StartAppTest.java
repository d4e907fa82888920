/*
 * Builds MainActivity from the intent the package manager resolves for the launcher category, so
 * the activity started is whichever one the manifest marks as the launcher. After checking the
 * first texts on screen, it reads the surah list, where rows run in surah order. It then clicks
 * one row and checks the SuratActivity intent that row starts.
 */
package com.dravitix.qurotayun;

import android.graphics.Bitmap;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.quran.ui.SurahFragment;

import com.alquranmudah.guruandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Starts the app as the launcher would, prints the texts on its screen and saves a screenshot to
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void startsOnTheSurahList() throws Exception {
        Screens.reset();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, mainIntent()).setup().get();
        Screens.idle();
        View screen = activity.getWindow().getDecorView();
        List<String> texts = Screens.texts(screen);
        System.out.println(String.join("\n", texts));
        // NATIVE graphics mode lets the decor view draw real pixels into this bitmap, which is
        // sized to the laid-out screen.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory. If target does not exist,
        // FileOutputStream throws and the test fails.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(List.of("Surat", "Hadist", "Test Ad", "1", "Al-Fatihah", "7"), texts.subList(0, 6));

        RecyclerView surahs = ((SurahFragment) ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter().f(0)).recyclerView;
        assertEquals(114, surahs.z());
        assertEquals("114 An-Nas 6", Screens.rowText(surahs, 113));
        // Row 35 is surah 36. SuratActivity's pager counts down from An-Nas, so its index is 114 -
        // 36 = 78.
        Screens.row(surahs, 35).performClick();
        Intent started = Screens.nextStarted();
        assertEquals(SuratActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("78", started.getStringExtra("index"));
    }

    /** The launcher's intent, as the manifest declares it. */
    static Intent mainIntent() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first matching activity; if there is none, get(0) throws.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        return launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
    }
}
