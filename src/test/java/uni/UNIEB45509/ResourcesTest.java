/*
 * Checks under Robolectric that the app's label, icon and theme, read back through
 * ApplicationInfo, equal the resource ids the code compiles against, and that those ids name the
 * expected resource entries.
 */
package uni.UNIEB45509;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's resources resolve at the numbers that R holds. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void appResourcesResolveAtRNumbers() {
        Application app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        ApplicationInfo info = app.getApplicationInfo();
        // loadLabel resolves the manifest label through the package manager, so equality with
        // app_name shows the label points at that string.
        assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.icon, info.icon);
        assertEquals(R.style.DCloudActivityTheme, info.theme);
        // Looking up the entry name confirms each id resolves to a resource of that name in the
        // app's table.
        assertEquals("icon", res.getResourceEntryName(R.drawable.icon));
        assertEquals("DCloudTranslucentTheme", res.getResourceEntryName(R.style.DCloudTranslucentTheme));
    }
}
