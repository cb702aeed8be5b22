/*
 * Under Robolectric, checks that the generated R tables agree with the loaded resources. Every R
 * entry must map back to its own package, type and entry name, and drawables and raw files must
 * actually load. The app name and the manifest's label, icon and theme must also resolve as
 * expected.
 */
package com.Fenlezo.NathChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void everyFieldOfTheAppsRResolvesToItsOwnResource() throws Exception {
    Resources res = app.getResources();
    // The nested classes of R are the resource types, such as string or drawable. Their public
    // static int fields are the ids, read with a null receiver because they are static.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "/" + field.getName();
        assertEquals(name, "com.Fenlezo.NathChat", res.getResourcePackageName(id));
        assertEquals(name, type.getSimpleName(), res.getResourceTypeName(id));
        // Dots in an entry name become underscores in the field name, so an entry "a.b" is
        // compared as "a_b".
        assertEquals(name, field.getName(), res.getResourceEntryName(id).replace('.', '_'));
        if (type == R.drawable.class || type == R.mipmap.class) {
          assertNotNull(name, res.getDrawable(id, null));
        } else if (type == R.raw.class) {
          // Opening the stream shows the raw file exists, and closing it releases the stream.
          res.openRawResource(id).close();
        }
      }
    }
  }

  @Test
  public void appNameIsNathChatThroughTheAppsAndTheLibrariesR() {
    assertEquals("NathChat", app.getString(R.string.app_name));
    // Each library's R declares its own app_name field, and the test expects all three to give the
    // same text.
    assertEquals("NathChat", app.getString(com.github.penfeizhou.animation.awebp.R.string.app_name));
    assertEquals("NathChat", app.getString(com.github.penfeizhou.animation.frameanimation.R.string.app_name));
  }

  @Test
  public void manifestGivesTheApplicationItsLabelIconAndTheme() {
    assertEquals("NathChat", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, app.getApplicationInfo().icon);
    assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
  }
}
