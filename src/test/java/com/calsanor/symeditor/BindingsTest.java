/*
 * Inflates every class found in the databinding source directory with the app theme, through its
 * static inflate method. Any inflation failure, or a null result, fails the test and names the
 * class.
 */
package com.calsanor.symeditor;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Each class in databinding/ binds its own layout: the layouts hold the views their blueprints name. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The path is relative to the working directory, so the test must run from the module
        // root; elsewhere listFiles returns null and the next line throws.
        File[] sources = new File("src/main/java/com/calsanor/symeditor/databinding").listFiles();
        // The floor of 40 catches a wrong or empty directory, which would otherwise pass with
        // nothing checked.
        assertTrue(sources.length > 40);
        for (File source : sources) {
            // Class names are taken from file names, so every file in the directory must hold a
            // class of that name with a static inflate(LayoutInflater).
            String name = "com.calsanor.symeditor.databinding." + source.getName().replace(".java", "");
            Method inflate = Class.forName(name).getMethod("inflate", LayoutInflater.class);
            assertNotNull(name, inflate.invoke(null, inflater));
        }
    }
}
