/*
 * Checks under Robolectric that the generated resource ids and the manifest match the packaged
 * resources. One test walks every nested class of R by reflection and round-trips each id through
 * its name; the other checks that the application's label, icon, banner and network security
 * config point at the expected ids.
 */
package com.fenriren.blackthorncastle2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

	@Test
	public void everyIdNamesItsResource() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		String pkg = "com.fenriren.blackthorncastle2";
		int count = 0;
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field field : type.getFields()) {
				// The fields are static ints, so no instance is passed.
				int id = field.getInt(null);
				String name = field.getName();
				assertEquals(pkg + ":" + type.getSimpleName() + "/" + name, res.getResourceName(id));
				assertEquals(id, res.getIdentifier(name, type.getSimpleName(), pkg));
				// Throws if the id has no loadable value; true follows references.
				res.getValue(id, new TypedValue(), true);
				count++;
			}
		}
		// Pins the total, so adding or removing any resource must update it.
		assertEquals(32, count);
	}

	@Test
	public void manifestNamesTheAppResources() {
		Application app = RuntimeEnvironment.getApplication();
		ApplicationInfo info = app.getApplicationInfo();
		assertEquals("Program", app.getPackageManager().getApplicationLabel(info).toString());
		assertEquals(R.string.app_name, info.labelRes);
		assertEquals(R.mipmap.ic_launcher, info.icon);
		assertEquals(R.drawable.banner, info.banner);
		assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
	}
}
