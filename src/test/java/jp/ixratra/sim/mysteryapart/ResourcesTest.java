/*
 * Checks, under Robolectric at SDK 35, that each generated R constant resolves to its own named
 * resource, that the application info carries the expected label, icon, banner and theme, that the
 * video layouts inflate with their views, and that every drawable and the file_paths XML load. All
 * tests read from the one application Context held in a field and share no other state or order.
 */
package jp.ixratra.sim.mysteryapart;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.LayoutInflater;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsOwnResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Resource names take the form package:type/entry, with the nested class name as
                // the type, so R.drawable.app_icon must resolve to
                // jp.ixratra.sim.mysteryapart:drawable/app_icon.
                assertEquals("jp.ixratra.sim.mysteryapart:" + type.getSimpleName() + "/" + field.getName(),
                        context.getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void applicationTakesItsLabelIconBannerAndTheme() {
        var info = context.getApplicationInfo();
        assertEquals("mysteryapart", info.loadLabel(context.getPackageManager()));
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void videoLayoutsInflateWithTheirViews() throws Exception {
        var inflater = LayoutInflater.from(context);
        assertNotNull(inflater.inflate(R.layout.unityads_button_pause, null).findViewById(R.id.unityAdsPauseButton));
        // This layout is checked only by inflating without throwing.
        inflater.inflate(R.layout.unityads_view_video_paused, null);
        var play = inflater.inflate(R.layout.unityads_view_video_play, null);
        // Every id except the pause button must exist in the play layout, so any new id fails here
        // unless that layout holds it.
        for (Field field : R.id.class.getFields()) {
            if (field.getInt(null) != R.id.unityAdsPauseButton) {
                assertNotNull(field.getName(), play.findViewById(field.getInt(null)));
            }
        }
    }

    @Test
    public void servicesReadTheirValues() throws Exception {
        var res = context.getResources();
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(res.getDrawable(field.getInt(null), null));
        }
        var paths = res.getXml(R.xml.file_paths);
        // getName reports a name only on a tag event, so the parser is advanced before it is read.
        paths.next();
        paths.next();
        assertEquals("paths", paths.getName());
    }
}
