/*
 * Inflates every view-binding class found in the databinding source folder through its static
 * inflate method. It also inflates the matching layout with a plain LayoutInflater, then checks
 * that both roots are the same view class.
 */
package com.example.kapricornbiotech;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Setting the app theme lets layouts that need theme attributes inflate.
        activity.setTheme(R.style.Theme_KapricornBiotech);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The path is relative to the working directory, and the test expects exactly 27 files
        // there. Adding or removing a binding changes the count and fails the test.
        String[] names = new File("src/main/java/com/example/kapricornbiotech/databinding").list();
        assertEquals(27, names.length);
        for (String file : names) {
            String name = file.replace(".java", "");
            Class<?> type = Class.forName("com.example.kapricornbiotech.databinding." + name);
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // For example, ActivityLoginBinding becomes ActivityLogin, then Activity_Login, then
            // activity_login. Only a lowercase letter followed by an uppercase one gets an
            // underscore.
            String layout = name.replace("Binding", "").replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase();
            View plain = inflater.inflate(activity.getResources().getIdentifier(layout, "layout", activity.getPackageName()), null);
            // The layout name is the failure message, so a mismatch names the layout.
            assertEquals(layout, plain.getClass(), binding.getRoot().getClass());
        }
    }
}
